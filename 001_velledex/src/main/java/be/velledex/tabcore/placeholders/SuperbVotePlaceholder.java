/*
 * Publishes a player's vote count and two parallel top-voter lists from the SuperbVote plugin as
 * offline placeholders. The constructor only registers replacers. The plugin instance they read is
 * fetched in initialize, so initialize must run before any getResult call or the superBVote field
 * is still null. Each replacer asks the plugin for its VoteStorage on every call and falls back to
 * 0 or null when there is none. Both list getters run the same getTopVoters(15, 1) query, so if
 * storage does not change between the two calls, entry i in each array describes the same voter.
 */
package be.velledex.tabcore.placeholders;

import io.minimum.minecraft.superbvote.SuperbVote;
import io.minimum.minecraft.superbvote.storage.VoteStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.net.ListConverter;

public class SuperbVotePlaceholder extends Placeholder {
	/**
	 * Set only by initialize; every replacer dereferences it without a null check.
	 */
	private SuperbVote superBVote = null;

	public SuperbVotePlaceholder(Plugin plugin) {
		super(plugin, "superbvote");
		addCondition(PlaceholderCondition.PLUGIN, "SuperbVote");
		setDescription("SuperbVote");
		setPluginURL("https://www.spigotmc.org/resources/superbvote.11626/");

		// Placeholders
		// SuperbVote Votes
		addOfflinePlaceholder("superbvote_votes", "SuperbVotes player votes",
				true, new PlaceholderReplacer<Integer>(Integer.class) {
					public Integer getPlayerVotes(String args, OfflinePlayer p) {
						// Storage is fetched on each call rather than cached, so a missing storage
						// yields 0 votes instead of an exception.
						VoteStorage storage = superBVote.getVoteStorage();
						if (storage == null) {
							return 0;
						}
						return storage.getVotes(p.getUniqueId());
					}

					@Override
					public Object getResult(String args, OfflinePlayer p) {
						return getPlayerVotes(args, p);
					}
				});

		// SuperbVote Top Voters
		addOfflinePlaceholder("superbvote_topvoters_names",
				"SuperbVotes top voters names", true,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getTopVoterNames(String args,
							OfflinePlayer p) {
						VoteStorage storage = superBVote.getVoteStorage();
						if (storage == null) {
							// Null rather than an empty array when no storage exists; the votes
							// list below does the same, so both lists stay consistent.
							return null;
						}
						List<UUID> topVoters = storage.getTopVoters(15, 1);
						List<String> names = new ArrayList<String>();
						for (UUID uuid : topVoters) {
							names.add(Bukkit.getOfflinePlayer(uuid).getName());
						}
						return ListConverter.toStringArray(names);
					}

					@Override
					public Object getResult(String args, OfflinePlayer p) {
						return getTopVoterNames(args, p);
					}
				});

		// SuperbVote Top Voters Votes
		addOfflinePlaceholder("superbvote_topvoters_votes",
				"SuperbVotes top voters amount of votse", true,
				new PlaceholderReplacer<String[]>(String[].class) {
					public String[] getTopVoterVotes(String args,
							OfflinePlayer p) {
						VoteStorage storage = superBVote.getVoteStorage();
						if (storage == null) {
							return null;
						}
						List<UUID> topVoters = storage.getTopVoters(15, 1);
						List<String> names = new ArrayList<String>();
						for (UUID uuid : topVoters) {
							// Each count is turned into text so this list has the same String[]
							// type as the names list and lines up with it by index.
							names.add(String.valueOf(storage.getVotes(uuid)));
						}
						return ListConverter.toStringArray(names);
					}

					@Override
					public Object getResult(String args, OfflinePlayer p) {
						return getTopVoterVotes(args, p);
					}
				});

		registerPlaceHolder(this);
	}

	/**
	 * Resolves the plugin by its registered name; the cast requires that plugin to be an instance
	 * of the SuperbVote class.
	 */
	@Override
	public void initialize() {
		superBVote = (SuperbVote) Bukkit.getPluginManager().getPlugin(
				"SuperbVote");
	}
}
