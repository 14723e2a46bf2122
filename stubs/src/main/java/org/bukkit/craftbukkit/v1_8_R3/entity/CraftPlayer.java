// Stand-in for CraftBukkit's player (org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer): a player and what its client received.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;

public class CraftPlayer extends CraftEntity implements Player {
	private final CraftServer server;
	private final String name;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final Map<String, Boolean> permissions = new HashMap<>();
	private final Map<String, Integer> statistics = new HashMap<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
	private final List<net.md_5.bungee.api.chat.BaseComponent[]> components = Collections.synchronizedList(new ArrayList<>());
	private final List<String> sounds = Collections.synchronizedList(new ArrayList<>());
	private final long firstPlayed = System.currentTimeMillis();
	private long lastPlayed = firstPlayed;
	private boolean op;
	private String displayName;
	private String playerListName;
	private InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	private Location bedSpawnLocation;
	private double health = 20;
	private double maxHealth = 20;
	private double healthScale = 20;
	private int foodLevel = 20;
	private int remainingAir = 300;
	private int level;
	private float exp;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking;
	private boolean sprinting;
	private boolean flying;
	private boolean blocking;
	private boolean sleeping;
	private boolean leashed;
	private boolean conversing;
	private boolean whitelisted;
	private volatile String tabHeader;
	private volatile String tabFooter;

	public CraftPlayer(CraftServer server, String name, UUID uniqueId) {
		super(EntityType.PLAYER, uniqueId, server.getWorlds().get(0).getSpawnLocation());
		this.server = server;
		this.name = name;
	}

	/** A player with the offline-mode id of its name. */
	public CraftPlayer(CraftServer server, String name) {
		this(server, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** The client shows a new tab header and footer (the tab packets call this). */
	public void receiveTab(String header, String footer) {
		this.tabHeader = header;
		this.tabFooter = footer;
	}

	/** Plain text of the last tab header the client received, or null. */
	public String getTabHeader() {
		return tabHeader;
	}

	/** Plain text of the last tab footer the client received, or null. */
	public String getTabFooter() {
		return tabFooter;
	}

	/** The chat components the client received (with their hover texts). */
	public List<net.md_5.bungee.api.chat.BaseComponent[]> getComponents() {
		return components;
	}

	/** The chat lines the client received. */
	public List<String> getMessages() {
		return messages;
	}

	/** The sounds the client was told to play (their names). */
	public List<String> getSounds() {
		return sounds;
	}

	public void addPermission(String node) {
		permissions.put(node.toLowerCase(), true);
	}

	@Override
	public boolean hasPermission(String node) {
		Boolean value = permissions.get(node.toLowerCase());
		if (value != null) {
			return value;
		}
		Permission permission = server.getPluginManager().getPermission(node);
		return permission != null ? permission.getDefault().getValue(isOp()) : isOp();
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	@Override
	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void sendMessage(net.md_5.bungee.api.chat.BaseComponent... components) {
				CraftPlayer.this.components.add(components);
				CraftPlayer.this.sendMessage(net.md_5.bungee.api.chat.BaseComponent.toLegacyText(components));
			}
		};
	}

	@Override
	public void sendMessage(String[] messages) {
		for (String message : messages) {
			sendMessage(message);
		}
	}

	/** A line typed by the player: a command is run, other text goes to every online player. */
	@Override
	public void chat(String msg) {
		// Unlike CraftBukkit, which passes the line through the connection's chat handling and
		// fires the command-preprocess or chat event, this stub dispatches the command or sends
		// the text to each player directly, with no events.
		if (msg.startsWith("/")) {
			server.dispatchCommand(this, msg.substring(1));
		} else {
			for (Player player : server.getOnlinePlayers()) {
				player.sendMessage("<" + getDisplayName() + "> " + msg);
			}
		}
	}

	@Override
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		// Unlike CraftBukkit, which throws ChannelNotRegisteredException, this stub throws
		// IllegalArgumentException. It also makes no message size check, and it forwards to the
		// proxy even on a channel the client never registered, where CraftBukkit sends nothing.
		if (!server.getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException(
					"Plugin " + source.getName() + " is not registered to send on channel " + channel);
		}
		if (server.getProxy() != null) {
			server.getProxy().receive(this, channel, message);
		}
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// This stub only records the sound's name and ignores location, volume and pitch, where
		// CraftBukkit sends a sound packet to the client.
		sounds.add(sound.name());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOnline() {
		return server.getOnlinePlayers().contains(this);
	}

	@Override
	public Player getPlayer() {
		return isOnline() ? this : null;
	}

	@Override
	public CraftServer getServer() {
		return server;
	}

	@Override
	public long getFirstPlayed() {
		return firstPlayed;
	}

	@Override
	public long getLastPlayed() {
		return lastPlayed;
	}

	public void setLastPlayed(long lastPlayed) {
		this.lastPlayed = lastPlayed;
	}

	@Override
	public Location getBedSpawnLocation() {
		return bedSpawnLocation;
	}

	@Override
	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public String getDisplayName() {
		return displayName == null ? name : displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

	@Override
	public String getPlayerListName() {
		return playerListName == null ? name : playerListName;
	}

	@Override
	public void setPlayerListName(String name) {
		this.playerListName = name;
	}

	@Override
	public boolean isDead() {
		return health <= 0;
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		// This stub accepts any value, unlike CraftBukkit, which throws IllegalArgumentException
		// for health below 0 or above the maximum.
		this.health = health;
	}

	@Override
	public double getMaxHealth() {
		return maxHealth;
	}

	@Override
	public double getHealthScale() {
		return healthScale;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		this.gameMode = mode;
	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public float getExp() {
		return exp;
	}

	/** Experience points the current level takes to complete (1.8's curve). */
	@Override
	public int getExpToLevel() {
		return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public int getRemainingAir() {
		return remainingAir;
	}

	public void setRemainingAir(int ticks) {
		remainingAir = ticks;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public int getStatistic(Statistic statistic) {
		// This stub makes no type check, unlike CraftBukkit, which rejects a statistic that needs
		// a material or entity argument.
		return statistics.getOrDefault(statistic.name(), 0);
	}

	@Override
	public int getStatistic(Statistic statistic, Material material) {
		return statistics.getOrDefault(statistic.name() + ":" + material.name(), 0);
	}

	public void setStatistic(Statistic statistic, int newValue) {
		statistics.put(statistic.name(), newValue);
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	@Override
	public boolean isSprinting() {
		return sprinting;
	}

	@Override
	public boolean isFlying() {
		return flying;
	}

	@Override
	public boolean isBlocking() {
		return blocking;
	}

	@Override
	public boolean isSleeping() {
		return sleeping;
	}

	@Override
	public boolean isLeashed() {
		return leashed;
	}

	@Override
	public boolean isConversing() {
		return conversing;
	}

	@Override
	public boolean isWhitelisted() {
		return whitelisted;
	}

	@Override
	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}
}
