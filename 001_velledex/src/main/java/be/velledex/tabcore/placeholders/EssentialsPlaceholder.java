/*
 * Builds the Essentials placeholder group. The constructor adds a plugin condition on Essentials,
 * attaches thirteen keyed replacers that each keep a reference to this object, and then registers
 * itself. initialize later looks up the Essentials plugin and stores it. Each replacer reads that
 * stored instance through getEssentials only when it is evaluated, so initialize must run before
 * any placeholder is resolved. The Class given to each replacer matches its result: Integer for
 * the jail count, Long for times and Boolean for flags.
 */
package be.velledex.tabcore.placeholders;

import com.earth2me.essentials.Essentials;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Essentials general placeholders
 */
public class EssentialsPlaceholder extends Placeholder {

	/**
	 * Null until initialize runs, so a replacer that reads it before then would dereference null.
	 */
	private Essentials essentials = null;

	public EssentialsPlaceholder(Plugin plugin) {
		super(plugin, "essentials");
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "Essentials");
		setDescription("Essentials plugin");
		setPluginURL("www.spigotmc.org/resources/essentials.24/");
		addPlaceholder("essentials_jails", "Essentials jails count",
				new JailCountReplacer(this, Integer.class));
		addPlaceholder("essentials_jail_timeleft", "Essentials jail time left",
				new JailTimeLeftReplacer(this, Long.class));
		addPlaceholder("essentials_vanished", "Essentials is vanish (true/false)",
				new VanishedReplacer(this, Boolean.class));
		addPlaceholder("essentials_afk", "Essentials is afk (true/false)",
				new AfkReplacer(this, Boolean.class));
		addPlaceholder("essentials_isflyclickjump",
				"Essentials is fly on click (true/false)",
				new FlyClickJumpReplacer(this, Boolean.class));
		addPlaceholder("essentials_powertoolsenabled",
				"Essentials is power tools enabled (true/false)",
				new PowerToolsReplacer(this, Boolean.class));
		addPlaceholder("essentials_canbuild",
				"Essentials user can build (true/false)",
				new CanBuildReplacer(this, Boolean.class));
		addPlaceholder("essentials_caninteractvanished",
				"Essentials user can interact vanished (true/false)",
				new CanInteractVanishedReplacer(this, Boolean.class));
		addPlaceholder("essentials_lastheal", "Essentials user last heal time",
				new LastHealReplacer(this, Long.class));
		addPlaceholder("essentials_lastonlineactivity", "Essentials user last online activity",
				new LastOnlineActivityReplacer(this, Long.class));
		addPlaceholder("essentials_lastteleport",
				"Essentials user last teleport", new LastTeleportReplacer(this, Long.class));
		addPlaceholder("essentials_lastlogin",
				"Essentials user last login", new LastLoginReplacer(this, Long.class));
		addPlaceholder("essentials_lastlogout",
				"Essentials user last logout", new LastLogoutReplacer(this, Long.class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// If no plugin by this name is loaded, Bukkit's getPlugin returns null and the field stays
		// null; a plugin of another type fails the cast.
		essentials = (Essentials) Bukkit.getServer().getPluginManager().getPlugin("Essentials");
	}

	/**
	 * A static accessor that takes the instance, so the replacers in this package can read the
	 * private field.
	 */
	static Essentials getEssentials(EssentialsPlaceholder placeholder) {
		return placeholder.essentials;
	}
}
