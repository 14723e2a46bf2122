// Stand-in for Pl3xIcons' icon manager: the resource pack's icons, found by code or by character (hex).
package net.pl3x.bukkit.pl3xicons.api;

import java.util.ArrayList;
import java.util.List;

public class IconManager {
	private final List<Icon> icons = new ArrayList<Icon>();

	public void addIcon(Icon icon) {
		icons.add(icon);
	}

	public Icon getIconByCode(String code) {
		for (Icon icon : icons)
			if (icon.getCode().equals(code))
				return icon;
		return null;
	}

	public Icon getIconByHex(String hex) {
		for (Icon icon : icons)
			if (Integer.toHexString(icon.getCharacter()).equalsIgnoreCase(hex))
				return icon;
		return null;
	}
}
