// Stand-in for Jobs's job store (what Jobs.getJobsDAO() returns): a player's jobs with level and experience.
package me.zford.jobs;

import java.util.List;

import org.bukkit.OfflinePlayer;

import com.gamingmesh.jobs.container.JobProgression;

public class JobsDAO {
	private final PlayerManager playerManager;

	JobsDAO(PlayerManager playerManager) {
		this.playerManager = playerManager;
	}

	public List<JobProgression> getAllJobs(OfflinePlayer player) {
		return playerManager.getJobsPlayer(player).getJobProgression();
	}
}
