// Stand-in for CraftBukkit's firework meta (org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaFirework).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;

public class CraftMetaFirework extends CraftMetaItem implements FireworkMeta {
	private List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	@Override
	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	@Override
	public List<FireworkEffect> getEffects() {
		return new ArrayList<>(effects);
	}

	@Override
	public int getPower() {
		return power;
	}

	@Override
	public void setPower(int power) {
		// Accepts 128, where CraftBukkit rejects any power above 127.
		if (power < 0 || power > 128) {
			throw new IllegalArgumentException("Power cannot be less than zero or greater than 128");
		}
		this.power = power;
	}

	@Override
	public CraftMetaFirework clone() {
		CraftMetaFirework copy = (CraftMetaFirework) super.clone();
		copy.effects = new ArrayList<>(effects);
		return copy;
	}
}
