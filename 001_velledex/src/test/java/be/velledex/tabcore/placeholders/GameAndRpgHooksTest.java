/*
 * Checks the mcMMO, SimpleClans, MobArena, BedwarsRel, SkillAPI, Heroes and LegendQuest
 * placeholder groups. Each test creates the plug-in object and passes it with its name to
 * startWith together with a header line. It then fills the plug-in with player data and ticks
 * three times before comparing the header. The last test starts with no plug-in and expects every
 * placeholder left as written.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.velledex.tab.PluginTest;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import com.garbagemule.MobArena.MobArena;
import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.waves.Wave;
import com.garbagemule.MobArena.waves.WaveManager;
import com.garbagemule.MobArena.waves.enums.WaveBranch;
import com.garbagemule.MobArena.waves.enums.WaveType;
import com.gmail.nossr50.mcMMO;
import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.party.PartyLeader;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.util.player.UserManager;
import com.herocraftonline.heroes.Heroes;
import com.herocraftonline.heroes.characters.Hero;
import com.herocraftonline.heroes.characters.classes.HeroClass;
import com.herocraftonline.heroes.characters.party.HeroParty;
import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerData;
import com.sucy.skill.api.skills.Skill;

import io.github.yannici.bedwars.Main;
import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.Team;
import io.github.yannici.bedwars.Statistics.PlayerStatistic;
import me.sablednah.legendquest.classes.ClassType;
import me.sablednah.legendquest.playercharacters.PC;
import me.sablednah.legendquest.races.Race;
import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

/**
 * The mcMMO, SimpleClans, MobArena, BedwarsRel, SkillAPI, Heroes and LegendQuest groups in a tab line:
 * each shows the player's data of its plug-in, and stays disabled without it.
 */
class GameAndRpgHooksTest extends PluginTest {
	@Test
	void mcmmoShowsTheSkillLevelsAndParty() {
		CraftPlayer alice = startWith(new mcMMO(1000), "mcMMO",
				"{mcmmo_mining} {mcmmo_powerlevel} {mcmmo_nextmining} {mcmmo_maxmining} {mcmmo_party_name} {mcmmo_party_leader_name}");
		McMMOPlayer data = new McMMOPlayer(alice);
		data.setSkill(SkillType.MINING, 42, 100);
		// A second skill, so the expected power level 50 matches 42 + 8.
		data.setSkill(SkillType.AXES, 8, 0);
		// alice leads party Miners, so she is both member and leader.
		data.setParty(new Party("Miners", new PartyLeader(alice.getUniqueId(), "alice"), 10));
		UserManager.track(data);
		server.tick(3);
		assertEquals("42 50 4200 1000 Miners alice", alice.getTabHeader());
	}

	@Test
	void simpleClansShowsThePlayersClanAndTheClanCount() {
		SimpleClans simpleClans = new SimpleClans();
		CraftPlayer alice = startWith(simpleClans, "SimpleClans",
				"{simpleclans_clan_name} {simpleclans_clan_tag} {simpleclans_clan_size} {simpleclans_clan_isanyonline} {simpleclans_clans}");
		// The tag carries a colour code, but the expected header shows WLV without it.
		Clan clan = new Clan("\u00a7bWLV", "Wolves");
		// With alice added to the clan, it has 1 member, at least one of them online.
		clan.addMember(alice, true);
		simpleClans.getClanManager().addClan(clan);
		server.tick(3);
		// The last value, 1, is the number of clans registered.
		assertEquals("Wolves WLV 1 true 1", alice.getTabHeader());
	}

	@Test
	void mobArenaShowsTheArenaThePlayerPlaysInAndItsWave() {
		MobArena mobArena = new MobArena();
		CraftPlayer alice = startWith(mobArena, "MobArena",
				"{mobarena_player_arena_name} {mobarena_player_arena_players} {mobarena_location_wave_current_name} {mobarena_arenas}");
		Location here = alice.getLocation();
		WaveManager waves = new WaveManager(10);
		waves.addWave(new Wave("zombies", WaveBranch.RECURRENT, WaveType.DEFAULT, 1, 1, 1, 1.0, 1.0));
		// The arena region spans 5 blocks on each side of alice and the full height from 0 to 255,
		// so her location lies inside it.
		Arena arena = new Arena("the_pit", new Location(here.getWorld(), here.getX() - 5, 0, here.getZ() - 5),
				new Location(here.getWorld(), here.getX() + 5, 255, here.getZ() + 5), 1, 4, waves);
		mobArena.getArenaMaster().addArena(arena);
		// alice joins and the arena is started, giving 1 player and the first wave, zombies.
		arena.playerJoin(alice);
		arena.startArena();
		server.tick(3);
		// The arena named the_pit is expected in the header as the pit.
		assertEquals("the pit 1 zombies 1", alice.getTabHeader());
	}

	@Test
	void bedwarsRelShowsThePlayersGameAndStatistics() {
		Main bedwars = new Main();
		CraftPlayer alice = startWith(bedwars, "BedwarsRel",
				"{bedwarsrel_game_name} {bedwarsrel_game_teams_amount} {bedwarsrel_player_kills} {bedwarsrel_player_wins}");
		Game game = new Game("Castle", "bob", 2, 8, 3600);
		Team red = new Team("red");
		game.addTeam(red);
		// One team with alice in it gives a team count of 1.
		game.playerJoins(alice, red);
		bedwars.getGameManager().addGame(game);
		PlayerStatistic statistic = bedwars.getPlayerStatisticManager().getStatistic(alice);
		statistic.addKill();
		statistic.addKill();
		// Two kills and one game recorded as won give kills 2 and wins 1.
		statistic.addGame(true);
		server.tick(3);
		assertEquals("Castle 1 2 1", alice.getTabHeader());
	}

	@Test
	void skillApiShowsThePlayersClassAndSkill() {
		CraftPlayer alice = startWith(new SkillAPI(2), "SkillAPI",
				"{skillapi_class_level:warrior} {skillapi_skill_level:fireball} {skillapi_skill_manacost:fireball} {skillapi_account_limit} {skillapi_skill_type:fireball}");
		RPGClass warrior = new RPGClass("Warrior", "class", ChatColor.RED, 40);
		// The class and skill are registered by name; the placeholders look them up in lower case,
		// as warrior and fireball.
		SkillAPI.registerClass(warrior);
		Skill fireball = new Skill("Fireball", "Skill Shot", 5, "");
		fireball.setAttribute("mana", 10, 5);
		SkillAPI.registerSkill(fireball);
		PlayerData data = SkillAPI.getPlayerData(alice);
		data.setClass(warrior).giveExp(250);
		// alice gets the warrior class with 250 experience and fireball at level 3; the expected
		// values are class level 2, skill level 3, mana cost 20.0, account limit 2 and the skill's
		// type text.
		data.setSkillLevel("Fireball", 3);
		server.tick(3);
		assertEquals("2 3 20.0 2 Skill Shot", alice.getTabHeader());
	}

	@Test
	void heroesShowsThePlayersHero() {
		Heroes heroes = new Heroes();
		CraftPlayer alice = startWith(heroes, "Heroes", "{heroes_class} {heroes_level} {heroes_mana} {heroes_party_size}");
		HeroClass paladin = new HeroClass("Paladin", 1, 50, 20, 100, 2, 1.0, 0.05);
		Hero hero = new Hero(alice, paladin);
		// The level is set for the paladin class, and mana is set to 60.
		hero.setLevel(paladin, 12);
		hero.setMana(60);
		// Creating a party for the hero gives a party size of 1.
		new HeroParty(hero);
		heroes.getCharacterManager().addHero(hero);
		server.tick(3);
		assertEquals("Paladin 12 60 1", alice.getTabHeader());
	}

	@Test
	void legendQuestShowsThePlayersCharacter() {
		me.sablednah.legendquest.Main legendQuest = new me.sablednah.legendquest.Main();
		CraftPlayer alice = startWith(legendQuest, "LegendQuest",
				"{legendquest_player_race_name} {legendquest_player_mainclass} {legendquest_player_skillpointsleft} {legendquest_player_canbrew}");
		Race human = new Race();
		human.name = "Human";
		human.skillPoints = 10;
		ClassType mage = new ClassType();
		mage.name = "Mage";
		mage.skillPoints = 5;
		// allowBrewing makes canbrew true for a character of this class.
		mage.allowBrewing = true;
		PC pc = new PC(human, mage);
		// Skill points left are expected to be 12, which matches race 10 + class 5 − 3 bought.
		pc.buySkill(3);
		legendQuest.getPlayers().addPlayer(alice, pc);
		server.tick(3);
		assertEquals("Human Mage 12 true", alice.getTabHeader());
	}

	@Test
	void theGroupsStayDisabledWithoutTheirPlugins() {
		String line = "{mcmmo_mining} {simpleclans_clans} {mobarena_arenas} {bedwarsrel_player_kills} {skillapi_skills} {heroes_level} {legendquest_player_mana}";
		// No plug-in is passed, so every group stays disabled and the header equals the line
		// unchanged.
		CraftPlayer alice = startWith(null, null, line);
		server.tick(3);
		assertEquals(line, alice.getTabHeader());
	}
}
