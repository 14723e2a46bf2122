// Stand-in for GangsPlus 2.x's member data: a member's rank number.
package net.brcdev.gangs.gang;

public class GangMemberData {
	private final int rank;

	GangMemberData(int rank) {
		this.rank = rank;
	}

	public int getRank() {
		return rank;
	}
}
