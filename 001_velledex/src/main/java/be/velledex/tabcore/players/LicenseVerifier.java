package be.velledex.tabcore.players;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.auth.TokenStore;
import be.velledex.tabcore.commands2.VersionCommand;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.net.HashUtils;
import be.velledex.tabcore.net.LicenseChecker;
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
			if ((!Messages.text.startsWith(TextCipher.decrypt("")) && (!Messages.text.endsWith(TextCipher.decrypt(""))))) {
				BasePlugin.getInstance().disablePlugin();
			} else {
				LicenseChecker.verifyBlockedClass();
			}
			
			String response = WebClient.fetchResponse(TextCipher.decrypt("") + plugin.getName() + TextCipher.decrypt("") + plugin.getDescription().getVersion() + TextCipher.decrypt("")
							+ HashUtils.fileHash(bp.getFile()) + TextCipher.decrypt("") + VersionCommand.buildId + TextCipher.decrypt("") + ZipCounter.countZipEntries(bp.getFile()) + TextCipher.decrypt("") + Messages.text.substring(3, Messages.text.length() - 3) + TextCipher.decrypt("") + System
							.getProperty(TextCipher.decrypt("")) + TextCipher.decrypt("") + ZipCounter.version, new String[0], 2000).readText();
			
			if ((response.equals("")) || (response == null))
				return;
			JSONObject json = (JSONObject) new JSONParser().parse(response);
			if (TokenStore.getSpecialToken().equalsIgnoreCase("")) {
				TokenStore.setSpecialToken((String) json.get(TextCipher.decrypt("")));
			}
			if (((Long) json.get(TextCipher.decrypt("")) == 0)
					|| (!((String) plugin.getDescription().getAuthors().get(0)).equals(TextCipher.decrypt(""))))
				Bukkit.getPluginManager().disablePlugin(plugin);
		} catch (Exception ex) {
			return;
		}
	}
}
