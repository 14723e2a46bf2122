/*
 * Declares the larkspurskywars placeholder group and attaches a condition on a plugin named
 * SkyWars. The constructor stores itself in a static field, then adds the condition, description
 * and URL. It then adds ten replacers: seven that read statistics for an online player through the
 * SkyWars PlayerController, and three offline ones that query the SkyWars database directly.
 * registerPlaceHolder is called only after every replacer has been added.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class LarkspurSkyWarsPlaceholder extends Placeholder {
  /**
   * Holds the most recently constructed group and is set from the constructor through setInstance.
   */
  private static LarkspurSkyWarsPlaceholder instance = null;

  public LarkspurSkyWarsPlaceholder(Plugin plugin) {
    super(plugin, "larkspurskywars");
    setInstance(this);
    addCondition(PlaceholderCondition.PLUGIN, "SkyWars");
    setDescription("Larkspur SkyWars [Warning: Plugin is not UUID compatible]");
    setPluginURL("https://www.spigotmc.org/resources/skywars.15302/");
    addOfflinePlaceholder("larkspurskywars_player_exist",
        "Larkspur SkyWars does the player exist", true, new SkyWarsPlayerExistReplacer(this, Boolean.class));
    addPlaceholder("larkspurskywars_player_name",
        "Larkspur SkyWars game player name", new SkyWarsPlayerNameReplacer(this, String.class));
    addPlaceholder("larkspurskywars_player_gamesplayed",
        "Larkspur SkyWars games played", new LarkspurSkyWarsGamesPlayedReplacer(this, Integer.class));
    addPlaceholder("larkspurskywars_player_gameswon",
        "Larkspur SkyWars games won", new SkyWarsGamesWonReplacer(this, Integer.class));
    addPlaceholder("larkspurskywars_player_kills",
        "Larkspur SkyWars kills", new LarkspurSkyWarsKillsReplacer(this, Integer.class));
    addPlaceholder("larkspurskywars_player_score",
        "Larkspur SkyWars score", new LarkspurSkyWarsScoreReplacer(this, Integer.class));
    addPlaceholder("larkspurskywars_player_haschosenkit",
        "Larkspur SkyWars has chosen kit", new SkyWarsChosenKitReplacer(this, Boolean.class));
    addPlaceholder("larkspurskywars_player_isplaying",
        "Larkspur SkyWars is playing", new SkyWarsPlayingReplacer(this, Boolean.class));
    // The two top lists both return String arrays filled from the same top-15 score query, one
    // from its keys and one from its values.
    addOfflinePlaceholder("larkspurskywars_top_names",
        "Larkspur SkyWars top names", false, new SkyWarsTopNamesReplacer(this, String[].class));
    addOfflinePlaceholder("larkspurskywars_top_scores",
        "Larkspur SkyWars top scores", false, new SkyWarsTopScoresReplacer(this, String[].class));
    registerPlaceHolder(this);
  }

  @Override
  public void initialize() {}

  public static void setInstance(LarkspurSkyWarsPlaceholder placeholder) {
    instance = placeholder;
  }
}
