/*
 * Resolves essentials_jail_timeleft to the milliseconds left before a jailed player's timeout, as
 * a Long.
 */
package be.velledex.tabcore.placeholders;

import com.earth2me.essentials.User;

import org.bukkit.entity.Player;

class JailTimeLeftReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	JailTimeLeftReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Long getJailTimeLeft(String placeholder, Player player) {
		User user = EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player);
		// An unjailed user yields 0 whatever timeout is stored, so the remaining time shows only
		// while jailed.
		if (!user.isJailed()) {
			return 0L;
		}
		// Subtracting the clock gives the remaining gap. Once the timeout has passed the
		// difference goes negative and is clamped, so a timeout 3000 ms ago gives -3000, shown as
		// 0.
		return Math.max(0L, user.getJailTimeout() - System.currentTimeMillis());
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getJailTimeLeft(placeholder, player);
	}
}
