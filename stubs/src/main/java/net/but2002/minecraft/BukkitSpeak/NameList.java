// Stand-in for BukkitSpeak's lists of TeamSpeak channels and clients: names by TeamSpeak id.
package net.but2002.minecraft.BukkitSpeak;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NameList {
	private final Map<Integer, String> names = new TreeMap<Integer, String>();

	public void add(int id, String name) {
		names.put(id, name);
	}

	public int size() {
		return names.size();
	}

	public List<String> getChannelNames() {
		return new ArrayList<String>(names.values());
	}

	public List<String> getClientNames() {
		return new ArrayList<String>(names.values());
	}
}
