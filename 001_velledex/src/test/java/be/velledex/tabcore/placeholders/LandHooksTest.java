/*
 * Checks the land, town, chat, game, world, island, marriage and gang placeholder groups against
 * plug-in instances built in each test. startWith registers the plug-in under the given name, or
 * registers none when both are null, and returns alice with the line as her tab header. Most tests
 * place data at or around alice's location, run three ticks and compare the whole header. The last
 * test shows every group staying literal when its plug-in is absent.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.velledex.tab.PluginTest;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import com.intellectualcrafters.plot.PlotSquared;
import com.intellectualcrafters.plot.object.PlotId;
import com.lenis0012.bukkit.marriage2.MPlayer;
import com.lenis0012.bukkit.marriage2.Marriage;
import com.onarandombox.MultiverseCore.MultiverseCore;
import com.palmergames.bukkit.TownyChat.Chat;
import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;
import com.palmergames.bukkit.towny.Towny;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.wasteofplastic.acidisland.ASkyBlockAPI;
import com.wasteofplastic.acidisland.AcidIsland;
import com.wasteofplastic.askyblock.ASkyBlock;
import com.wimbli.WorldBorder.Config;
import com.wimbli.WorldBorder.WorldBorder;
import com.wimbli.WorldBorder.WorldFillTask;
import com.worldcretornica.plotme_core.PlotMapInfo;
import com.worldcretornica.plotme_core.bukkit.PlotMe_CorePlugin;

import at.pcgamingfreaks.MarriageMaster.Bukkit.MarriageMaster;
import me.Coder_M.Teams.TeamManager;
import me.Coder_M.Teams.Teams;
import me.brcdev.gangs.GangsPlusAPI;
import me.brcdev.gangs.gang.Gang;
import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;
import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;
import pl.islandworld.IslandWorld;
import pl.islandworld.api.IslandWorldApi;
import subside.plugins.koth.KoTH;
import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import us.talabrek.ultimateskyblock.uSkyBlock;

/**
 * The land, town, world and island groups in a tab line: each shows the player's data of its
 * plug-in, and stays disabled without it.
 */
class LandHooksTest extends PluginTest {
	/**
	 * Offsets a location by whole blocks in the same world; it is used to build boxes around a
	 * player's position.
	 */
	private static Location at(Location l, int dx, int dy, int dz) {
		return new Location(l.getWorld(), l.getX() + dx, l.getY() + dy, l.getZ() + dz);
	}

	@Test
	void teamsShowsThePlayersFirstTeam() {
		CraftPlayer alice = startWith(new Teams(), "Teams",
				"{teams_totalamount} {teams_amount} {teams_isleader} {teams_leadernames} {teams_team}");
		TeamManager.getTeamManager().createTeam("red", alice);
		server.tick(3);
		// Creating team red with alice as its creator makes her its leader, so every team
		// placeholder shows red or a count of 1.
		assertEquals("1 1 true red red", alice.getTabHeader());
	}

	@Test
	void townyShowsTheResidentAndTownsOfThePlayer() {
		Towny towny = new Towny();
		CraftPlayer alice = startWith(towny, "Towny",
				"{towny_resident_title} {towny_resident_friends} {towny_town_name} {towny_currenttown_name} {towny_town_home_blocky}");
		Resident resident = new Resident("alice", "Sir", "");
		Town town = new Town("Dale");
		town.setSpawn(alice.getLocation());
		resident.setTown(town);
		towny.getTownyUniverse().addResident(resident);
		// The block alice stands on is claimed by a second town, so her own town is Dale but the
		// current town is Hill. The home Y comes from Dale's spawn.
		TownyUniverse.claim(alice.getLocation(), new Town("Hill"));
		server.tick(3);
		assertEquals("Sir 0 Dale Hill " + alice.getLocation().getBlockY(), alice.getTabHeader());
	}

	@Test
	void townyChatShowsTheDefaultChannelAndThePlayersTownChannel() {
		Chat chat = new Chat();
		CraftPlayer alice = startWith(chat, "TownyChat",
				"{townychat_defaultchannel_name} {townychat_defaultchannel_range} {townychat_playerchannel_town_tag} {townychat_playerchannel_town_type} {townychat_playerchannel_global_name}");
		chat.getChannelsHandler().addChannel(new Channel("general", channelTypes.GLOBAL, "[g]", -1), true);
		Channel town = new Channel("town", channelTypes.TOWN, "[t]", 100);
		town.join("alice");
		chat.getChannelsHandler().addChannel(town, false);
		server.tick(3);
		// The range -1 prints as -1.0. alice joined only the town channel, so the global channel
		// name is empty, which leaves the trailing space.
		assertEquals("general -1.0 [t] TOWN ", alice.getTabHeader());
	}

	@Test
	void kothShowsTheRunningGame() {
		// A null name is passed here; startWith still gets the plug-in instance.
		CraftPlayer alice = startWith(new KoTH(), null,
				"{koth_name} {koth_cappingplayer} {koth_timeleft_formatted} {koth_totalsecondscapped} {koth_isinarea} {koth_lastwinner}");
		RunningKoth game = KothHandler.getInstance().startKoth(new Koth("hill", alice.getLocation(), 5, null, ""), 90, 600);
		game.capture("alice", 20);
		server.tick(3);
		// The expected time left, 01:10 or 70 seconds, matches 90 seconds less the 20 captured. No
		// game has been won yet, so lastwinner is empty.
		assertEquals("hill alice 01:10 20 true ", alice.getTabHeader());
	}

	@Test
	void plotzShowsThePlotThePlayerStandsOn() {
		CraftPlayer alice = startWith(new Plotz(), "Plotz",
				"{plotz_amount} {plotz_currentplot_owner} {plotz_currentplot_name} {plotz_currentplot_likes} {plotz_currentplot_maxbid} {plotz_currentplot_players}");
		Location here = alice.getLocation();
		// floorDiv rounds down, so a negative coordinate lands in the right 32-block cell: X = -1
		// gives cell -1, where plain division would give 0.
		Plot plot = new Plot(here.getWorld().getName(), Math.floorDiv(here.getBlockX(), 32),
				Math.floorDiv(here.getBlockZ(), 32), 32, alice.getUniqueId(), "alice", "Garden", "PLAINS");
		plot.like(alice.getUniqueId());
		plot.bid(150);
		Plotz.addPlot(plot);
		server.tick(3);
		// alice owns the one plot and has liked it. The bid 150 is the max bid, 150.0, and she is
		// the one player on it.
		assertEquals("1 alice Garden 1 150.0 1", alice.getTabHeader());
	}

	@Test
	void plotMeShowsThePlotThePlayerStandsOn() {
		PlotMe_CorePlugin plotMe = new PlotMe_CorePlugin();
		CraftPlayer alice = startWith(plotMe, "PlotMe",
				"{plotme_currentplot_id} {plotme_currentplot_owner} {plotme_currentplot_allowedcount} {plotme_currentplot_isforsale} {plotme_currentplot_playersinplot}");
		Location here = alice.getLocation();
		PlotMapInfo map = new PlotMapInfo(32);
		plotMe.getAPI().getPlotMeCoreManager().getPlotMaps().put(here.getWorld().getName(), map);
		// The plot id is the pair of 32-block cells joined by a semicolon; the same string is
		// expected back as the current plot id.
		String id = Math.floorDiv(here.getBlockX(), 32) + ";" + Math.floorDiv(here.getBlockZ(), 32);
		com.worldcretornica.plotme_core.Plot plot = new com.worldcretornica.plotme_core.Plot("bob");
		plot.addAllowed(alice.getUniqueId());
		plot.setForSale(true, 100);
		map.addPlot(id, plot);
		server.tick(3);
		assertEquals(id + " bob 1 true 1", alice.getTabHeader());
	}

	@Test
	void plotSquaredShowsThePlotThePlayerStandsOn() {
		PlotSquared plotSquared = new PlotSquared(3);
		CraftPlayer alice = startWith(plotSquared, "PlotSquared",
				"{plotsquared_currentplot_alias} {plotsquared_currentplot_owner} {plotsquared_currentplot_helpers} {plotsquared_currentplot_world} {plotsquared_plot_count} {plotsquared_allowed_plot_count}");
		Location here = alice.getLocation();
		com.intellectualcrafters.plot.object.Plot plot = new com.intellectualcrafters.plot.object.Plot(
				here.getWorld().getName(), new PlotId(Math.floorDiv(here.getBlockX(), 32), Math.floorDiv(here.getBlockZ(), 32)),
				32, alice.getUniqueId());
		plot.getSettings().setAlias("Home");
		plot.getMembers().add(java.util.UUID.randomUUID());
		plotSquared.getPlots().add(plot);
		server.tick(3);
		// One added member counts as 1 helper. The allowed plot count 3 is the value passed to the
		// PlotSquared constructor.
		assertEquals("Home alice 1 " + here.getWorld().getName() + " 1 3", alice.getTabHeader());
	}

	@Test
	void griefPreventionShowsTheClaimThePlayerStandsInAndTheirClaimBlocks() {
		GriefPrevention griefPrevention = new GriefPrevention();
		CraftPlayer alice = startWith(griefPrevention, "GriefPrevention",
				"{griefprevention_currentclaim_ownername} {griefprevention_currentclaim_area} {griefprevention_currentclaim_isadminclaim} {griefprevention_claims} {griefprevention_remainingclaims}");
		Location here = alice.getLocation();
		// The claim runs from -4 to +5 around alice, 10 by 10 blocks.
		griefPrevention.dataStore.addClaim(new Claim(at(here, -4, 0, -4), at(here, 5, 0, 5), alice.getUniqueId()));
		griefPrevention.dataStore.getPlayerData(alice.getUniqueId()).setAccruedClaimBlocks(500);
		server.tick(3);
		// The claim area is 10 * 10 = 100, so 500 accrued claim blocks leave 500 - 100 = 400
		// remaining.
		assertEquals("alice 100 false 1 400", alice.getTabHeader());
	}

	@Test
	void worldGuardShowsTheRegionThePlayerStandsInAndEachRegion() {
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		Location spawn = server.getWorlds().get(0).getSpawnLocation();
		// The region spans one block each way around spawn, 3 * 3 * 3 = 27 blocks; it is added
		// before alice joins.
		ProtectedRegion region = new ProtectedRegion("spawn", at(spawn, -1, -1, -1), at(spawn, 1, 1, 1));
		region.getOwners().addPlayer("bob");
		region.getMembers().addPlayer("alice");
		worldGuard.getRegionManager(spawn.getWorld()).addRegion(region);
		CraftPlayer alice = startWith(worldGuard, "WorldGuard",
				"{worldguard_region_id} {worldguard_region_owner} {worldguard_region_members} {worldguard_region_volume} {worldguard_region_world_spawn_owner}");
		server.tick(3);
		// The region_world_spawn_owner placeholder names the region spawn directly, so it also
		// shows bob.
		assertEquals("spawn bob 1 27 bob", alice.getTabHeader());
	}

	@Test
	void worldBorderShowsTheFillTask() {
		CraftPlayer alice = startWith(new WorldBorder(), "WorldBorder",
				"{worldborder_filltask_world} {worldborder_filltask_total} {worldborder_filltask_x} {worldborder_filltask_z} {worldborder_filltask_ispaused} {worldborder_trimtask_ispaused}");
		// The fill task is created and run once before the tick, so its world, total and position
		// are set. No trim task is created, and it reads as not paused.
		Config.fillTask = new WorldFillTask("world", 7, 1, 208, 5);
		Config.fillTask.run();
		server.tick(3);
		assertEquals("world 7 -1 -1 false false", alice.getTabHeader());
	}

	@Test
	void multiverseShowsTheAliasOfThePlayersWorld() {
		MultiverseCore multiverse = new MultiverseCore();
		CraftPlayer alice = startWith(multiverse, "Multiverse-Core", "{mv_worldalias}");
		multiverse.getMVWorldManager().getMVWorld(alice.getWorld()).setAlias("Overworld");
		server.tick(3);
		assertEquals("Overworld", alice.getTabHeader());
	}

	@Test
	void islandWorldShowsThePlayersIsland() {
		CraftPlayer alice = startWith(new IslandWorld(), "IslandWorld",
				"{islandworld_hasisland} {islandworld_points_withoutparty} {islandworld_members_withparty} {islandworld_island_locx_withoutparty} {islandworld_canbuild_withoutparty}");
		IslandWorldApi.createIsland("alice", alice.getLocation(), 50);
		IslandWorldApi.addHelper("alice", "bob");
		IslandWorldApi.setPoints("alice", 120);
		server.tick(3);
		// Members with the party list the owner first, then the helper, separated by a comma.
		assertEquals("true 120 alice, bob " + alice.getLocation().getBlockX() + " true", alice.getTabHeader());
	}

	@Test
	void acidIslandShowsThePlayersIslandAndTheOwnerWhereTheyStand() {
		CraftPlayer alice = startWith(new AcidIsland(), "AcidIsland",
				"{acidisland_hasisland} {acidisland_island_level} {acidisland_inteam} {acidisland_owner} {acidisland_island_location_blockz}");
		// The island is created at alice's location, so its block Z is hers. Joining a team makes
		// inteam true.
		ASkyBlockAPI.getInstance().newIsland(alice.getUniqueId(), alice.getLocation(), 50, 7);
		ASkyBlockAPI.getInstance().joinTeam(alice.getUniqueId(), java.util.UUID.randomUUID());
		server.tick(3);
		assertEquals("true 7 true alice " + alice.getLocation().getBlockZ(), alice.getTabHeader());
	}

	@Test
	void aSkyBlockShowsThePlayersIslandAndTeam() {
		CraftPlayer alice = startWith(new ASkyBlock(), "ASkyBlock",
				"{askyblock_island_level} {askyblock_team_leader} {askyblock_team_members} {askyblock_island_owner} {askyblock_home_blocky}");
		// ASkyBlock has its own API class in a package separate from AcidIsland's, and it is
		// filled the same way.
		com.wasteofplastic.askyblock.ASkyBlockAPI.getInstance().newIsland(alice.getUniqueId(), alice.getLocation(), 50, 3);
		server.tick(3);
		assertEquals("3 alice alice alice " + alice.getLocation().getBlockY(), alice.getTabHeader());
	}

	@Test
	void uSkyBlockShowsThePlayersIslandAndChallenges() {
		uSkyBlock uSkyBlock = new uSkyBlock();
		CraftPlayer alice = startWith(uSkyBlock, "uSkyBlock",
				"{uskyblock_hasisland} {uskyblock_level} {uskyblock_challenge_exists:cobble} {uskyblock_challenge_status:cobble} {uskyblock_island_blockx}");
		uSkyBlock.createIsland(alice.getUniqueId(), alice.getLocation(), 12.5);
		uSkyBlock.addChallenge("cobble");
		uSkyBlock.completeChallenge(alice.getUniqueId(), "cobble");
		uSkyBlock.completeChallenge(alice.getUniqueId(), "cobble");
		server.tick(3);
		// The challenge was completed twice, so its status reads 2. The island X is alice's
		// location.
		assertEquals("true 12.5 true 2 " + alice.getLocation().getBlockX(), alice.getTabHeader());
	}

	@Test
	void marriageShowsThePartnerAndHome() {
		Marriage marriage = new Marriage();
		CraftPlayer alice = startWith(marriage, "Marriage",
				"{marriage_married} {marriage_partner} {marriage_home_y}");
		MPlayer bob = marriage.getMPlayer(server.addPlayer("bob").getUniqueId());
		// marry returns an object whose home is then set to alice's location, which gives the
		// expected home Y.
		marriage.getMPlayer(alice.getUniqueId()).marry(bob).setHome(alice.getLocation());
		server.tick(3);
		assertEquals("true bob " + alice.getLocation().getBlockY(), alice.getTabHeader());
	}

	@Test
	void marriageMasterShowsThePartner() {
		MarriageMaster marriageMaster = new MarriageMaster();
		CraftPlayer alice = startWith(marriageMaster, "MarriageMaster", "{marriagemaster_ismarried} {marriagemaster_partner}");
		marriageMaster.DB.MarryPlayers("alice", "bob");
		server.tick(3);
		assertEquals("true bob", alice.getTabHeader());
	}

	@Test
	void gangsPlus1ShowsThePlayersGang() {
		me.brcdev.gangs.GangsPlus gangsPlus = new me.brcdev.gangs.GangsPlus();
		// Both GangsPlus tests describe the plug-in under the same name but with different
		// versions and with classes from different packages, and they pass a null name to
		// startWith.
		CraftServer.describe(gangsPlus, "GangsPlus", "1.6");
		CraftPlayer alice = startWith(gangsPlus, null,
				"{gangsplus_gang} {gangsplus_gang_leader} {gangsplus_gang_rank} {gangsplus_gang_size} {gangsplus_gang_online} {gangsplus_gang_kdr}");
		Gang gang = new Gang("Wolves", "&bWolves", "bob", "Leader");
		gang.addMember("alice", "Member");
		gang.addKill(false);
		gang.addKill(false);
		gang.addKill(true);
		GangsPlusAPI.addGang(gang);
		server.tick(3);
		// Two addKill(false) calls and one addKill(true) call give a kdr of 2.0. Size 2 is bob and
		// alice, and 1 member is online.
		assertEquals("Wolves bob Member 2 1 2.0", alice.getTabHeader());
	}

	@Test
	void gangsPlus2ShowsThePlayersGang() {
		net.brcdev.gangs.GangsPlus gangsPlus = new net.brcdev.gangs.GangsPlus();
		CraftServer.describe(gangsPlus, "GangsPlus", "2.1");
		CraftPlayer alice = startWith(gangsPlus, null,
				"{gangsplus_gang} {gangsplus_gang_leader} {gangsplus_gang_rank} {gangsplus_gang_size} {gangsplus_gang_wins}");
		net.brcdev.gangs.gang.Gang gang = new net.brcdev.gangs.gang.Gang("Wolves", "&bWolves", "bob", 3);
		gang.addMember("alice", 1);
		gang.addFight(true);
		net.brcdev.gangs.GangsPlusAPI.addGang(gang);
		server.tick(3);
		// This version stores ranks as numbers, so alice's rank shows as 1; the one fight won
		// counts as 1 win.
		assertEquals("Wolves bob 1 2 1", alice.getTabHeader());
	}

	@Test
	void theGroupsStayDisabledWithoutTheirPlugins() {
		String line = "{teams_totalamount} {towny_town_name} {townychat_defaultchannel_name} {koth_name} {plotz_amount} {plotme_currentplot_id} {plotsquared_plot_count} {griefprevention_claims} {worldguard_region_id} {worldborder_filltask_total} {mv_worldalias} {islandworld_hasisland} {acidisland_hasisland} {askyblock_island_level} {uskyblock_level} {marriage_married} {marriagemaster_partner} {gangsplus_gang}";
		// No plug-in is registered, so the header must equal the input line unchanged.
		CraftPlayer alice = startWith(null, null, line);
		server.tick(3);
		assertEquals(line, alice.getTabHeader());
	}
}
