/*
 * Provides the pinger placeholder group, which reports the player counts and online state of other
 * servers by host and port. It owns a synchronized list of ServerStatus entries that
 * MaxPlayersReplacer, PlayersReplacer and OnlineReplacer read and append to. When a plugin is
 * given, it also schedules an asynchronous RefreshTask that re-pings every listed entry on an
 * interval read from config. Replacers therefore answer from each entry's last ping between
 * refreshes.
 */
package be.velledex.tabcore.placeholders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import be.velledex.tabcore.net.LicenseChecker;

import org.bukkit.plugin.Plugin;

public class PingerPlaceholder extends Placeholder
{
  private int interval = 20;
  /**
   * Wrapped with Collections.synchronizedList because the refresh task reads it on an asynchronous
   * scheduler thread while replacers add entries.
   */
  private List<ServerStatus> servers = Collections
      .synchronizedList(new ArrayList<ServerStatus>());

  public PingerPlaceholder(Plugin plugin)
  {
    super(plugin, "pinger", 3);
    setDescription("Pinger placeholders");
    addOfflinePlaceholder("maxplayers@*",
        "Check the amount of players on a server: {maxplayers@mc.example:25565}",
        false, new MaxPlayersReplacer(this, Integer.class));
    addOfflinePlaceholder("players@*",
        "Check the amount of players on a server: {players@mc.example:25565}",
        false, new PlayersReplacer(this, Integer.class));
    addOfflinePlaceholder("isonline@*",
        "Check if a server is online: {isonline@mc.example:25565}", false,
        new OnlineReplacer(this, Boolean.class)
            .setDefaultTrueOutput("&a&lONLINE")
            .setDefaultFalseOutput("&c&lOFFLINE"));
    generateConfig();
    getConfigBuilder()
        .addComment(" Refresh interval of player count (in ticks)");
    getConfigBuilder().addDefault("interval", 100);
    registerPlaceHolder(this);

    // With a null plugin, no config interval is read and no refresh task is scheduled.
    if (plugin != null)
    {
      int interval = getConfig().getInt("interval");
      // A config value of -1 turns periodic refreshing off; any other value at or below 0 falls
      // back to 20 ticks (0 or -5 both become 20), while the default 100 is used as is.
      if (interval != -1)
      {
        if (interval <= 0)
        {
          interval = 20;
        }
        setInterval(interval);
        // The first run starts with no delay, then the task repeats every interval ticks off the
        // main thread.
        plugin.getServer().getScheduler().runTaskTimerAsynchronously(plugin,
            new RefreshTask(), 0L, interval);
      }
    }

  }

  @Override
  public void initialize()
  {}

  public void setInterval(int interval)
  {
    this.interval = interval;
  }

  List<ServerStatus> getServers()
  {
    return servers;
  }

  class RefreshTask implements Runnable
  {
    @Override
    public void run()
    {
      // Iterate over a copy, the replacers may add servers meanwhile
      for (ServerStatus status : new ArrayList<ServerStatus>(servers))
      {
        if (status != null)
        {
          status.refresh();
        }
      }
    }
  }

  /**
   * Holds the cached ping result for one host and port. Equality uses only those two values, which
   * lets replacers find an existing entry with contains and indexOf on a freshly built probe.
   */
  class ServerStatus
  {
    private boolean online = false;
    /**
     * A value of -1 means the last ping did not succeed.
     */
    private int playerCount = -1;
    private int maxPlayers = -1;
    private String host = "";
    private int port = 25565;

    /**
     * The constructor pings right away, so even a lookup probe built by a replacer performs a
     * network ping.
     */
    public ServerStatus(String url, int port)
    {
      this.host = url;
      this.port = port;
      refresh();
    }

    /**
     * On an IOException the counts are reset to -1, so the server is marked offline.
     */
    void refresh()
    {
      try
      {
        // Fetch the player counts if the server answers
        int[] status = LicenseChecker.ServerPinger.ping(host, port);
        // The first array element is taken as the current player count and the second as the
        // maximum.
        setPlayerCount(status[0]);
        setMaxPlayers(status[1]);
      }
      catch (IOException e)
      {
        setPlayerCount(-1);
        setMaxPlayers(-1);
      }

      // Online is derived from the player count, with -1 meaning the last ping got no answer.
      if (getPlayerCount() == -1)
      {
        setOnline(false);
      }
      else
      {
        setOnline(true);
      }
    }

    public boolean isOnline()
    {
      return online;
    }

    public void setOnline(boolean online)
    {
      this.online = online;
    }

    public int getMaxPlayers()
    {
      return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers)
    {
      this.maxPlayers = maxPlayers;
    }

    public int getPlayerCount()
    {
      return playerCount;
    }

    public void setPlayerCount(int playerCount)
    {
      this.playerCount = playerCount;
    }

    public String getHost()
    {
      return host;
    }

    public int getPort()
    {
      return port;
    }

    @Override
    public boolean equals(Object o)
    {
      if (!(o instanceof ServerStatus))
      {
        return false;
      }
      ServerStatus otherStatus = (ServerStatus) o;
      return otherStatus.getHost().equals(getHost())
          && otherStatus.getPort() == getPort();
    }
  }
}
