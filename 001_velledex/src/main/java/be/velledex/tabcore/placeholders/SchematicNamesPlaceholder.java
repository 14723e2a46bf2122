/*
 * Returns every schematic name the Magic API reports, as a string array. getResult delegates to
 * getSchematicNames2, which hands the API's name collection to ListConverter.toStringArray,
 * regardless of the parameter or player given.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class SchematicNamesPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	SchematicNamesPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public String[] getSchematicNames2(String parameter, OfflinePlayer player) {
		// The cast to List<String> requires that the object returned by getSchematicNames be a
		// List at runtime. Otherwise a ClassCastException is thrown here.
		return ListConverter.toStringArray((List<String>) MagicPlugin.getAPI().getSchematicNames());
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getSchematicNames2(parameter, player);
	}
}
