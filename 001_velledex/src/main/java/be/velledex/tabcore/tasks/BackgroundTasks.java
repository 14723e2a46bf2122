package be.velledex.tabcore.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads that run in the background of the plug-in
 */
public class BackgroundTasks {
	private static BackgroundTasks instance = null;
	private ExecutorService executor = Executors.newCachedThreadPool();

	public static BackgroundTasks getInstance() {
		return instance;
	}

	/**
	 * Stop all background tasks
	 */
	public void shutdown() {
		executor.shutdownNow();
		instance = null;
	}
}
