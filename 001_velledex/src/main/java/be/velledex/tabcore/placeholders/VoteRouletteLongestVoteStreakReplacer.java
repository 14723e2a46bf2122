/*
 * Supplies a player's longest VoteRoulette vote streak, read from the Voter record looked up by
 * player name. getResult forwards to getLongestVoteStreak.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteLongestVoteStreakReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteLongestVoteStreakReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getLongestVoteStreak(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// No Voter record for the name yields 0, matching the other Integer-typed VoteRoulette
		// replacers.
		if (voter == null)
			return 0;
		return voter.getLongestVoteStreak();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getLongestVoteStreak(placeholder, player);
	}
}
