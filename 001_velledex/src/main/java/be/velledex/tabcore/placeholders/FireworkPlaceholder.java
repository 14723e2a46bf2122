/*
 * Registers one action placeholder for each dye colour, each backed by a FireworkColorReplacer
 * that calls spawnFirework. All registration happens in the constructor, so creating the object is
 * enough.
 */
package be.velledex.tabcore.placeholders;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.Plugin;

public class FireworkPlaceholder extends Placeholder {

	public FireworkPlaceholder(Plugin plugin) {
		super(plugin, "firework");
		setDescription("Firework effect action placeholder");
		// Identifiers are firework_ plus the lower-case enum name, for example firework_red.
		for (DyeColor color : DyeColor.values()) {
			addPlaceholder("firework_" + color.name().toLowerCase(),
					"Firework action effect color " + color.name().toLowerCase(),
					new FireworkColorReplacer(this, String.class).setDefaultOutput(""));
		}
		setActionPlaceholder(true);
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

	public void spawnFirework(final Location location, final Color color) {
		// Spawning runs as a main-thread task because Bukkit world changes must happen there.
		Bukkit.getScheduler().runTask(getPlugin(), new Runnable() {
			@Override
			public void run() {
				Firework fw = (Firework) location.getWorld().spawnEntity(location, EntityType.FIREWORK);
				FireworkMeta fwm = fw.getFireworkMeta();
				Random r = new Random();
				FireworkEffect.Type type = FireworkEffect.Type.BALL;

				fwm.addEffect(FireworkEffect.builder().flicker(r.nextBoolean()).withColor(color)
						.withFade(color).with(type).trail(r.nextBoolean()).build());
				// nextInt(2) yields 0 or 1, so the power is 1 or 2. Flicker and trail are also
				// random.
				fwm.setPower(r.nextInt(2) + 1);
				fw.setFireworkMeta(fwm);
			}
		});
	}
}
