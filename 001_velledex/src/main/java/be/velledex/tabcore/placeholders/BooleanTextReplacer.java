/*
 * Wraps another replacer whose result is a Boolean and returns that result as text for an online
 * player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class BooleanTextReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	BooleanTextReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getBooleanAsText(final String text, final Player player) {
		// A null result goes to String.valueOf(Object) and becomes "null". A result that is not a
		// Boolean throws ClassCastException.
		return String.valueOf((Boolean) replacer.getResult(text, player));
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getBooleanAsText(text, player);
	}

}
