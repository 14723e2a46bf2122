// Stand-in for the Magic plug-in's main class and API: the mages, brushes, schematics and magic items it knows.
package com.elmakers.mine.bukkit.magic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import com.elmakers.mine.bukkit.api.magic.Mage;

public class MagicPlugin extends JavaPlugin {
	private static MagicPlugin api;
	private final Map<String, Mage> mages = new LinkedHashMap<String, Mage>();
	private final List<String> brushes = new ArrayList<String>();
	private final List<String> schematicNames = new ArrayList<String>();
	private final Map<ItemStack, String[]> items = new HashMap<ItemStack, String[]>();
	private final Set<String> noPvpWorlds = new HashSet<String>();

	public MagicPlugin() {
		api = this;
	}

	public static MagicPlugin getAPI() {
		return api;
	}

	public Mage getMage(Player player) {
		String id = player.getUniqueId().toString();
		Mage mage = mages.get(id);
		if (mage == null) {
			mage = new Mage(id, player.getName(), player);
			mages.put(id, mage);
		}
		return mage;
	}

	public Collection<Mage> getMages() {
		return mages.values();
	}

	public Collection<Mage> getMagesWithPendingBatches() {
		List<Mage> pending = new ArrayList<Mage>();
		for (Mage mage : mages.values()) {
			if (mage.hasPendingBatches()) {
				pending.add(mage);
			}
		}
		return pending;
	}

	public List<String> getPlayerNames() {
		List<String> names = new ArrayList<String>();
		for (Mage mage : mages.values()) {
			if (mage.isPlayer()) {
				names.add(mage.getName());
			}
		}
		return names;
	}

	public List<String> getBrushes() {
		return brushes;
	}

	public List<String> getSchematicNames() {
		return schematicNames;
	}

	/** Marks an item as a magic item of a kind ("wand", "spell", "brush" or "upgrade") with its key. */
	public void setItem(ItemStack item, String kind, String key) {
		items.put(item, new String[] { kind, key });
	}

	private boolean isItem(ItemStack item, String kind) {
		return item != null && items.containsKey(item) && items.get(item)[0].equals(kind);
	}

	public boolean isWand(ItemStack item) {
		return isItem(item, "wand");
	}

	public boolean isSpell(ItemStack item) {
		return isItem(item, "spell");
	}

	public boolean isBrush(ItemStack item) {
		return isItem(item, "brush");
	}

	public boolean isUpgrade(ItemStack item) {
		return isItem(item, "upgrade");
	}

	public String getItemKey(ItemStack item) {
		return item != null && items.containsKey(item) ? items.get(item)[1] : null;
	}

	public String getSpell(ItemStack item) {
		return isSpell(item) ? getItemKey(item) : null;
	}

	public String getBrush(ItemStack item) {
		return isBrush(item) ? getItemKey(item) : null;
	}

	public boolean isPVPAllowed(World world) {
		return !noPvpWorlds.contains(world.getName());
	}
}
