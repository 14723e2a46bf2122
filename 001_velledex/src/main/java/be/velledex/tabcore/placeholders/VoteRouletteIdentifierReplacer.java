/*
 * Supplies the identifier held on a player's VoteRoulette Voter record, found through the voter
 * manager by player name. getResult forwards to getIdentifier.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteIdentifierReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteIdentifierReplacer(VoteRoulettePlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getIdentifier(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// Without a Voter record, the inherited default output is returned, cast to String as the
		// String.class registration expects.
		if (voter == null)
			return (String) this.getDefaultOutput();
		return voter.getIdentifier();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getIdentifier(placeholder, player);
	}
}
