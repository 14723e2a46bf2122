/*
 * Formats the current time on every call, reading the pattern from the owner's "time.format"
 * config value (default "HH:mm:ss"); this is the only replacer here that reads anything through
 * its owner field.
 */
package be.velledex.tabcore.placeholders;

import java.util.Date;

import org.bukkit.OfflinePlayer;

class TimeReplacer extends PlaceholderReplacer<String> {
	final BukkitPlaceholder owner;
	TimeReplacer(BukkitPlaceholder owner, Class<String> type) { 
		super(type); this.owner = owner; }

	public String formatTime(String identifier, OfflinePlayer player) {
		return be.velledex.tabcore.util.DateFormats.formatDate(new Date(), owner.getConfig().getString("time.format"));
	}

	@Override
	public String getResult(String identifier, OfflinePlayer player) { return formatTime(identifier, player); }
}
