// Stand-in for the Heroes plug-in's API: a party of heroes with its leader.
package com.herocraftonline.heroes.characters.party;

import java.util.LinkedHashSet;
import java.util.Set;

import com.herocraftonline.heroes.characters.Hero;

public class HeroParty {
	private final Hero leader;
	private final Set<Hero> members = new LinkedHashSet<Hero>();
	private boolean noPvp = true;

	public HeroParty(Hero leader) {
		this.leader = leader;
		addMember(leader);
	}

	public void addMember(Hero hero) {
		members.add(hero);
		hero.setParty(this);
	}

	public Hero getLeader() {
		return leader;
	}

	public Set<Hero> getMembers() {
		return members;
	}

	public boolean isNoPvp() {
		return noPvp;
	}

}
