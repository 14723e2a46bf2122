/*
 * Looks up an offline player's balance in the EZRanksLite economy and returns it as text from
 * EcoUtil.fixMoney.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.OfflinePlayer;

class BalanceFormattedReplacer extends PlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	BalanceFormattedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, OfflinePlayer offlinePlayer) {
		// The plugin handle comes from the owning placeholder, and it stays null until that
		// placeholder's initialize has run.
		return EcoUtil.fixMoney(EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(offlinePlayer));
			}

	@Override
	public Object getResult(String placeholder, OfflinePlayer offlinePlayer) {
		return getValue(placeholder, offlinePlayer);
	}
}
