// Stand-in for SubSide KoTH's TimeObject: the capture time of a game and how much of it is capped.
package subside.plugins.koth.adapter;

public class TimeObject {
	private final int length;
	int secondsCapped = 0;

	TimeObject(int length) {
		this.length = length;
	}

	public int getLengthInMinutes() {
		return length / 60;
	}

	public int getLengthInSeconds() {
		return length % 60;
	}

	public int getTotalSecondsCapped() {
		return secondsCapped;
	}

	public int getMinutesCapped() {
		return secondsCapped / 60;
	}

	public int getSecondsCapped() {
		return secondsCapped % 60;
	}

	public int getTotalSecondsLeft() {
		return Math.max(0, length - secondsCapped);
	}

	public int getMinutesLeft() {
		return getTotalSecondsLeft() / 60;
	}

	public int getSecondsLeft() {
		return getTotalSecondsLeft() % 60;
	}

	public String getTimeCappedFormatted() {
		return String.format("%02d:%02d", getMinutesCapped(), getSecondsCapped());
	}

	public String getTimeLeftFormatted() {
		return String.format("%02d:%02d", getMinutesLeft(), getSecondsLeft());
	}
}
