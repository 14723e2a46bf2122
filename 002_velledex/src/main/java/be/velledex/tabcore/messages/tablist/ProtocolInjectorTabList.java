/*
 * Sends a tab list header and footer using a packet class from Spigot's protocol injector, but
 * only to players whose connection reports protocol version 47 or higher. The packet class is
 * loaded by its full name, and ChatSerializer from the server's version package, both once, into
 * static fields. send first reads the player's version through the handle, playerConnection,
 * networkManager and getVersion. It then turns header and footer into chat components by parsing
 * escaped JSON, and passes both to the packet's two-argument constructor.
 */
package be.velledex.tabcore.messages.tablist;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ProtocolInjectorTabList implements TabListSender {
	private String header = "";
	private ChatColor headerColor = ChatColor.WHITE;
	private String footer = "";
	private ChatColor footerColor = ChatColor.WHITE;

	/**
	 * Shared by all instances. While packetHeaderClass is null, each new instance repeats the
	 * lookups.
	 */
	private static Class<?> packetHeaderClass;
	private static Class<?> chatSerializerClass;

	public ProtocolInjectorTabList() {
		loadClasses();
	}

	private void loadClasses() {
		if (packetHeaderClass == null) {
			// This class lives outside the versioned server package, so it is loaded by absolute
			// name instead of through loadNmsClass. A failure returns null silently, and only the
			// warning below reports it.
			packetHeaderClass = loadClassByName("org.spigotmc.ProtocolInjector$PacketTabHeader");
			chatSerializerClass = loadNmsClass("ChatSerializer");
			if (packetHeaderClass == null) {
				Bukkit.getLogger().warning("Unable to load PacketTabHeader!");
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

	/**
	 * Any failure along the chain, such as a missing networkManager field or getVersion method, is
	 * printed and leaves the result at 0. Since 0 is below 47, send then skips the player.
	 */
	private int getProtocolVersion(Player player) {
		int result = 0;
		try {
			Object nmsPlayer = getNmsHandle(player);

			Field connectionField = findAccessibleField(nmsPlayer.getClass(), "playerConnection");
			Object connection = connectionField.get(nmsPlayer);
			// getFieldValue only finds networkManager if it is declared on the connection's own
			// runtime class.
			Object networkManager = getFieldValue("networkManager", connection);
			Method getVersionMethod = findMethod("getVersion", networkManager.getClass());
			// The cast unboxes an Integer result, and any other result type throws into the catch.
			result = (int) getVersionMethod.invoke(networkManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void send(Player player) {
		// Only clients on protocol 47 or newer get the tab header packet
		if (getProtocolVersion(player) >= 47) {
			if (packetHeaderClass != null) {
				try {
					Object nmsPlayer = getNmsHandle(player);

					Field connectionField = findAccessibleField(nmsPlayer.getClass(), "playerConnection");
					Object connection = connectionField.get(nmsPlayer);
					// The first public method named sendPacket is taken, whatever its parameters.
					Method sendPacket = findAccessibleMethod(connection.getClass(), "sendPacket");

					Method serializer = findAccessibleMethod(chatSerializerClass, "a", String.class);

					// Header text goes inside single quotes, with quotes and backslashes in the text
					// escaped before it is handed to the serializer.
					Object headerMessage = serializer.invoke(null, "{'color': '" + this.headerColor.name().toLowerCase()
							+ "', 'text': '" + PacketTabList.escapeText(ChatColor.translateAlternateColorCodes('&', this.header)) + "'}");
					// Same shape as the header. With the default WHITE and footer "&7Bye", the
					// JSON is {'color': 'white', 'text' :'§7Bye'}.
					Object footerMessage = serializer.invoke(null, "{'color': '" + this.footerColor.name().toLowerCase()
							+ "', 'text' :'" + PacketTabList.escapeText(ChatColor.translateAlternateColorCodes('&', this.footer)) + "'}");
					// Both components go straight into the constructor, so no field has to be set
					// afterwards, unlike the other two senders.
					Constructor<?> headerPacketConstructor = packetHeaderClass.getConstructor(
							new Class[] { loadNmsClass("IChatBaseComponent"), loadNmsClass("IChatBaseComponent") });
					Object headerPacket = headerPacketConstructor.newInstance(headerMessage, footerMessage);
					sendPacket.invoke(connection, headerPacket);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Unlike loadNmsClass, this prints nothing on failure and just returns null.
	 */
	private Class<?> loadClassByName(String tag) {
		Class<?> k = null;
		try {
			k = Class.forName(tag);
		} catch (Exception e) {
		}
		return k;
	}

	/**
	 * Inherited fields are not searched. NoSuchFieldException goes to the caller.
	 */
	private Field findField(String fieldName, Class<?> clazz) throws NoSuchFieldException {
		return clazz.getDeclaredField(fieldName);
	}

	/**
	 * Lifts access checks on the field before reading it. Both checked exceptions propagate, and
	 * getProtocolVersion catches them.
	 */
	private Object getFieldValue(String fieldName, Object instance)
			throws IllegalAccessException, NoSuchFieldException {
		Field field = findField(fieldName, instance.getClass());
		field.setAccessible(true);
		return field.get(instance);
	}

	private static final Map<Class<?>, Class<?>> wrapperMap = new HashMap<>();

	/**
	 * Gives the wrapperMap entry for the class, or the class itself when none is stored.
	 */
	private Class<?> mapToNativeClass(Class<?> primitiveClass) {
		return wrapperMap.containsKey(primitiveClass) ? (Class<?>) wrapperMap.get(primitiveClass) : primitiveClass;
	}

	/**
	 * A null array is treated as length zero.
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
	 * Lengths must be equal, and each target type must equal or be a supertype of the searched
	 * one.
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
	 * Invokes a public no-argument getHandle. Errors are printed and null is returned.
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
	 * Returns the first public method, inherited ones included, whose name matches and whose
	 * mapped parameters pass matchesParameters, or null.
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
	 * For a server package ending in v1_8_R3, this returns "v1_8_R3.".
	 */
	private String getVersionPrefix() {
		String name = Bukkit.getServer().getClass().getPackage().getName();
		return name.substring(name.lastIndexOf('.') + 1) + ".";
	}

	/**
	 * That prefix turns "IChatBaseComponent" into net.minecraft.server.v1_8_R3.IChatBaseComponent.
	 * A failure is printed and returns null.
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
	 * Finds only fields declared on that exact class. Access checks are lifted, and null is
	 * returned on failure.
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
	 * With no parameter types given, the first public method with the name is returned.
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
	 * Identity comparison of each position, with no subtype allowance.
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
