/*
 * Builds one placeholder group whose id is passed to super and fills it, inside a single
 * constructor, with a long run of keys, each paired with its own handler object. The keys fall
 * into five runs: plugin-wide name lists, checks on the item in hand, per-field lists for the
 * current mages, the same lists for mages with pending batches, and single values for the player's
 * own mage. Every handler is built with this group and a class token naming the kind of value it
 * yields. The constructor stores itself in a static field first and calls registerPlaceHolder
 * last, so registration happens only after every key has been added.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * Keeps no per-key state of its own. Each key's lookup lives in the handler object passed with it,
 * and this class only ties keys, descriptions and handlers together, then hands itself to
 * registerPlaceHolder.
 */
public class MagicPlaceholder extends Placeholder {
	/**
	 * Static reference that is replaced on every construction, so after two constructions it
	 * points at the second object. It is assigned inside the constructor, before any handler is
	 * created.
	 */
	private static MagicPlaceholder instance = null;

	/**
	 * Order matters only at the two ends: setInstance runs before the first handler is built, and
	 * registerPlaceHolder runs after the last key is added. Between them the add calls do not
	 * depend on one another, so a new key can go anywhere in that stretch. The plugin argument is
	 * handed only to super and is not kept here.
	 */
	public MagicPlaceholder(Plugin plugin) {
		// The second argument is the group id, and every key string below starts with that same id
		// followed by an underscore.
		super(plugin, "magic");
		// The object is published through the static field while the constructor is still running,
		// so anything that reads the field during the add calls below sees a group whose key list
		// is not yet complete.
		setInstance(this);

		// Attaches a single plugin condition, keyed by plugin name, to the group as a whole; no
		// add call below passes a condition of its own.
		addCondition(PlaceholderCondition.PLUGIN, "Magic");
		// Group-level text set once, before any key. The per-key descriptions passed as the second
		// argument of each add call are separate from it.
		setDescription("Magic");
		setPluginURL("https://www.spigotmc.org/resources/magic.1056/");

		// Every addOfflinePlaceholder call in this constructor passes false as its third argument,
		// so no offline key differs from another on that setting. These first three keys are
		// plugin-wide lists and take a String[] token rather than a single String.
		addOfflinePlaceholder("magic_brushes", "Magic brushes", false,
				new BrushesPlaceholder(this, String[].class));
		addOfflinePlaceholder("magic_playernames", "Magic player names", false,
				new PlayerNamesPlaceholder(this, String[].class));
		addOfflinePlaceholder("magic_schematicnames",
				"Magic schematic names", false, new SchematicNamesPlaceholder(
						this, String[].class));
		// The hand-item keys switch to addPlaceholder, which takes no flag argument, and use
		// single-value tokens: Boolean for the four checks, then String for the three names that
		// follow.
		addPlaceholder("magic_iswand", "Magic is the item in your hand a wand",
				new WandHeldPlaceholder(this, Boolean.class));
		addPlaceholder("magic_isspell",
				"Magic is the item in your hand a spell",
				new SpellHeldPlaceholder(this, Boolean.class));
		// Each of the four checks gets its own handler class, even though all four share the
		// Boolean token and the same plain add variant.
		addPlaceholder("magic_isbrush",
				"Magic is the item in your hand a brush",
				new BrushHeldPlaceholder(this, Boolean.class));
		addPlaceholder("magic_isupgrade",
				"Magic is the item in your hand an upgrade",
				new UpgradeHeldPlaceholder(this, Boolean.class));
		// Name keys for the held item. Their String token contrasts with the Boolean token of the
		// four checks just above, which answer only yes or no about the same item.
		addPlaceholder("magic_hand_spellname",
				"Magic spell name of the item in your hand",
				new HandSpellNamePlaceholder(this, String.class));
		addPlaceholder("magic_hand_brushname",
				"Magic brush name of the item in your hand",
				new HandBrushNamePlaceholder(this, String.class));
		// This is the last hand key. Every hand key uses the plain add variant, like the player
		// mage run near the end and unlike the two group-wide runs between them.
		addPlaceholder("magic_hand_itemkey",
				"Magic item key name of the item in your hand",
				new HandItemKeyPlaceholder(this, String.class));
		// Start of the current mages run. Each key is the group id, then currentmages, then the
		// field, added through the offline variant with an array token: Boolean[] for the has and
		// is fields, and String[] for everything else, including numeric fields such as level or
		// mana.
		addOfflinePlaceholder("magic_currentmages_name",
				"Magic current mages online (players or command blocks) name",
				false, new MageNamePlaceholder(this, String[].class));

		// The numeric settings in this run carry a String[] token rather than a numeric one, while
		// the player mage run near the end gives the same fields Float or Integer tokens. When
		// comparing a field across runs, check the token and not just the field name.
		addOfflinePlaceholder(
				"magic_currentmages_debuglevel",
				"Magic current mages online (players or command blocks) debug level",
				false, new MageDebugLevelPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_constructionmultiplier",
				"Magic current mages online (players or command blocks) construction multiplier",
				false, new MageConstructionMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_cooldownreduction",
				"Magic current mages online (players or command blocks) cooldown reduction",
				false, new MageCooldownReductionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_costreduction",
				"Magic current mages online (players or command blocks) cost reduction",
				false, new MageCostReductionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_costscale",
				"Magic current mages online (players or command blocks) cost scale",
				false, new MageCostScalePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_damagemultiplier",
				"Magic current mages online (players or command blocks) damage multiplier",
				false, new MageDamageMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_experience",
				"Magic current mages online (players or command blocks) experience",
				false, new MageExperiencePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_level",
				"Magic current mages online (players or command blocks) level",
				false, new MageLevelPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_mana",
				"Magic current mages online (players or command blocks) mana",
				false, new MagePlaceholderManaList(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_power",
				"Magic current mages online (players or command blocks) power",
				false, new MagePowerPlaceholder(this, String[].class));
		addOfflinePlaceholder("magic_currentmages_power",
				"Magic current mages online (players or command blocks) power",
				false, new MagePowerValuesPlaceholder(this, String[].class));
		// The radius and range multipliers follow the same String[] token as the other numeric
		// mage fields in this run.
		addOfflinePlaceholder(
				"magic_currentmages_radiusmultiplier",
				"Magic current mages online (players or command blocks) radius multiplier",
				false, new MageRadiusMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_rangemultiplier",
				"Magic current mages online (players or command blocks) range multiplier",
				false, new MageRangeMultiplierPlaceholder(this, String[].class));
		// The remainingcooldown key is paired with a handler whose class name lacks the Remaining
		// part. Trace a key by its string, not by the class name.
		addOfflinePlaceholder(
				"magic_currentmages_remainingcooldown",
				"Magic current mages online (players or command blocks) remaining cooldown",
				false, new MageCooldownPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_skillpoints",
				"Magic current mages online (players or command blocks) skill points",
				false, new MageSkillPointsPlaceholder(this, String[].class));
		// From here through the isvalid key the run switches to Boolean[] tokens. Every key in
		// that stretch is a has or is field, so the token can be read off the key name.
		addOfflinePlaceholder(
				"magic_currentmages_haslocation",
				"Magic current mages online (players or command blocks) has location",
				false, new MageHasLocationPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_hasstoredinventory",
				"Magic current mages online (players or command blocks) has stored inventory",
				false, new MageHasStoredInventoryPlaceholder(this,
						Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isatmaxskillpoints",
				"Magic current mages online (players or command blocks) is at max skill points",
				false,
				new MageMaxSkillPointsPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_iscooldownfree",
				"Magic current mages online (players or command blocks) is cooldown free",
				false, new MageCooldownFreePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_iscostfree",
				"Magic current mages online (players or command blocks) is cost free",
				false, new MageCostFreePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isdead",
				"Magic current mages online (players or command blocks) is dead",
				false, new MageDeadPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isloading",
				"Magic current mages online (players or command blocks) is loading",
				false, new MageLoadingPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isonline",
				"Magic current mages online (players or command blocks) is online",
				false, new MageOnlinePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isplayer",
				"Magic current mages online (players or command blocks) is player",
				false, new MageIsPlayerPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isquiet",
				"Magic current mages online (players or command blocks) is quiet",
				false, new MageQuietPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_issneaking",
				"Magic current mages online (players or command blocks) is sneaking",
				false, new MageSneakingPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isstealth",
				"Magic current mages online (players or command blocks) is stealth",
				false, new MageStealthPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_issuperpowered",
				"Magic current mages online (players or command blocks) is super powered",
				false, new MageSuperPoweredPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_issuperprotected",
				"Magic current mages online (players or command blocks) is super protected",
				false, new MageSuperProtectedPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_currentmages_isvalid",
				"Magic current mages online (players or command blocks) is valid",
				false, new MageValidPlaceholder(this, Boolean[].class));
		// Active wand fields. The key gains an activewand segment after currentmages, so a field
		// such as name appears twice in this run without clashing: currentmages_name is for the
		// mage and currentmages_activewand_name is for its wand.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activebrushkey",
				"Magic current mages online (players or command blocks) active wand active brush key",
				false, new ActiveWandBrushKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespellkey",
				"Magic current mages online (players or command blocks) active wand active spell key",
				false, new ActiveWandSpellKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_name",
				"Magic current mages online (players or command blocks) active wand name",
				false, new ActiveWandNamePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_templatekey",
				"Magic current mages online (players or command blocks) active wand template key",
				false, new ActiveWandTemplateKeyPlaceholder(this, String[].class));
		// Spell fields nest one level deeper. For example, the key ending
		// activewand_activespell_name splits into currentmages, activewand, activespell and the
		// field name, and it is served by its own handler, separate from the wand-level name key a
		// few entries above.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_alias",
				"Magic current mages online (players or command blocks) active wand active spell alias",
				false, new ActiveSpellAliasPlaceholder(this, String[].class));
		// Key text and handler class names do not follow one scheme here. The cooldowndescription
		// key pairs with a CooldownText handler, and the description key pairs with a
		// ShortDescription handler, so search by key string when tracing a key.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_cooldowndescription",
				"Magic current mages online (players or command blocks) active wand active spell cooldown description",
				false, new ActiveSpellCooldownTextPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_description",
				"Magic current mages online (players or command blocks) active wand active spell description",
				false, new ActiveSpellShortDescriptionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_effectparticle",
				"Magic current mages online (players or command blocks) active wand active spell effect particle",
				false, new ActiveSpellEffectParticlePlaceholder(this, String[].class));
		// The extendeddescription key pairs with the handler whose name has no qualifier, while
		// the shorter description key just above uses the ShortDescription one.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_extendeddescription",
				"Magic current mages online (players or command blocks) active wand active spell extended description",
				false, new ActiveSpellDescriptionPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_iconurl",
				"Magic current mages online (players or command blocks) active wand active spell icon URL",
				false, new ActiveSpellIconUrlPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_key",
				"Magic current mages online (players or command blocks) active wand active spell key",
				false, new ActiveSpellKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_leveldescription",
				"Magic current mages online (players or command blocks) active wand active spell level description",
				false, new ActiveSpellLevelDescriptionPlaceholder(this,
						String[].class));
		// The magecooldowndescription key pairs with the CooldownDescription handler, not the
		// CooldownText handler used for cooldowndescription earlier in this run.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_magecooldowndescription",
				"Magic current mages online (players or command blocks) active wand active spell mage cooldown description",
				false, new ActiveSpellCooldownDescriptionPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_name",
				"Magic current mages online (players or command blocks) active wand active spell name",
				false, new ActiveSpellNamePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_permissionnode",
				"Magic current mages online (players or command blocks) active wand active spell permission node",
				false, new ActiveSpellPermissionNodePlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_range",
				"Magic current mages online (players or command blocks) active wand active spell range",
				false, new ActiveSpellRangePlaceholder(this, String[].class));
		// From castcount down to worth the spell fields are numeric by name, yet they keep the
		// String[] token like the rest of this run.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_castcount",
				"Magic current mages online (players or command blocks) active wand active spell cast count",
				false, new ActiveSpellCastCountPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_cooldown",
				"Magic current mages online (players or command blocks) active wand active spell cooldown",
				false, new ActiveSpellCooldownPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_costreduction",
				"Magic current mages online (players or command blocks) active wand active spell cost reduction",
				false, new ActiveSpellCostReductionPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_costscale",
				"Magic current mages online (players or command blocks) active wand active spell cost scale",
				false, new ActiveSpellCostScalePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_duration",
				"Magic current mages online (players or command blocks) active wand active spell duration",
				false, new ActiveSpellDurationPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_earns",
				"Magic current mages online (players or command blocks) active wand active spell earns",
				false, new ActiveSpellEarnsPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_remainingcooldown",
				"Magic current mages online (players or command blocks) active wand active spell remaining cooldown",
				false, new ActiveSpellRemainingCooldownPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_requiredupgradecasts",
				"Magic current mages online (players or command blocks) active wand active spell required upgrade casts",
				false, new ActiveSpellRequiredUpgradeCastsPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_activespell_worth",
				"Magic current mages online (players or command blocks) active wand active spell worth",
				false, new ActiveSpellWorthPlaceholder(this, String[].class));
		// After the spell block the keys return to wand-level fields. Worth appears both here and
		// as a spell field above, told apart only by the activespell segment.
		addOfflinePlaceholder(
				"magic_currentmages_activewand_worth",
				"Magic current mages online (players or command blocks) active wand worth",
				false, new ActiveWandWorthPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_healthregeneration",
				"Magic current mages online (players or command blocks) active wand health regeneration",
				false, new ActiveWandHealthRegenerationPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_currentmages_activewand_hungerregeneration",
				"Magic current mages online (players or command blocks) active wand hunger regeneration",
				false, new ActiveWandHungerRegenerationPlaceholder(this,
						String[].class));
		// Last current mages key. The pending batches run that follows repeats this run's fields
		// in the same order, with magespendingbatches as the group segment.
		addOfflinePlaceholder(
				"magic_currentmages_displayname",
				"Magic current mages online (players or command blocks) display name",
				false, new MageDisplayNamePlaceholder(this, String[].class));
		// Start of the pending batches run. It uses the same prefix pattern with
		// magespendingbatches as the group segment, the same false flag, and the same split:
		// Boolean[] for has and is fields, String[] otherwise.
		addOfflinePlaceholder(
				"magic_magespendingbatches_name",
				"Magic current mages online with pending batches (players or command blocks) name",
				false, new PendingMageNamePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_debuglevel",
				"Magic current mages online with pending batches (players or command blocks) debug level",
				false, new PendingMageDebugLevelPlaceholder(this, String[].class));
		// The numeric fields use String[] tokens here as well, so the two group-wide runs agree
		// field by field on their tokens.
		addOfflinePlaceholder(
				"magic_magespendingbatches_constructionmultiplier",
				"Magic current mages online with pending batches (players or command blocks) construction multiplier",
				false, new PendingMageConstructionMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_cooldownreduction",
				"Magic current mages online with pending batches (players or command blocks) cooldown reduction",
				false, new PendingMageCooldownReductionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_costreduction",
				"Magic current mages online with pending batches (players or command blocks) cost reduction",
				false, new PendingMageCostReductionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_costscale",
				"Magic current mages online with pending batches (players or command blocks) cost scale",
				false, new PendingMageCostScalePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_damagemultiplier",
				"Magic current mages online with pending batches (players or command blocks) damage multiplier",
				false, new PendingMageDamageMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_experience",
				"Magic current mages online with pending batches (players or command blocks) experience",
				false, new PendingMageExperiencePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_level",
				"Magic current mages online with pending batches (players or command blocks) level",
				false, new PendingMageLevelPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_mana",
				"Magic current mages online with pending batches (players or command blocks) mana",
				false, new PendingMageManaPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_power",
				"Magic current mages online with pending batches (players or command blocks) power",
				false, new PendingMagePowerPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_power",
				"Magic current mages online with pending batches (players or command blocks) power",
				false, new PendingMagePowerValuesPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_radiusmultiplier",
				"Magic current mages online with pending batches (players or command blocks) radius multiplier",
				false, new PendingMageRadiusMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_rangemultiplier",
				"Magic current mages online with pending batches (players or command blocks) range multiplier",
				false, new PendingMageRangeMultiplierPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_remainingcooldown",
				"Magic current mages online with pending batches (players or command blocks) remaining cooldown",
				false, new PendingMageRemainingCooldownPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_skillpoints",
				"Magic current mages online with pending batches (players or command blocks) skill points",
				false, new PendingMageSkillPointsPlaceholder(this, String[].class));
		// The Boolean[] stretch of this run matches the has and is fields of the current mages run
		// one for one, from haslocation through isvalid.
		addOfflinePlaceholder(
				"magic_magespendingbatches_haslocation",
				"Magic current mages online with pending batches (players or command blocks) has location",
				false, new PendingMageHasLocationPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_hasstoredinventory",
				"Magic current mages online with pending batches (players or command blocks) has stored inventory",
				false, new PendingMageHasStoredInventoryPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isatmaxskillpoints",
				"Magic current mages online with pending batches (players or command blocks) is at max skill points",
				false, new PendingMageMaxSkillPointsPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_iscooldownfree",
				"Magic current mages online with pending batches (players or command blocks) is cooldown free",
				false, new PendingMageCooldownFreePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_iscostfree",
				"Magic current mages online with pending batches (players or command blocks) is cost free",
				false, new PendingMageCostFreePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isdead",
				"Magic current mages online with pending batches (players or command blocks) is dead",
				false, new PendingMageDeadPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isloading",
				"Magic current mages online with pending batches (players or command blocks) is loading",
				false, new PendingMageLoadingPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isonline",
				"Magic current mages online with pending batches (players or command blocks) is online",
				false, new PendingMageOnlinePlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isplayer",
				"Magic current mages online with pending batches (players or command blocks) is player",
				false, new PendingMageIsPlayerPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isquiet",
				"Magic current mages online with pending batches (players or command blocks) is quiet",
				false, new PendingMageQuietPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_issneaking",
				"Magic current mages online with pending batches (players or command blocks) is sneaking",
				false, new PendingMageSneakingPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isstealth",
				"Magic current mages online with pending batches (players or command blocks) is stealth",
				false, new PendingMageStealthPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_issuperpowered",
				"Magic current mages online with pending batches (players or command blocks) is super powered",
				false, new PendingMageSuperPoweredPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_issuperprotected",
				"Magic current mages online with pending batches (players or command blocks) is super protected",
				false, new PendingMageSuperProtectedPlaceholder(this, Boolean[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_isvalid",
				"Magic current mages online with pending batches (players or command blocks) is valid",
				false, new PendingMageValidPlaceholder(this, Boolean[].class));
		// Wand and spell fields for mages with pending batches, in the same key order as the
		// current mages run. Because the order matches, the two runs can be compared line by line
		// when a field is added to one of them.
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activebrushkey",
				"Magic current mages online with pending batches (players or command blocks) active wand active brush key",
				false, new PendingMageWandBrushKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespellkey",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell key",
				false, new PendingMageWandSpellKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_name",
				"Magic current mages online with pending batches (players or command blocks) active wand name",
				false, new PendingMageWandNamePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_templatekey",
				"Magic current mages online with pending batches (players or command blocks) active wand template key",
				false, new PendingMageWandTemplateKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_alias",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell alias",
				false, new MageSpellAliasPlaceholder(this, String[].class));
		// As in the other run, cooldowndescription pairs with a CooldownText handler, and
		// magecooldowndescription pairs with a CooldownDescription handler further down.
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_cooldowndescription",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell cooldown description",
				false, new PendingMageSpellCooldownTextPlaceholder(this, String[].class));
		// As in the current mages run, the description key uses a ShortDescription handler and
		// extendeddescription uses the unqualified Description handler below.
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_description",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell description",
				false, new PendingMageShortDescriptionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_effectparticle",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell effect particle",
				false, new PendingMageSpellEffectParticlePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_extendeddescription",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell extended description",
				false, new PendingMageDescriptionPlaceholder(this,
						String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_iconurl",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell icon URL",
				false, new PendingMageSpellIconUrlPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_key",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell key",
				false, new PendingMageSpellKeyPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_leveldescription",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell level description",
				false, new PendingMageSpellLevelDescriptionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_magecooldowndescription",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell mage cooldown description",
				false, new PendingMageSpellCooldownDescriptionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_name",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell name",
				false, new PendingMageSpellNamePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_permissionnode",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell permission node",
				false, new PendingMageSpellPermissionNodePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_range",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell range",
				false, new PendingMageSpellRangePlaceholder(this, String[].class));
		// Cast count and the numeric spell fields after it keep String[] tokens, matching their
		// counterparts in the current mages run.
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_castcount",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell cast count",
				false, new PendingMageSpellCastCountPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_cooldown",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell cooldown",
				false, new PendingMageSpellCooldownPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_costreduction",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell cost reduction",
				false, new PendingMageSpellCostReductionPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_costscale",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell cost scale",
				false, new PendingMageSpellCostScalePlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_duration",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell duration",
				false, new PendingMageSpellDurationPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_earns",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell earns",
				false, new PendingMageSpellEarnsPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_remainingcooldown",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell remaining cooldown",
				false, new PendingMageSpellRemainingCooldownPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_requiredupgradecasts",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell required upgrade casts",
				false, new PendingMageSpellRequiredUpgradeCastsPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_activespell_worth",
				"Magic current mages online with pending batches (players or command blocks) active wand active spell worth",
				false, new PendingMageSpellWorthPlaceholder(this, String[].class));
		// Wand-level fields after the spell block, in the same order as the worth, health and
		// hunger keys of the current mages run.
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_worth",
				"Magic current mages online with pending batches (players or command blocks) active wand worth",
				false, new PendingMageWandWorthPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_healthregeneration",
				"Magic current mages online with pending batches (players or command blocks) active wand health regeneration",
				false, new PendingMageWandHealthRegenerationPlaceholder(this, String[].class));
		addOfflinePlaceholder(
				"magic_magespendingbatches_activewand_hungerregeneration",
				"Magic current mages online with pending batches (players or command blocks) active wand hunger regeneration",
				false, new PendingMageWandHungerRegenerationPlaceholder(this, String[].class));
		// Closing key of the pending batches run, matching the display name key that closes the
		// current mages run.
		addOfflinePlaceholder(
				"magic_magespendingbatches_displayname",
				"Magic current mages online with pending batches (players or command blocks) display name",
				false, new PendingMageDisplayNamePlaceholder(this, String[].class));
		// Start of the player mage run. Keys use the mage segment, go through addPlaceholder with
		// no flag, and take single-value class tokens instead of the array tokens of the two
		// group-wide runs.
		addPlaceholder("magic_mage_displayname",
				"Magic player mage display name", new PlayerMageDisplayNamePlaceholder(this, String.class));
		addPlaceholder("magic_mage_effectparticlename",
				"Magic player mage effect particle name", new PlayerMageEffectParticleNamePlaceholder(this, String.class));
		addPlaceholder("magic_mage_id", "Magic player mage id",
				new PlayerMageIdPlaceholder(this, String.class));
		addPlaceholder("magic_mage_name", "Magic player mage name",
				new PlayerMageNamePlaceholder(this, String.class));
		// Numeric fields here carry Float tokens, where the group-wide runs give the same fields a
		// String[] token.
		addPlaceholder("magic_mage_constructionmultiplier",
				"Magic player mage construction multiplier", new PlayerMageConstructionMultiplierPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_cooldownreduction",
				"Magic player mage cooldown reduction", new PlayerMageCooldownReductionPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_costreduction",
				"Magic player mage cost reduction", new PlayerMageCostReductionPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_costscale", "Magic player mage cost scale",
				new PlayerMageCostScalePlaceholder(this, Float.class));
		addPlaceholder("magic_mage_damagemultiplier",
				"Magic player mage damage multiplier", new PlayerMageDamageMultiplierPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_mana", "Magic player mage mana",
				new PlayerMageManaPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_power", "Magic player mage power",
				new PlayerMagePowerPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_radiusmultiplier",
				"Magic player mage radius multiplier", new PlayerMageRadiusMultiplierPlaceholder(this, Float.class));
		addPlaceholder("magic_mage_rangemultiplier",
				"Magic player mage range multiplier", new PlayerMageRangeMultiplierPlaceholder(this, Float.class));
		// Debug level and skill points take Integer tokens, and they are the only two Integer
		// tokens in the constructor.
		addPlaceholder("magic_mage_debuglevel", "Magic player mage debug level",
				new PlayerMageDebugLevelPlaceholder(this, Integer.class));
		addPlaceholder("magic_mage_skillpoints",
				"Magic player mage skill points", new PlayerMageSkillPointsPlaceholder(this, Integer.class));
		// The Boolean block for the player mage begins here and mirrors the has and is fields of
		// the group-wide runs, plus one extra key further down.
		addPlaceholder("magic_mage_haslocation",
				"Magic player mage has location", new PlayerMageHasLocationPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_hasstoredinventory",
				"Magic player mage has stored inventory", new PlayerMageHasStoredInventoryPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isatmaxskillpoints",
				"Magic player mage is at max skill points", new PlayerMageMaxSkillPointsPlaceholder(this,
						Boolean.class));
		addPlaceholder("magic_mage_iscooldownfree",
				"Magic player mage is cooldown free", new PlayerMageCooldownFreePlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_iscostfree",
				"Magic player mage is cost free", new PlayerMageCostFreePlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isdead", "Magic player mage is dead",
				new PlayerMageDeadPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isloading", "Magic player mage is loading",
				new PlayerMageLoadingPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isonline", "Magic player mage is online",
				new PlayerMageOnlinePlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isplayer", "Magic player mage is player",
				new PlayerMageIsPlayerPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isquiet", "Magic player mage is quiet",
				new PlayerMageQuietPlaceholder(this, Boolean.class));
		// This is the extra key. It has no counterpart in the current mages or pending batches
		// runs, and it is the only description that refers to the player's position.
		addPlaceholder("magic_mage_ispvpallowed",
				"Magic player mage is pvp allowed at player position", new PlayerMagePvpAllowedPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_issneaking",
				"Magic player mage is sneaking", new PlayerMageSneakingPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_isstealth", "Magic player mage is stealth",
				new PlayerMageStealthPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_issuperpowered",
				"Magic player mage is super powered", new PlayerMageSuperPoweredPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_issuperprotected",
				"Magic player mage is super protected", new PlayerMageSuperProtectedPlaceholder(this,
						Boolean.class));
		addPlaceholder("magic_mage_isvalid", "Magic player mage is valid",
				new PlayerMageValidPlaceholder(this, Boolean.class));
		addPlaceholder("magic_mage_activewand",
				"Magic player mage active wand active brush key", new PlayerMageActiveWandPlaceholder(this,
						String.class));
		addPlaceholder("magic_mage_activewand_activespellkey",
				"Magic player mage active wand active spell key", new PlayerMageWandSpellKeyPlaceholder(this,
						String.class));
		addPlaceholder("magic_mage_activewand_activebrushkey",
				"Magic player mage active wand active brush key", new PlayerMageWandBrushKeyPlaceholder(this,
						String.class));
		// The wand id key exists only in this run. The group-wide runs expose wand name, template
		// key and worth, but no id.
		addPlaceholder("magic_mage_activewand_id",
				"Magic player mage active wand id", new PlayerMageWandIdPlaceholder(this, String.class));
		addPlaceholder("magic_mage_activewand_name",
				"Magic player mage active wand name", new PlayerMageWandNamePlaceholder(this, String.class));
		addPlaceholder("magic_mage_activewand_templatekey",
				"Magic player mage active template key", new PlayerMageWandTemplateKeyPlaceholder(this, String.class));
		// Wand numeric fields use Float tokens here, except worth and cast count below, which take
		// Long.
		addPlaceholder("magic_mage_activewand_cooldownreduction",
				"Magic player mage active wand cooldown reduction", new PlayerMageWandCooldownReductionPlaceholder(this,
						Float.class));
		addPlaceholder("magic_mage_activewand_costreduction",
				"Magic player mage active wand cost reduction", new PlayerMageWandCostReductionPlaceholder(this,
						Float.class));
		addPlaceholder("magic_mage_activewand_costscale",
				"Magic player mage active wand cost scale", new PlayerMageWandCostScalePlaceholder(this,
						Float.class));
		addPlaceholder("magic_mage_activewand_healthregeneration",
				"Magic player mage active wand health regeneration", new PlayerMageWandHealthRegenerationPlaceholder(this,
						Float.class));
		addPlaceholder("magic_mage_activewand_hungerregeneration",
				"Magic player mage active wand hunger regeneration", new PlayerMageWandHungerRegenerationPlaceholder(this,
						Float.class));
		// Wand power is another field offered only for the player mage; the group-wide runs have
		// no activewand power key.
		addPlaceholder("magic_mage_activewand_power",
				"Magic player mage active wand power", new PlayerMageWandPowerPlaceholder(this,
						Float.class));
		// Worth and cast count are the only two Long tokens in the constructor. In the group-wide
		// runs the same fields use String[].
		addPlaceholder("magic_mage_activewand_worth",
				"Magic player mage active wand worth", new PlayerMageWandWorthPlaceholder(this,
						Long.class));
		// This is the only field under the activespell segment in the player mage run, while the
		// group-wide runs expose many spell fields under that segment.
		addPlaceholder("magic_mage_activewand_activespell_castcount",
				"Magic player mage active wand active spell cast count", new PlayerMageWandSpellCastCountPlaceholder(
						this, Long.class));

		// Called only after every add call above, so whatever registerPlaceHolder reads from this
		// object already includes the full key list. Any key added after this line would miss that
		// call.
		registerPlaceHolder(this);
	}

	/**
	 * Empty override: there is nothing to set up here, because every key and the condition are
	 * added in the constructor.
	 */
	@Override
	public void initialize() {
	}

	/**
	 * Public and static, so code outside the constructor can also replace the stored object. The
	 * constructor calls it with this before adding any key.
	 */
	public static void setInstance(MagicPlaceholder instance) {
		MagicPlaceholder.instance = instance;
	}
}
