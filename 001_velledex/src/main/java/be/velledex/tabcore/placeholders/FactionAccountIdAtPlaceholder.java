/*
 * Resolves the account id of the faction that the board places at a player's last-stood location,
 * not the player's own faction. Both getResult overrides forward to the resolve overload that
 * matches their argument type. Each overload looks up the FPlayer, then asks the board for the
 * faction there, and returns an empty string when either lookup gives null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAccountIdAtPlaceholder extends PlaceholderReplacer {

	FactionAccountIdAtPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public String resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		// The faction comes from the recorded last-stood location rather than from membership, so
		// the answer follows territory: a player with no faction still gets an id when the board
		// returns one.
		Faction mFaction = Board.getInstance().getFactionAt(mPlayer.getLastStoodAt());
		if (mFaction == null)
			return "";

		return getAccountId(mPlayer, mFaction);
	}

	public String resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		Faction mFaction = Board.getInstance().getFactionAt(mPlayer.getLastStoodAt());
		if (mFaction == null)
			return "";
		return getAccountId(mPlayer, mFaction);
	}

	private String getAccountId(FPlayer player, Faction faction) {
		return faction.getAccountId();
	}

	@Override
	public Object getResult(String placeholderData, OfflinePlayer player) {
		return resolve(placeholderData, player);
	}

	@Override
	public Object getResult(String placeholderData, Player player) {
		return resolve(placeholderData, player);
	}
}
