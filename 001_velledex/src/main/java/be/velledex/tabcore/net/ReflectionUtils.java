package be.velledex.tabcore.net;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;

public abstract class ReflectionUtils {
	private static final Map<Class<?>, Class<?>> primitiveWrappers;

	static {
		primitiveWrappers = new HashMap<Class<?>, Class<?>>();
		primitiveWrappers.put(Byte.class, Byte.TYPE);
		primitiveWrappers.put(Short.class, Short.TYPE);
		primitiveWrappers.put(Integer.class, Integer.TYPE);
		primitiveWrappers.put(Long.class, Long.TYPE);
		primitiveWrappers.put(Character.class, Character.TYPE);
		primitiveWrappers.put(Float.class, Float.TYPE);
		primitiveWrappers.put(Double.class, Double.TYPE);
		primitiveWrappers.put(Boolean.class, Boolean.TYPE);
	}

	private static Class<?> toPrimitive(final Class<?> clazz) {
		return primitiveWrappers.containsKey(clazz) ? primitiveWrappers
				.get(clazz) : clazz;
	}

	private static Class<?>[] toPrimitives(final Class<?>[] classes) {
		final int length = (classes != null) ? classes.length : 0;
		final Class[] primitives = new Class[length];
		for (int i = 0; i < length; ++i) {
			primitives[i] = toPrimitive(classes[i]);
		}
		return (Class<?>[]) primitives;
	}

	private static boolean parametersAssignable(final Class<?>[] ptCompareTo,
			final Class<?>[] ptRequested) {
		if (ptCompareTo.length != ptRequested.length) {
			return false;
		}
		for (int i = 0; i < ptCompareTo.length; ++i) {
			if (!ptCompareTo[i].equals(ptRequested[i])
					&& !ptCompareTo[i].isAssignableFrom(ptRequested[i])) {
				return false;
			}
		}
		return true;
	}

	public static Class<?> loadClassAt(String shortName,
			PackageLocation location, String extra)
			throws ClassNotFoundException {

		return Class.forName(location
				+ ((extra != null && extra.length() > 0) ? (StringDecryptor
						.decrypt("") + extra) : "") + StringDecryptor.decrypt("")
				+ shortName);
	}

	public static Class<?> tryLoadClassAt(String shortName,
			PackageLocation location) {
		try {
			return loadClassAt(shortName, location, null);
		} catch (Exception exc) {
		}
		return null;
	}

	public static Class<?> loadClassFromPackage(String shortName,
			String packageBaseNMS) throws ClassNotFoundException {
		return Class.forName(packageBaseNMS + StringDecryptor.decrypt("") + shortName);
	}

	/**
	 * Invokes a public no-argument method on the given object
	 * 
	 * @param object
	 *            Target object
	 * @return Result of the call, or null when it fails
	 */
	public static Object invokeNoArgMethod(Object object) {
		try {
			Method method = findMethod(StringDecryptor.decrypt(""),
					object.getClass());
			return method.invoke(object);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Finds a public method by name whose parameter types accept the given
	 * ones, comparing wrapper types as primitives
	 * 
	 * @param methodName
	 *            Method name
	 * @param clazz
	 *            Class to search
	 * @param params
	 *            Requested parameter types
	 * @return Matching method, or null
	 */
	public static Method findMethod(String methodName, Class<?> clazz,
			Class<?>... params) {
		Class<?>[] primitives = toPrimitives(params);
		for (final Method method : clazz.getMethods()) {
			final Class<?>[] methodPrimitives = toPrimitives(method
					.getParameterTypes());
			if (method.getName().equals(methodName)
					&& parametersAssignable(methodPrimitives, primitives)) {
				return method;
			}
		}
		return null;
	}

	public static Field findDeclaredField(String name, Class<?> clazz)
			throws NoSuchFieldException {
		return clazz.getDeclaredField(name);
	}

	public static Object getFieldValue(String name, Object instance)
			throws IllegalAccessException, NoSuchFieldException {
		final Field field = findDeclaredField(name, instance.getClass());
		if (!field.isAccessible()) {
			field.setAccessible(true);
		}
		return field.get(instance);
	}

	public static Object getFieldValueFrom(String name, Object instance,
			Class<?> clazz) throws IllegalAccessException, NoSuchFieldException {
		final Field field = findDeclaredField(name, clazz);
		if (!field.isAccessible()) {
			field.setAccessible(true);
		}
		return field.get(instance);
	}

	public static void setFieldValue(String name, Object newValue,
			Object instance) throws IllegalAccessException,
			NoSuchFieldException {
		final Field field = findDeclaredField(name, instance.getClass());
		if (!field.isAccessible()) {
			field.setAccessible(true);
		}
		field.set(instance, newValue);
	}

	public static String getServerVersionPackage() {
		String packageVer = Bukkit.getServer().getClass().getPackage()
				.getName();
		return packageVer.substring(packageVer.lastIndexOf('.') + 1)
				+ StringDecryptor.decrypt("");
	}

	public static Class<?> getNmsClass(String suffix) {
		String fullName = StringDecryptor.decrypt("") + getServerVersionPackage()
				+ suffix;
		Class<?> c = null;
		try {
			c = Class.forName(fullName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}

	public static Class<?> getObcClass(String suffix) {
		String fullName = StringDecryptor.decrypt("") + getServerVersionPackage()
				+ suffix;
		Class<?> c = null;
		try {
			c = Class.forName(fullName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}

	public static Field getAccessibleField(Class<?> clazz, String name) {
		try {
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Method getAccessibleMethod(Class<?> clazz, String name,
			Class<?>... args) {
		for (Method m : clazz.getMethods()) {
			if (m.getName().equals(name)
					&& (args.length == 0 || typesEqual(args,
							m.getParameterTypes()))) {
				m.setAccessible(true);
				return m;
			}
		}
		return null;
	}

	public static boolean typesEqual(Class<?>[] left, Class<?>[] right) {
		boolean b = true;
		if (left.length != right.length) {
			return false;
		}
		for (int i = 0; i < left.length; i++) {
			if (left[i] != right[i]) {
				b = false;
				break;
			}
		}
		return b;
	}
}
