/*
 * Resolves jobs_progression for an online player to the number of job progressions the Jobs plugin
 * holds for them, returned as a decimal string such as "3" for three jobs.
 */
package be.velledex.tabcore.placeholders;

import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class JobCountReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobCountReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getJobCount(String placeholder, Player p) {
		JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
		int size = jPlayer.getJobProgression().size();
		return size + "";
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobCount(placeholder, p);
	}

}
