/*
 * Tests the mapping between StampReservationMenuSetting and the KrcmtStampReserveMenu entity,
 * which stores five fixed button slots. Two tests go through StampReserveMenuExample, saving to
 * in-memory H2 and loading back. They check that buttons come back as five ordered by number, that
 * gaps are filled with hidden, empty buttons, and that saving the loaded value again round-trips
 * unchanged. The third test calls toEntity directly and reads the slot fields to check placement
 * by button number, duplicate numbers and a number with no slot.
 */
package nts.uk.ctx.at.record.infra.entity.stamp.management;

import static nts.uk.ctx.at.record.infra.entity.stamp.management.StampReserveMenuExample.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;

import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.ReservationButtonDetailedSetting;
import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.StampReservationMenuSetting;
import nts.uk.shr.com.enumcommon.NotUseAtr;

class KrcmtStampReserveMenuTest {

	/**
	 * Checks every field of one loaded button. A null frame means the frame must be
	 * Optional.empty. Null colours mean the ColorSetting and both ColorCode objects must still
	 * exist but hold null values, because v() is called on them.
	 */
	private static void assertButton(ReservationButtonDetailedSetting b, int no, NotUseAtr display, Integer frame,
			String text, String background) {
		assertEquals(no, b.getButtonNo());
		assertEquals(display, b.getDisplayAtr());
		assertEquals(Optional.ofNullable(frame), b.getBentoMenuFrameNumber());
		assertEquals(text, b.getColorSetting().getTextColor().v());
		assertEquals(background, b.getColorSetting().getBackGroundColor().v());
	}

	@Test
	void savedSettingLoadsBackAsFiveButtonsInOrder() {
		EntityManagerFactory factory = StampReserveMenuExample.open();
		// The buttons are deliberately saved out of order (4, 2, 5, 1, 3), so the assertions below
		// show that load returns them by number, not in the saved list order.
		StampReserveMenuExample.save(factory, new StampReservationMenuSetting("C1", NotUseAtr.USE, Arrays.asList(
				button(4, NotUseAtr.USE, 40, "#400000", "#004000"),
				button(2, NotUseAtr.NOT_USE, 20, "#200000", "#002000"),
				button(5, NotUseAtr.USE, 50, "#500000", "#005000"),
				button(1, NotUseAtr.NOT_USE, 10, "#100000", "#001000"),
				button(3, NotUseAtr.USE, 30, "#300000", "#003000"))));
		// Loads through a fresh EntityManager, separate from the one that saved, so the values
		// come from the H2 table.
		StampReservationMenuSetting loaded = StampReserveMenuExample.load(factory, "C1");
		// Closing the factory with create-drop drops the table. The loaded domain object is
		// already built, so it stays readable after this call.
		factory.close();

		assertEquals("C1", loaded.getCid());
		assertEquals(NotUseAtr.USE, loaded.getMakeAutoReservation());
		List<ReservationButtonDetailedSetting> buttons = loaded.getButtonSettings();
		// Five is the fixed number of slots, whatever the saved list held.
		assertEquals(5, buttons.size());
		assertButton(buttons.get(0), 1, NotUseAtr.NOT_USE, 10, "#100000", "#001000");
		assertButton(buttons.get(1), 2, NotUseAtr.NOT_USE, 20, "#200000", "#002000");
		assertButton(buttons.get(2), 3, NotUseAtr.USE, 30, "#300000", "#003000");
		assertButton(buttons.get(3), 4, NotUseAtr.USE, 40, "#400000", "#004000");
		assertButton(buttons.get(4), 5, NotUseAtr.USE, 50, "#500000", "#005000");
	}

	@Test
	void settingWithMissingButtonsLoadsAndSavesAgain() {
		EntityManagerFactory factory = StampReserveMenuExample.open();
		// Only buttons 1 and 3 are given, so load must fill in slots 2, 4 and 5.
		StampReserveMenuExample.save(factory, new StampReservationMenuSetting("C2", NotUseAtr.NOT_USE, Arrays.asList(
				button(3, NotUseAtr.USE, 30, "#300000", "#003000"),
				button(1, NotUseAtr.USE, 10, "#100000", "#001000"))));
		StampReservationMenuSetting loaded = StampReserveMenuExample.load(factory, "C2");
		// Saving the loaded value again checks that the filled-in buttons, with empty frames and
		// null colours, survive toEntity and load back identical.
		StampReserveMenuExample.save(factory, loaded);
		StampReservationMenuSetting reloaded = StampReserveMenuExample.load(factory, "C2");
		factory.close();

		for (StampReservationMenuSetting setting : Arrays.asList(loaded, reloaded)) {
			List<ReservationButtonDetailedSetting> buttons = setting.getButtonSettings();
			assertEquals(5, buttons.size());
			assertButton(buttons.get(0), 1, NotUseAtr.USE, 10, "#100000", "#001000");
			// A slot that was never given loads as NOT_USE, with an empty frame and colour codes
			// holding null.
			assertButton(buttons.get(1), 2, NotUseAtr.NOT_USE, null, null, null);
			assertButton(buttons.get(2), 3, NotUseAtr.USE, 30, "#300000", "#003000");
			assertButton(buttons.get(3), 4, NotUseAtr.NOT_USE, null, null, null);
			assertButton(buttons.get(4), 5, NotUseAtr.NOT_USE, null, null, null);
		}
	}

	@Test
	void toEntityPlacesButtonsByNumber() {
		// Calls toEntity without a database, so the entity's slot fields can be read directly
		// after mapping.
		KrcmtStampReserveMenu entity = KrcmtStampReserveMenu.toEntity(new StampReservationMenuSetting("C1", NotUseAtr.NOT_USE,
				Arrays.asList(
						button(3, NotUseAtr.USE, 30, "#300000", "#003000"),
						button(1, NotUseAtr.USE, 10, "#100000", "#001000"),
						button(3, NotUseAtr.NOT_USE, 31, "#310000", "#003100"),
						button(7, NotUseAtr.USE, 70, "#700000", "#007000"))));

		// NOT_USE is stored as 0; the next assertion shows USE stored as 1.
		assertEquals(0, entity.autoReservationAtr);
		assertEquals(1, entity.displayButtonAtr1);
		assertEquals(10, entity.menuFrame1);
		assertEquals("#100000", entity.btnTextColor1);
		assertEquals("#001000", entity.btnBackgroundColor1);
		// the later button 3 wins
		assertEquals(0, entity.displayButtonAtr3);
		assertEquals(31, entity.menuFrame3);
		assertEquals("#310000", entity.btnTextColor3);
		assertEquals("#003100", entity.btnBackgroundColor3);
		// absent slots, and button 7 lands nowhere
		for (Object[] slot : new Object[][] {
				{ entity.displayButtonAtr2, entity.menuFrame2, entity.btnTextColor2, entity.btnBackgroundColor2 },
				{ entity.displayButtonAtr4, entity.menuFrame4, entity.btnTextColor4, entity.btnBackgroundColor4 },
				{ entity.displayButtonAtr5, entity.menuFrame5, entity.btnTextColor5, entity.btnBackgroundColor5 } }) {
			// Unfilled slots hold display 0 and null frame and colours, which load turns back into
			// hidden, empty buttons.
			assertEquals(0, slot[0]);
			assertNull(slot[1]);
			assertNull(slot[2]);
			assertNull(slot[3]);
		}
	}
}
