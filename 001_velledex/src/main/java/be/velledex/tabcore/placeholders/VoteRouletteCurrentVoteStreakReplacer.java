/*
 * Supplies a player's current VoteRoulette vote streak, read from the Voter record found by player
 * name. getResult forwards the placeholder and player to getCurrentVoteStreak.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteCurrentVoteStreakReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteCurrentVoteStreakReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getCurrentVoteStreak(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// A name the voter manager does not know gives 0, so offline or never-voted players show a
		// number.
		if (voter == null)
			return 0;
		return voter.getCurrentVoteStreak();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getCurrentVoteStreak(placeholder, player);
	}
}
