// Stand-in for AutoSell's seller stats (me.clip.autosell.objects.SellerStats): the items a player sold.
package me.clip.autosell.objects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class SellerStats {
	private final String playerName;
	private final List<ItemStack> itemsSold = new ArrayList<>();

	public SellerStats(String playerName) {
		this.playerName = playerName;
	}

	public String getPlayerName() {
		return playerName;
	}

	public List<ItemStack> getItemsSold() {
		return itemsSold;
	}
}
