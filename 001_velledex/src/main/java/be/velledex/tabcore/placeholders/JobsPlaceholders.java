/*
 * Registers the Jobs plugin's placeholder set under the key jobs, gated on both the Jobs plugin
 * and its main class me.zford.jobs.JobsPlugin being present. Every entry is added with
 * addPlaceholder and backed by a replacer that needs an online Player; the wildcard entries ending
 * in * are resolved by replacers that strip their fixed prefix and read the trailing number as a
 * 1-based job index.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * Jobs placeholders
 */
public class JobsPlaceholders extends Placeholder {

	/**
	 * Jobs Placeholders constructor
	 * 
	 * @param plugin
	 *            plugin
	 */
	public JobsPlaceholders(Plugin plugin) {
		super(plugin, "jobs");
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "Jobs");
		addCondition(Placeholder.PlaceholderCondition.MAIN_CLASS, "me.zford.jobs.JobsPlugin");
		this.setDescription("JobsPlugin (Original)");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/jobs/");

		addPlaceholder("jobs_username", "Jobs username",
				new UserNameReplacer(this, String.class));
		addPlaceholder("jobs_progression", "Jobs amount of jobs",
				new JobCountReplacer(this, String.class));
		addPlaceholder("jobs_name_*", "Jobs name of job number #",
				new JobNameReplacer(this, String.class));
		addPlaceholder("jobs_level_*", "Jobs level of job number #",
				new JobLevelReplacer(this, Integer.class));
		addPlaceholder("jobs_maxlevel_*",
				"Jobs max level of job number #",
				new JobMaxLevelReplacer(this, String.class));

		// Exp is typed Double and level Integer to match their replacers' return types; the other
		// entries are Strings.
		addPlaceholder("jobs_exp_*", "Jobs exp of job number #",
				new JobExpReplacer(this, Double.class));
		addPlaceholder("jobs_maxexp_*", "Jobs max exp of job number #",
				new JobMaxExpReplacer(this, String.class));
		addPlaceholder("jobs_description_*",
				"Jobs description of job number #",
				new JobDescriptionReplacer(this, String.class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
