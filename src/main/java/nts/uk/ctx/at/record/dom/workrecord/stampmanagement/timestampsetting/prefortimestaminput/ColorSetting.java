/*
 * Immutable pair of colour codes for one button. Lombok generates the getters and a constructor
 * that takes the text colour first, then the background colour.
 */
package nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.color.ColorCode;

/**
 * Text and background colours of a button.
 */
@Getter
@AllArgsConstructor
public class ColorSetting {
	private final ColorCode textColor;
	private final ColorCode backGroundColor;
}
