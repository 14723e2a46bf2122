/*
 * Resolves essentials_jails to the number of jails Essentials reports, as an Integer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class JailCountReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	JailCountReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * Both arguments are ignored: the count is server-wide, so every player sees the same value.
	 */
	public Integer getJailCount(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getJails().getCount();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getJailCount(placeholder, player);
	}
}
