/*
 * Supplies how many VoteRoulette rewards a player has not yet claimed, read from the Voter record
 * found by player name. getResult forwards to getUnclaimedRewardCount.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteUnclaimedRewardCountReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteUnclaimedRewardCountReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getUnclaimedRewardCount(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// No Voter record means 0 unclaimed rewards rather than an empty placeholder.
		if (voter == null)
			return 0;
		return voter.getUnclaimedRewardCount();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getUnclaimedRewardCount(placeholder, player);
	}
}
