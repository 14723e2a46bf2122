/*
 * Returns BukkitSpeak's muted list as a String[] by passing getMutedList() directly to
 * ListConverter.toStringArray, unlike the channel and client replacers, which first ask their list
 * for names.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MutedPlayerNamesReplacer extends PlaceholderReplacer<String[]> {
	final BukkitSpeakPlaceholder owner;
	MutedPlayerNamesReplacer(BukkitSpeakPlaceholder owner, Class<String[]> type) { 
		super(type); this.owner = owner; }

	public String[] getMutedPlayerNames(String identifier, OfflinePlayer player) { return be.velledex.tabcore.net.ListConverter.toStringArray(net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getMutedList()); }

	@Override
	public String[] getResult(String identifier, OfflinePlayer player) { return getMutedPlayerNames(identifier, player); }
}
