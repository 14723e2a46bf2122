// Stand-in for CraftBukkit's scheduler (org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler): tasks run on tick().
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Sync and async tasks both run in the thread that calls tick(), on their ticks. A task scheduled
 * with a delay of 0 or 1 runs on the next tick; a period of 0 repeats every tick, a negative one
 * runs once.
 */
public class CraftScheduler implements BukkitScheduler {
	private final List<CraftTask> tasks = new ArrayList<>();
	private int nextId = 1;
	private long currentTick = 0;

	/** One server tick: runs every task that is due. */
	public void tick() {
		List<CraftTask> due = new ArrayList<>();
		synchronized (this) {
			currentTick++;
			for (CraftTask task : tasks) {
				if (task.nextRun <= currentTick) {
					due.add(task);
				}
			}
		}
		for (CraftTask task : due) {
			if (task.cancelled) {
				continue;
			}
			synchronized (this) {
				if (task.period < 0) {
					tasks.remove(task);
				} else {
					task.nextRun = currentTick + Math.max(task.period, 1);
				}
			}
			try {
				task.runnable.run();
			} catch (Throwable ex) {
				Logger.getLogger("Minecraft").log(Level.WARNING, "Task #" + task.id + " for "
						+ task.owner.getName() + " generated an exception", ex);
			}
		}
	}

	/**
	 * Plugin and runnable go unchecked here; CraftBukkit rejects a null one and throws when the
	 * plugin is disabled.
	 */
	private synchronized BukkitTask schedule(Plugin plugin, Runnable runnable, long delay, long period,
			boolean sync) {
		CraftTask task = new CraftTask(nextId++, plugin, runnable, period, sync);
		task.nextRun = currentTick + Math.max(delay, 1);
		tasks.add(task);
		return task;
	}

	@Override
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return schedule(plugin, task, 0, -1, true);
	}

	@Override
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		return schedule(plugin, task, 0, -1, false);
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(plugin, task, delay, -1, true);
	}

	@Override
	public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
		return schedule(plugin, task, delay, -1, false);
	}

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, period, true);
	}

	@Override
	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, period, false);
	}

	@Override
	public synchronized void cancelTask(int taskId) {
		for (CraftTask task : tasks) {
			if (task.id == taskId) {
				task.cancelled = true;
			}
		}
		tasks.removeIf(task -> task.id == taskId);
	}

	@Override
	public synchronized void cancelTasks(Plugin plugin) {
		for (CraftTask task : tasks) {
			if (task.owner == plugin) {
				task.cancelled = true;
			}
		}
		tasks.removeIf(task -> task.owner == plugin);
	}

	@Override
	public synchronized void cancelAllTasks() {
		for (CraftTask task : tasks) {
			task.cancelled = true;
		}
		tasks.clear();
	}

	@Override
	public synchronized boolean isQueued(int taskId) {
		for (CraftTask task : tasks) {
			if (task.id == taskId) {
				return true;
			}
		}
		return false;
	}

	/** A scheduled task: its runnable, owner, next tick and period. */
	private class CraftTask implements BukkitTask {
		final int id;
		final Plugin owner;
		final Runnable runnable;
		final long period;
		final boolean sync;
		long nextRun;
		volatile boolean cancelled;

		CraftTask(int id, Plugin owner, Runnable runnable, long period, boolean sync) {
			this.id = id;
			this.owner = owner;
			this.runnable = runnable;
			this.period = period;
			this.sync = sync;
		}

		@Override
		public int getTaskId() {
			return id;
		}

		@Override
		public Plugin getOwner() {
			return owner;
		}

		@Override
		public boolean isSync() {
			return sync;
		}

		@Override
		public void cancel() {
			cancelTask(id);
		}
	}
}
