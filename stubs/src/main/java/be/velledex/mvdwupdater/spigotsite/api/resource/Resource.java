// Stand-in for the MVdWUpdater plug-in's API: a Spigot resource and the file it downloads.
package be.velledex.mvdwupdater.spigotsite.api.resource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import be.velledex.mvdwupdater.spigotsite.api.user.User;

public class Resource {
	private final int resourceId;
	private final byte[] content;

	public Resource(int resourceId, byte[] content) {
		this.resourceId = resourceId;
		this.content = content;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void downloadResource(User user, File target) throws IOException {
		target.getParentFile().mkdirs();
		Files.write(target.toPath(), content);
	}
}
