package be.velledex.tabcore.players;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.auth.TokenStore;
import be.velledex.tabcore.commands.VersionCommand;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.util.Digests;
import be.velledex.tabcore.net.LicenseChecker;
import be.velledex.tabcore.net.StringDecryptor;
import be.velledex.tabcore.net.WebClient;
import be.velledex.tabcore.net.ZipCounter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class LicenseVerifier {

	public static void verifyLicense(Plugin plugin) {
		BasePlugin bp = (BasePlugin) plugin;
		try {
			if ((!Messages.text.startsWith(StringDecryptor.decrypt("")) && (!Messages.text.endsWith(StringDecryptor.decrypt(""))))) {
				BasePlugin.getInstance().disablePlugin();
			} else {
				LicenseChecker.verifyBlockedClass();
			}
			
			String response = WebClient.fetchResponse(StringDecryptor.decrypt("") + plugin.getName() + StringDecryptor.decrypt("") + plugin.getDescription().getVersion() + StringDecryptor.decrypt("")
							+ Digests.fileHexDigest(bp.getFile()) + StringDecryptor.decrypt("") + VersionCommand.buildId + StringDecryptor.decrypt("") + ZipCounter.countZipEntries(bp.getFile()) + StringDecryptor.decrypt("") + Messages.text.substring(3, Messages.text.length() - 3) + StringDecryptor.decrypt("") + System
							.getProperty(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + ZipCounter.version, new String[0], 2000).getBody();
			
			if ((response.equals("")) || (response == null))
				return;
			JSONObject json = (JSONObject) new JSONParser().parse(response);
			if (TokenStore.getSpecialToken().equalsIgnoreCase("")) {
				TokenStore.setSpecialToken((String) json.get(StringDecryptor.decrypt("")));
			}
			if (((Long) json.get(StringDecryptor.decrypt("")) == 0)
					|| (!((String) plugin.getDescription().getAuthors().get(0)).equals(StringDecryptor.decrypt(""))))
				Bukkit.getPluginManager().disablePlugin(plugin);
		} catch (Exception ex) {
			return;
		}
	}
}
