/*
 * Supplies how many times a player has voted today according to VoteRoulette, looked up by player
 * name. getResult forwards to getVotesForTheDay.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteVotesForTheDayReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteVotesForTheDayReplacer(VoteRoulettePlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getVotesForTheDay(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// A player without a Voter record is reported as having 0 votes for the day.
		if (voter == null)
			return 0;
		return voter.getVotesForTheDay();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getVotesForTheDay(placeholder, player);
	}
}
