// Stand-in for Towny's NotRegisteredException: a resident or town that is not registered.
package com.palmergames.bukkit.towny.exceptions;

public class NotRegisteredException extends Exception {
	private static final long serialVersionUID = 1L;

	public NotRegisteredException(String message) {
		super(message);
	}
}
