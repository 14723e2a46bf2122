/*
 * Puts Factions placeholders into a tab line and checks which group resolves, depending on the
 * version string passed to startWith. For 1.6 and FactionsOne 1.8, the player is put in faction
 * Wolves and stands on land of faction Bears through the 1.x API. For 2.x, the same is set up
 * through MPlayer and BoardColl. A placeholder whose group is not enabled for that version stays
 * in the header as written.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.velledex.tab.PluginTest;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.Factions;
import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.ps.PS;

/**
 * The Factions groups (1.6, FactionsOne 1.8, 2.x) in a tab line, each enabled by the Factions version present.
 */
class FactionsPlaceholderTest extends PluginTest {
	/**
	 * Gives alice faction Wolves and a power value, claims her current location for Bears, and
	 * records that location as where she last stood.
	 */
	private FPlayer joinWolvesStandingOnBearsLand(CraftPlayer alice) {
		FPlayer fplayer = FPlayers.getInstance().getByPlayer(alice);
		fplayer.setFaction(new Faction("1", "Wolves"));
		fplayer.setPower(7, 1, -10, 10);
		FLocation here = new FLocation(alice.getLocation());
		Board.setFactionAt(new Faction("2", "Bears"), here);
		fplayer.setLastStoodAt(here);
		return fplayer;
	}

	@Test
	void factions16ShowsThePlayersFactionPowerAndTheLandHeStoodOn() {
		CraftPlayer alice = startWith(new Factions(), "Factions 1.6.9.5",
				"{factionsuuid_faction_name} {factions1.6_player_power_rounded} {hcfactions_locationfaction_name}");
		joinWolvesStandingOnBearsLand(alice);
		server.tick(3);
		assertEquals("Wolves 8 Bears", alice.getTabHeader());
	}

	@Test
	void factionsOne18ShowsThePlayersFactionPowerAndTheLandHeStoodOn() {
		CraftPlayer alice = startWith(new Factions(), "Factions 1.8.2",
				"{factionsone_faction_name} {factionsone_player_power} {factionsone_locationfaction_name} {factionsuuid_faction_name}");
		joinWolvesStandingOnBearsLand(alice);
		server.tick(3);
		// Under 1.8.2 the factionsone group resolves, and power shows as a decimal, while the
		// factionsuuid placeholder stays literal.
		assertEquals("Wolves 8.0 Bears {factionsuuid_faction_name}", alice.getTabHeader());
	}

	@Test
	void factions2ShowsThePlayersFactionAndTheLandHeStandsOnWhileThe1xGroupsStayDisabled() {
		// Version 2.8.16 uses the MassiveCore-style classes, and the 1.x placeholders are expected
		// to stay literal.
		CraftPlayer alice = startWith(new Factions(), "Factions 2.8.16",
				"{factions_faction_name} {factions_player_power} {factions_locationfaction_name} {factionsuuid_faction_name} {factionsone_faction_name}");
		MPlayer mplayer = MPlayer.get(alice);
		mplayer.setFaction(new com.massivecraft.factions.entity.Faction("Wolves"));
		mplayer.setPower(4, 0, -10, 10, 2, 1);
		BoardColl.get().setFactionAt(PS.valueOf(alice.getLocation()), new com.massivecraft.factions.entity.Faction("Bears"));
		server.tick(3);
		assertEquals("Wolves 4.0 Bears {factionsuuid_faction_name} {factionsone_faction_name}", alice.getTabHeader());
	}
}
