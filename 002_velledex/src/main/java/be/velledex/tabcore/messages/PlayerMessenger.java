/*
 * Sends a player a chat message after running the text through ChatColors.colorize.
 */
package be.velledex.tabcore.messages;

import be.velledex.tabcore.util.ChatColors;

import org.bukkit.entity.Player;

public class PlayerMessenger {
	public static void send(String message, Player sender) {
		sender.sendMessage(ChatColors.colorize(message));
	}
}
