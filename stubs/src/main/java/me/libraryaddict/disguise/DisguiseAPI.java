// Stand-in for LibsDisguises' API: the disguise each entity wears.
package me.libraryaddict.disguise;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;

import me.libraryaddict.disguise.disguisetypes.Disguise;

/**
 * Only stores the disguise; LibsDisguises also shows it to players.
 */
public class DisguiseAPI {
	private static final Map<UUID, Disguise> disguises = new HashMap<UUID, Disguise>();

	public static void disguiseToAll(Entity entity, Disguise disguise) {
		disguises.put(entity.getUniqueId(), disguise);
	}

	public static Disguise getDisguise(Entity entity) {
		return disguises.get(entity.getUniqueId());
	}
}
