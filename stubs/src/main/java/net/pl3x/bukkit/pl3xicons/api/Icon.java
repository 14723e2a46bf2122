// Stand-in for a Pl3xIcons icon: its code and the character the resource pack draws it for.
package net.pl3x.bukkit.pl3xicons.api;

public class Icon {
	private final String code;
	private final Character character;

	public Icon(String code, Character character) {
		this.code = code;
		this.character = character;
	}

	public String getCode() {
		return code;
	}

	public Character getCharacter() {
		return character;
	}
}
