package be.velledex.tabcore.task;

import be.velledex.tabcore.BasePlugin;

import org.bukkit.plugin.Plugin;

/**
 * Repeating task
 * 
 */
public class RepeatingTask implements Runnable {

	private int runCount = 0;
	private int period = 0;
	private Plugin plugin = null;
	/**
	 * The task ID
	 */
	private int taskId = -1;

	/**
	 * Start a repeating task that counts its runs
	 * 
	 * @param plugin Plugin
	 * @param period Period in seconds
	 * @param delay Delay in seconds
	 * @param async Run asynchronously
	 */
	public RepeatingTask(Plugin plugin, int period, int delay, boolean async) {
		// The scheduler comes from BasePlugin's server, but the task is registered to the plugin
		// argument, which owns it.
		this.plugin = plugin;
		this.period = period;
		// Seconds become ticks by multiplying by 20, so period 5 and delay 2 give a 100-tick
		// interval after a 40-tick wait.
		if (async) {
			taskId = BasePlugin
					.getInstance()
					.getServer()
					.getScheduler()
					.runTaskTimerAsynchronously(plugin, this, delay * 20,
							period * 20).getTaskId();
		} else {
			taskId = BasePlugin.getInstance().getServer().getScheduler()
					.runTaskTimer(plugin, this, delay * 20, period * 20)
					.getTaskId();
		}
	}

	@Override
	public void run() {
		runCount++;
	}

}
