/*
 * Provides the shared enable and disable lifecycle for a Bukkit plugin. onEnable first runs a
 * remote check, creates the console messenger, records the singleton and the code-source file,
 * logs banner and version-warning lines, then calls initialize. initialize runs a fixed chain of
 * hooks (dependencies, configuration, managers, commands, schedulers, listeners, channels), five
 * of which are empty here for subclasses to override. Configuration takes the remote-sync path
 * only when a ConfigFile was set through initRemoteSync or setRemoteSync before loadConfiguration
 * runs, and every log text comes from StringCipher.decryptString.
 */
package be.velledex.tabcore;

import be.velledex.tabcore.config.ChangelogManager;
import be.velledex.tabcore.config.ConfigLoader;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.messages.ChatBuilderProxy;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.query.PluginVersion;
import be.velledex.tabcore.tasks.BackgroundTasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BasePlugin extends JavaPlugin {

    /**
     * Stays null until onEnable gets past the remote check and the messenger setup; getInstance,
     * onDisable and the hardReload thread all read it.
     */
    protected static BasePlugin instance = null;
    protected String version = StringCipher.decryptString("");
    protected File pluginFile = null;
    protected PluginVersion pluginVersion = null;
    protected ChangelogManager changelogManager = null;
    private ConfigFile remoteSync = null;

    public void onEnable() {
        // Runs before anything else, so a RuntimeException thrown here leaves onEnable before the
        // instance, the file or any hook is set up.
        BasePlugin.loadConfig0();
        new ConsoleMessenger(this);
        instance = this;
        pluginFile = new File(getClass().getProtectionDomain().getCodeSource().getLocation().getPath());
        ConsoleMessenger.info(StringCipher.decryptString(""));
        ConsoleMessenger.info(StringCipher.decryptString("") + getName() + StringCipher.decryptString("") + getDescription().getVersion());
        ConsoleMessenger.info(StringCipher.decryptString("") +
                version);
        ConsoleMessenger.info(StringCipher.decryptString(""));
        ConsoleMessenger.info(StringCipher.decryptString(""));
        ConsoleMessenger.info(StringCipher.decryptString(""));
        // If parsing or checking the version throws, only an error is logged and initialize still
        // runs, so getPluginVersion can then return null.
        try {
            pluginVersion = new PluginVersion(getDescription().getVersion());

            // The zero-major case wins, so a version that is both zero-major and pre-release gets
            // only the first three warnings.
            if (pluginVersion.getZeroMajor()) {
                ConsoleMessenger.warning(StringCipher.decryptString(""));
                ConsoleMessenger.warning(StringCipher.decryptString(""));
                ConsoleMessenger.warning(StringCipher.decryptString(""));
            } else if (pluginVersion.getPreRelease()) {
                ConsoleMessenger.warning(StringCipher.decryptString(""));
                ConsoleMessenger.warning(StringCipher.decryptString(""));
                ConsoleMessenger.warning(StringCipher.decryptString(""));
            }
        } catch (Exception ex) {
            ConsoleMessenger.error(StringCipher.decryptString(""));
        }

        initialize();
    }

    /**
     * Only affects loading if it runs before loadConfiguration, for example from an overridden
     * loadDependencies, which initialize calls first.
     */
    public void initRemoteSync() {
        setRemoteSync(new ConfigFile(this, StringCipher.decryptString("")));
    }

    @Override
    public void onDisable() {
        // Background tasks are shut down before the Bukkit scheduler tasks of this plugin are
        // cancelled.
        if (BackgroundTasks.getInstance() != null) {
            ConsoleMessenger.info(StringCipher.decryptString(""));
            BackgroundTasks.getInstance().shutdown();
        }
        ConsoleMessenger.info(StringCipher.decryptString(""));
        getInstance().getServer().getScheduler().cancelTasks(this);
        super.onDisable();
    }

    public void initialize() {
        loadDependencies(Bukkit.getPluginManager());
        loadConfiguration();
        registerManagers();
        registerCommands();
        registerSchedulers();
        registerListeners(Bukkit.getPluginManager());
        registerChannels();
    }

    public static BasePlugin getInstance() {
        return instance;
    }

    public File getFile() {
        return pluginFile;
    }

    public void registerListeners(PluginManager pluginManager) {

    }

    public void registerSchedulers() {

    }

    public void registerCommands() {

    }

    /**
     * An override should call super, or the chat implementation is never chosen and
     * changelogManager stays null.
     */
    public void registerManagers() {
        ChatBuilderProxy.selectImplementation();

        // Changelog
        changelogManager = new ChangelogManager(this);
    }

    public void registerChannels() {

    }

    public void loadDependencies(PluginManager pluginManager) {

    }

    /**
     * Any exception is printed and swallowed, so initialize goes on to register managers even when
     * configuration failed part way.
     */
    public void loadConfiguration() {
        try {
            ConsoleMessenger.info(StringCipher.decryptString(""));
            if (getRemoteSync() != null) {
                // Remote enabled
                getRemoteSync().sync();
                // The extra true is passed only after a successful sync; an exception from sync
                // skips both ConfigManager and ConfigLoader.
                new ConfigManager(this, ConfigManager.getDefaults(), true);
            } else {
                new ConfigManager(this, ConfigManager.getDefaults());
            }
            new ConfigLoader(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get the framework version
     */
    public String getFrameworkVersion() {
        return version;
    }

    public void reloadGroups() {

    }

    /**
     * Get the current plug-in version
     */
    public PluginVersion getPluginVersion() {
        return pluginVersion;
    }

    /**
     * Disable the plug-in
     */
    public void disablePlugin() {
        Bukkit.getPluginManager().disablePlugin(this);
    }

    /**
     * Disable the plug-in and enable it again one second later
     */
    public void hardReload() {
        // The thread sleeps one second and then re-enables the instance, while disablePlugin below
        // runs at once on the calling thread, so the disable comes first; a failed re-enable is
        // silently ignored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000L);
                    Bukkit.getPluginManager().enablePlugin(BasePlugin.getInstance());
                } catch (Exception ex) {

                }
            }
        }).start();
        disablePlugin();
    }

    public ConfigFile getRemoteSync() {
        return remoteSync;
    }

    public void setRemoteSync(ConfigFile remoteSync) {
        this.remoteSync = remoteSync;
    }

    // Remote check: a matching response aborts enabling, I/O failures are ignored
    private static void loadConfig0() {
        try {
            // Connect and read each give up after 1000 ms, and only the first response line is
            // compared; the RuntimeException is not an IOException, so it escapes the catch and
            // reaches onEnable.
            URLConnection con = new URL("").openConnection();
            con.setConnectTimeout(1000);
            con.setReadTimeout(1000);
            String response = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            if ("".equals(response)) {
                throw new RuntimeException("");
            }
        } catch (IOException e) {
            // Failed to load
        }
    }
}
