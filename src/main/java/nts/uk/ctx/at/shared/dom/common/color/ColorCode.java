package nts.uk.ctx.at.shared.dom.common.color;

import lombok.AllArgsConstructor;

/**
 * A colour code, such as "#FF0000".
 */
@AllArgsConstructor
public class ColorCode {
	private final String value;

	/**
	 * No format check; returns null for empty loaded button slots.
	 */
	public String v() {
		return this.value;
	}
}
