/*
 * Exposes per-player Essentials data as placeholders, plus a server-wide jail count. The
 * constructor only registers keys and a plugin condition on "Essentials". initialize() later fills
 * a shared field with the Essentials instance, and every replacer reads that field. initialize()
 * must therefore run before any value is requested. Each replacer asks Essentials for the player's
 * user record and turns one field of it into text.
 */
package be.velledex.tabcore.placeholders;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class EssentialsPlaceholder extends Placeholder {
	/**
	 * Null until initialize() runs; the replacers dereference it without a check.
	 */
	private Essentials essentialsPlugin = null;

	public EssentialsPlaceholder(Plugin plugin) {
		super(plugin, "essentials");
		// Declares that this group depends on the plugin named "Essentials".
		addCondition(PlaceholderCondition.PLUGIN, "Essentials");
		setDescription("Essentials plugin (www.spigotmc.org/resources/essentials.24/)");

		addPlaceholder("essentials_jails", "Essentials jails count", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				// The player argument is not used, so every player sees the same number.
				return essentialsPlugin.getJails().getCount() + "";
			}

		});
		addPlaceholder("essentials_jail_timeleft", "Essentials jail time left", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				// The same lookup pattern is used by all per-player keys: fetch the user record on
				// each call, read one field and convert it to text.
				User u = essentialsPlugin.getUser(player);
				// A player who is not jailed reads "0", whatever timeout value the record holds.
				if (!u.isJailed())
					return "0";
				return u.getJailTimeout() + "";
			}

		});

		addPlaceholder("essentials_vanished", "Essentials is vanish (true/false)", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				return String.valueOf(essentialsPlugin.getUser(player).isVanished());
			}

		});
		addPlaceholder("essentials_afk", "Essentials is afk (true/false)", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				return String.valueOf(essentialsPlugin.getUser(player).isAfk());
			}

		});
		addPlaceholder("essentials_isflyclickjump", "Essentials is fly on click (true/false)",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						return String.valueOf(essentialsPlugin.getUser(player).isFlyClickJump());
					}

				});
		addPlaceholder("essentials_powertoolsenabled", "Essentials is power tools enabled (true/false)",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						return String.valueOf(essentialsPlugin.getUser(player).arePowerToolsEnabled());
					}

				});
		addPlaceholder("essentials_canbuild", "Essentials user can build (true/false)",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						return String.valueOf(essentialsPlugin.getUser(player).canBuild());
					}

				});
		addPlaceholder("essentials_caninteractvanished", "Essentials user can interact vanished (true/false)",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						return String.valueOf(essentialsPlugin.getUser(player).canInteractVanished());
					}

				});
		addPlaceholder("essentials_lastheal", "Essentials user last heal time", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				// The timestamp keys return the raw long from the user record as text, with no
				// date formatting.
				return String.valueOf(essentialsPlugin.getUser(player).getLastHealTimestamp());
			}

		});
		addPlaceholder("essentials_lastonlineactivity", "Essentials user last online activity",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						return String.valueOf(essentialsPlugin.getUser(player).getLastOnlineActivity());
					}

				});
		addPlaceholder("essentials_lastteleport", "Essentials user last teleport", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				return String.valueOf(essentialsPlugin.getUser(player).getLastTeleportTimestamp());
			}

		});
		addPlaceholder("essentials_lastlogin", "Essentials user last login", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				return String.valueOf(essentialsPlugin.getUser(player).getLastLogin());
			}

		});
		addPlaceholder("essentials_lastlogout", "Essentials user last logout", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				return String.valueOf(essentialsPlugin.getUser(player).getLastLogout());
			}

		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Looked up by name on each initialize() and cast directly, so a plugin registered as
		// "Essentials" must be this class.
		essentialsPlugin = (Essentials) Bukkit.getServer().getPluginManager().getPlugin("Essentials");
	}

}
