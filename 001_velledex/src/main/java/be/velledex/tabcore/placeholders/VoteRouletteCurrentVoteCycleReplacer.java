/*
 * Supplies a player's VoteRoulette vote cycle by looking up their Voter record by name. getResult
 * forwards to getCurrentVoteCycle.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteCurrentVoteCycleReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteCurrentVoteCycleReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getCurrentVoteCycle(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// If the voter manager has no record for that name, the result is 0 rather than a null
		// value.
		if (voter == null)
			return 0;
		return voter.getCurrentVoteCycle();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getCurrentVoteCycle(placeholder, player);
	}
}
