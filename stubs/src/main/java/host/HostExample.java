// Stand-in host: starts the stand-in Bukkit server with the plug-in of plugin.yml, runs ticks and takes typed lines.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Lines: join NAME [perm...], quit NAME, perm NAME NODE, /command args (console), NAME: /command args,
 * tick N, stop. Ticks run 20 a second; what each client receives is printed when it changes.
 */
public class HostExample {
	private static final Map<String, String> shown = new HashMap<>();

	public static void main(String[] args) throws Exception {
		CraftServer server = CraftServer.start();
		server.loadPlugin();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				String line;
				while ((line = in.readLine()) != null) {
					lines.add(line);
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			String line;
			while ((line = lines.poll()) != null) {
				print(server);
				if (!handle(server, line.trim())) {
					server.stop();
					System.exit(0);
				}
			}
			tick(server);
			Thread.sleep(50);
		}
	}

	private static boolean handle(CraftServer server, String line) {
		String[] words = line.split(" +");
		CraftPlayer player = words.length > 1 ? (CraftPlayer) server.getPlayer(words[1]) : null;
		if (line.isEmpty()) {
			return true;
		} else if (line.equals("stop")) {
			return false;
		} else if (line.startsWith("/")) {
			if (!server.dispatchCommand(server.getConsoleSender(), line)) {
				System.out.println("Unknown command: " + line);
			}
		} else if (words[0].equals("join") && words.length > 1) {
			String[] permissions = new String[words.length - 2];
			System.arraycopy(words, 2, permissions, 0, permissions.length);
			server.addPlayer(words[1], permissions);
		} else if (words[0].equals("quit") && player != null) {
			server.removePlayer(player);
		} else if (words[0].equals("perm") && player != null && words.length > 2) {
			player.addPermission(words[2]);
		} else if (words[0].equals("tick") && words.length > 1) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				tick(server);
			}
		} else if (words[0].endsWith(":") && server.getPlayer(words[0].substring(0, words[0].length() - 1)) != null) {
			Player sender = server.getPlayer(words[0].substring(0, words[0].length() - 1));
			if (!server.dispatchCommand(sender, line.substring(words[0].length()).trim())) {
				System.out.println("Unknown command: " + line);
			}
		} else {
			System.out.println("Unknown line: " + line);
		}
		return true;
	}

	private static void tick(CraftServer server) {
		server.tick(1);
		print(server);
	}

	/** Prints what each client received since the last call. */
	private static void print(CraftServer server) {
		for (Player online : server.getOnlinePlayers()) {
			CraftPlayer player = (CraftPlayer) online;
			show(player, "header", player.getTabHeader());
			show(player, "footer", player.getTabFooter());
			show(player, "list name", player.getPlayerListName());
			synchronized (player.getMessages()) {
				for (String message : player.getMessages()) {
					System.out.println("[" + player.getName() + "] chat: " + ChatColor.stripColor(message));
				}
				player.getMessages().clear();
			}
		}
	}

	private static void show(CraftPlayer player, String what, String text) {
		String key = player.getUniqueId() + what;
		if (text != null && !text.equals(shown.get(key))) {
			shown.put(key, text);
			System.out.println("[" + player.getName() + "] " + what + ": " + ChatColor.stripColor(text));
		}
	}
}
