package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mooglemods.wickedskywars.WickedSkyWars;
import com.mythicacraft.voteroulette.VoteRoulette;
import com.swifteh.GAL.GAL;
import com.walrusone.skywars.SkyWarsReloaded;

import de.ftbastler.bukkitgames.BukkitGames;
import de.ftbastler.bukkitgames.api.BukkitGamesAPI;
import me.robin.battlelevels.BattleLevels;
import me.tigerhix.minefortress.game.game.MFArena;
import me.tigerhix.minefortress.plugin.MineFortress;
import me.tigerhix.minefortress.util.Coordinate;
import me.wazup.kitbattle.Kit;
import me.wazup.kitbattle.Rank;
import io.minimum.minecraft.superbvote.SuperbVote;
import vc.pvp.skywars.SkyWars;
import vc.pvp.skywars.controllers.PlayerController;

/**
 * The groups of issue 12 (games, votes, chat and other plug-ins) in a tab line: each shows the player's
 * data of its plug-in, and stays disabled without it.
 */
class OtherPluginHooksTest {
	private CraftServer server;

	@BeforeEach
	void start() {
		server = CraftServer.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Starts the tab plug-in with the stand-in plug-in present (described with that name unless name is
	 * null) and the line as the header; alice joins.
	 */
	private CraftPlayer startWith(Plugin standIn, String name, String line) {
		if (name != null)
			CraftServer.describe(standIn, name, "1.0");
		if (standIn != null)
			server.addPlugin(standIn);
		server.setPluginConfig("default:\n- '" + line + "'\n");
		server.loadPlugin();
		return server.addPlayer("alice", "default");
	}

	@Test
	void groupsStayDisabledWithoutTheirPlugins() {
		String line = "{battlelevels_level} {kitbattle_kills} {skywarsreloaded_kills} {larkspurskywars_player_kills}"
				+ " {wickedskywars_kills} {bukkitgames_gamestate} {quillfern21survivalgames_kills} {minefortress_matches}"
				+ " {voteroulette_voter_votestreak} {superbvote_votes} {galistener_votetotal}";
		CraftPlayer alice = startWith(null, null, line);
		server.tick(3);
		assertEquals(line, alice.getTabHeader());
	}

	@Test
	void battleLevelsShowsLevelScoreAndTopKills() {
		BattleLevels battleLevels = new BattleLevels(100, 300);
		CraftPlayer alice = startWith(battleLevels, "BattleLevels",
				"{battlelevels_level} {battlelevels_score} {battlelevels_remaining} {battlelevels_progress} {battlelevels_topkills_count}");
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
		gamePlayer.addKill(10);
		PlayerController.get().register(alice, gamePlayer);
		SkyWars.getDB().savePlayer("alice", 10);
		SkyWars.getDB().savePlayer("bob", 30);
		server.tick(3);
		assertEquals("1 10 true true bob, alice 30, 10", alice.getTabHeader());
	}

	@Test
	void wickedSkyWarsShowsTheStoredStatistics() {
		WickedSkyWars wicked = new WickedSkyWars();
		CraftPlayer alice = startWith(wicked, "WickedSkyWars",
				"{wickedskywars_gamesplayed} {wickedskywars_gameslost} {wickedskywars_kills} {wickedskywars_score}");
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
		BukkitGamesAPI.getApi().kill(bob);
		server.tick(3);
		assertEquals("FINISHED arena 1 alice 25 false", alice.getTabHeader());
	}

	@Test
	void survivalGamesShowsThePlayersData() {
		me.wazup.survivalgames.main survivalGames = new me.wazup.survivalgames.main();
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
		gal.vote("bob", 3000L);
		server.tick(3);
		assertEquals("1 1000 bob 2", alice.getTabHeader());
	}
}
