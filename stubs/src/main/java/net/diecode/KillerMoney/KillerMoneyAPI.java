// Stand-in for KillerMoney's API (net.diecode.KillerMoney.KillerMoneyAPI): reads the plug-in's settings.
package net.diecode.KillerMoney;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class KillerMoneyAPI {
	private final FileConfiguration config = Bukkit.getPluginManager().getPlugin("KillerMoney").getConfig();

	public String getCurrency() {
		return config.getString("currency");
	}

	public String getLocale() {
		return config.getString("locale");
	}

	public String getPrefix() {
		return config.getString("prefix");
	}

	public double getCashTransferChance() {
		return config.getDouble("cash-transfer.chance");
	}

	public double getCashTransferLimit() {
		return config.getDouble("cash-transfer.limit");
	}

	public double getCashTransferPercent() {
		return config.getDouble("cash-transfer.percent");
	}

	public int getDecimalPlaces() {
		return config.getInt("decimal-places");
	}

	public double getGlobalMoneyMultiplier() {
		return config.getDouble("global-money-multiplier");
	}

	public boolean isCreativeModeFunctionsDisabled() {
		return config.getBoolean("disable-creative-mode-functions");
	}

	public boolean isEggFarmingDisabled() {
		return config.getBoolean("disable-egg-farming");
	}

	public boolean isSpawnerFarmingDisabled() {
		return config.getBoolean("disable-spawner-farming");
	}
}
