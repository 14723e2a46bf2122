// Stand-in for the MarriageMaster plug-in's main class: its database of partners.
package at.pcgamingfreaks.MarriageMaster.Bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MarriageMaster extends JavaPlugin {
	public Database DB = new Database();

	public boolean HasPartner(Player player) {
		return DB.GetPartner(player) != null;
	}
}
