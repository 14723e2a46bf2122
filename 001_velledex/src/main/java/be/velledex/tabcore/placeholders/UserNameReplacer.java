/*
 * Resolves jobs_username for an online player to the user name stored on their Jobs player record,
 * looked up through the Jobs player manager each time it is asked.
 */
package be.velledex.tabcore.placeholders;

import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class UserNameReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	UserNameReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getUserName2(String placeholder, Player p) {
		JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
		return jPlayer.getUserName();
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getUserName2(placeholder, p);
	}

}
