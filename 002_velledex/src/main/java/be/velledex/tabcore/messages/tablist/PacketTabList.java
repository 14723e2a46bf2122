/*
 * Sends one player a tab list header and footer by building the header-footer packet through
 * reflection. Each text becomes a chat component by parsing a JSON string with the serializer's
 * static a(String) method. The packet and serializer classes are resolved once, on first
 * construction, against the running server's version package, and kept in static fields. send goes
 * from the Bukkit player to its handle, then playerConnection, then sendPacket. It builds the
 * packet from the header component, passes the footer to PacketHelper under field name "b", and
 * sends the packet.
 */
package be.velledex.tabcore.messages.tablist;

import be.velledex.tabcore.util.PacketHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PacketTabList implements TabListSender {
	private String header = "";
	private ChatColor headerColor = ChatColor.WHITE;
	private String footer = "";
	private ChatColor footerColor = ChatColor.WHITE;

	/**
	 * These fields are shared by all instances. While packetClass is null, every new instance
	 * repeats both lookups.
	 */
	private static Class<?> packetClass;
	private static Class<?> chatSerializerClass;

	public PacketTabList() {
		loadClasses();
	}

	/**
	 * Stores both texts before loading the classes. TabListAdapter falls back to this constructor
	 * when its chosen sender cannot be created.
	 */
	public PacketTabList(String header, String footer) {
		this.header = header;
		this.footer = footer;
		loadClasses();
	}

	private void loadClasses() {
		if (packetClass == null) {
			packetClass = loadNmsClass("PacketPlayOutPlayerListHeaderFooter");
			chatSerializerClass = loadNmsClass("ChatSerializer");
			if (packetClass == null) {
				Bukkit.getLogger().warning("Unable to load PacketPlayOutPlayerListHeaderFooter!");
			}
		}
	}

	@Override
	public void setHeader(String header) {
		this.header = header;
	}

	@Override
	public void setFooter(String footer) {
		this.footer = footer;
	}

	@Override
	public void send(Player player) {
		// Without the packet class nothing happens. Reflective failures below are printed and
		// swallowed.
		if (packetClass != null) {
			try {
				Object nmsPlayer = getNmsHandle(player);

				Field connectionField = findAccessibleField(nmsPlayer.getClass(), "playerConnection");
				Object connection = connectionField.get(nmsPlayer);
				Method sendPacket = findAccessibleMethod(connection.getClass(), "sendPacket");
				// Matching is by exact parameter list, so only an a method taking a single String
				// qualifies. It is invoked with a null receiver, as a static method.
				Method serializer = findAccessibleMethod(chatSerializerClass, "a", String.class);

				Object headerMessage = serializer.invoke(null, "{'color': '" + this.headerColor.name().toLowerCase()
						+ "', 'text': '" + escapeText(ChatColor.translateAlternateColorCodes('&', this.header)) + "'}");
				// The footer is built the same way as the header. The colour is the enum name in
				// lower case, so with the default WHITE and a header of "&6Hi", the header JSON is
				// {'color': 'white', 'text': '§6Hi'}.
				Object footerMessage = serializer.invoke(null, "{'color': '" + this.footerColor.name().toLowerCase()
						+ "', 'text' :'" + escapeText(ChatColor.translateAlternateColorCodes('&', this.footer)) + "'}");
				Constructor<?> headerPacketConstructor = packetClass
						.getConstructor(new Class[] { loadNmsClass("IChatBaseComponent") });
				Object headerPacket = headerPacketConstructor.newInstance(headerMessage);
				PacketHelper.setFieldValue("b", footerMessage, headerPacket);
				sendPacket.invoke(connection, headerPacket);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Escapes the text for a single-quoted JSON string; ProtocolInjectorTabList uses it too.
	 */
	static String escapeText(String text) {
		// Backslashes are doubled before quotes are escaped, because the reverse order would
		// double the backslash just placed in front of each quote. For example, it's becomes it\'s
		// and a\b becomes a\\b.
		return text.replace("\\", "\\\\").replace("'", "\\'");
	}

	private static final Map<Class<?>, Class<?>> wrapperMap = new HashMap<>();

	/**
	 * Returns the wrapperMap entry for the class, or the class unchanged when there is none.
	 */
	private Class<?> mapToNativeClass(Class<?> primitiveClass) {
		return wrapperMap.containsKey(primitiveClass) ? (Class<?>) wrapperMap.get(primitiveClass) : primitiveClass;
	}

	/**
	 * Null input yields an empty array, which lets the no-argument getHandle lookup match.
	 */
	private Class<?>[] mapClasses(Class<?>[] primitiveClasses) {
		int length = primitiveClasses != null ? primitiveClasses.length : 0;
		Class<?>[] mapped = new Class[length];
		for (int i = 0; i < length; i++) {
			mapped[i] = mapToNativeClass(primitiveClasses[i]);
		}
		return mapped;
	}

	/**
	 * Requires equal lengths, and each target type must equal or be assignable from the searched
	 * type at its position.
	 */
	private static boolean matchesParameters(Class<?>[] target, Class<?>[] toFind) {
		if (target.length != toFind.length) {
			return false;
		}
		for (int i = 0; i < target.length; i++) {
			if (!target[i].equals(toFind[i]) && !target[i].isAssignableFrom(toFind[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns null after printing the error when no matching getHandle exists or its call fails.
	 */
	private Object getNmsHandle(Object handleProvider) {
		try {
			Method getHandle = findMethod("getHandle", handleProvider.getClass());
			return getHandle.invoke(handleProvider);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The first public method, inherited ones included, whose name and mapped parameter types
	 * match wins.
	 */
	private Method findMethod(String name, Class<?> clazz, Class<?>... parameterTypes) {
		parameterTypes = mapClasses(parameterTypes);
		for (Method method : clazz.getMethods()) {
			Class<?>[] mappedParameterTypes = mapClasses(method.getParameterTypes());
			if (method.getName().equals(name) && matchesParameters(mappedParameterTypes, parameterTypes))
				return method;
		}
		return null;
	}

	/**
	 * A server package ending in v1_8_R1 gives "v1_8_R1.".
	 */
	private String getVersionPrefix() {
		String name = Bukkit.getServer().getClass().getPackage().getName();
		return name.substring(name.lastIndexOf('.') + 1) + ".";
	}

	/**
	 * Joins net.minecraft.server, the version prefix and the simple name. A failed load is printed
	 * and returns null.
	 */
	private Class<?> loadNmsClass(String clazzName) {
		String fullName = "net.minecraft.server." + getVersionPrefix() + clazzName;
		Class<?> result = null;
		try {
			result = Class.forName(fullName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Only fields declared directly on the given class are found. The field is made accessible, or
	 * null is returned on failure.
	 */
	private Field findAccessibleField(Class<?> clazz, String name) {
		try {
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * An empty paramTypes matches the first public method with the name, and any other paramTypes
	 * must match exactly.
	 */
	private Method findAccessibleMethod(Class<?> clazz, String name, Class<?>... paramTypes) {
		for (Method method : clazz.getMethods()) {
			if (method.getName().equals(name)) {
				if (paramTypes.length == 0 || sameParameterTypes(paramTypes, method.getParameterTypes())) {
					method.setAccessible(true);
					return method;
				}
			}
		}
		return null;
	}

	/**
	 * Identity comparison per position, with no subtype allowance.
	 */
	private boolean sameParameterTypes(Class<?>[] types1, Class<?>[] types2) {
		boolean result = true;
		if (types1.length != types2.length)
			return false;
		for (int i = 0; i < types1.length; i++) {
			if (types1[i] != types2[i]) {
				result = false;
				break;
			}
		}
		return result;
	}

}
