// Stand-in for the mcMMO plug-in's API: a party levels up.
package com.gmail.nossr50.events.party;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import com.gmail.nossr50.datatypes.party.Party;

public class McMMOPartyLevelUpEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Party party;

	public McMMOPartyLevelUpEvent(Party party) {
		this.party = party;
	}

	public Party getParty() {
		return party;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
