/*
 * Builds a chat message as a list of TextComponent entries, turns it into Minecraft's JSON chat
 * format with Gson's JsonWriter, and sends it as a chat packet through server classes reached by
 * reflection. Setters change only the last entry and mark the JSON dirty, and toJson rebuilds and
 * caches the string only when it is dirty or not yet built. Hover text with one line becomes a
 * show_text hover, while several lines become a paper item shown through show_item.
 */
package be.velledex.tabcore.messages;

import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.util.ChatColors;

import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JsonChatBuilder implements ChatBuilder {
	/*
	 * NMS and CraftBukkit classes
	 */
	private Class<?> chatSerializerClass = ReflectionUtils
			.getNmsClass("IChatBaseComponent$ChatSerializer");
	/**
	 * A fresh instance of this NBT compound is passed to the server ItemStack save method in
	 * hoverItem.
	 */
	private Class<?> nbtTagClass = ReflectionUtils.getNmsClass("NBTTagCompound");
	private Class<?> chatPacketClass = ReflectionUtils.getNmsClass("PacketPlayOutChat");
	private Class<?> achievementClass = ReflectionUtils.getNmsClass("Achievement");
	private Class<?> statisticClass = ReflectionUtils.getNmsClass("Statistic");
	private Class<?> itemStackClass = ReflectionUtils.getNmsClass("ItemStack");
	private Class<?> craftStatisticClass = ReflectionUtils.getObcClass("CraftStatistic");
	private Class<?> craftItemStackClass = ReflectionUtils.getObcClass("inventory.CraftItemStack");

	/*
	 * Components and cached JSON
	 */
	private List<TextComponent> entries;
	/**
	 * Holds the last string built by toJson, which is reused while dirty is false.
	 */
	private String cachedJson;
	private boolean dirty;

	/**
	 * Create a JSON chat builder
	 * 
	 * @param message
	 *            Message
	 */
	public JsonChatBuilder(String message) {
		// The message is colour-formatted once here and stored as the sole entry, which the
		// setters below modify.
		entries = new ArrayList<TextComponent>();
		entries.add(new TextComponent(ChatColors.format(message)));
		cachedJson = null;
		dirty = false;
	}

	/**
	 * Empty JSON chat builder
	 */
	public JsonChatBuilder() {
		entries = new ArrayList<TextComponent>();
		// Text stays null until text or setText fills it.
		entries.add(new TextComponent());
		cachedJson = null;
		dirty = false;
	}

	/**
	 * Set text
	 * 
	 * @param text
	 *            Message
	 * @return JsonChatBuilder
	 */
	public JsonChatBuilder setText(String text) {
		lastComponent().text = ChatColors.format(text);
		dirty = true;
		return this;
	}

	/**
	 * Set color of the JSON
	 * 
	 * @param color
	 *            Color
	 * @return JsonChatBuilder
	 */
	public JsonChatBuilder setColor(ChatColor color) {
		// RESET and format codes such as BOLD are not colours, so they are rejected here rather
		// than written as a JSON color.
		if (!color.isColor()) {
			throw new IllegalArgumentException(color.name()
					+ " is not a color");
		}
		lastComponent().color = color;
		dirty = true;
		return this;
	}

	/**
	 * Set item JSON
	 * 
	 * @param json
	 *            Message
	 * @return JsonChatBuilder
	 */
	public JsonChatBuilder setItemJson(String json) {
		setHoverEvent("show_item", json);
		return this;
	}

	/**
	 * Hover show item
	 * 
	 * @param stack
	 *            Hover item
	 * @return JsonChatBuilder
	 */
	public JsonChatBuilder hoverItem(ItemStack stack) {
		try {
			// asNMSCopy turns the Bukkit stack into a server ItemStack, and save writes it into a
			// fresh NBT compound whose toString becomes the show_item value.
			Object nmsItem = ReflectionUtils.getAccessibleMethod(craftItemStackClass, "asNMSCopy",
					ItemStack.class).invoke(null, stack);
			// This will just return the JSON representation of the item.
			return setItemJson(ReflectionUtils
					.getAccessibleMethod(itemStackClass, "save", new Class[0])
					.invoke(nmsItem,
							new Object[] { nbtTagClass.newInstance() })
					.toString());
		} catch (Exception ex) {
			// Failed, so no item JSON is added
			ex.printStackTrace();
		}
		// On failure the stack trace is printed and the hover event is left unchanged.
		return this;
	}

	public JsonChatBuilder splitLines(String text) {
		// Example: text with one newline splits into two lines, so the hover becomes a paper item
		// instead of plain text.
		return addHoverLines(text.split("\\n"));
	}

	public JsonChatBuilder addHoverLines(String... lines) {
		// Zero lines, or a single empty line, leave the current hover untouched.
		if (lines.length == 0) {
			return this;
		} else if (lines.length == 1) {
			if (lines[0].length() == 0) {
				return this;
			}
			setHoverEvent("show_text", ChatColors.format(lines[0]));
		} else {
			// With several lines, the first becomes the paper's display name and the rest its
			// lore, so Stats and Kills 3 give a paper named Stats with one lore line.
			hoverItem(buildPaperItem(lines));
		}
		return this;
	}

	public String toJson() {
		// The cache is used only when nothing changed since the last build and a build has already
		// happened.
		if (!dirty && cachedJson != null) {
			return cachedJson;
		}
		StringWriter string = new StringWriter();
		JsonWriter json = new JsonWriter(string);
		try {
			// A single entry is written as the root object, while several are wrapped in an
			// empty-text root whose extra array holds each entry with non-null text.
			if (entries.size() == 1) {
				lastComponent().writeTo(json);
			} else {
				json.beginObject().name("text").value("").name("extra").beginArray();
				for (int i = 0; i < entries.size(); i++) {
					TextComponent component = entries.get(i);
					if (component.text != null) {
						component.writeTo(json);
					}
				}
				json.endArray().endObject();
			}
		} catch (Exception ex) {
			// Any writer error surfaces as an unchecked exception, which sendTo catches and
			// prints.
			throw new RuntimeException("invalid message");
		}
		cachedJson = string.toString();
		dirty = false;
		return cachedJson;
	}

	@Override
	public void sendTo(Player player) {
		try {
			// The JSON is parsed by the server chat serializer into a component, wrapped in a chat
			// packet and handed to the connection's sendPacket method, and any failure is printed,
			// not thrown.
			String json = toJson();
			Object entityPlayer = ReflectionUtils.invokeNoArgMethod(player);
			Object playerConnection = ReflectionUtils.getAccessibleField(entityPlayer.getClass(),
					"playerConnection").get(entityPlayer);
			Object component = ReflectionUtils.getAccessibleMethod(chatSerializerClass, "a", String.class)
					.invoke(null, json);
			Object packet = chatPacketClass.getConstructor(
					ReflectionUtils.getNmsClass("IChatBaseComponent")).newInstance(component);
			ReflectionUtils.getAccessibleMethod(playerConnection.getClass(), "sendPacket", new Class[0]).invoke(
					playerConnection, packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private TextComponent lastComponent() {
		// Both constructors add one component and nothing removes entries, so this index is always
		// valid.
		return entries.get(entries.size() - 1);
	}

	private ItemStack buildPaperItem(String[] lines) {
		ItemStack stack = new ItemStack(Material.PAPER);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(ChatColors.format(lines[0]));
		List<String> lore = new ArrayList<String>();
		for (int i = 1; i < lines.length; i++) {
			lore.add(ChatColors.format(lines[i]));
		}
		meta.setLore(lore);
		stack.setItemMeta(meta);
		return stack;
	}

	private void setHoverEvent(String hoverAction, String hoverValue) {
		TextComponent component = lastComponent();
		component.hoverAction = hoverAction;
		component.hoverValue = hoverValue;
		// Marks the cache stale so the next toJson includes the new hover.
		dirty = true;
	}

	/**
	 * The ChatBuilder methods below route to the setters above and return this builder.
	 */
	@Override
	public ChatBuilder hoverLines(String[] hoverLines) {
		return addHoverLines(hoverLines);
	}

	@Override
	public ChatBuilder multiline(String text) {
		return splitLines(text);
	}

	@Override
	public ChatBuilder color(ChatColor color) {
		return setColor(color);
	}

	@Override
	public ChatBuilder text(String text) {
		return setText(text);
	}
}
