/*
 * Resolves a placeholder to the description of the faction the player belongs to. A resolve method
 * looks the player up through FPlayers and takes their own faction rather than the one at their
 * position. It then returns that faction's description.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionDescription extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionDescription(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		// Either missing link yields an empty string, so a player without a record renders the
		// same as a faction whose description is empty.
		if (faction == null)
			return "";
		return getDescription(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getDescription(fPlayer, faction);
	}

	private String getDescription(FPlayer player, Faction faction) {
		return faction.getDescription();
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
