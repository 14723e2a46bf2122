/*
 * Lists the names of the top 15 SkyWars scorers as a String array, built from the key set of the
 * map that the database's top-score query returns.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;
import vc.pvp.skywars.SkyWars;

class SkyWarsTopNamesReplacer extends PlaceholderReplacer<String[]> {
  SkyWarsTopNamesReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public String[] getTopNames(String identifier, OfflinePlayer player) {
    // The names appear in the map's own iteration order, and the given player plays no part in the
    // result.
    List names = new ArrayList(SkyWars.getDB().getTopScore(15).keySet());
    return ListConverter.toStringArray(names);
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getTopNames(identifier, player);
  }
}
