/*
 * Resolves a placeholder to the account id of the faction the player belongs to, for both online
 * and offline players. Each getResult override hands off to a resolve method. That method looks
 * the player up through FPlayers, takes their own faction and asks it for its account id.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAccountId extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAccountId(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// Without a faction-player record there is no faction to read, so the placeholder renders
		// as an empty string. A missing faction gets the same treatment.
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getAccountId(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getAccountId(fPlayer, faction);
	}

	private String getAccountId(FPlayer player, Faction faction) {
		return faction.getAccountId();
	}

	@Override
	public Object getResult(String placeholderText, OfflinePlayer player) {
		return resolveOfflinePlayer(placeholderText, player);
	}

	@Override
	public Object getResult(String placeholderText, Player player) {
		return resolvePlayer(placeholderText, player);
	}
}
