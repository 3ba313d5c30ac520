// Stand-in for the framework's NotUseAtr, which no registry serves.
package nts.uk.shr.com.enumcommon;

public enum NotUseAtr {
	NOT_USE(0),
	USE(1);

	public final int value;

	private NotUseAtr(int value) {
		this.value = value;
	}

	public static NotUseAtr valueOf(int value) {
		for (NotUseAtr atr : values()) {
			if (atr.value == value) {
				return atr;
			}
		}
		throw new IllegalArgumentException("NotUseAtr has no value " + value);
	}
}
