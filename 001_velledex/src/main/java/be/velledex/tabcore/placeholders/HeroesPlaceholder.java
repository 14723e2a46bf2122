/*
 * Publishes a set of "heroes_" placeholders, each reading one value from the Hero that the Heroes
 * character manager returns for an online player. The constructor adds a plugin condition and
 * metadata. It then adds one OnlinePlaceholderReplacer per key, with the declared result type, and
 * finally registers itself. Every replacer goes through the shared heroes field, which stays null
 * until initialize() fetches the hook, so initialize must run before any replacer resolves. Party
 * and secondary-class keys fall back to "", 0, 0.0 or false when there is no party or second
 * class, while first-class keys read getHeroClass() directly.
 */
package be.velledex.tabcore.placeholders;

import com.herocraftonline.heroes.Heroes;
import com.herocraftonline.heroes.characters.Hero;
import com.herocraftonline.heroes.characters.classes.HeroClass;

import be.velledex.tabcore.hook.PluginRegistry;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class HeroesPlaceholder extends Placeholder {

	/**
	 * Hook instance shared by every replacer in this class; it is null from construction until
	 * initialize() assigns it, and each getResult dereferences it as its first step.
	 */
	private Heroes heroes = null;

	public HeroesPlaceholder(Plugin plugin) {
		// Registers under the id "heroes", the same prefix that every key added below carries.
		super(plugin, "heroes");

		// Metadata
		addCondition(PlaceholderCondition.PLUGIN, "Heroes");
		setDescription("Heroes");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/heroes/");
		// Each addPlaceholder call pairs a key with a display description and a replacer; the
		// class passed to the replacer declares the result type, and getResult must return that
		// type.
		addPlaceholder("heroes_mana", "Heroes mana",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						// The Hero is looked up again on every resolution rather than cached, so
						// each value reflects the player's state at the moment the placeholder is
						// filled.
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getMana();
					}
				});

		addPlaceholder("heroes_level", "Heroes level",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier, Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getLevel();
					}
				});

		addPlaceholder("heroes_maxmana", "Heroes max mana",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getMaxMana();
					}
				});

		addPlaceholder("heroes_manaregen", "Heroes mana regeneration",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getManaRegen();
					}
				});

		addPlaceholder("heroes_party_leader", "Heroes party leader",
				new OnlinePlaceholderReplacer(String.class) {
					@Override
					public String getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// Without a party this yields an empty string rather than null; otherwise
						// it yields the name of the party leader.
						return hero.getParty() == null ? "" : hero.getParty().getLeader().getName();
					}
				});

		addPlaceholder("heroes_party_size", "Heroes party size",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// Counts the party's member collection, so a party whose member list holds
						// three heroes yields 3; with no party the result is 0.
						return hero.getParty() == null ? 0 : hero.getParty().getMembers().size();
					}
				});

		addPlaceholder("heroes_party_isnopvp", "Heroes party is no pvp",
				new OnlinePlaceholderReplacer(Boolean.class) {
					@Override
					public Boolean getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// The && short-circuits, so isNoPvp is only called when a party exists,
						// and a player without a party gets false.
						return hero.getParty() != null && hero.getParty().isNoPvp();
					}
				});

		addPlaceholder("heroes_class", "Heroes first class name",
				new OnlinePlaceholderReplacer(String.class) {
					@Override
					public String getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// Reads the first class straight from getHeroClass() with no fallback,
						// unlike the secondary-class keys that guard against a missing class.
						return hero.getHeroClass().getName();
					}
				});

		addPlaceholder("heroes_class2", "Heroes secondary class name",
				new OnlinePlaceholderReplacer(String.class) {
					@Override
					public String getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// A player with no secondary class gets an empty string instead of a class
						// name.
						return hero.getSecondClass() == null ? "" : hero.getSecondClass().getName();
					}
				});

		addPlaceholder("heroes_class_tier", "Heroes first class tier",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getHeroClass().getTier();
					}
				});

		addPlaceholder("heroes_class_basehealth",
				"Heroes first class base health",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getHeroClass().getBaseMaxHealth();
					}
				});

		addPlaceholder("heroes_class_basemana", "Heroes first class base mana",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getHeroClass().getBaseMaxMana();
					}
				});

		addPlaceholder("heroes_class_expchange",
				"Heroes first class exp change",
				new OnlinePlaceholderReplacer(Double.class) {
					@Override
					public Double getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// The "expchange" key reports the class's exp modifier value.
						return hero.getHeroClass().getExpModifier();
					}
				});

		addPlaceholder("heroes_class_exploss",
				"Heroes first class exp loss",
				new OnlinePlaceholderReplacer(Double.class) {
					@Override
					public Double getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getHeroClass().getExpLoss();
					}
				});

		addPlaceholder("heroes_class_maxlevel",
				"Heroes first class max level",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getHeroClass().getMaxLevel();
					}
				});

		addPlaceholder("heroes_class2_tier", "Heroes secondary class tier",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// Secondary-class numeric keys all return 0 when there is no second class,
						// so a player with one class shows tier 0.
						return hero.getSecondClass() == null ? 0 : hero.getSecondClass().getTier();
					}
				});

		addPlaceholder("heroes_class2_basehealth",
				"Heroes secondary class base health",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getSecondClass() == null ? 0 : hero.getSecondClass().getBaseMaxHealth();
					}
				});

		addPlaceholder("heroes_class2_basemana",
				"Heroes secondary class base mana",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getSecondClass() == null ? 0 : hero.getSecondClass().getBaseMaxMana();
					}
				});

		addPlaceholder("heroes_class2_expchange",
				"Heroes secondary class exp change",
				new OnlinePlaceholderReplacer(Double.class) {
					@Override
					public Double getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						// The fallback is 0.0, not 0, so both branches of the conditional are
						// double and the result matches the Double.class declared for this key.
						return hero.getSecondClass() == null ? 0.0 : hero.getSecondClass().getExpModifier();
					}
				});

		addPlaceholder("heroes_class2_exploss",
				"Heroes secondary class exp loss",
				new OnlinePlaceholderReplacer(Double.class) {
					@Override
					public Double getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getSecondClass() == null ? 0.0 : hero.getSecondClass().getExpLoss();
					}
				});

		addPlaceholder("heroes_class2_maxlevel",
				"Heroes secondary class max level",
				new OnlinePlaceholderReplacer(Integer.class) {
					@Override
					public Integer getResult(String identifier,
							Player player) {
						Hero hero = heroes.getCharacterManager().getHero(player);
						return hero.getSecondClass() == null ? 0 : hero.getSecondClass().getMaxLevel();
					}
				});

		addPlaceholder("heroes_class2_ismaster",
				"Heroes secondary class is master",
				new OnlinePlaceholderReplacer(Boolean.class) {
					@Override
					public Boolean getResult(String identifier,
							Player player) {
						// Check if master

						Hero hero = heroes.getCharacterManager().getHero(player);
						// Returns false when the manager yields no Hero for the player.
						if (hero == null)
							return false;
						HeroClass heroClass = hero.getSecondClass();
						// A player with only one class also gets false, so isMaster is only ever
						// asked about a class that exists.
						if (heroClass == null)
							return false;
						return hero.isMaster(heroClass);
					}
				});
		// Registers this instance once every key above has been added to it.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Fetches the hook registered under "Heroes" and casts it, which fills the field every
		// replacer depends on.
		heroes = (Heroes) PluginRegistry.getHook("Heroes");
	}
}
