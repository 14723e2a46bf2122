/*
 * Lists registered placeholders, nine per page, as chat entries whose hover text shows each
 * placeholder's current result for the sender and its description wrapped at 25 characters.
 * dispatch lets the base class check permission and arguments, then builds and sends the page on
 * an asynchronous scheduler task and returns ASYNC at once. Only entries inside the requested page
 * window are evaluated.
 */
package be.velledex.tabcore.commands2;

import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.ChatBuilderProxy;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.net.LicenseChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholdersCommand extends CommandBase {

	public PlaceholdersCommand(Plugin plugin, String name, String permission, String description,
			boolean isInheritsPlugin) {
		super(plugin, name, permission, description, isInheritsPlugin);
		setIngameOnly(false);
		// Hidden so that a page number such as "2", which matches no sub command, makes the base
		// dispatch return PARENT_HANDLED rather than an argument error.
		setHidden(true);
		LicenseChecker.scheduleCheck();
	}

	@Override
	public void defineMessages(Messages messages) {
		messages.setDefault("placeholders-loading", "&7&oPlaceholders are being loaded ...");
	}

	// /placeholders
	@Override
	public CommandResult dispatch(final CommandSender sender, final Command command, final String label,
			final CommandContext context) {
		// Only these results stop the listing. SUCCESS, NOARGUMENTS, PARENT_HANDLED and
		// SUB_COMMAND all continue.
		CommandResult result = super.dispatch(sender, command, label, context);
		switch (result) {
		case ERROR_PERMISSION:
		case ERROR_CONSOLE:
		case ERROR_ARGUMENTS:
			return result;
		default:
			break;
		}

		// Load placeholders asynchronous
		SenderMessenger.send(getPrefix() + Messages.getMessage("placeholders-loading"), sender);
		final Player player = toPlayer(sender);
		getPlugin().getServer().getScheduler().runTaskAsynchronously(getPlugin(), new Runnable() {

			@Override
			public void run() {
				int page = 1;
				// A missing or non-integer first argument keeps page 1.
				if ((context.getPositionalCount() >= 1) && (context.getArgument(0).isValid())) {
					page = context.getArgument(0).getInt();
				}
				// Page 1 covers indexes 0 to 8 and page 2 covers 9 to 17; maxIndex is exclusive
				// when the entries are sent.
				int minIndex = (page - 1) * 9;
				int maxIndex = ((page - 1) * 9) + 9;
				// Send placeholder list to the player
				int i = 0;
				List<ChatBuilderProxy> messages = new ArrayList<ChatBuilderProxy>();
				for (Placeholder placeholder : Placeholder.getPlaceholders()) {
					for (String variable : placeholder.getPlaceholderDescriptions().keySet()) {
						// Show actual value
						String description = placeholder.getPlaceholderDescriptions().get(variable);
						String placeholderSplit[] = split(description, 25);

						ChatBuilderProxy messageBuilder = new ChatBuilderProxy();
						TreeMap<String, String> placeholderResult = new TreeMap<String, String>();
						String placeholderResultString = "";
						// Evaluate placeholder
						if ((i >= minIndex) && (i <= maxIndex)) {
							if ((placeholder.isEnabled()) && (!placeholder.isActionPlaceholder())) {
								placeholderResult = Placeholder.getPlaceholders(placeholderResult, variable, player);
								if (placeholderResult.firstEntry() != null) {
									placeholderResultString = placeholderResult.firstEntry().getValue();
								}
							}
						}
						String result = placeholder.isActionPlaceholder() ? "&cAction placeholder"
								: ((placeholder.isEnabled()) ? ("&bResult: &a" + placeholderResultString) : "&cNo result");
						List<String> messageETC = new ArrayList<String>();
						messageETC.add(result);
						for (String placeholderSplitLine : placeholderSplit) {
							messageETC.add(ChatColor.WHITE + placeholderSplitLine);
						}
						messageBuilder.text(((placeholder.isEnabled()) ? "&a" : "&8") + "&l" + variable);
						messageBuilder.hoverLinesList(messageETC);
						messages.add(messageBuilder);
						i++;
					}
				}
				// Example with 12 entries: page 2 shows 10-12 after maxIndex is clamped from 18 to
				// 12, and page 3 has minIndex 18, which is past the end.
				if (minIndex >= messages.size()) {
					// Not valid
					SenderMessenger.send(Messages.getPrefix(false, player) + Messages.getMessage("&c Page not found!"),
							player);
					return;
				}
				if (maxIndex > messages.size()) {
					// Adjust index
					maxIndex = messages.size();
				}
				SenderMessenger.send(getPrefix() + "&8Placeholders showing &7" + (minIndex + 1) + "-" + maxIndex
						+ "&8 of the &7" + Placeholder.getPlaceHolderCount(), player);
				for (int n = minIndex; n < maxIndex; n++) {
					messages.get(n).sendTo(player);
				}
			}
		});

		return CommandResult.ASYNC;
	}

	/**
	 * Cuts the text into consecutive chunks of partSize characters, the last holding the
	 * remainder: 60 characters at 25 give 0-25, 25-50 and 50-60. An empty string gives a
	 * zero-length array; the store to the last slot then throws and is caught.
	 */
	public String[] split(String originalString, int partSize) {
		String parts[] = new String[(int) Math.ceil((double) originalString.length() / partSize)];
		try {
			int strIndex = 0;
			int partsIndex = parts.length - 1;
			for (int index = 0; index < partsIndex; index++) {
				parts[index] = originalString.substring(strIndex, strIndex + partSize);
				strIndex += partSize;
			}
			parts[partsIndex] = originalString.substring(strIndex);
		} catch (Exception e) {
		}

		return parts;
	}
}
