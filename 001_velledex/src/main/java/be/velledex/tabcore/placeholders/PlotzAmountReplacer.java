/*
 * Offline replacer that counts the plots the Plotz API returns for the player's UUID in the first
 * world the server lists, and returns that count as a string through getResult.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class PlotzAmountReplacer extends PlaceholderReplacer {

	final PlotzPlaceholder plotz;

	/**
	 * Replacer for amount of plots
	 */
	PlotzAmountReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public String resolve(String identifier, OfflinePlayer p) {
		return String.valueOf(
				Plotz.getAllPlots(p.getUniqueId(), Bukkit.getWorlds().get(0).getName()).size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer who) {
		return resolve(identifier, who);
	}
}
