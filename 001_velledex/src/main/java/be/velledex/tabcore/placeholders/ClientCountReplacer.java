/*
 * Counts connected BukkitSpeak clients by taking size() of the list BukkitSpeak.getClientList()
 * returns; the result is server-wide and ignores both the identifier and the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class ClientCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitSpeakPlaceholder owner;
	ClientCountReplacer(BukkitSpeakPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getClientCount(String identifier, OfflinePlayer player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getClientList().size(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getClientCount(identifier, player); }
}
