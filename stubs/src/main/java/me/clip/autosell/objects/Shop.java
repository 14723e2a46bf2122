// Stand-in for an AutoSell shop (what AutoSellAPI.getCurrentShop returns): its name and priority.
package me.clip.autosell.objects;

public class Shop {
	private final String name;
	private final int priority;

	public Shop(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}

	public String getName() {
		return name;
	}

	public int getPriority() {
		return priority;
	}
}
