// Stand-in for Jobs's player manager (what Jobs.getPlayerManager() returns): the jobs player of each player.
package me.zford.jobs;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

import me.zford.jobs.container.JobsPlayer;

public class PlayerManager {
	private final Map<UUID, JobsPlayer> players = new HashMap<>();

	/** The player's jobs data, made on first use. */
	public JobsPlayer getJobsPlayer(OfflinePlayer player) {
		return players.computeIfAbsent(player.getUniqueId(), id -> new JobsPlayer(player.getName()));
	}
}
