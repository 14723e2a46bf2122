/*
 * Schedules one reflective method call on a target after a delay in seconds, on the main server
 * thread or asynchronously, and the scheduling happens in the constructor.
 */
package be.velledex.tabcore.task;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class DelayedMethodTask implements Runnable {
	private Method method = null;
	private Object[] args = null;
	private Object target = null;

	public DelayedMethodTask(Plugin plugin, int delay, Object target,
			Method method, boolean async, Object... args) {
		this.args = args;
		this.method = method;
		this.target = target;
		// Seconds become ticks at 20 per second, so a delay of 3 gives 60 ticks.
		if (!async)
			Bukkit.getScheduler().runTaskLater(plugin, this, 20L * delay);
		else
			Bukkit.getScheduler().runTaskLaterAsynchronously(plugin, this,
					20L * delay);
	}

	@Override
	public void run() {
		try {
			method.invoke(target, args);
		} catch (Exception ex) {
		}
	}

}
