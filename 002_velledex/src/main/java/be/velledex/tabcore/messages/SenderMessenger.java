/*
 * Hands a message to PlayerMessenger when the target is a Player, and otherwise to
 * ConsoleMessenger.log.
 */
package be.velledex.tabcore.messages;

import org.bukkit.entity.Player;

public class SenderMessenger {
	public static void send(String message, Object sender) {
		if (sender instanceof Player) {
			PlayerMessenger.send(message, (Player) sender);
		} else {
			ConsoleMessenger.log(message);
		}
	}
}
