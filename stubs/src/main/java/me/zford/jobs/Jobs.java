// Stand-in for Jobs's Jobs class: its player manager and stored job data.
package me.zford.jobs;

public class Jobs {
	private static PlayerManager playerManager = new PlayerManager();

	public static PlayerManager getPlayerManager() {
		return playerManager;
	}

	/** The stored jobs of the players: those the player manager holds. */
	public static JobsDAO getJobsDAO() {
		return new JobsDAO(playerManager);
	}

	static void clear() {
		playerManager = new PlayerManager();
	}
}
