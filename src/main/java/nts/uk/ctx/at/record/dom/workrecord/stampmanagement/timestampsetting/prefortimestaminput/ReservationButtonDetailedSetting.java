/*
 * Immutable setting for one reservation-menu button: its number, whether it is shown, an optional
 * bento menu frame number and its colours. Lombok supplies the getters and an all-fields
 * constructor.
 */
package nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.shr.com.enumcommon.NotUseAtr;

/**
 * One numbered button of the reservation menu.
 */
@Getter
@AllArgsConstructor
public class ReservationButtonDetailedSetting {
	private final int buttonNo;
	private final NotUseAtr displayAtr;
	private final Optional<Integer> bentoMenuFrameNumber;
	private final ColorSetting colorSetting;
}
