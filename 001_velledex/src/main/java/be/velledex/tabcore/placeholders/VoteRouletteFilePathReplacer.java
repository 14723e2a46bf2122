/*
 * Supplies the file path stored on a player's VoteRoulette Voter record, looked up by player name.
 * getResult forwards to getFilePath.
 */
package be.velledex.tabcore.placeholders;

import com.mythicacraft.voteroulette.VoteRoulette;
import com.mythicacraft.voteroulette.Voter;

import org.bukkit.OfflinePlayer;

class VoteRouletteFilePathReplacer extends PlaceholderReplacer {

	final VoteRoulettePlaceholder owner;

	VoteRouletteFilePathReplacer(VoteRoulettePlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getFilePath(String replacetext, OfflinePlayer sender) {
		Voter voter = VoteRoulette.getVoterManager().getVoter(sender.getName());
		// For an unknown player, the inherited default output is cast to String. The owner
		// registers this replacer with String.class.
		if (voter == null)
			return (String) this.getDefaultOutput();
		return voter.getFilePath();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getFilePath(placeholder, player);
	}
}
