/*
 * Turns a maxplayers@host[:port] placeholder into the maximum player count a server reports, using
 * the ServerStatus list kept by PingerPlaceholder. A matching cached entry supplies its last
 * result. Otherwise a new status is pinged and appended so the refresh task keeps it current.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

/**
 * Replacer class to check maxplayers
 */
class MaxPlayersReplacer extends PlaceholderReplacer
{
  private final PingerPlaceholder base;

  public MaxPlayersReplacer(PingerPlaceholder base, Class dataClass)
  {
    super(dataClass);
    this.base = base;
  }

  public Integer resolveMaxPlayers(String placeholderText, OfflinePlayer p)
  {
    // Extract host from placeholder
    String host = placeholderText.toLowerCase().replace("maxplayers@", "");
    // An empty suffix or the literal * names no server, so 0 is returned.
    if (host.isEmpty() || host.equals("*"))
    {
      return 0;
    }
    int port = 25565;
    if (host.contains(":"))
    {
      String[] hostInfo = host.split(":");
      host = hostInfo[0];
      port = Integer.parseInt(hostInfo[1]);
    }
    PingerPlaceholder.ServerStatus status = base.new ServerStatus(host, port);
    if (base.getServers().contains((status)))
    {
      // Already pinged
      PingerPlaceholder.ServerStatus updatedStatus = base.getServers()
          .get(base.getServers().indexOf(status));
      if (updatedStatus.isOnline())
      {
        return updatedStatus.getMaxPlayers();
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
        return status.getMaxPlayers();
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
    return resolveMaxPlayers(placeholderText, p);
  }
}
