/*
 * JPA entity for the "players" table that keeps one player's identifier, a toggled flag and a list
 * of override actions. The identifier is a UUID string or a name, and uuidSupport records which
 * one, so getOfflinePlayer reads it back the same way. The dirty and startup flags are transient,
 * so they are not stored. Changes to toggled and to the override list set dirty, and only setDirty
 * clears it.
 */
package be.velledex.tab.user;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.players.ServerVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

@Entity
@Table(name = "players")
public class TabPlayerData {
	/**
	 * The persistence provider assigns the id when the row is first stored, so it stays null
	 * before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Integer id = null;
	@Column(name = "player")
	private String player = "";
	@Column(name = "toggled")
	private boolean toggled = true;
	private List<String> override = new ArrayList<String>();

	@Column(name = "uuidSupport")
	private boolean uuidSupport = true;
	@Transient
	private boolean dirty = false;
	@Transient
	private boolean startup = true;

	public TabPlayerData() {

	}

	/**
	 * Stores the UUID string when ServerVersion.isModern() is true, otherwise the name; uuidSupport records which
	 * form was stored so getOfflinePlayer can read it back.
	 */
	public TabPlayerData(OfflinePlayer player) {
		// The empty constructor does nothing, so the field defaults stay in place before the
		// branch below overwrites player and uuidSupport.
		this();
		if (ServerVersion.isModern()) {
			setUuidSupport(true);
			setPlayer(player.getUniqueId().toString());
		} else {
			setUuidSupport(false);
			setPlayer(player.getName());
		}

	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPlayer() {
		return player;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public boolean isUuidSupport() {
		return uuidSupport;
	}

	public void setUuidSupport(boolean uuidSupport) {
		this.uuidSupport = uuidSupport;
	}

	public boolean isToggled() {
		return toggled;
	}

	public void setToggled(boolean toggled) {
		this.toggled = toggled;
		this.dirty = true;
	}

	/**
	 * The live list is returned, so changes made through it do not set dirty.
	 */
	public List<String> getOverride() {
		return override;
	}

	/**
	 * The caller's list is kept as it is, so later addOverride and removeOverride calls also
	 * change that list.
	 */
	public void setOverride(List<String> override) {
		this.override = override;
		this.dirty = true;
	}

	/**
	 * A null action is logged and leaves dirty unchanged. A duplicate is not added a second time
	 * but still sets dirty.
	 */
	public void addOverride(String action) {
		if (action == null) {
			ConsoleMessenger.error("Can not override a 'null' action!");
			return;
		}
		if (!override.contains(action)) {
			this.override.add(action);
		}
		this.dirty = true;
	}

	/**
	 * Dirty is set even when the action was not in the list.
	 */
	public void removeOverride(String action) {
		if (override.contains(action)) {
			this.override.remove(action);
		}
		this.dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public OfflinePlayer getOfflinePlayer() {
		if (isUuidSupport()) {
			// UUID.fromString throws IllegalArgumentException when the stored text is not in UUID
			// form.
			return Bukkit.getOfflinePlayer(UUID.fromString(getPlayer()));
		} else {
			return Bukkit.getOfflinePlayer(getPlayer());
		}
	}

	public boolean isStartup() {
		return startup;
	}

	public void setStartup(boolean startup) {
		this.startup = startup;
	}

}
