/*
 * Supplies the player name stored on a player's VoteRoulette Voter record, found by the name of
 * the OfflinePlayer. getResult forwards to getPlayerName.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRoulettePlayerNameReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRoulettePlayerNameReplacer(VoteRoulettePlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getPlayerName(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		if (voter == null)
			return (String) this.getDefaultOutput();
		// The returned name comes from the Voter record, not from the OfflinePlayer used for the
		// lookup.
		return voter.getPlayerName();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getPlayerName(placeholder, player);
	}
}
