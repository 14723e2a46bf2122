/*
 * Turns an isonline@host[:port] placeholder into true or false from the ServerStatus list shared
 * through PingerPlaceholder. A matching cached entry supplies its last online flag. Otherwise a
 * fresh status is pinged and appended for later refreshes.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

/**
 * Class to check online status
 */
class OnlineReplacer extends PlaceholderReplacer
{
  private final PingerPlaceholder base;

  public OnlineReplacer(PingerPlaceholder base, Class dataClass)
  {
    super(dataClass);
    this.base = base;
  }

  public Boolean resolveOnline(String placeholderText, OfflinePlayer p)
  {
    // Extract host from placeholder
    String host = placeholderText.toLowerCase().replace("isonline@", "");
    // An empty host or the bare * wildcard cannot be pinged, so it counts as offline.
    if (host.isEmpty() || host.equals("*"))
    {
      return false;
    }
    int port = 25565;
    if (host.contains(":"))
    {
      String[] hostInfo = host.split(":");
      host = hostInfo[0];
      port = Integer.parseInt(hostInfo[1]);
    }
    PingerPlaceholder.ServerStatus status = base.new ServerStatus(host, port);
    // contains and indexOf match through ServerStatus.equals on host and port; since the port
    // defaults to 25565, isonline@a and isonline@a:25565 hit the same entry.
    if (base.getServers().contains((status)))
    {
      // Already pinged
      PingerPlaceholder.ServerStatus updatedStatus = base.getServers()
          .get(base.getServers().indexOf(status));
      if (updatedStatus.isOnline())
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      status.refresh();
      base.getServers().add(status);
      if (status.isOnline())
      {
        return true;
      }
      else
      {
        return false;
      }
    }

  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveOnline(placeholderText, p);
  }
}
