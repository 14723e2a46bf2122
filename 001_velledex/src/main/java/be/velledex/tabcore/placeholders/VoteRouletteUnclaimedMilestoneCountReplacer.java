/*
 * Supplies how many VoteRoulette milestones a player has not yet claimed, read from the Voter
 * record looked up by player name. getResult forwards to getUnclaimedMilestoneCount.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteUnclaimedMilestoneCountReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteUnclaimedMilestoneCountReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getUnclaimedMilestoneCount(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// An unknown player reports 0 unclaimed milestones.
		if (voter == null)
			return 0;
		return voter.getUnclaimedMilestoneCount();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getUnclaimedMilestoneCount(placeholder, player);
	}
}
