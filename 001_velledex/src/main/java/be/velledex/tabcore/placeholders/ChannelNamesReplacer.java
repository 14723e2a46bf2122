/*
 * Lists BukkitSpeak channel names as a String[] by taking getChannelNames() from the channel list
 * and converting it with ListConverter.toStringArray; it shares its placeholder key with
 * ChannelCountReplacer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class ChannelNamesReplacer extends PlaceholderReplacer<String[]> {
	final BukkitSpeakPlaceholder owner;
	ChannelNamesReplacer(BukkitSpeakPlaceholder owner, Class<String[]> type) { 
		super(type); this.owner = owner; }

	public String[] getChannelNames2(String identifier, OfflinePlayer player) { return be.velledex.tabcore.net.ListConverter.toStringArray(net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getChannelList().getChannelNames()); }

	@Override
	public String[] getResult(String identifier, OfflinePlayer player) { return getChannelNames2(identifier, player); }
}
