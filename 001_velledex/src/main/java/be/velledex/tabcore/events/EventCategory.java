package be.velledex.tabcore.events;

/**
 * Kind of requirement an event hook has before it is activated
 */
public enum EventCategory {
	/**
	 * A plugin with the given name must be enabled
	 */
	PLUGIN
}
