/*
 * Reports the numeric status that uSkyBlock's checkChallenge gives for a player's challenge, using
 * a PlayerInfo built from the offline player's name and UUID.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockChallengeStatusReplacer extends PlaceholderReplacer {
  UskyblockChallengeStatusReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Integer checkChallengeStatus(String identifier, OfflinePlayer player) {
    PlayerInfo playerInfo = new PlayerInfo(player.getName(), player.getUniqueId());
    // Everything after the prefix is the challenge name. For example,
    // uskyblock_challenge_status:builder checks the challenge builder.
    String challenge = identifier.replace("uskyblock_challenge_status:", "");
    return Integer.valueOf(playerInfo.checkChallenge(challenge));
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return checkChallengeStatus(identifier, player);
  }
}
