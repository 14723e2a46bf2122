/*
 * Returns Nicky.isUnique() as a Boolean placeholder value; key and player are ignored, so the
 * answer is one server-wide flag for any player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyUniqueReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyUniqueReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Boolean isUnique(String key, OfflinePlayer player) {
		return Nicky.isUnique();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return isUnique(key, player);
	}

}
