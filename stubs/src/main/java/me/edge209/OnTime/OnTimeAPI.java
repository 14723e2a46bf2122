// Stand-in for OnTime's API class: the kinds of data it keeps per player.
package me.edge209.OnTime;

public class OnTimeAPI {
	public enum data {
		LASTLOGIN, LASTVOTE, TODAYPLAY, WEEKPLAY, MONTHPLAY, TOTALPOINT, TOTALREFER, TOTALVOTE, WEEKREFER, WEEKVOTE,
		MONTHREFER, MONTHVOTE
	}
}
