/*
 * Returns an offline player's balance from the EZRanksLite economy as an unformatted Double, which
 * matches the Double.class type given at registration.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class BalanceReplacer extends PlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	BalanceReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Double getValue(String placeholder, OfflinePlayer offlinePlayer) {
		return EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(offlinePlayer);
			}

	@Override
	public Object getResult(String placeholder, OfflinePlayer offlinePlayer) {
		return getValue(placeholder, offlinePlayer);
	}
}
