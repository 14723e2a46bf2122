// Stand-in for Nicky's nick database: the nicknames by player uuid.
package io.loyloy.nicky.databases;

import java.util.HashMap;
import java.util.Map;

public class NickDatabase {
	private final Map<String, String> nicks = new HashMap<String, String>();

	public void uploadNick(String uuid, String nick) {
		nicks.put(uuid, nick);
	}

	public String downloadNick(String uuid) {
		return nicks.get(uuid);
	}
}
