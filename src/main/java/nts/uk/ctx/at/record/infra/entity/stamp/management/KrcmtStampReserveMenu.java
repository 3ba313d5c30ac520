package nts.uk.ctx.at.record.infra.entity.stamp.management;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.ColorSetting;
import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.ReservationButtonDetailedSetting;
import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.StampReservationMenuSetting;
import nts.uk.ctx.at.shared.dom.common.color.ColorCode;
import nts.uk.shr.com.enumcommon.NotUseAtr;
import nts.uk.shr.infra.data.entity.ContractUkJpaEntity;

/**
 * Lombok's builder is what toEntity uses to fill the row, and JPA needs the no-argument
 * constructor to create the entity when reading.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Entity
@Table(name = "KRCMT_STAMP_RESERVE_MENU")
public class KrcmtStampReserveMenu extends ContractUkJpaEntity
{
	/**
	 * The company id is the only key column, so each company has at most one row of menu settings;
	 * getKey returns the same value.
	 */
	@Id
    @Column(name="CID")
    public String companyId;
    
    @Column(name="AUTO_RESERVATION_ATR")
    public int autoReservationAtr;
    
    @Column(name="DISPLAY_BUTTON_1")
    public int displayButtonAtr1;
    
    /**
     * This is an Integer rather than an int so that the column can be null, which stands for a
     * button with no menu frame.
     */
    @Column(name="MENU_FRAME_1")
    public Integer menuFrame1;
    
    @Column(name="BUTTON_TEXT_COLOR_1")
    public String btnTextColor1;

    @Column(name="BUTTON_BACKGROUND_COLOR_1")
    public String btnBackgroundColor1;
    
    @Column(name="DISPLAY_BUTTON_2")
    public int displayButtonAtr2;
    
    @Column(name="MENU_FRAME_2")
    public Integer menuFrame2;
    
    @Column(name="BUTTON_TEXT_COLOR_2")
    public String btnTextColor2;

    @Column(name="BUTTON_BACKGROUND_COLOR_2")
    public String btnBackgroundColor2;
    
    @Column(name="DISPLAY_BUTTON_3")
    public int displayButtonAtr3;
    
    @Column(name="MENU_FRAME_3")
    public Integer menuFrame3;
    
    @Column(name="BUTTON_TEXT_COLOR_3")
    public String btnTextColor3;

    @Column(name="BUTTON_BACKGROUND_COLOR_3")
    public String btnBackgroundColor3;
    
    @Column(name="DISPLAY_BUTTON_4")
    public int displayButtonAtr4;
    
    @Column(name="MENU_FRAME_4")
    public Integer menuFrame4;
    
    @Column(name="BUTTON_TEXT_COLOR_4")
    public String btnTextColor4;

    @Column(name="BUTTON_BACKGROUND_COLOR_4")
    public String btnBackgroundColor4;
    
    @Column(name="DISPLAY_BUTTON_5")
    public int displayButtonAtr5;
    
    @Column(name="MENU_FRAME_5")
    public Integer menuFrame5;
    
    @Column(name="BUTTON_TEXT_COLOR_5")
    public String btnTextColor5;

    @Column(name="BUTTON_BACKGROUND_COLOR_5")
    public String btnBackgroundColor5;

	/**
	 * Supplies the primary key to the base entity class, which is simply the company id.
	 */
	@Override
	protected Object getKey() {
		return this.companyId;
	}
	
	/**
	 * Creates one setting per column group in button order, whatever each display flag says, so
	 * hidden buttons still appear in the result with their stored frame and colors.
	 */
	public StampReservationMenuSetting toDomain() {
		List<ReservationButtonDetailedSetting> buttonSettings = new ArrayList<>();
		// A null MENU_FRAME column gives an empty frame number. Display flags go through
		// NotUseAtr.valueOf, so they must hold values that enum accepts.
		ReservationButtonDetailedSetting btnSetting1 = new ReservationButtonDetailedSetting(1, NotUseAtr.valueOf(displayButtonAtr1),
				Optional.ofNullable(menuFrame1), new ColorSetting(new ColorCode(btnTextColor1), new ColorCode(btnBackgroundColor1)));
		ReservationButtonDetailedSetting btnSetting2 = new ReservationButtonDetailedSetting(2, NotUseAtr.valueOf(displayButtonAtr2),
				Optional.ofNullable(menuFrame2), new ColorSetting(new ColorCode(btnTextColor2), new ColorCode(btnBackgroundColor2)));
		ReservationButtonDetailedSetting btnSetting3 = new ReservationButtonDetailedSetting(3, NotUseAtr.valueOf(displayButtonAtr3),
				Optional.ofNullable(menuFrame3), new ColorSetting(new ColorCode(btnTextColor3), new ColorCode(btnBackgroundColor3)));
		ReservationButtonDetailedSetting btnSetting4 = new ReservationButtonDetailedSetting(4, NotUseAtr.valueOf(displayButtonAtr4),
				Optional.ofNullable(menuFrame4), new ColorSetting(new ColorCode(btnTextColor4), new ColorCode(btnBackgroundColor4)));
		ReservationButtonDetailedSetting btnSetting5 = new ReservationButtonDetailedSetting(5, NotUseAtr.valueOf(displayButtonAtr5),
				Optional.ofNullable(menuFrame5), new ColorSetting(new ColorCode(btnTextColor5), new ColorCode(btnBackgroundColor5)));
		// The adding order keeps the list index one below the button number; for example, index 0
		// holds button 1 and index 4 holds button 5.
		buttonSettings.add(btnSetting1);
		buttonSettings.add(btnSetting2);
		buttonSettings.add(btnSetting3);
		buttonSettings.add(btnSetting4);
		buttonSettings.add(btnSetting5);
		
		// The auto-reservation flag uses the same int-to-NotUseAtr conversion as the display
		// flags.
		return new StampReservationMenuSetting(this.companyId, NotUseAtr.valueOf(this.autoReservationAtr), buttonSettings);
	}

	/**
	 * Each button starts as NOT_USE with a null frame and null colors before the domain list is
	 * read. For example, if the list has only buttons 1 and 3, then buttons 2, 4 and 5 are saved
	 * as hidden with no frame and no colors.
	 */
	public static KrcmtStampReserveMenu toEntity(StampReservationMenuSetting domain) {
		int displayButtonAtr1 = NotUseAtr.NOT_USE.value;
		Integer menuFrame1 = null;
		String btnTextColor1 = null;
		String btnBackgroundColor1 = null;
		int displayButtonAtr2 = NotUseAtr.NOT_USE.value;
		Integer menuFrame2 = null;
		String btnTextColor2 = null;
		String btnBackgroundColor2 = null;
		int displayButtonAtr3 = NotUseAtr.NOT_USE.value;
		Integer menuFrame3 = null;
		String btnTextColor3 = null;
		String btnBackgroundColor3 = null;
		int displayButtonAtr4 = NotUseAtr.NOT_USE.value;
		Integer menuFrame4 = null;
		String btnTextColor4 = null;
		String btnBackgroundColor4 = null;
		int displayButtonAtr5 = NotUseAtr.NOT_USE.value;
		Integer menuFrame5 = null;
		String btnTextColor5 = null;
		String btnBackgroundColor5 = null;
		List<ReservationButtonDetailedSetting> buttonSettings = domain.getButtonSettings();
		// Each setting is routed by its button number. If two settings share a number, the later
		// one overwrites the earlier one, and a number outside 1 to 5 matches no case and is
		// dropped without an error.
		for (ReservationButtonDetailedSetting s : buttonSettings) {
			switch (s.getButtonNo()) {
			case 1:
				displayButtonAtr1 = s.getDisplayAtr().value;
				// An empty frame number is saved as null.
				menuFrame1 = s.getBentoMenuFrameNumber().orElse(null);
				btnTextColor1 = s.getColorSetting().getTextColor().v();
				btnBackgroundColor1 = s.getColorSetting().getBackGroundColor().v();
				break;
			case 2:
				displayButtonAtr2 = s.getDisplayAtr().value;
				menuFrame2 = s.getBentoMenuFrameNumber().orElse(null);
				btnTextColor2 = s.getColorSetting().getTextColor().v();
				btnBackgroundColor2 = s.getColorSetting().getBackGroundColor().v();
				break;
			case 3:
				displayButtonAtr3 = s.getDisplayAtr().value;
				menuFrame3 = s.getBentoMenuFrameNumber().orElse(null);
				btnTextColor3 = s.getColorSetting().getTextColor().v();
				btnBackgroundColor3 = s.getColorSetting().getBackGroundColor().v();
				break;
			case 4:
				displayButtonAtr4 = s.getDisplayAtr().value;
				menuFrame4 = s.getBentoMenuFrameNumber().orElse(null);
				btnTextColor4 = s.getColorSetting().getTextColor().v();
				btnBackgroundColor4 = s.getColorSetting().getBackGroundColor().v();
				break;
			// Case 5 is the last branch, so leaving out the break here cannot fall through into
			// other code.
			case 5:
				displayButtonAtr5 = s.getDisplayAtr().value;
				menuFrame5 = s.getBentoMenuFrameNumber().orElse(null);
				btnTextColor5 = s.getColorSetting().getTextColor().v();
				btnBackgroundColor5 = s.getColorSetting().getBackGroundColor().v();
			}
		}
		
		// The builder sets all 22 columns declared in this class: the key, the auto-reservation
		// flag and the four columns for each of the five buttons.
		return KrcmtStampReserveMenu.builder()
				.companyId(domain.getCid())
				.autoReservationAtr(domain.getMakeAutoReservation().value)
				.displayButtonAtr1(displayButtonAtr1)
				.menuFrame1(menuFrame1)
				.btnTextColor1(btnTextColor1)
				.btnBackgroundColor1(btnBackgroundColor1)
				.displayButtonAtr2(displayButtonAtr2)
				.menuFrame2(menuFrame2)
				.btnTextColor2(btnTextColor2)
				.btnBackgroundColor2(btnBackgroundColor2)				
				.displayButtonAtr3(displayButtonAtr3)
				.menuFrame3(menuFrame3)
				.btnTextColor3(btnTextColor3)
				.btnBackgroundColor3(btnBackgroundColor3)				
				.displayButtonAtr4(displayButtonAtr4)
				.menuFrame4(menuFrame4)
				.btnTextColor4(btnTextColor4)
				.btnBackgroundColor4(btnBackgroundColor4)				
				.displayButtonAtr5(displayButtonAtr5)
				.menuFrame5(menuFrame5)
				.btnTextColor5(btnTextColor5)
				.btnBackgroundColor5(btnBackgroundColor5)
				.build();
	}

}
