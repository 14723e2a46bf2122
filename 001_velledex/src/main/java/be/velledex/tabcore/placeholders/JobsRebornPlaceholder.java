/*
 * Defines the "jobsreborn" placeholder group. The constructor requires the Jobs plugin and the
 * com.gamingmesh.jobs.JobsPlugin class to be present, maps each key to a replacer bound to this
 * instance with its output type, then registers itself. Keys ending in "*" take a job number that
 * each replacer parses from its text.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class JobsRebornPlaceholder extends Placeholder {

	public JobsRebornPlaceholder(Plugin plugin) {
		super(plugin, "jobsreborn");
		this.addCondition(PlaceholderCondition.PLUGIN, "Jobs");
		this.addCondition(PlaceholderCondition.CLASS,	"com.gamingmesh.jobs.JobsPlugin");

		this.setDescription("JobsReborn");
		this.setPluginURL("http://www.spigotmc.org/resources/jobs-reborn.4216/");
		this.addPlaceholder("jobsreborn_username", "Jobs username", new JobsRebornUsernameReplacer(this, String.class));
		this.addPlaceholder("jobsreborn_progression", "Jobs amount of jobs",
				new JobsRebornProgressionReplacer(this, Integer.class));
		
		this.addPlaceholder("jobsreborn_name_*", "Jobs name of job number #",
				new JobsRebornJobNameReplacer(this, String.class));
		
		this.addPlaceholder("jobsreborn_level_*", "Jobs level of job number #", 
				new JobsRebornJobLevelReplacer(this, Integer.class));
		
		this.addPlaceholder("jobsreborn_maxlevel_*", "Jobs max level of job number #", 
				new JobsRebornJobMaxLevelReplacer(this, Integer.class));
		
		// Exp is declared Double to match resolveJobExp's return type, while max exp below is
		// declared Integer.
		this.addPlaceholder("jobsreborn_exp_*", "Jobs exp of job number #", 
				new JobsRebornJobExpReplacer(this, Double.class));
		
		this.addPlaceholder("jobsreborn_maxexp_*", "Jobs max exp of job number #", 
				new JobsRebornJobMaxExpReplacer(this, Integer.class));
		
		this.addPlaceholder("jobsreborn_description_*", "Jobs description of job number #", 
				new JobsRebornJobDescriptionReplacer(this, String.class));
		
		
		// Called after every addCondition and addPlaceholder, so the instance passed already holds
		// all conditions and keys.
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

}
