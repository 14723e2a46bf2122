/*
 * Checks through the MVdWUpdater plugin whether the Spigot user bought the given resource. If so,
 * it downloads the published release into the server's update folder, under the running jar's file
 * name, but only when the version comparison returns 1 and the major numbers match. All work
 * happens in the constructor, and any exception is printed and ends the check. The shared static
 * flag is set only when the loop finishes without an early return or an exception.
 */
package be.velledex.tab;

import be.velledex.mvdwupdater.MVdWUpdater;
import be.velledex.mvdwupdater.Version;
import be.velledex.mvdwupdater.spigotsite.api.resource.Resource;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ResourceUpdater {
	/**
	 * Static, so it is shared by every instance.
	 */
	private static boolean updated = false;

	public ResourceUpdater(final Plugin plugin, int projectId) {
		try {
			MVdWUpdater updatePlugin = (MVdWUpdater) Bukkit.getPluginManager().getPlugin(StringDecryptor.decrypt(""));
			if (!updatePlugin.hasBought(updatePlugin.getSpigotUser(), projectId))
				return;

			ConsoleMessenger.info(StringDecryptor.decrypt(""));
			for (Resource resource : updatePlugin.getPurchasedResources(updatePlugin.getSpigotUser())) {
				if (resource.getResourceId() != projectId)
					continue;
				ConsoleMessenger.info(StringDecryptor.decrypt("") + plugin.getName()
						+ StringDecryptor.decrypt(""));
				Version currentVersion = new Version(plugin.getDescription().getVersion());
				String newVersion = updatePlugin.getResourceVersionString(projectId);
				Version serverVersion = new Version(newVersion);
				// The download branch runs only when compare returns exactly 1. Any other result
				// falls through to the break.
				if (currentVersion.compare(serverVersion) == 1) {
					ConsoleMessenger.info(StringDecryptor.decrypt("") + plugin.getName()
							+ StringDecryptor.decrypt(""));
					// A different major number logs and returns without downloading, which also
					// skips setUpdated.
					if (currentVersion.getMajor() != serverVersion.getMajor()) {
						ConsoleMessenger.info(StringDecryptor.decrypt(""));
						return;
					}
					ConsoleMessenger.info(StringDecryptor.decrypt(""));
					Resource resourceFile = updatePlugin.getSpigotSiteAPI().getResourceManager()
							.getResourceById(resource.getResourceId(), updatePlugin.getSpigotUser());
					File target = null;
					try {
						// The code-source path is URL-encoded (a space appears as %20), so it is
						// decoded to get a usable file path.
						target = new File(URLDecoder.decode(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), StringDecryptor.decrypt("")));
					}
					catch (UnsupportedEncodingException e) {

					}

					File destination = null;
					try {
						// If target is still null, getName throws here, the exception is swallowed
						// and destination stays null.
						destination = new File(Bukkit.getUpdateFolderFile(), target.getName());
					}
					catch (Exception ex) {

					}
					// Both must be set, because either earlier step can fail silently.
					if ((target != null) && (destination != null)) {
						ConsoleMessenger.info(StringDecryptor.decrypt("") + plugin.getName() + StringDecryptor.decrypt(""));
						resourceFile.downloadResource(updatePlugin.getSpigotUser(), destination);
						ConsoleMessenger.info(StringDecryptor.decrypt("") + plugin.getName() + StringDecryptor.decrypt(""));
					}
				}
				// Resource is found already quit
				break;
			}
			// Also reached when no purchased resource matches projectId.
			setUpdated(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setUpdated(boolean updated) {
		ResourceUpdater.updated = updated;
	}
}
