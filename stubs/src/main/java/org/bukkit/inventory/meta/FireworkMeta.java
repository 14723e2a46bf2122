// Stand-in for the Bukkit API: org.bukkit.inventory.meta.FireworkMeta, a firework's effects and power.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.FireworkEffect;

public interface FireworkMeta extends ItemMeta {
	void addEffect(FireworkEffect effect);

	List<FireworkEffect> getEffects();

	int getPower();

	void setPower(int power);

	FireworkMeta clone();
}
