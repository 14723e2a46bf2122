/*
 * Gives a player's Nicky nickname through NickyPlaceholder.getNicknameOf, which falls back to the
 * account name when none is stored; it backs both the nicky_nickanme and nicky_nickname keys.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class NickyNicknameReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyNicknameReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getPlayerNickname(String key, OfflinePlayer player) {
		return NickyPlaceholder.getNicknameOf(owner, player);
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getPlayerNickname(key, player);
	}

}
