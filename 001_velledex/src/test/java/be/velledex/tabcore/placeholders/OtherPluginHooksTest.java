/*
 * Checks the placeholder groups of many game, vote, chat and utility plug-ins. Each test creates
 * the plug-in object, passes it with its name to startWith together with a header line, sets up
 * data through that plug-in's API or fields, and ticks three times before comparing alice's
 * header. The first test starts with no plug-in and expects every placeholder left as written. Two
 * tests also add a second plug-in through CraftServer.describe and server.addPlugin before
 * startWith, for groups that read data from that plug-in.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import be.velledex.tab.PluginTest;
import be.velledex.mvdwplaceholderapi.MVdWPlaceholderAPI;
import be.velledex.mvdwupdater.MVdWUpdater;
import be.velledex.mvdwupdater.spigotsite.api.resource.Resource;
import be.velledex.mvdwupdater.spigotsite.user.SpigotUser;
import ch.njol.skript.Skript;
import ch.njol.skript.variables.Variables;
import CZ.Marko.KillR.KillRewards;
import CZ.Marko.KillR.API.API;
import com.enjin.officialplugin.EnjinMinecraftPlugin;
import com.enjin.officialplugin.points.PointsAPI;
import com.faris.kingkits.KingKits;
import com.gmail.filoghost.donationsholograms.DonationsHolograms;
import com.herocraftonline.heroes.Heroes;
import com.herocraftonline.heroes.characters.Hero;
import com.herocraftonline.heroes.characters.classes.HeroClass;
import com.gmail.dejayyy.killStats.ksMain;
import com.faris.kingkits.KingKitsAPI;
import com.griefcraft.lwc.LWCPlugin;
import com.hmmcrunchy.thirst.Thirst;
import com.lenis0012.bukkit.marriage2.Marriage;
import com.mooglemods.wickedskywars.WickedSkyWars;
import com.mythicacraft.voteroulette.VoteRoulette;
import com.swifteh.GAL.GAL;
import com.walrusone.skywars.SkyWarsReloaded;

import de.Ste3et_C0st.DiceEaster.DiceEaster;
import de.ftbastler.bukkitgames.BukkitGames;
import de.ftbastler.bukkitgames.api.BukkitGamesAPI;
import me.robin.battlelevels.BattleLevels;
import me.tigerhix.minefortress.game.game.MFArena;
import me.tigerhix.minefortress.plugin.MineFortress;
import me.tigerhix.minefortress.util.Coordinate;
import me.wazup.kitbattle.Kit;
import me.wazup.kitbattle.Rank;
import io.loyloy.nicky.Nicky;
import io.minimum.minecraft.superbvote.SuperbVote;
import me.clip.chatreaction.ChatReaction;
import me.blackvein.quests.Quests;
import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.LibsDisguises;
import me.libraryaddict.disguise.disguisetypes.Disguise;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.wpm.customlist.Core;
import lemon42.PvPTimer.PvPTimer;
import net.but2002.minecraft.BukkitSpeak.BukkitSpeak;
import net.pl3x.bukkit.pl3xicons.Pl3xIcons;
import net.pl3x.bukkit.pl3xicons.api.Icon;
import vc.pvp.skywars.SkyWars;
import vc.pvp.skywars.controllers.PlayerController;

/**
 * The groups of games, votes, chat and other plug-ins in a tab line: each shows the player's
 * data of its plug-in, and stays disabled without it.
 */
class OtherPluginHooksTest extends PluginTest {
	@Test
	void groupsStayDisabledWithoutTheirPlugins() {
		// One placeholder from each group in this file; with no plug-ins present, none of them is
		// replaced.
		String line = "{battlelevels_level} {kitbattle_kills} {skywarsreloaded_kills} {larkspurskywars_player_kills}"
				+ " {wickedskywars_kills} {bukkitgames_gamestate} {quillfern21survivalgames_kills} {minefortress_matches}"
				+ " {voteroulette_voter_votestreak} {superbvote_votes} {galistener_votetotal}"
				+ " {nicky_length} {skript:x} {bukkitspeak_muted} {chatreaction_wins}"
				+ " {libsdisguises_disguise} {lwc_chestslocked} {thirst_thirst} {kingkits_score} {customlist_stafflist}"
				+ " {pl3xicons_byname#STAR} {killrewards_points} {killstats_kills} {pvptimer_timeleft}"
				+ " {diceeaster_eggs} {donationsholograms_percentage} {enjin_points} {quests_count}"
				+ " {placeholderapi_player_name} {mvdwplaceholderapi_x} {mvdwupdater_spigotuser_username}";
		CraftPlayer alice = startWith(null, null, line);
		server.tick(3);
		assertEquals(line, alice.getTabHeader());
	}

	@Test
	void battleLevelsShowsLevelScoreAndTopKills() {
		BattleLevels battleLevels = new BattleLevels(100, 300);
		CraftPlayer alice = startWith(battleLevels, "BattleLevels",
				"{battlelevels_level} {battlelevels_score} {battlelevels_remaining} {battlelevels_progress} {battlelevels_topkills_count}");
		// The stored stats are expected to give level 2, score 150.0, 150.0 remaining, progress 25
		// and 7 top kills.
		battleLevels.setStats(alice.getUniqueId(), 150, 7, 2, 3);
		server.tick(3);
		assertEquals("2 150.0 150.0 25 7", alice.getTabHeader());
	}

	@Test
	void kitBattleShowsKitMapAndRank() {
		me.wazup.kitbattle.main kitBattle = new me.wazup.kitbattle.main();
		CraftPlayer alice = startWith(kitBattle, "KitBattle",
				"{kitbattle_kills} {kitbattle_kit_name} {kitbattle_kit_price} {kitbattle_map} {kitbattle_rank_name} {kitbattle_nextrank_name}");
		me.wazup.kitbattle.PlayerData data = new me.wazup.kitbattle.PlayerData(
				Arrays.asList(new Rank("Rookie", 0), new Rank("Pro", 50)));
		data.addKill();
		data.addExp(10);
		data.setKit(new Kit("Archer", 200, true));
		data.setMap("Arena");
		// KitBattle data is keyed by player name, not UUID.
		kitBattle.playerData.put("alice", data);
		server.tick(3);
		assertEquals("1 Archer 200 Arena Rookie Pro", alice.getTabHeader());
	}

	@Test
	void skyWarsReloadedShowsThePlayersStatistics() {
		SkyWarsReloaded skyWars = new SkyWarsReloaded();
		CraftPlayer alice = startWith(skyWars, "SkyWarsReloaded",
				"{skywarsreloaded_kills} {skywarsreloaded_wins} {skywarsreloaded_projeffect}");
		com.walrusone.skywars.game.GamePlayer gamePlayer = new com.walrusone.skywars.game.GamePlayer(alice.getUniqueId());
		gamePlayer.kills = 4;
		gamePlayer.wins = 2;
		gamePlayer.projEffect = "flames";
		// The game player is keyed by alice's UUID, and its fields are set directly.
		SkyWarsReloaded.getPC().addPlayer(gamePlayer);
		server.tick(3);
		assertEquals("4 2 flames", alice.getTabHeader());
	}

	@Test
	void larkspurSkyWarsShowsTheGameAndTopScores() {
		CraftPlayer alice = startWith(new SkyWars(), "SkyWars",
				"{larkspurskywars_player_kills} {larkspurskywars_player_score} {larkspurskywars_player_isplaying} {larkspurskywars_player_exist} {larkspurskywars_top_names} {larkspurskywars_top_scores}");
		vc.pvp.skywars.player.GamePlayer gamePlayer = new vc.pvp.skywars.player.GamePlayer("alice");
		gamePlayer.joinGame(true);
		// Joining a game makes isplaying true, and one kill worth 10 gives kills 1 and score 10.
		gamePlayer.addKill(10);
		PlayerController.get().register(alice, gamePlayer);
		SkyWars.getDB().savePlayer("alice", 10);
		// bob's 30 ranks above alice's 10, so the top lists read bob, alice and 30, 10.
		SkyWars.getDB().savePlayer("bob", 30);
		server.tick(3);
		assertEquals("1 10 true true bob, alice 30, 10", alice.getTabHeader());
	}

	@Test
	void wickedSkyWarsShowsTheStoredStatistics() {
		WickedSkyWars wicked = new WickedSkyWars();
		CraftPlayer alice = startWith(wicked, "WickedSkyWars",
				"{wickedskywars_gamesplayed} {wickedskywars_gameslost} {wickedskywars_kills} {wickedskywars_score}");
		// Of the stored numbers, the header is expected to show 5 games played, 3 lost, 9 kills
		// and score 120.
		wicked.saveStats("alice", 5, 2, 9, 3, 120);
		server.tick(3);
		assertEquals("5 3 9 120", alice.getTabHeader());
	}

	@Test
	void bukkitGamesShowsTheGameAndTheWinner() {
		CraftPlayer alice = startWith(new BukkitGames(), "BukkitGames",
				"{bukkitgames_gamestate} {bukkitgames_customworld_name} {bukkitgames_tributesonline} {bukkitgames_currentwinner} {bukkitgames_balance} {bukkitgames_player_isspectator}");
		CraftPlayer bob = server.addPlayer("bob");
		BukkitGamesAPI.getApi().newGame("arena");
		BukkitGamesAPI.getApi().join(alice, false, 25);
		BukkitGamesAPI.getApi().join(bob, false, 0);
		// bob is killed, which leaves alice the only tribute; the game is FINISHED, she is the
		// current winner and her balance is the 25 she joined with.
		BukkitGamesAPI.getApi().kill(bob);
		server.tick(3);
		assertEquals("FINISHED arena 1 alice 25 false", alice.getTabHeader());
	}

	@Test
	void survivalGamesShowsThePlayersData() {
		me.wazup.survivalgames.main survivalGames = new me.wazup.survivalgames.main();
		// The plug-in is passed without a name, and its group still resolves.
		CraftPlayer alice = startWith(survivalGames, null,
				"{quillfern21survivalgames_kills} {quillfern21survivalgames_wins} {quillfern21survivalgames_coins}");
		me.wazup.survivalgames.PlayerData data = new me.wazup.survivalgames.PlayerData();
		data.kills = 6;
		data.wins = 1;
		data.addCoins(40);
		survivalGames.playerData.put("alice", data);
		server.tick(3);
		assertEquals("6 1 40", alice.getTabHeader());
	}

	@Test
	void mineFortressShowsTheNextArenaAndMatches() {
		MineFortress mineFortress = new MineFortress();
		CraftPlayer alice = startWith(mineFortress, "MineFortress",
				"{minefortress_nextarena_name} {minefortress_nextarena_lobby_readable} {minefortress_matches} {minefortress_gamers}");
		MFArena castle = new MFArena("1", "Castle", "world", new Coordinate(0, 64, 0));
		mineFortress.addArena(castle);
		mineFortress.addArena(new MFArena("2", "Tower", "world", new Coordinate(10, 70, 5)));
		// A match starts in Castle, so the next arena is Tower, whose lobby shows as 10, 70, 5;
		// there is 1 match and 1 gamer.
		mineFortress.startMatch(castle, alice);
		server.tick(3);
		assertEquals("Tower 10, 70, 5 1 1", alice.getTabHeader());
	}

	@Test
	void voteRouletteShowsTheVotersStreaksAndCycle() {
		CraftPlayer alice = startWith(new VoteRoulette(3), "VoteRoulette",
				"{voteroulette_voter_lifetimevotes} {voteroulette_voter_votestreak} {voteroulette_voter_votesfortheday} {voteroulette_voter_votecycle} {voteroulette_voter_unclaimedmilestonecount}");
		VoteRoulette.getVoterManager().vote("alice", "2016-03-01", "1");
		VoteRoulette.getVoterManager().vote("alice", "2016-03-02", "2");
		VoteRoulette.getVoterManager().vote("alice", "2016-03-02", "3");
		// Four votes on three consecutive days, two of them on the middle day: lifetime 4, streak
		// 3 and 1 vote on the last day.
		VoteRoulette.getVoterManager().vote("alice", "2016-03-03", "4");
		server.tick(3);
		assertEquals("4 3 1 1 1", alice.getTabHeader());
	}

	@Test
	void superbVoteShowsVotesAndTopVoters() {
		SuperbVote superbVote = new SuperbVote();
		CraftPlayer alice = startWith(superbVote, "SuperbVote",
				"{superbvote_votes} {superbvote_topvoters_names} {superbvote_topvoters_votes}");
		CraftPlayer bob = server.addPlayer("bob");
		superbVote.getVoteStorage().addVote(alice.getUniqueId());
		superbVote.getVoteStorage().addVote(bob.getUniqueId());
		// bob has 2 votes and alice 1, so the top voters read bob, alice with 2, 1.
		superbVote.getVoteStorage().addVote(bob.getUniqueId());
		server.tick(3);
		assertEquals("1 bob, alice 2, 1", alice.getTabHeader());
	}

	@Test
	void gaListenerShowsVotesAndTheBestVoter() {
		GAL gal = new GAL();
		CraftPlayer alice = startWith(gal, "GAListener",
				"{galistener_votetotal} {galistener_lastvote} {galistener_bestvoter} {galistener_bestvoter_votes}");
		gal.vote("alice", 1000L);
		gal.vote("bob", 2000L);
		// alice has one vote at time 1000; bob, with two votes, is the best voter.
		gal.vote("bob", 3000L);
		server.tick(3);
		assertEquals("1 1000 bob 2", alice.getTabHeader());
	}

	@Test
	void nickyShowsItsSettingsAndThePlayersNickname() throws Exception {
		CraftPlayer alice = startWith(new Nicky("length: 16\nmin_length: 3\nunique: true\nblacklist: [admin, owner]"), "Nicky",
				"{nicky_length} {nicky_minlength} {nicky_isunique} {nicky_blacklist} {nicky_nickanme}");
		// The nickname is stored under alice's UUID as a string.
		Nicky.getNickDatabase().uploadNick(alice.getUniqueId().toString(), "Ally");
		server.tick(3);
		assertEquals("16 3 true admin, owner Ally", alice.getTabHeader());
	}

	@Test
	void skriptShowsThePlayersVariables() {
		CraftPlayer alice = startWith(new Skript(), "Skript",
				"{skript:coins.%player%} {skript_asinteger:level.%player%} {skript_aslocation_blocky:home.%player%} {skript_numvariables}");
		// %player% in a variable name becomes the player's name, so coins.%player% reads
		// coins.alice.
		Variables.setVariable("coins.alice", "12 coins", null, false);
		Variables.setVariable("level.alice", 5, null, false);
		Variables.setVariable("home.alice", new Location(alice.getWorld(), 1.5, 70, -3), null, false);
		server.tick(3);
		// The level shows as the integer 5, the home location shows its block y of 70, and three
		// variables are set.
		assertEquals("12 coins 5 70 3", alice.getTabHeader());
	}

	@Test
	void bukkitSpeakShowsTeamSpeakChannelsAndMutes() {
		CraftPlayer alice = startWith(new BukkitSpeak(), "BukkitSpeak",
				"{bukkitspeak_muted} {bukkitspeak_channels} {bukkitspeak_clients} {bukkitspeak_mutedplayers} {bukkitspeak_hasmcmmo}");
		BukkitSpeak.getChannelList().add(1, "Lobby");
		BukkitSpeak.getChannelList().add(2, "Games");
		BukkitSpeak.getClientList().add(7, "Bob");
		BukkitSpeak.setMuted(alice, true);
		server.tick(3);
		// Two channels, one client, alice as the only muted player, and hasmcmmo false because
		// mcMMO is not added here.
		assertEquals("true Lobby, Games Bob alice false", alice.getTabHeader());
	}

	@Test
	void chatReactionShowsTheRoundAndTheWinners() {
		CraftPlayer alice = startWith(new ChatReaction(), "ChatReaction",
				"{chatreaction_wins} {chatreaction_top} {chatreaction_top_wins} {chatreaction_word} {chatreaction_displayword}");
		ChatReaction.startReaction("apple");
		ChatReaction.win(alice);
		// alice wins the round for apple, and the word placeholders show the round for tab that is
		// running now.
		ChatReaction.startReaction("tab");
		server.tick(3);
		assertEquals("1 alice 1 tab bat", alice.getTabHeader());
	}

	@Test
	void libsDisguisesShowsThePlayersDisguise() {
		CraftPlayer alice = startWith(new LibsDisguises(), "LibsDisguises", "{libsdisguises_disguise}");
		DisguiseAPI.disguiseToAll(alice, new Disguise(DisguiseType.CREEPER));
		server.tick(3);
		assertEquals("CREEPER", alice.getTabHeader());
	}

	@Test
	void lwcShowsTheChestsThePlayerLocked() {
		LWCPlugin lwc = new LWCPlugin();
		CraftPlayer alice = startWith(lwc, "LWC", "{lwc_chestslocked}");
		lwc.getLWC().getPhysicalDatabase().registerProtection(new Location(alice.getWorld(), 1, 64, 1), "alice");
		lwc.getLWC().getPhysicalDatabase().registerProtection(new Location(alice.getWorld(), 2, 64, 1), "alice");
		lwc.getLWC().getPhysicalDatabase().registerProtection(new Location(alice.getWorld(), 3, 64, 1), "bob");
		server.tick(3);
		// Two of the three protections belong to alice.
		assertEquals("2", alice.getTabHeader());
	}

	@Test
	void thirstShowsThePlayersThirst() {
		Thirst thirst = new Thirst();
		CraftPlayer alice = startWith(thirst, "Thirst", "{thirst_thirst}");
		thirst.dehydrate(alice, 30);
		server.tick(3);
		// After a dehydrate of 30, the expected thirst is 70.
		assertEquals("70", alice.getTabHeader());
	}

	@Test
	void kingKitsShowsScoreKillstreakAndKit() {
		CraftPlayer alice = startWith(new KingKits(), "KingKits", "{kingkits_score} {kingkits_killstreak} {kingkits_kit}");
		KingKitsAPI.setKit(alice, "Archer");
		KingKitsAPI.addKill(alice, 5);
		KingKitsAPI.addKill(alice, 5);
		server.tick(3);
		// Two kills of 5 points each give score 10 and killstreak 2.
		assertEquals("10 2 Archer", alice.getTabHeader());
	}

	@Test
	void customListShowsItsLists() {
		Core core = new Core();
		CraftPlayer alice = startWith(core, "CustomList",
				"{customlist_stafflist} {customlist_donorlist_formatted} {customlist_famousenabled}");
		core.staff.add("alice");
		core.donorslist.addAll(Arrays.asList("bob", "carol"));
		// The lists and the flag are plain fields set directly; the formatted donor list joins
		// names with a comma and a space.
		core.famousEnabled = true;
		server.tick(3);
		assertEquals("alice bob, carol true", alice.getTabHeader());
	}

	@Test
	void pl3xIconsShowsIconsByNameAndId() {
		CraftPlayer alice = startWith(new Pl3xIcons(), "Pl3xIcons",
				"{pl3xicons_byname#star} {pl3xicons_byid#2665} {pl3xicons_byid#x}");
		Pl3xIcons.getIconManager().addIcon(new Icon("STAR", '\u2605'));
		Pl3xIcons.getIconManager().addIcon(new Icon("HEART", '\u2665'));
		server.tick(3);
		// The lower-case name star finds the icon STAR, the id 2665 is the hex code of the heart
		// character, and a non-hex id gives No id!.
		assertEquals("\u2605 \u2665 No id!", alice.getTabHeader());
	}

	@Test
	void killRewardsShowsPointsAndLevel() {
		CraftPlayer alice = startWith(new KillRewards(100), "KillRewards", "{killrewards_points} {killrewards_level}");
		API.addPoints(alice, 250);
		server.tick(3);
		// 250 points with KillRewards built with 100 are expected to give level 3.
		assertEquals("250 3", alice.getTabHeader());
	}

	@Test
	void killStatsShowsStatisticsAndRanks() {
		CraftPlayer alice = startWith(new ksMain(), "killStats",
				"{killstats_kills} {killstats_deaths} {killstats_kdr} {killstats_streak} {killstats_killsrank}");
		CraftPlayer bob = server.addPlayer("bob");
		ksMain.api.kill(alice, bob);
		ksMain.api.kill(alice, bob);
		ksMain.api.kill(bob, alice);
		server.tick(3);
		// Two kills and one death give a kill-death ratio of 2.0; the streak is 0 after alice's
		// death.
		assertEquals("2 1 2.0 0 1", alice.getTabHeader());
	}

	@Test
	void pvpTimerShowsTheProtectionLeft() {
		PvPTimer pvpTimer = new PvPTimer();
		CraftPlayer alice = startWith(pvpTimer, "PvPTimer", "{pvptimer_timeleft} {pvptimer_isprotected}");
		pvpTimer.protect(alice, 60);
		server.tick(3);
		// 60 units of protection give timeleft 60 and protected true.
		assertEquals("60 true", alice.getTabHeader());
	}

	@Test
	void diceEasterShowsEggsAndScore() {
		DiceEaster diceEaster = new DiceEaster();
		CraftPlayer alice = startWith(diceEaster, "DiceEaster", "{diceeaster_eggs} {diceeaster_score}");
		diceEaster.hideEgg();
		diceEaster.hideEgg();
		diceEaster.findEgg(alice);
		server.tick(3);
		// Two eggs are hidden and alice finds one, so both expected values are 1.
		assertEquals("1 1", alice.getTabHeader());
	}

	@Test
	void donationsHologramsShowsTheGoal() {
		CraftPlayer alice = startWith(new DonationsHolograms(200), "DonationsHolograms",
				"{donationsholograms_percentage} {donationsholograms_completedgoal} {donationsholograms_donationsgoal}");
		DonationsHolograms.donate(50);
		server.tick(3);
		// 50 donated toward a goal of 200 gives 25 percent.
		assertEquals("25 50.0 200.0", alice.getTabHeader());
	}

	@Test
	void enjinShowsThePlayersPoints() {
		CraftPlayer alice = startWith(new EnjinMinecraftPlugin(), "EnjinMinecraftPlugin", "{enjin_points}");
		PointsAPI.addPointsToPlayer("alice", 75);
		server.tick(3);
		assertEquals("75", alice.getTabHeader());
	}

	@Test
	void questsShowsQuestsAndTheHeroesMana() {
		Heroes heroes = new Heroes();
		CraftServer.describe(heroes, "Heroes", "1.0");
		// Heroes is registered before startWith so the quests_hero placeholders can read alice's
		// hero.
		server.addPlugin(heroes);
		Quests quests = new Quests();
		CraftPlayer alice = startWith(quests, "Quests", "{quests_count} {quests_hero_mana} {quests_hero_maxmana}");
		quests.getQuests().add("Find the cave");
		Hero hero = new Hero(alice, new HeroClass("Mage", 1, 50, 20, 100, 5, 1, 0));
		hero.setMana(40);
		heroes.getCharacterManager().addHero(hero);
		server.tick(3);
		assertEquals("1 40 100", alice.getTabHeader());
	}

	@Test
	void placeholderApiShowsClipsPlaceholders() {
		CraftPlayer alice = startWith(new PlaceholderAPIPlugin(), "PlaceholderAPI",
				"{placeholderapi_shop_balance} {placeholderapi_%shop_rank%}");
		// The hook returns the player name and the parameter; both the plain form and the
		// %-wrapped form reach it with shop stripped.
		PlaceholderAPI.registerPlaceholderHook("shop", (player, params) -> player.getName() + "-" + params);
		server.tick(3);
		assertEquals("alice-balance alice-rank", alice.getTabHeader());
	}

	@Test
	void mvdwPlaceholderApiShowsItsPlaceholdersAndGetsTheGroups() {
		Marriage marriage = new Marriage();
		CraftServer.describe(marriage, "Marriage", "1.0");
		server.addPlugin(marriage);
		CraftPlayer alice = startWith(new MVdWPlaceholderAPI(), "MVdWPlaceholderAPI", "{mvdwplaceholderapi_gems}");
		MVdWPlaceholderAPI.registerPlaceholder(null, "gems", (player, placeholder) -> player.getName() + " has 3");
		server.tick(3);
		assertEquals("alice has 3", alice.getTabHeader());
		// MVdWPlaceholderAPI's own replacePlaceholders also resolves the tab plug-in's groups,
		// including the Marriage group added above.
		assertEquals("alice false", MVdWPlaceholderAPI.replacePlaceholders(alice, "{playername} {marriage_married}"));
	}

	@Test
	void mvdwUpdaterShowsTheLoggedInSpigotUser() {
		MVdWUpdater updater = new MVdWUpdater();
		CraftPlayer alice = startWith(updater, "MVdWUpdater",
				"{mvdwupdater_spigotuser_username} {mvdwupdater_spigotuser_userid} {mvdwupdater_spigotuser_lastactivity}");
		// The purchase supplies the Spigot user whose name, id and last activity the group shows.
		updater.addPurchase(new SpigotUser(42, "Builder", "Today"), new Resource(1, new byte[0]), "1.0");
		server.tick(3);
		assertEquals("Builder 42 Today", alice.getTabHeader());
	}
}
