// Stand-in for CraftBukkit's item meta (org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem): name and lore.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta, Cloneable {
	private String displayName;
	private List<String> lore;

	@Override
	public boolean hasDisplayName() {
		// An empty name counts as set here, while CraftBukkit treats an empty name like null.
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

	@Override
	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.setLore(lore);
			return copy;
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
