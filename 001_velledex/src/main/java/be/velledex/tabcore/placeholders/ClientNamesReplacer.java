/*
 * Lists BukkitSpeak client names as a String[] by taking getClientNames() from the client list and
 * converting it with ListConverter.toStringArray; it shares its placeholder key with
 * ClientCountReplacer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class ClientNamesReplacer extends PlaceholderReplacer<String[]> {
	final BukkitSpeakPlaceholder owner;
	ClientNamesReplacer(BukkitSpeakPlaceholder owner, Class<String[]> type) { 
		super(type); this.owner = owner; }

	public String[] getClientNames2(String identifier, OfflinePlayer player) { return be.velledex.tabcore.net.ListConverter.toStringArray(net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getClientList().getClientNames()); }

	@Override
	public String[] getResult(String identifier, OfflinePlayer player) { return getClientNames2(identifier, player); }
}
