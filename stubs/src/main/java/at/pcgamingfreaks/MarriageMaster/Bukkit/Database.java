// Stand-in for MarriageMaster's database: the partner of each married player, by name.
package at.pcgamingfreaks.MarriageMaster.Bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Database {
	private final Map<String, String> partners = new HashMap<String, String>();

	public void MarryPlayers(String player1, String player2) {
		partners.put(player1, player2);
		partners.put(player2, player1);
	}

	public String GetPartner(Player player) {
		return partners.get(player.getName());
	}
}
