/*
 * Empties the placeholder's shared name-history cache, so each replacer fetches a history again on
 * its next lookup; the placeholder runs this on a repeating asynchronous timer.
 */
package be.velledex.tabcore.placeholders;

class PreviousNamesClearTask implements Runnable {
	final PreviousNamesPlaceholder placeholder;
	/**
	 * Clear cache task
	 * 
	 * @param placeholder
	 *            Placeholder class
	 */
	PreviousNamesClearTask(PreviousNamesPlaceholder placeholder) {
		this.placeholder = placeholder;
	}

	@Override
	public void run() {
		PreviousNamesPlaceholder.getNameHistories(placeholder).clear();
	}

}
