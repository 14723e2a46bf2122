package be.velledex.tab;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;
import be.velledex.mvdwupdater.MVdWUpdater;
import be.velledex.mvdwupdater.spigotsite.api.resource.Resource;
import be.velledex.mvdwupdater.spigotsite.api.user.User;

class SweepScratchTest {
	@Test
	void download() throws Exception {
		CraftServer server = CraftServer.start();
		MVdWUpdater up = new MVdWUpdater();
		CraftServer.describe(up, "", "1.0");
		up.addPurchase(new User(), new Resource(1448, new byte[] { 1, 2, 3 }), "1.0.5");
		server.addPlugin(up);
		Tab tab = (Tab) server.loadPlugin();
		System.out.println("VERSION " + tab.getDescription().getVersion());
		new ResourceUpdater(tab, 1448);
		File dir = server.getUpdateFolderFile();
		System.out.println("UPDATE " + java.util.Arrays.toString(dir.list()));
		server.stop();
	}
}
