// Stand-in for the MineCrates plug-in's main class: its reward areas and effect settings.
package me.clip.minecrates;

import org.bukkit.plugin.java.JavaPlugin;

import me.clip.minecrates.rewards.RewardArea;

public class MineCrates extends JavaPlugin {
	private final AreaHandler areaHandler = new AreaHandler();
	private final EffectManager effectManager = new EffectManager();

	public AreaHandler getAreaHandler() {
		return areaHandler;
	}

	public EffectManager getEffectManager() {
		return effectManager;
	}

	@Override
	public void onDisable() {
		RewardArea.clear();
	}
}
