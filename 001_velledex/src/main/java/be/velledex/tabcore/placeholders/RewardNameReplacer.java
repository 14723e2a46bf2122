/*
 * Resolves auctions_current_reward to the display name of the reward offered by the current
 * auction, fetched through the Auctions manager each time.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class RewardNameReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	RewardNameReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_reward
	public String getRewardName(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// Without an auction the default output is returned, an empty string as set by
		// AuctionsPlaceholder.
		if (auction == null)
			return (String) getDefaultOutput();
		// The name is read from the auction's reward object.
		return auction.getReward().getName();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getRewardName(placeholderName, player);
	}

}
