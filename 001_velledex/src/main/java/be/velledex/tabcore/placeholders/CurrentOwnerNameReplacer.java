/*
 * Resolves auctions_current_owner to the name of the player who owns the current auction, looked
 * up fresh through the Auctions manager on every call.
 */
package be.velledex.tabcore.placeholders;

import com.sainttx.auctions.api.Auction;
import com.sainttx.auctions.api.Auctions;

import org.bukkit.OfflinePlayer;

class CurrentOwnerNameReplacer extends PlaceholderReplacer {
	final AuctionsPlaceholder placeholder;

	CurrentOwnerNameReplacer(AuctionsPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	// auctions_current_owner
	public String getOwnerName(String placeholderName, OfflinePlayer player) {
		Auction auction = Auctions.getManager().getCurrentAuction();
		// With no auction this returns the default output, which AuctionsPlaceholder sets to an
		// empty string, so the String cast holds.
		if (auction == null)
			return (String) getDefaultOutput();
		return auction.getOwnerName();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getOwnerName(placeholderName, player);
	}

}
