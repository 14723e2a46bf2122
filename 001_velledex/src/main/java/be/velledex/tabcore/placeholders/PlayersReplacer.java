/*
 * Turns a players@host[:port] placeholder into the current player count a server reports. It
 * reuses the cached ServerStatus list held by PingerPlaceholder, or pings and appends a new entry
 * when the host and port are not listed yet.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

/**
 * Class to check player count
 */
class PlayersReplacer extends PlaceholderReplacer
{
  private final PingerPlaceholder base;

  public PlayersReplacer(PingerPlaceholder base, Class dataClass)
  {
    super(dataClass);
    this.base = base;
  }

  public Integer resolvePlayers(String placeholderText, OfflinePlayer p)
  {
    // Extract host from placeholder
    String host = placeholderText.toLowerCase().replace("players@", "");
    // No server is named, so the count is 0.
    if (host.isEmpty() || host.equals("*"))
    {
      return 0;
    }
    int port = 25565;
    if (host.contains(":"))
    {
      String[] hostInfo = host.split(":");
      host = hostInfo[0];
      // Throws NumberFormatException when the text after the colon is not a number.
      port = Integer.parseInt(hostInfo[1]);
    }
    PingerPlaceholder.ServerStatus status = base.new ServerStatus(host, port);
    if (base.getServers().contains((status)))
    {
      // Already pinged
      PingerPlaceholder.ServerStatus updatedStatus = base.getServers()
          .get(base.getServers().indexOf(status));
      // An offline entry holds -1 as its count, so 0 is returned in place of that marker.
      if (updatedStatus.isOnline())
      {
        return updatedStatus.getPlayerCount();
      }
      else
      {
        return 0;
      }
    }
    else
    {
      status.refresh();
      base.getServers().add(status);
      if (status.isOnline())
      {
        return status.getPlayerCount();
      }
      else
      {
        return 0;
      }
    }

  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolvePlayers(placeholderText, p);
  }
}
