/*
 * Immutable setting holding cid, the automatic-reservation flag and the button list. Nothing in
 * this class checks the button count, their order or duplicate numbers.
 */
package nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.shr.com.enumcommon.NotUseAtr;

/**
 * One company's reservation menu stamp setting.
 */
@Getter
@AllArgsConstructor
public class StampReservationMenuSetting {
	private final String cid;
	private final NotUseAtr makeAutoReservation;
	private final List<ReservationButtonDetailedSetting> buttonSettings;
}
