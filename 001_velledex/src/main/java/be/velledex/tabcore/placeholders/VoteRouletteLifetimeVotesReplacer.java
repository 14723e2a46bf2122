/*
 * Supplies a player's lifetime VoteRoulette vote total, taken from the Voter record found by
 * player name. getResult forwards to getLifetimeVotes.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteLifetimeVotesReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteLifetimeVotesReplacer(VoteRoulettePlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getLifetimeVotes(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// A player with no Voter record counts as 0 lifetime votes instead of producing no value.
		if (voter == null)
			return 0;
		return voter.getLifetimeVotes();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getLifetimeVotes(placeholder, player);
	}
}
