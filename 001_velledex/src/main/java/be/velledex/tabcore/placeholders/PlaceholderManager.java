/*
 * Registers mcMMO-backed placeholders under the "mcmmo" prefix, pairing each key and description
 * with a replacer object whose getResult computes the value. The constructor does all the work: it
 * publishes itself as the shared instance, requires the mcMMO plugin, adds the online placeholders
 * (skill levels, power level and its cap, XP to next level), then the offline ones (skill caps and
 * party data), and finally registers itself. Skill-cap and next-XP replacers read the skill name
 * back out of their key, so those keys must keep the "mcmmo_max" or "mcmmo_next" prefix followed
 * directly by an mcMMO skill name.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class PlaceholderManager extends Placeholder {

	/**
	 * Set by the constructor; it stays null until a manager has been built, and each later
	 * construction replaces it.
	 */
	private static PlaceholderManager instance = null;

	/**
	 * Returns the most recently constructed manager, or null if none has been created yet.
	 */
	public static PlaceholderManager getInstance() {
		return instance;
	}

	/**
	 * Every replacer gets this manager as owner and a Class matching the boxed type its getResult
	 * returns, for example Integer.class for levels, String.class for party names and Float.class
	 * for party XP.
	 */
	public PlaceholderManager(Plugin plugin) {
		super(plugin, "mcmmo");
		// Set before any placeholder is added or registered, so getInstance is already non-null
		// for the rest of construction.
		instance = this;
		// A condition that needs to be true
		this.addCondition(PlaceholderCondition.PLUGIN, "mcMMO");
		// Set the description
		this.setDescription("mcMMO");
		// Set the plugin URL
		this.setPluginURL("www.spigotmc.org/resources/mcmmo.2445/");

		// Keys added with addPlaceholder get replacers built on OnlinePlaceholderReplacer, which
		// take a Player and answer 0 when mcMMO has no data for that player.
		this.addPlaceholder("mcmmo_powerlevel", "mcMMO Power level",
				new PowerLevelPlaceholder(this, Integer.class));

		// Online players
		this.addPlaceholder("mcmmo_acrobatics",
				"mcMMO Acrobatics level",
				new AcrobaticsLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_alchemy", "mcMMO Alchemy level",
				new AlchemyLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_archery", "mcMMO Archery level",
				new ArcheryLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_axes", "mcMMO Axes level",
				new AxesLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_excavation", "mcMMO Excavation level",
				new ExcavationLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_fishing", "mcMMO Fishing level",
				new FishingLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_herbalism", "mcMMO Herbalism level",
				new HerbalismLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_mining", "mcMMO Mining level",
				new MiningLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_repair", "mcMMO Repair level",
				new RepairLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_smelting", "mcMMO Smelting level",
				new SmeltingLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_swords", "mcMMO Swords level",
				new SwordsLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_taming", "mcMMO Taming level",
				new TamingLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_unarmed", "mcMMO Unarmed level",
				new UnarmedLevelPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_woodcutting",
				"mcMMO Woodcutting level",
				new WoodcuttingLevelPlaceholder(this, Integer.class));
		// Unlike the per-skill caps below, the power level cap is added as an online placeholder,
		// so its replacer works on a Player and answers 0 for players without mcMMO data.
		this.addPlaceholder("mcmmo_maxpowerlevel", "mcMMO Max power level",
				new MaxPowerLevelPlaceholder(this, Integer.class));

		// mcMMO Max skill level
		this.addOfflinePlaceholder("mcmmo_maxacrobatics",
				"mcMMO Maximum acrobatics level", false,
				new MaxAcrobaticsLevelPlaceholder(this, Integer.class));
		// Skill-cap keys are offline placeholders with the flag false; the replacer strips
		// "mcmmo_max" from its key, so "mcmmo_maxalchemy" asks getLevelCap for "ALCHEMY", and
		// renaming a key changes the skill looked up.
		this.addOfflinePlaceholder("mcmmo_maxalchemy",
				"mcMMO Maximum Alchemy level", false,
				new MaxAlchemyLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxarchery",
				"mcMMO Maximum Archery level", false,
				new MaxArcheryLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxaxes", "mcMMO Maximum Axes level",
				false, new MaxAxesLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxexcavation",
				"mcMMO Maximum Excavation level", false,
				new MaxExcavationLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxfishing",
				"mcMMO Maximum Fishing level", false,
				new MaxFishingLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxherbalism",
				"mcMMO Maximum Herbalism level", false,
				new MaxHerbalismLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxmining",
				"mcMMO Maximum mining level", false,
				new MaxMiningLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxrepair",
				"mcMMO Maximum repair level", false,
				new MaxRepairLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxsmelting",
				"mcMMO Maximum smelting level", false,
				new MaxSmeltingLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxswords",
				"mcMMO Maximum Swords level", false,
				new MaxSwordsLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxtaming",
				"mcMMO Maximum taming level", false,
				new MaxTamingLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxunarmed",
				"mcMMO Maximum unarmed level", false,
				new MaxUnarmedLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_maxwoodcutting",
				"mcMMO Maximum woodcutting level", false,
				new MaxWoodcuttingLevelPlaceholder(this, Integer.class));

		// Next skill xp
		this.addPlaceholder("mcmmo_nextacrobatics",
				"mcMMO xp remaining till next Acrobatics level",
				new NextAcrobaticsXpPlaceholder(this, Integer.class));
		// Next-XP replacers strip "mcmmo_next" from the key, so "mcmmo_nextalchemy" asks
		// getXPToNextLevel for "ALCHEMY"; the rest of each key must remain an mcMMO skill name.
		this.addPlaceholder("mcmmo_nextalchemy",
				"mcMMO xp remaining till next Alchemy level",
				new NextAlchemyXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextarchery",
				"mcMMO xp remaining till next Archery level",
				new NextArcheryXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextaxes",
				"mcMMO xp remaining till next Axes level",
				new NextAxesXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextexcavation",
				"mcMMO xp remaining till next Excavation level",
				new NextExcavationXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextfishing",
				"mcMMO xp remaining till next Fishing level",
				new NextFishingXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextherbalism",
				"mcMMO xp remaining till next Herbalism level",
				new NextHerbalismXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextmining",
				"mcMMO xp remaining till next Mining level",
				new NextMiningXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextrepair",
				"mcMMO xp remaining till next Repair level",
				new NextRepairXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextsmelting",
				"mcMMO xp remaining till next Smelting level",
				new NextSmeltingXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextswords",
				"mcMMO xp remaining till next Sowrds level",
				new NextSwordsXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nexttaming",
				"mcMMO xp remaining till next Taming level",
				new NextTamingXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextunarmed",
				"mcMMO xp remaining till next Unarmed level",
				new NextUnarmedXpPlaceholder(this, Integer.class));
		this.addPlaceholder("mcmmo_nextwoodcutting",
				"mcMMO xp remaining till next Woddcutting",
				new NextWoodcuttingXpPlaceholder(this, Integer.class));

		// Party information
		this.addOfflinePlaceholder("mcmmo_party_leader_name",
				"mcMMO party leader name", true,
				new PartyLeaderNamePlaceholder(this, String.class));
		// Party keys are offline placeholders with the flag true; each replacer answers "", 0, 0F
		// or false when the player has no mcMMO profile or no party.
		this.addOfflinePlaceholder("mcmmo_party_leader_uuid",
				"mcMMO party leader uuid", true,
				new PartyLeaderUuidPlaceholder(this, String.class));
		this.addOfflinePlaceholder("mcmmo_party_name", "mcMMO party name", true,
				new PartyNamePlaceholder(this, String.class));
		this.addOfflinePlaceholder("mcmmo_party_password",
				"mcMMO party password", true, new PartyPasswordPlaceholder(
						this, String.class));
		this.addOfflinePlaceholder("mcmmo_party_xptolevelpercentage",
				"mcMMO party xp to level percentage", true,
				new PartyXpToLevelPercentagePlaceholder(this, String.class));
		this.addOfflinePlaceholder("mcmmo_party_level", "mcMMO party level",
				true, new PartyLevelPlaceholder(this, Integer.class));
		this.addOfflinePlaceholder("mcmmo_party_xptolevel",
				"mcMMO party xp to level", true, new PartyXpToLevelPlaceholder(
						this, Integer.class));
		// Float.class matches the Float that PartyXpPlaceholder returns, while the locked and
		// reached-cap entries below return Boolean.
		this.addOfflinePlaceholder("mcmmo_party_xp", "mcMMO party xp", true,
				new PartyXpPlaceholder(this, Float.class));
		this.addOfflinePlaceholder("mcmmo_party_locked",
				"mcMMO party is locked", true, new PartyLockedPlaceholder(this,
						Boolean.class));
		this.addOfflinePlaceholder("mcmmo_party_reachedcap",
				"mcMMO party reached level cap", true,
				new PartyReachedCapPlaceholder(this, Boolean.class));
		// Registration comes last, once every placeholder has been added to this manager.
		this.registerPlaceHolder(this);

	}

	/**
	 * Does nothing; all setup happens in the constructor.
	 */
	@Override
	public void initialize() {

	}
}
