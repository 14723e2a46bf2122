/*
 * Supplies the last-vote timestamp from a player's VoteRoulette Voter record, looked up by player
 * name. getResult forwards to getLastVoteTimestamp.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteLastVoteTimestampReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteLastVoteTimestampReplacer(VoteRoulettePlaceholder owner,
			Class type) {
		super(type);
		this.owner = owner;
	}

	public String getLastVoteTimestamp(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// An unknown player gets the inherited default output, cast to String.
		if (voter == null)
			return (String) this.getDefaultOutput();
		// The value is passed on exactly as the String the Voter returns. No parsing or formatting
		// happens here.
		return voter.getLastVoteTimeStamp();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getLastVoteTimestamp(placeholder, player);
	}
}
