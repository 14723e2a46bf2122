package be.velledex.tab;

import be.velledex.tab.api.TabAPI;
import be.velledex.tabcore.events.PlayerMessageCallback;

import org.bukkit.entity.Player;

/**
 * Resets a player's tab to the default when triggered
 */
public class TabResetListener implements PlayerMessageCallback {

	@Override
	public void show(Player player, String sPlayer) {
		if (player == null)
			return;

		TabAPI.resetDefaultTab(player);

	}

}
