// Stand-in for the MVdWUpdater plug-in's API: a Spigot site user.
package be.velledex.mvdwupdater.spigotsite.api.user;

public class User {
	private final int userId;
	private final String username;
	private final String lastActivity;

	public User(int userId, String username, String lastActivity) {
		this.userId = userId;
		this.username = username;
		this.lastActivity = lastActivity;
	}

	public int getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getLastActivity() {
		return lastActivity;
	}
}
