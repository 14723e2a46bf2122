/*
 * Checks the economy, rank, shop, job and stock placeholder groups, each against a plug-in
 * instance built in the test. startWith receives the plug-in, the name to register it under and
 * the tab header line, and returns alice. Each test then fills the plug-in's data, runs three
 * server ticks and compares alice's tab header as a whole. The last test passes no plug-in and
 * expects every placeholder to stay as literal text. The YahooFinance test also starts a local
 * HTTP server and routes the JVM's HTTP traffic through it.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicePriority;
import org.junit.jupiter.api.Test;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;
import com.koletar.jj.mineresetlite.MineResetLite;
import com.sainttx.auctions.AuctionPlugin;
import com.sainttx.auctions.api.Auction;
import com.sun.net.httpserver.HttpServer;
import com.vk2gpz.tokenenchant.TokenEnchant;

import me.JordyPwner.EnchantmentTokens.EnchantmentTokens;
import me.JordyPwner.EnchantmentTokens.Utils.CurrencyManager;
import me.armar.plugins.autorank.Autorank;
import me.clip.autosell.AutoSell;
import me.clip.autosell.multipliers.PermissionMultiplier;
import me.clip.autosell.objects.SellerStats;
import me.clip.autosell.objects.Shop;
import me.clip.deluxetags.DeluxeTag;
import me.clip.deluxetags.DeluxeTags;
import me.clip.ezblocks.EZBlocks;
import me.clip.ezprestige.EZPrestige;
import me.clip.ezprestige.Prestige;
import me.clip.ezprestige.PrestigeManager;
import me.clip.ezrankslite.EZRanksLite;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankspro.EZRanksPro;
import me.clip.minecrates.MineCrates;
import me.clip.minecrates.rewards.RewardArea;
import me.edge209.OnTime.DataIO;
import me.edge209.OnTime.OnTime;
import me.edge209.OnTime.OnTimeAPI;
import net.diecode.KillerMoney.KillerMoney;
import net.lightshard.prisonmines.PrisonMines;
import net.lightshard.prisonmines.mine.Mine;
import net.lightshard.prisonmines.mine.region.CuboidRegion;
import net.milkbowl.vault.Vault;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import src.john01dav.sqlperms.SQLPerms;

/**
 * The economy, rank, shop and job groups in a tab line: each shows the player's data of its plug-in, and stays
 * disabled without it.
 */
class EconomyHooksTest extends PluginTest {
	@Test
	void vaultShowsTheGroupPrefixAndBalance() {
		Vault vault = new Vault();
		// The Vault services are registered only after alice has joined, yet their data appears in
		// the header, so the hook must look the services up when the line is drawn, not when the
		// player joins.
		CraftPlayer alice = startWith(vault, "Vault", "{prefix}{group} {suffix_group_2} {userprefix}{money} {money_formatted}");
		Permission permission = new Permission();
		Chat chat = new Chat();
		Economy economy = new Economy();
		server.getServicesManager().register(Permission.class, permission, vault, ServicePriority.Normal);
		server.getServicesManager().register(Chat.class, chat, vault, ServicePriority.Normal);
		server.getServicesManager().register(Economy.class, economy, vault, ServicePriority.Normal);
		permission.playerAddGroup(null, alice, "admin");
		permission.playerAddGroup(null, alice, "builder");
		chat.setGroupPrefix(null, "admin", "&c[A] ");
		chat.setGroupSuffix(null, "builder", "&7*");
		chat.setPlayerPrefix(null, alice, "~");
		economy.depositPlayer(alice, 1500.5);
		server.tick(3);
		// The & codes come out as section-sign colour codes. {prefix} and {group} follow the first
		// group, admin, while {suffix_group_2} reads the second group, builder. The balance 1500.5
		// is shown as 1500 when formatted.
		assertEquals("\u00a7c[A] admin \u00a77* ~1500.5 1500", alice.getTabHeader());
	}

	@Test
	void essentialsShowsTheUsersFlagsAndJail() {
		Essentials essentials = new Essentials();
		CraftPlayer alice = startWith(essentials, "Essentials", "{essentials_afk} {essentials_jail_timeleft} {essentials_jails}");
		User user = essentials.getUser(alice);
		user.setAfk(true);
		user.setJailed(true);
		// The jail timeout lies 60000 ms ahead, and some of that time passes before the header is
		// drawn.
		user.setJailTimeout(System.currentTimeMillis() + 60000);
		essentials.getJails().setJail("cell", alice.getLocation());
		server.tick(3);
		// The pattern accepts 50000 to 59999 or exactly 60000 ms left, so the test does not depend
		// on timing; the jail count is 1.
		assertTrue(alice.getTabHeader().matches("true (5\\d{4}|60000) 1"), alice.getTabHeader());
	}

	private EZRanksLite ezRanksLite(CraftPlayer alice) {
		// Shared by both EZRanksLite tests. It puts alice in rank A with a balance of 250, and
		// builds the chain A to B costing 1000, B to C costing 5000, and C as the last rank.
		EZRanksLite ezRanksLite = (EZRanksLite) server.getPluginManager().getPlugin("EZRanksLite");
		ezRanksLite.getPerms().playerAddGroup(null, alice, "A");
		ezRanksLite.getEconomy().depositPlayer(alice, 250);
		new Rankup(1, "A", "B", 1000, "&7[A]");
		new Rankup(2, "B", "C", 5000, "&e[B]");
		new Rankup(3, "C", null, 0, "&6[C]");
		return ezRanksLite;
	}

	@Test
	void ezRanksLite1ShowsTheRankupAndCustomPlaceholders() {
		CraftPlayer alice = startWith(new EZRanksLite(new Economy(), new Permission()), "EZRanksLite 2.0.0",
				"{ezrankslite1_rankfrom} {ezrankslite1_rankto} {ezrankslite1_cost} {ezrankslite1_progress} {ezrankslite1_custom_season}");
		ezRanksLite(alice).getPlaceholders().setGlobalPlaceholder("season", "Spring");
		server.tick(3);
		// The progress is the balance as a percentage of the next cost: 250 of 1000 gives 25. The
		// custom placeholder reads the global value "season".
		assertEquals("A B 1000.0 25 Spring", alice.getTabHeader());
	}

	@Test
	void ezRanksLite2ShowsTheRankupAndProgress() {
		CraftPlayer alice = startWith(new EZRanksLite(new Economy(), new Permission()), "EZRanksLite 2.0.0",
				"{ezrankslite2_rank} {ezrankslite2_rankup} {ezrankslite2_rankup_cost} {ezrankslite2_difference} {ezrankslite2_nextrankup} {ezrankslite2_progress}");
		ezRanksLite(alice);
		server.tick(3);
		// The difference is 1000 - 250 = 750.0, the rank after the next one is C, and this group
		// appends % to the same progress of 25.
		assertEquals("A B 1000 750.0 C 25%", alice.getTabHeader());
	}

	@Test
	void ezRanksProShowsTheRankupAndBalance() {
		EZRanksPro ezRanksPro = new EZRanksPro(new Economy(), new Permission());
		CraftPlayer alice = startWith(ezRanksPro, "EZRanksPro",
				"{ezrankspro_rank} {ezrankspro_rankup} {ezrankspro_balance} {ezrankspro_difference_formatted} {ezrankspro_nextrankup_islast}");
		ezRanksPro.getPerms().playerAddGroup(null, alice, "A");
		ezRanksPro.getEconomy().depositPlayer(alice, 250);
		new me.clip.ezrankspro.rankdata.Rankup(1, "A", "B", 1000, "");
		new me.clip.ezrankspro.rankdata.Rankup(2, "B", "C", 1500, "");
		new me.clip.ezrankspro.rankdata.Rankup(3, "C", null, 0, "");
		server.tick(3);
		// The balance is 250.0 and the formatted difference is 750. islast is false because B, the
		// next rank, still has a rankup to C.
		assertEquals("A B 250.0 750 false", alice.getTabHeader());
	}

	@Test
	void ezPrestigeShowsTheCurrentAndNextPrestige() {
		CraftPlayer alice = startWith(new EZPrestige(), "EZPrestige",
				"{ezprestige_currentprestige} {ezprestige_nextprestige_tag} {ezprestige_nextprestige_cost}");
		PrestigeManager.addPrestige(new Prestige("Bronze", "[B]", 100));
		PrestigeManager.addPrestige(new Prestige("Silver", "[S]", 200));
		PrestigeManager.setPrestige(alice, 1);
		server.tick(3);
		// With Bronze added first and Silver second, prestige 1 is expected as Bronze, and the
		// next prestige's tag and cost are Silver's.
		assertEquals("Bronze [S] 200.0", alice.getTabHeader());
	}

	@Test
	void ezBlocksShowsTheBlocksMined() {
		EZBlocks ezBlocks = new EZBlocks();
		CraftPlayer alice = startWith(ezBlocks, "EZBlocks", "{ezblocks_blocksmined}");
		ezBlocks.addBlocksBroken(alice, 37);
		server.tick(3);
		assertEquals("37", alice.getTabHeader());
	}

	@Test
	void autoSellShowsTheSalesShopAndMultipliers() {
		AutoSell autoSell = new AutoSell();
		CraftPlayer alice = startWith(autoSell, "AutoSell",
				"{autosell_itemssold} {autosell_currentshop_name} {autosell_shopmultiplier} {autosell_insellmode} {autosell_permissionmultiplier_id}");
		SellerStats stats = new SellerStats("alice");
		stats.getItemsSold().add(new ItemStack(Material.STONE));
		stats.getItemsSold().add(new ItemStack(Material.STONE));
		autoSell.getStats().add(stats);
		autoSell.currentShops.put(alice.getUniqueId(), new Shop("mine", 1));
		autoSell.areaMultipliers.put("mine", Arrays.asList(new PermissionMultiplier("vipmine", "autosell.vip", 2.5, 1)));
		autoSell.permissionMultipliers.add(new PermissionMultiplier("donor", "autosell.donor", 1.5, 1));
		autoSell.autoSellMode.add(alice.getUniqueId());
		alice.addPermission("autosell.vip");
		alice.addPermission("autosell.donor");
		server.tick(3);
		// Two added stacks count as 2 items sold. The shop multiplier 2.5 comes from the area
		// multiplier of shop "mine", whose permission alice holds. Sell mode is printed as "True"
		// with a capital T.
		assertEquals("2 mine 2.5 True donor", alice.getTabHeader());
	}

	@Test
	void mineResetLiteShowsTheMineThePlayerIsIn() {
		MineResetLite mineResetLite = new MineResetLite();
		CraftPlayer alice = startWith(mineResetLite, "MineResetLite",
				"{mineresetlite_currentmine_name} {mineresetlite_mine_resetdelay:quarry} {mineresetlite_mine_compositiontotal:quarry}");
		Location l = alice.getLocation();
		com.koletar.jj.mineresetlite.Mine mine = new com.koletar.jj.mineresetlite.Mine(l.getBlockX() - 5, 0,
				l.getBlockZ() - 5, l.getBlockX() + 5, 255, l.getBlockZ() + 5, "quarry", l.getWorld());
		mine.setResetDelay(15);
		mine.getComposition().put(Material.STONE, 0.75);
		mineResetLite.mines.add(mine);
		server.tick(3);
		// The mine is found by alice's position, while the other two placeholders name it after
		// the colon; the composition total is the single 0.75 share.
		assertEquals("quarry 15 0.75", alice.getTabHeader());
	}

	@Test
	void prisonMinesShowsTheMineThePlayerIsIn() {
		PrisonMines prisonMines = new PrisonMines();
		CraftPlayer alice = startWith(prisonMines, "PrisonMines",
				"{prisonmines_currentmine_name} {prisonmines_mine_percentmined:a} {prisonmines_mine_resettype:a} {prisonmines_currentmine_region_zmin}");
		Location l = alice.getLocation();
		Mine mine = new Mine("a");
		// The region is one block high at alice's Y and runs from -4 to +5, which is 10 blocks
		// along X and Z, so she is inside it.
		mine.setRegion(new CuboidRegion(l.getWorld(), l.getBlockX() - 4, l.getBlockY(), l.getBlockZ() - 4, l.getBlockX() + 5, l.getBlockY(), l.getBlockZ() + 5));
		mine.setPercentageReset();
		mine.getPercentageReset().addBlocksMined(25);
		prisonMines.getMineManager().addMine(mine);
		server.tick(3);
		// The mine named after the colon reports 25.0 percent mined after 25 blocks. zmin is the
		// region's lower Z corner.
		assertEquals("a 25.0 Percentage " + (l.getBlockZ() - 4), alice.getTabHeader());
	}

	@Test
	void mineCratesShowsTheRewardAreaThePlayerIsIn() {
		MineCrates mineCrates = new MineCrates();
		CraftPlayer alice = startWith(mineCrates, "MineCrates",
				"{minecrates_currentarea_name} {minecrates_currentarea_threshold} {minecrates_currentarea_haspermission} {minecrates_effect_particlerange}"
						+ " {minecrates_currentarea_checkandhandlecounter} {minecrates_currentarea_counter} {minecrates_currentarea_removefromareamap}");
		Location l = alice.getLocation();
		// The area covers two blocks around alice on X and Z and the full height, so her location
		// falls in area "gold".
		mineCrates.getAreaHandler().addArea("gold", new Location(l.getWorld(), l.getX() - 2, 0, l.getZ() - 2),
				new Location(l.getWorld(), l.getX() + 2, 255, l.getZ() + 2));
		new RewardArea("gold", "Gold Mine", "crates.gold", 50, 0.1);
		mineCrates.getEffectManager().setParticleRange(8);
		server.tick(3);
		// haspermission is false because alice lacks crates.gold. checkandhandlecounter is false
		// because the counter 0 plus 1 is 1, below the threshold 50, and the counter stays 0 after
		// that check. removefromareamap is true because area "gold" has a reward area.
		assertEquals("Gold Mine 50 false 8 false 0 true", alice.getTabHeader());
	}

	@Test
	void auctionsShowsTheRunningAuction() {
		AuctionPlugin auctions = new AuctionPlugin();
		CraftPlayer alice = startWith(auctions, "Auctions",
				"{auctions_current_owner} {auctions_current_reward} {auctions_current_topbidder} {auctions_current_topbid} {auctions_current_hasended}");
		Auction auction = new Auction("bob", new Auction.Reward("Diamond Sword"), Auction.Type.STANDARD, 100, 10, 0, 5, 60);
		auction.placeBid("alice", 120);
		auctions.getManager().setCurrentAuction(auction);
		server.tick(3);
		// bob owns the auction and alice's bid of 120 is the top bid, shown as 120.0; the auction
		// has not ended.
		assertEquals("bob Diamond Sword alice 120.0 false", alice.getTabHeader());
	}

	@Test
	void tokenEnchantShowsTheTokens() {
		TokenEnchant tokenEnchant = new TokenEnchant();
		CraftPlayer alice = startWith(tokenEnchant, "TokenEnchant", "{tokenenchant_tokens}");
		tokenEnchant.addTokens(alice, 12);
		server.tick(3);
		assertEquals("12", alice.getTabHeader());
	}

	@Test
	void enchantmentTokensShowsTheAccount() {
		CraftPlayer alice = startWith(new EnchantmentTokens(), "EnchantmentTokens", "{etokens_hasaccount} {etokens_balance}");
		CurrencyManager.addBalance(alice, 30);
		server.tick(3);
		assertEquals("true 30", alice.getTabHeader());
	}

	@Test
	void playerPointsShowsThePoints() {
		PlayerPoints playerPoints = new PlayerPoints();
		CraftPlayer alice = startWith(playerPoints, "PlayerPoints", "{playerpoints} {playerpoints_balance}");
		playerPoints.getAPI().give(alice.getUniqueId(), 40);
		server.tick(3);
		// The plain and the _balance placeholders show the same 40 points.
		assertEquals("40 40", alice.getTabHeader());
	}

	@Test
	void sqlPermsShowsTheRankAndPrefixOfAChannel() {
		SQLPerms sqlPerms = new SQLPerms();
		CraftPlayer alice = startWith(sqlPerms, "SQLPerms", "{sqlperms_rank:global} {sqlperms_prefix:global}");
		sqlPerms.getDataStore().setRank(alice.getUniqueId(), "global", "mod");
		sqlPerms.getConfigManager().getPermissionsConfigurationManager().setPrefix("mod", "[Mod]");
		server.tick(3);
		// The text after the colon chooses the channel. The prefix is looked up through the rank
		// stored for that channel, mod.
		assertEquals("mod [Mod]", alice.getTabHeader());
	}

	@Test
	void deluxeTagsShowsTheTag() {
		CraftPlayer alice = startWith(new DeluxeTags(), "DeluxeTags", "{deluxetags_tag} {deluxetags_tag_id}");
		new DeluxeTag("hero", "[Hero]").setPlayerTag(alice.getUniqueId().toString());
		server.tick(3);
		assertEquals("[Hero] hero", alice.getTabHeader());
	}

	@Test
	void autorankShowsThePlayTimeAndNextGroup() {
		Autorank autorank = new Autorank();
		CraftPlayer alice = startWith(autorank, "Autorank",
				"{autorank_localplaytime} {autorank_globalplaytime} {autorank_primarygroup} {autorank_nextrankupgroup}");
		autorank.getAPI().addPlayTime(alice.getUniqueId(), 90);
		autorank.getAPI().setPrimaryGroup(alice, "member");
		autorank.getAPI().addRankup("member", "veteran");
		server.tick(3);
		// One play-time entry of 90 is expected as both the local and the global play time.
		assertEquals("90 90 member veteran", alice.getTabHeader());
	}

	@Test
	void onTimeShowsThePlayTimeAndVotes() {
		CraftPlayer alice = startWith(new OnTime(), "OnTime",
				"{ontime_time_played_today} {ontime_time_played_week} {ontime_votes_month}");
		DataIO.setPlayerTimeData("alice", OnTimeAPI.data.TODAYPLAY, 3725);
		DataIO.setPlayerTimeData("alice", OnTimeAPI.data.WEEKPLAY, 90);
		DataIO.setPlayerTimeData("alice", OnTimeAPI.data.MONTHVOTE, 4);
		server.tick(3);
		// Seconds are printed as hours, minutes and seconds: 3725 = 3600 + 120 + 5 gives 1h 2m 5s,
		// and 90 gives 1m 30s with no hours part.
		assertEquals("1h 2m 5s 1m 30s 4", alice.getTabHeader());
	}

	@Test
	void killerMoneyShowsItsSettings() {
		KillerMoney killerMoney = new KillerMoney();
		CraftPlayer alice = startWith(killerMoney, "KillerMoney",
				"{killermoney_currency} {killermoney_cashtransferpercent} {killermoney_decimalplaces}");
		killerMoney.getConfig().set("currency", "$");
		killerMoney.getConfig().set("cash-transfer.percent", 12.5);
		killerMoney.getConfig().set("decimal-places", 2);
		server.tick(3);
		// The values are set in the plug-in's configuration after alice joins, so the hook reads
		// them each time the line is drawn.
		assertEquals("$ 12.5 2", alice.getTabHeader());
	}

	@Test
	void jobsShowsThePlayersJobsButNotAsJobsReborn() {
		// Both Jobs tests register under the name "Jobs"; only the package of the plug-in class
		// differs.
		CraftPlayer alice = startWith(new me.zford.jobs.JobsPlugin(), "Jobs",
				"{jobs_username} {jobs_progression} {jobs_name_1} {jobs_level_1} {jobs_exp_1} {jobs_maxexp_1} {jobsreborn_name_1}");
		me.zford.jobs.Jobs.getPlayerManager().getJobsPlayer(alice)
				.joinJob(new me.zford.jobs.container.Job("Miner", "Mines ores", 50)).addExperience(130);
		server.tick(3);
		// With this plug-in the jobsreborn group stays literal while the jobs group fills in. The
		// job with 130 experience is expected at level 2 with 30.0 experience and 200 max
		// experience.
		assertEquals("alice 1 Miner 2 30.0 200 {jobsreborn_name_1}", alice.getTabHeader());
	}

	@Test
	void jobsRebornShowsThePlayersJobs() {
		CraftPlayer alice = startWith(new com.gamingmesh.jobs.JobsPlugin(), "Jobs",
				"{jobsreborn_name_1} {jobsreborn_maxlevel_1} {jobsreborn_description_1} {jobsreborn_exp_1} {jobsreborn_level_2}");
		com.gamingmesh.jobs.Jobs.getPlayerManager().getJobsPlayer(alice)
				.joinJob(new com.gamingmesh.jobs.container.Job("Miner", "Mines ores", 50)).addExperience(130);
		server.tick(3);
		// A job slot alice has not joined, number 2, reads level 0 rather than staying literal.
		assertEquals("Miner 50 Mines ores 30.0 0", alice.getTabHeader());
	}

	@Test
	void stockMarketShowsThePlayersStocksAndPortfolio() {
		CraftPlayer alice = startWith(new StockMarket(), "StockMarket",
				"{stockmarket_stocks_symbol#1} {stockmarket_stocks_quantity#1} {stockmarket_portfolio_value} {stockmarket_profit_margin} {stockmarket_portfoliotop_playername}");
		Stocks stock = new Stocks(1, "AAPL", "USD", 10, 100, 5);
		stock.setSymbolPrice(120);
		StockMarket.getStockMarketAPI().addStock(alice.getUniqueId(), stock);
		server.tick(3);
		// Ten shares priced at 120 give a portfolio value of 1200.0; alice, the only holder, tops
		// the portfolio ranking.
		assertEquals("AAPL 10 1200.0 195.0 alice", alice.getTabHeader());
	}

	/**
	 * The YahooFinance library reads its quotes from a fixed http address: the test's server on 127.0.0.1 answers
	 * them as the JVM's HTTP proxy, with these values by the request's field tags.
	 */
	private HttpServer yahooQuotes(Map<String, String> values) throws IOException {
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		HttpServer quotes = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		quotes.createContext("/", exchange -> {
			// Takes the f= parameter of the query and splits it into tags of a letter and an
			// optional digit. For example, f=nsl1 gives n, s and l1, and the reply is the line
			// "Apple Inc.","AAPL",120.50. A tag with no value is answered with N/A.
			Matcher tag = Pattern.compile("[a-z][0-9]?").matcher(exchange.getRequestURI().getQuery().replaceAll(".*f=([^&]*).*", "$1"));
			StringJoiner line = new StringJoiner(",");
			while (tag.find()) {
				line.add(values.getOrDefault(tag.group(), "N/A"));
			}
			byte[] body = (line + "\n").getBytes(StandardCharsets.UTF_8);
			// The body length is sent with the headers, so the library reads a complete response
			// of known size.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		quotes.start();
		// These JVM-wide properties send plain HTTP requests through the local server; the caller
		// must stop it and clear both properties.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(quotes.getAddress().getPort()));
		return quotes;
	}

	@Test
	void yahooFinanceShowsTheQuoteOfASymbol() throws IOException {
		// Text values carry quotes like CSV fields, and the test expects them removed. The price
		// 120.50 keeps its two decimals as text.
		HttpServer quotes = yahooQuotes(Map.of("n", "\"Apple Inc.\"", "s", "\"AAPL\"", "c4", "\"USD\"", "l1", "120.50"));
		try {
			CraftPlayer alice = startWith(new StockMarket(), "StockMarket",
					"{yahoofinance_stock_name:AAPL} {yahoofinance_stock_price:aapl} {yahoofinance_stock_currency:AAPL}");
			server.tick(3);
			// The lower-case symbol aapl still finds the same quote.
			assertEquals("Apple Inc. 120.50 USD", alice.getTabHeader());
		} finally {
			// Clearing the proxy properties in finally keeps later tests from sending HTTP through
			// a stopped server, even when the assertion fails.
			quotes.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	void theGroupsStayDisabledWithoutTheirPlugins() {
		String line = "{group} {money} {essentials_afk} {ezrankslite1_rankfrom} {ezrankslite2_rank} {ezrankspro_rank} {ezprestige_currentprestige} {ezblocks_blocksmined} {autosell_itemssold} {mineresetlite_currentmine_name} {prisonmines_currentmine_name} {minecrates_currentarea_name} {auctions_current_owner} {tokenenchant_tokens}"
				+ " {etokens_balance} {playerpoints} {sqlperms_rank:global} {deluxetags_tag} {autorank_primarygroup} {ontime_votes_month} {killermoney_currency} {jobs_progression} {jobsreborn_progression} {stockmarket_stocks_count} {yahoofinance_stock_name:AAPL}";
		// No plug-in is given, so no group is enabled and every placeholder, including those with
		// an argument after a colon, must come back literally.
		CraftPlayer alice = startWith(null, null, line);
		server.tick(3);
		assertEquals(line, alice.getTabHeader());
	}
}
