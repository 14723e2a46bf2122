/*
 * Resolving a firework_<color> identifier spawns a firework at the player's location as a side
 * effect.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.DyeColor;
import org.bukkit.entity.Player;

class FireworkColorReplacer extends OnlinePlaceholderReplacer {
	private final FireworkPlaceholder owner;

	FireworkColorReplacer(FireworkPlaceholder fireworkPlaceholder, Class<String> returnType) {
        super(returnType);
        this.owner = fireworkPlaceholder;
     }

	public String applyFireworkColor(String identifier, Player player) {
		try {
			// For example, firework_light_blue becomes light_blue and then LIGHT_BLUE. A name
			// missing from DyeColor makes valueOf throw, and the exception is only logged.
			String colorStr = identifier.replace("firework_", "");
			DyeColor color = DyeColor.valueOf(colorStr.toUpperCase());
			if (color != null) {
				owner.spawnFirework(player.getLocation(), color.getColor());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Every path returns the default output, which FireworkPlaceholder sets to an empty
		// string.
		return (String) getDefaultOutput();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return applyFireworkColor(identifier, player);
	}

}
