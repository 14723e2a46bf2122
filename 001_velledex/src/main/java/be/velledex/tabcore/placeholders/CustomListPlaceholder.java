/*
 * Exposes the lists and flags held by the CustomList plugin as offline placeholders. Each list is
 * offered as a String array, as a comma-joined string and as a count, and two enabled flags are
 * offered as booleans. Every replacer reads its data from the shared core field when called, so
 * results follow the plugin's current lists. initialize must run before any replacer is called,
 * because core stays null until then.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import me.wpm.customlist.Core;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.net.ListConverter;

public class CustomListPlaceholder extends Placeholder {
	/**
	 * The CustomList plugin instance, filled in by initialize. Every replacer below dereferences
	 * it without a null check, so a call made while it is still null throws NullPointerException.
	 */
	private Core core = null;

	public CustomListPlaceholder(Plugin plugin) {
		super(plugin, "customlist");
		// Ties this placeholder set to a plugin named CustomList, the same name initialize looks
		// up.
		addCondition(PlaceholderCondition.PLUGIN, "CustomList");
		setDescription("WPM CustomList");
		setPluginURL("https://www.spigotmc.org/resources/customlist.11708/");

		// Each array replacer returns null when the plugin's list is null. Otherwise it hands the
		// raw list to ListConverter to turn it into a String[].
		addOfflinePlaceholder("customlist_donorlist", "CustomList donor list", false,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getDonorList(String processingText, OfflinePlayer p) {
						ArrayList lst = core.donorslist;
						if (lst == null) {
							return null;
						}
						return ListConverter.toStringArray(lst);
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getDonorList(processingText, player);
					}
				});

		// Same pattern for the famous list: null when the plugin has no list, otherwise its
		// entries as an array.
		addOfflinePlaceholder("customlist_famouslist", "CustomList famous list", false,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getFamousList(String processingText, OfflinePlayer p) {
						ArrayList lst = core.famous;
						if (lst == null) {
							return null;
						}
						return ListConverter.toStringArray(lst);
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getFamousList(processingText, player);
					}
				});

		// Hiding list as an array, with the same null rule.
		addOfflinePlaceholder("customlist_hidinglist", "CustomList hiding list", false,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getHidingList(String processingText, OfflinePlayer p) {
						ArrayList lst = core.hiding;
						if (lst == null) {
							return null;
						}
						return ListConverter.toStringArray(lst);
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getHidingList(processingText, player);
					}
				});

		// Staff list as an array, with the same null rule.
		addOfflinePlaceholder("customlist_stafflist", "CustomList staff list", false,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getStaffList(String processingText, OfflinePlayer p) {
						ArrayList lst = core.staff;
						if (lst == null) {
							return null;
						}
						return ListConverter.toStringArray(lst);
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getStaffList(processingText, player);
					}
				});

		// Youtuber list as an array, with the same null rule.
		addOfflinePlaceholder("customlist_youtuberlist", "CustomList youtuber list", false,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getYoutuberList(String processingText, OfflinePlayer p) {
						ArrayList lst = core.youtuber;
						if (lst == null) {
							return null;
						}
						return ListConverter.toStringArray(lst);
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getYoutuberList(processingText, player);
					}
				});

		// The two flag replacers return the plugin's field as it is, with no conversion.
		addOfflinePlaceholder("customlist_famousenabled", "CustomList famous list enabled", false,
				new PlaceholderReplacer<Boolean>(Boolean.class) {
					public Boolean getFamousEnabled(String processingText, OfflinePlayer p) {
						return core.famousEnabled;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getFamousEnabled(processingText, player);
					}
				});
		addOfflinePlaceholder("customlist_youtuberenabled", "CustomList Youtuber list enabled",
				false, new PlaceholderReplacer<Boolean>(Boolean.class) {
					public Boolean getYoutuberEnabled(String processingText, OfflinePlayer p) {
						return core.youtuberEnabled;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getYoutuberEnabled(processingText, player);
					}
				});
		// Each formatted replacer joins a list with ", " between entries and no trailing
		// separator. ["a", "b", "c"] gives "a, b, c", a one-entry list gives just that entry, an
		// empty list gives "" and a null list gives null.
		addOfflinePlaceholder("customlist_donorlist_formatted", "CustomList famous list formatted comma", false,
				new PlaceholderReplacer<String>(String.class) {
					public String getDonorListFormatted(String processingText, OfflinePlayer p) {
						List<String> lst = core.donorslist;
						if (lst == null) {
							return null;
						}
						String result = "";
						// The first entry is taken alone so the loop can put the separator before
						// each later one.
						if (lst.size() > 0) {
							result = lst.get(0);
						}
						for (int i = 1; i < lst.size(); i++) {
							result += ", " + lst.get(i);
						}
						return result;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getDonorListFormatted(processingText, player);
					}
				});
		// Same join for the famous list.
		addOfflinePlaceholder("customlist_famouslist_formatted", "CustomList famous list formatted comma", false,
				new PlaceholderReplacer<String>(String.class) {
					public String getFamousListFormatted(String processingText, OfflinePlayer p) {
						List<String> lst = core.famous;
						if (lst == null) {
							return null;
						}
						String result = "";
						if (lst.size() > 0) {
							result = lst.get(0);
						}
						for (int i = 1; i < lst.size(); i++) {
							result += ", " + lst.get(i);
						}
						return result;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getFamousListFormatted(processingText, player);
					}
				});
		// Same join for the hiding list.
		addOfflinePlaceholder("customlist_hidinglist_formatted", "CustomList hiding list formatted comma", false,
				new PlaceholderReplacer<String>(String.class) {
					public String getHidingListFormatted(String processingText, OfflinePlayer p) {
						List<String> lst = core.hiding;
						if (lst == null) {
							return null;
						}
						String result = "";
						if (lst.size() > 0) {
							result = lst.get(0);
						}
						for (int i = 1; i < lst.size(); i++) {
							result += ", " + lst.get(i);
						}
						return result;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getHidingListFormatted(processingText, player);
					}
				});
		// Same join for the staff list.
		addOfflinePlaceholder("customlist_stafflist_formatted", "CustomList staff list formatted comma", false,
				new PlaceholderReplacer<String>(String.class) {
					public String getStaffListFormatted(String processingText, OfflinePlayer p) {
						List<String> lst = core.staff;
						if (lst == null) {
							return null;
						}
						String result = "";
						if (lst.size() > 0) {
							result = lst.get(0);
						}
						for (int i = 1; i < lst.size(); i++) {
							result += ", " + lst.get(i);
						}
						return result;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getStaffListFormatted(processingText, player);
					}
				});
		// Same join for the youtuber list.
		addOfflinePlaceholder("customlist_youtuberlist_formatted", "CustomList youtuber list formatted comma", false,
				new PlaceholderReplacer<String>(String.class) {
					public String getYoutuberListFormatted(String processingText, OfflinePlayer p) {
						List<String> lst = core.youtuber;
						if (lst == null) {
							return null;
						}
						String result = "";
						if (lst.size() > 0) {
							result = lst.get(0);
						}
						for (int i = 1; i < lst.size(); i++) {
							result += ", " + lst.get(i);
						}
						return result;
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getYoutuberListFormatted(processingText, player);
					}
				});
		// Count replacers report 0 for a null list, unlike the array and formatted ones, which
		// return null. A count is therefore always a number.
		addOfflinePlaceholder("customlist_youtuberlist_count", "CustomList youtuber list count", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getYoutuberCount(String processingText, OfflinePlayer p) {
						List<String> lst = core.youtuber;
						if (lst == null) {
							return 0;
						}
						return lst.size();
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getYoutuberCount(processingText, player);
					}
				});
		// Donor list size, with 0 when the list is null.
		addOfflinePlaceholder("customlist_donorlist_count", "CustomList youtuber list count", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getDonorCount(String processingText, OfflinePlayer p) {
						List<String> lst = core.donorslist;
						if (lst == null) {
							return 0;
						}
						return lst.size();
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getDonorCount(processingText, player);
					}
				});
		// Famous list size, with 0 when the list is null.
		addOfflinePlaceholder("customlist_famouslist_count", "CustomList famous list count", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getFamousCount(String processingText, OfflinePlayer p) {
						List<String> lst = core.famous;
						if (lst == null) {
							return 0;
						}
						return lst.size();
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getFamousCount(processingText, player);
					}
				});
		// Hiding list size, with 0 when the list is null.
		addOfflinePlaceholder("customlist_hidinglist_count", "CustomList hiding list count", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getHidingCount(String processingText, OfflinePlayer p) {
						List<String> lst = core.hiding;
						if (lst == null) {
							return 0;
						}
						return lst.size();
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getHidingCount(processingText, player);
					}
				});
		// Staff list size, with 0 when the list is null.
		addOfflinePlaceholder("customlist_stafflist_count", "CustomList staff list count", false,
				new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getStaffCount(String processingText, OfflinePlayer p) {
						List<String> lst = core.staff;
						if (lst == null) {
							return 0;
						}
						return lst.size();
					}

					@Override
					public Object getResult(String processingText, OfflinePlayer player) {
						return getStaffCount(processingText, player);
					}
				});
		// Registration comes after every replacer has been added.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Looks up the loaded plugin by name and casts it to Core. A missing plugin leaves core
		// null, and a plugin of another type under that name throws ClassCastException here.
		core = (Core) Bukkit.getPluginManager().getPlugin("CustomList");
	}

}
