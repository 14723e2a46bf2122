/*
 * Counts BukkitSpeak channels by taking size() of the list BukkitSpeak.getChannelList() returns;
 * the result is server-wide and ignores both the identifier and the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class ChannelCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitSpeakPlaceholder owner;
	ChannelCountReplacer(BukkitSpeakPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getChannelCount(String identifier, OfflinePlayer player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getChannelList().size(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getChannelCount(identifier, player); }
}
