/*
 * Resolves a placeholder to the tag of the faction the player belongs to. The getResult overloads
 * delegate to resolve methods that find the FPlayer, take their faction and return its tag. An
 * empty string is used when the record or faction is missing.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionTag extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionTag(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// An empty string keeps the placeholder from rendering any text when the player has no
		// faction record.
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getTag(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getTag(fPlayer, faction);
	}

	private String getTag(FPlayer player, Faction faction) {
		return faction.getTag();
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
