/*
 * Resolves the alias of the world an online player currently stands in by passing the player's
 * world to MultiverseHook; the key is not consulted, so the result depends only on the player's
 * world.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.MultiverseHook;

import org.bukkit.entity.Player;

/**
 * Multiverse world alias placeholder
 *
 */
class MultiverseWorldAliasPlaceholder extends OnlinePlaceholderReplacer {
	final MultiversePlaceholder owner;

	MultiverseWorldAliasPlaceholder(MultiversePlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getWorldAlias(String key, Player player) {
		return MultiverseHook.getWorldAlias(player.getWorld());
	}

	@Override
	public Object getResult(String key, Player player) {
		return getWorldAlias(key, player);
	}

}
