/*
 * Resolves "killrewards_points" by returning the points that the KillRewards API reports for the
 * online player. The placeholder text passed in is not used.
 */
package be.velledex.tabcore.placeholders;

import CZ.Marko.KillR.API.API;

import org.bukkit.entity.Player;

class KillRewardsPointsReplacer extends OnlinePlaceholderReplacer {
	final KillRewardsPlaceholder owner;

	KillRewardsPointsReplacer(KillRewardsPlaceholder killRewardsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killRewardsPlaceholder;
	}

	public Integer resolvePoints(String text, Player player) {
		return API.getPoints(player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolvePoints(text, player);
	}
}
