// Stand-in for the SkillAPI plug-in's API: a player's accounts, one of them active.
package com.sucy.skill.api.player;

import java.util.HashMap;
import java.util.Map;

public class PlayerAccounts {
	private final Map<Integer, PlayerData> accounts = new HashMap<Integer, PlayerData>();
	private final int accountLimit;
	private int activeId = 1;

	public PlayerAccounts(int accountLimit) {
		this.accountLimit = accountLimit;
	}

	public PlayerData getActiveData() {
		PlayerData data = accounts.get(activeId);
		if (data == null) {
			data = new PlayerData();
			accounts.put(activeId, data);
		}
		return data;
	}

	public int getActiveId() {
		return activeId;
	}

	public int getAccountLimit() {
		return accountLimit;
	}
}
