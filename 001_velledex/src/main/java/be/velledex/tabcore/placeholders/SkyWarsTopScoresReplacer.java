/*
 * Produces the top 15 SkyWars scores as a String array, read from the values of the same top-score
 * query whose keys SkyWarsTopNamesReplacer turns into names. The given player plays no part in the
 * result.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;
import vc.pvp.skywars.SkyWars;

class SkyWarsTopScoresReplacer extends PlaceholderReplacer<String[]> {
  SkyWarsTopScoresReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public String[] getTopScores(String identifier, OfflinePlayer player) {
    Map topScore = SkyWars.getDB().getTopScore(15);
    List scores = new ArrayList();
    Iterator iterator = topScore.values().iterator();
    while (iterator.hasNext()) {
      // Each map value must be an Integer; it is unboxed and written as decimal text, for example
      // 1250 becomes "1250".
      int score = ((Integer)iterator.next()).intValue();
      scores.add(String.valueOf(score));
    }
    return ListConverter.toStringArray(scores);
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getTopScores(identifier, player);
  }
}
