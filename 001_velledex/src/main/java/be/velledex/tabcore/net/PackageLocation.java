package be.velledex.tabcore.net;

/**
 * Package of the server's classes, with the server version
 */
public enum PackageLocation {
	MINECRAFT_SERVER("net.minecraft.server."), CRAFTBUKKIT("org.bukkit.craftbukkit.");

	private String prefix;

	PackageLocation(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public String toString() {
		// The server version is looked up on every call and is not stored in the constant.
		return prefix + ReflectionUtils.getServerVersionPackage();
	}
}
