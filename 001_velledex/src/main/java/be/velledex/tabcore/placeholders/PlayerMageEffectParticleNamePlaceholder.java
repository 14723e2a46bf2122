/*
 * Reports the effect particle name of the player's Magic Mage as a text placeholder value, read
 * each time the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageEffectParticleNamePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageEffectParticleNamePlaceholder(MagicPlaceholder owner,
			Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String playerEffectParticleName(String placeholderName,
			Player player) {
		return MagicPlugin.getAPI().getMage(player).getEffectParticleName();
	}

	/**
	 * Replaces the inherited Player variant of getResult, handing the placeholder name and online
	 * player to the lookup and returning its String as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerEffectParticleName(placeholderName, player);
	}
}
