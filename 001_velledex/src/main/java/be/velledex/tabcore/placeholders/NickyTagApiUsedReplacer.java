/*
 * Returns Nicky.isTagAPIUsed() as a Boolean placeholder value; key and player are ignored, so the
 * answer is one server-wide flag shared by every player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyTagApiUsedReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyTagApiUsedReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Boolean isTagApiUsed(String key, OfflinePlayer player) {
		return Nicky.isTagAPIUsed();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return isTagApiUsed(key, player);
	}

}
