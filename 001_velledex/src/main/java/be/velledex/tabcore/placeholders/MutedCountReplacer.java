/*
 * Counts muted players as the size() of BukkitSpeak.getMutedList(); it shares the
 * "bukkitspeak_mutedplayers" key with MutedPlayerNamesReplacer, which returns the names instead.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MutedCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitSpeakPlaceholder owner;
	MutedCountReplacer(BukkitSpeakPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getMutedCount(String identifier, OfflinePlayer player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getMutedList().size(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getMutedCount(identifier, player); }
}
