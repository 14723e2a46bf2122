/*
 * Resolves auctions_current_timeleft to the time remaining on the current auction, as an Integer
 * rather than a Double.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class TimeLeftReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	TimeLeftReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_timeleft
	public Integer getTimeLeft(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// 0 is returned when nothing is being auctioned, which reads the same as an auction with
		// no time left.
		if (auction == null)
			return 0;
		return auction.getTimeLeft();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getTimeLeft(placeholderName, player);
	}

}
