// Stand-in for a LibsDisguises disguise: its type.
package me.libraryaddict.disguise.disguisetypes;

public class Disguise {
	private final DisguiseType type;

	public Disguise(DisguiseType type) {
		this.type = type;
	}

	public DisguiseType getType() {
		return type;
	}
}
