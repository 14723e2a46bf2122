// Stand-in for the Bukkit API: org.bukkit.entity.Player, an online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends Damageable, CommandSender, OfflinePlayer {
	String getDisplayName();

	void setDisplayName(String name);

	String getPlayerListName();

	void setPlayerListName(String name);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	int getLevel();

	void setLevel(int level);

	float getExp();

	int getFoodLevel();

	void chat(String msg);

	InetSocketAddress getAddress();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	int getRemainingAir();

	int getExpToLevel();

	double getHealthScale();

	boolean isBlocking();

	boolean isConversing();

	boolean isLeashed();

	boolean isSleeping();

	boolean isSprinting();

	boolean isWhitelisted();

	int getStatistic(Statistic statistic);

	int getStatistic(Statistic statistic, Material material);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void sendPluginMessage(Plugin source, String channel, byte[] message);

	boolean isSneaking();

	boolean isFlying();

	Spigot spigot();

	/** Spigot's part of the player: chat components. */
	class Spigot {
		public void sendMessage(net.md_5.bungee.api.chat.BaseComponent... components) {
			throw new UnsupportedOperationException();
		}
	}
}
