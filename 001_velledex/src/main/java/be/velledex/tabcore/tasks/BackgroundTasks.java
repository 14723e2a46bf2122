package be.velledex.tabcore.tasks;

/**
 * Threads that run in the background of the plug-in
 */
public class BackgroundTasks {
	private static BackgroundTasks instance = null;

	public static BackgroundTasks getInstance() {
		// Callers must handle null, because shutdown clears the shared instance.
		return instance;
	}

	/**
	 * Stop all background tasks
	 */
	public void shutdown() {
		instance = null;
	}
}
