// Stand-in for WorldBorder's WorldTrimTask: a trim task that can be paused.
package com.wimbli.WorldBorder;

public class WorldTrimTask {
	private boolean paused = false;

	public void pause(boolean paused) {
		this.paused = paused;
	}

	public boolean isPaused() {
		return paused;
	}
}
