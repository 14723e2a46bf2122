/*
 * Checks whether uSkyBlock knows the challenge named in the placeholder, using a PlayerInfo built
 * from the offline player's name and UUID.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockChallengeExistsReplacer extends PlaceholderReplacer {
  UskyblockChallengeExistsReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Boolean hasChallenge(String identifier, OfflinePlayer player) {
    PlayerInfo playerInfo = new PlayerInfo(player.getName(), player.getUniqueId());
    // The challenge name is whatever is left once the prefix is removed. For example,
    // uskyblock_challenge_exists:builder gives builder. replace removes every occurrence of the
    // prefix, not only the leading one.
    String challenge = identifier.replace("uskyblock_challenge_exists:", "");
    return Boolean.valueOf(playerInfo.getChallenge(challenge) != null);
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return hasChallenge(identifier, player);
  }
}
