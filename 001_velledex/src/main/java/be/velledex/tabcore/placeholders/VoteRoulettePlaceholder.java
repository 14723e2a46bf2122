/*
 * Groups the VoteRoulette placeholders under the "voteroulette" identifier. The constructor
 * records itself as the shared instance and adds a PLUGIN condition naming VoteRoulette. It then
 * attaches eleven offline placeholders, each backed by its own replacer. Every replacer looks the
 * player up by name in the VoteRoulette voter manager. The four text placeholders fall back to the
 * default output for unknown players; the seven numeric ones fall back to 0.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class VoteRoulettePlaceholder extends Placeholder {

	private static VoteRoulettePlaceholder instance = null;

	public VoteRoulettePlaceholder(Plugin plugin) {
		super(plugin, "voteroulette");
		// The static instance is set before any placeholder is added, so it refers to this object
		// from the start of construction.
		setInstance(this);
		addCondition(PlaceholderCondition.PLUGIN, "VoteRoulette");
		setDescription("VoteRoulette");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/voteroulette/");
		// Add offline placeholders
		addOfflinePlaceholder("voteroulette_voter_filepath",
				"VoteRoulette voter filepath", true,
				new VoteRouletteFilePathReplacer(this, String.class));
		addOfflinePlaceholder("voteroulette_voter_identifier",
				"VoteRoulette voter identifier", true,
				new VoteRouletteIdentifierReplacer(this, String.class));
		addOfflinePlaceholder("voteroulette_voter_lastvotetimestamp",
				"VoteRoulette voter lastvote timestamp", true,
				new VoteRouletteLastVoteTimestampReplacer(this, String.class));
		addOfflinePlaceholder("voteroulette_voter_playername",
				"VoteRoulette voter player name", true,
				new VoteRoulettePlayerNameReplacer(this, String.class));
		// From here on the replacers are registered with Integer.class. The four above use
		// String.class and cast their default output to String.
		addOfflinePlaceholder("voteroulette_voter_votecycle",
				"VoteRoulette voter vote cycle", true,
				new VoteRouletteCurrentVoteCycleReplacer(this, Integer.class));
		addOfflinePlaceholder("voteroulette_voter_votestreak",
				"VoteRoulette voter vote streak", true,
				new VoteRouletteCurrentVoteStreakReplacer(this, Integer.class));
		addOfflinePlaceholder("voteroulette_voter_lifetimevotes",
				"VoteRoulette voter lifetime votes", true,
				new VoteRouletteLifetimeVotesReplacer(this, Integer.class));
		addOfflinePlaceholder("voteroulette_voter_longestvotestreak",
				"VoteRoulette voter longest vote streak", true,
				new VoteRouletteLongestVoteStreakReplacer(this, Integer.class));
		addOfflinePlaceholder("voteroulette_voter_unclaimedmilestonecount",
				"VoteRoulette voter unclaimed milestone count", true,
				new VoteRouletteUnclaimedMilestoneCountReplacer(this,
						Integer.class));
		addOfflinePlaceholder("voteroulette_voter_unclaimedrewardcount",
				"VoteRoulette voter unclaimed reward count", true,
				new VoteRouletteUnclaimedRewardCountReplacer(this, Integer.class));
		addOfflinePlaceholder("voteroulette_voter_votesfortheday",
				"VoteRoulette voter votes for the day", true,
				new VoteRouletteVotesForTheDayReplacer(this, Integer.class));
		// Registration is the last step, so the placeholder is registered only after all eleven
		// keys and their replacers are attached.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

	/**
	 * Overwrites the shared reference on every call; constructing a second VoteRoulettePlaceholder
	 * replaces the first.
	 */
	public static void setInstance(VoteRoulettePlaceholder instance) {
		VoteRoulettePlaceholder.instance = instance;
	}

}
