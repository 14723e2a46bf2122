// Stand-in for the KillerMoney plug-in's main class; its settings are its config.
package net.diecode.KillerMoney;

import org.bukkit.plugin.java.JavaPlugin;

public class KillerMoney extends JavaPlugin {
}
