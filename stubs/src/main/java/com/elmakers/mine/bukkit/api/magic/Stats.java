// Stand-in for the Magic plug-in's API: the named values a mage, wand or spell holds (helper of the stand-ins beside it).
package com.elmakers.mine.bukkit.api.magic;

import java.util.HashMap;
import java.util.Map;

public abstract class Stats {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void set(String name, Object value) {
		values.put(name, value);
	}

	String getString(String name) {
		Object value = values.get(name);
		return value == null ? "" : value.toString();
	}

	float getFloat(String name) {
		Object value = values.get(name);
		return value == null ? 0 : ((Number) value).floatValue();
	}

	long getLong(String name) {
		Object value = values.get(name);
		return value == null ? 0 : ((Number) value).longValue();
	}

	boolean is(String name) {
		return Boolean.TRUE.equals(values.get(name));
	}
}
