/*
 * Resolves a LibsDisguises placeholder for an online player to the name of the disguise type they
 * wear, read through DisguiseAPI.
 */
package be.velledex.tabcore.placeholders;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.entity.Player;

/**
 * LibsDisguises disguise type
 */
class LibsDisguisesDisguiseTypeReplacer extends OnlinePlaceholderReplacer {
	final LibsDisguisesPlaceholder owner;

	LibsDisguisesDisguiseTypeReplacer(LibsDisguisesPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getDisguiseType(String identifier, Player player) {
		// An undisguised player yields an empty string, so getType is never called on a null
		// disguise.
		if (DisguiseAPI.getDisguise(player) == null)
			return "";
		return DisguiseAPI.getDisguise(player).getType().name();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getDisguiseType(identifier, player);
	}
}
