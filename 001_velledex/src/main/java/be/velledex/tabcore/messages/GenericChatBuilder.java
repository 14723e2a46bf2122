/*
 * Collects a chat message as a list of components and sends them all to one player in a single
 * call. Each text call adds a new component after turning & color codes into legacy formatting.
 * Color and hover calls change only the newest component, and add an empty one if there is none
 * yet, so they have to follow the text they should style.
 */
package be.velledex.tabcore.messages;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Builds a message as chat components and sends it through the server's chat
 * component API.
 */
public class GenericChatBuilder implements ChatBuilder {
	private List<BaseComponent> components = new ArrayList<BaseComponent>();

	@Override
	public ChatBuilder text(String text) {
		components.add(new TextComponent(TextComponent.fromLegacyText(ChatColor
				.translateAlternateColorCodes('&', text))));
		return this;
	}

	@Override
	public ChatBuilder color(ChatColor color) {
		// The Bukkit color is matched to the chat API's color by its constant name.
		last().setColor(net.md_5.bungee.api.ChatColor.valueOf(color.name()));
		return this;
	}

	@Override
	public ChatBuilder multiline(String multiline) {
		// Splits on newline characters, so "a\nb" gives two lines that hoverLines joins back with
		// "\n". Trailing empty lines are dropped by String.split.
		return hoverLines(multiline.split("\\n"));
	}

	@Override
	public ChatBuilder hoverLines(String... lines) {
		last().setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent
				.fromLegacyText(ChatColor.translateAlternateColorCodes('&', String.join("\n", lines)))));
		return this;
	}

	@Override
	public void sendTo(Player player) {
		player.spigot().sendMessage(components.toArray(new BaseComponent[components.size()]));
	}

	/**
	 * The component the setters change
	 */
	private BaseComponent last() {
		if (components.isEmpty())
			components.add(new TextComponent(""));
		return components.get(components.size() - 1);
	}
}
