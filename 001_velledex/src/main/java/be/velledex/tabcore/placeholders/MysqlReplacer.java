/*
 * Answers mysql_ placeholders by removing the prefix from the lower-cased key, so "mysql_Kills"
 * becomes "kills", then running that stored query for the player; a key with no stored query
 * yields "Custom placeholder error".
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MysqlReplacer extends PlaceholderReplacer {

	final MysqlPlaceholder owner;

	MysqlReplacer(MysqlPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getQueryValue(String key, OfflinePlayer player) {
		String description = key.toLowerCase().replace("mysql_", "");
		MysqlPlaceholder.MysqlQuery query = (MysqlPlaceholder.MysqlQuery) MysqlPlaceholder.getQueries(owner)
				.get(description);

		if (query == null) {
			return "Custom placeholder error";
		}
		return query.resolve(player);
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getQueryValue(key, player);
	}

}
