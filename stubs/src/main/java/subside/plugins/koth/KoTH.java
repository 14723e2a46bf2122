// Stand-in for SubSide's KoTH plug-in main class: named KoTH by the author SubSide, starts with a fresh handler.
package subside.plugins.koth;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import subside.plugins.koth.adapter.KothHandler;

public class KoTH extends JavaPlugin {
	public KoTH() {
		init(null, new PluginDescriptionFile(new ByteArrayInputStream(("name: KoTH\nversion: '1.0'\nauthor: SubSide\nmain: "
				+ getClass().getName()).getBytes(StandardCharsets.UTF_8))), null, null);
		KothHandler.instance = new KothHandler();
	}
}
