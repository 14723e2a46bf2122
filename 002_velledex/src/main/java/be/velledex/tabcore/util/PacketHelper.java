package be.velledex.tabcore.util;

import be.velledex.tabcore.net.PackageLocation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;

public abstract class PacketHelper {
	private static final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<>();
	static {
		wrapperToPrimitive.put(Byte.class, byte.class);
		wrapperToPrimitive.put(Short.class, short.class);
		wrapperToPrimitive.put(Integer.class, int.class);
		wrapperToPrimitive.put(Long.class, long.class);
		wrapperToPrimitive.put(Character.class, char.class);
		wrapperToPrimitive.put(Float.class, float.class);
		wrapperToPrimitive.put(Double.class, double.class);
		wrapperToPrimitive.put(Boolean.class, boolean.class);
	}

	private static Class<?> unwrapPrimitive(Class<?> clazz) {
		return wrapperToPrimitive.containsKey(clazz) ? wrapperToPrimitive.get(clazz) : clazz;
	}

	private static Class<?>[] unwrapAll(Class<?>[] arr) {
		int len = arr != null ? arr.length : 0;
		Class<?>[] newArr = new Class[len];
		for (int i = 0; i < len; i++) {
			Class<?> b = arr[i];
			newArr[i] = unwrapPrimitive(b);
		}
		return newArr;
	}

	private static boolean paramsMatch(Class<?>[] superParams, Class<?>[] subParams) {
		if (superParams.length != subParams.length)
			return false;

		for (int i = 0; i < superParams.length; i++)
			if (!superParams[i].equals(subParams[i]) && !superParams[i].isAssignableFrom(subParams[i]))
				return false;

		return true;
	}

	/**
	 * Loads the specified class.
	 * 
	 * @param name
	 *            Name
	 * @param type
	 *            Class type
	 * @param parent
	 *            Sub type class
	 * @return Loaded class
	 * @throws ClassNotFoundException
	 *             Class not found
	 */
	public static Class<?> loadClass(String name, PackageLocation type, String parent) throws ClassNotFoundException {
		return Class.forName((type) + ((parent != null && parent.length() > 0)
				? StringDecryptor.decrypt("") + parent : "") + StringDecryptor.decrypt("") + name);
	}

	/**
	 * Loads the specified class quiet.
	 * 
	 * @param name
	 *            Name
	 * @param type
	 *            Class type
	 * @return Loaded class, or null if it could not be loaded
	 */
	public static Class<?> loadClassQuiet(String name, PackageLocation type) {
		try {
			return loadClass(name, type, null);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Invokes a fixed no-argument method on the provided object.
	 * 
	 * @param obj
	 *            The object to invoke the method on.
	 * @return The result, or null on failure.
	 */
	public static Object invokeNamedMethod(Object obj) {
		try {
			return findMethod(StringCipher.decrypt(""), obj.getClass()).invoke(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public static Method findMethod(String methodName, Class<?> objClass, Class<?>... params) {
		Class<?>[] unwrappedParams = unwrapAll(params);

		for (Method curMethod : objClass.getMethods()) {
			Class<?>[] curUnwrappedParams = unwrapAll(curMethod.getParameterTypes());
			if (curMethod.getName().equals(methodName) && paramsMatch(curUnwrappedParams, unwrappedParams))
				return curMethod;
		}
		return null;
	}

	public static Field findDeclaredField(String fieldName, Class<?> objClass) throws NoSuchFieldException {
		return objClass.getDeclaredField(fieldName);
	}

	public static Object getFieldValue(String fieldName, Object obj)
			throws IllegalAccessException, NoSuchFieldException {
		Field field = findDeclaredField(fieldName, obj.getClass());
		field.setAccessible(true);
		return field.get(obj);
	}

	public static Object getFieldValueFrom(String fieldName, Object obj, Class<?> objClass)
			throws IllegalAccessException, NoSuchFieldException {
		Field field = findDeclaredField(fieldName, objClass);
		field.setAccessible(true);
		return field.get(obj);
	}

	public static void setFieldValue(String fieldName, Object value, Object obj)
			throws IllegalAccessException, NoSuchFieldException {
		Field field = findDeclaredField(fieldName, obj.getClass());
		field.setAccessible(true);
		field.set(obj, value);
	}

	/**
	 * Gets the server version
	 * 
	 * @return Server version
	 */
	public static String getServerVersion() {
		String packageName = Bukkit.getServer().getClass().getPackage().getName();
		String version = packageName.substring(packageName.lastIndexOf('.') + 1) + StringDecryptor.decrypt("");

		return version;
	}

	/**
	 * Gets a class from a prefix, the server version and the class name.
	 * 
	 * @param className
	 *            The class name appended after the server version.
	 * @return The class, or null.
	 */
	public static Class<?> getPrimaryVersionedClass(String className) {
		String name = StringCipher.decrypt("") + getServerVersion() + className;

		Class<?> clazz = null;
		try {
			clazz = Class.forName(name);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return clazz;
	}

	/**
	 * Gets a class from a second prefix, the server version and the class
	 * name.
	 *
	 * @param className
	 *            The class name appended after the server version.
	 * @return The class, or null.
	 */
	public static Class<?> getSecondaryVersionedClass(String className) {
		String name = StringDecryptor.decrypt("") + getServerVersion() + className;

		Class<?> clazz = null;
		try {
			clazz = Class.forName(name);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return clazz;
	}

	/**
	 * Get a field that is accessible, no matter what.
	 *
	 * @param cls
	 *            The class that has the field.
	 * @param name
	 *            The name of the field.
	 * @return The field, or null.
	 */
	public static Field findAccessibleField(Class<?> cls, String name) {
		try {
			Field field = cls.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Get a method that is accessible, no matter what.
	 *
	 * @param cls
	 *            The class that has the method.
	 * @param name
	 *            The name of the method. Example: open
	 * @param params
	 *            All params the method has. Example: String.class Entity.class
	 *            Attribute.class [etc.]
	 * @return The method, or null.
	 */
	public static Method findAccessibleMethod(Class<?> cls, String name, Class<?>... params) {
		Method method = null;
		for (Method method2 : cls.getMethods()) {
			if (method2.getName().equals(name)) {
				if (params.length == 0 || paramsEqual(params, method2.getParameterTypes())) {
					method = method2;
					method.setAccessible(true);
					break;
				}
			}
		}
		return method;
	}

	public static boolean paramsEqual(Class<?>[] a, Class<?>[] b) {
		if (a.length != b.length) {
			return false;
		}
		boolean equal = true;
		for (int i = 0; i < a.length; i++) {
			if (a[i] != b[i]) {
				equal = false;
				break;
			}
		}
		return equal;
	}

}
