// Stand-in for the MVdWUpdater plug-in's API: a Spigot site user.
package be.velledex.mvdwupdater.spigotsite.api.user;

public class User {
}
