// Stand-in for Towny's Resident: a player's name, title, surname, friends and town.
package com.palmergames.bukkit.towny.object;

import java.util.ArrayList;
import java.util.List;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

public class Resident {
	private final String name;
	private final String title;
	private final String surname;
	private final List<Resident> friends = new ArrayList<Resident>();
	private Town town = null;

	public Resident(String name, String title, String surname) {
		this.name = name;
		this.title = title;
		this.surname = surname;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getSurname() {
		return surname;
	}

	public String getChatFormattedName() {
		return (title + " " + name + " " + surname).trim();
	}

	public List<Resident> getFriends() {
		return friends;
	}

	public void setTown(Town town) {
		this.town = town;
	}

	public Town getTown() throws NotRegisteredException {
		if (town == null)
			throw new NotRegisteredException(name + " doesn't belong to any town.");
		return town;
	}
}
