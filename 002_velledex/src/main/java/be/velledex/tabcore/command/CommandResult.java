package be.velledex.tabcore.command;

/**
 * Result of a command's dispatch. The error results stop the overriding command.
 */
public enum CommandResult {
	/**
	 * Only the four ERROR constants are error results; the others are not.
	 */
	SUCCESS, ERROR, ERROR_PERMISSION, ERROR_CONSOLE, ERROR_ARGUMENTS, NOARGUMENTS, PARENT_HANDLED, SUB_COMMAND, ASYNC
}
