/*
 * Runs KrcmtStampReserveMenu against an in-memory H2 database through Hibernate. open builds the
 * factory, save and load each use their own short-lived EntityManager, and button builds domain
 * buttons from plain values. The tests reuse these helpers, while main saves a sample five-button
 * setting for one company and prints what comes back. The factory must be opened before save or
 * load and closed last.
 */
package nts.uk.ctx.at.record.infra.entity.stamp.management;

import java.util.Arrays;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.hibernate.cfg.Configuration;

import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.ColorSetting;
import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.ReservationButtonDetailedSetting;
import nts.uk.ctx.at.record.dom.workrecord.stampmanagement.timestampsetting.prefortimestaminput.StampReservationMenuSetting;
import nts.uk.ctx.at.shared.dom.common.color.ColorCode;
import nts.uk.shr.com.enumcommon.NotUseAtr;

/**
 * Saves one company's setting with Hibernate on in-memory H2, loads it back and prints its buttons.
 */
public class StampReserveMenuExample {

	/** Opens Hibernate on in-memory H2, with the table created from the entity's annotations. */
	static EntityManagerFactory open() {
		// create-drop builds the table from the entity annotations when the factory is built and
		// drops it when the factory is closed.
		return new Configuration()
				.addAnnotatedClass(KrcmtStampReserveMenu.class)
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:stamp")
				.setProperty("hibernate.hbm2ddl.auto", "create-drop")
				.buildSessionFactory();
	}

	/**
	 * A null frame becomes Optional.empty, and the colour strings are wrapped exactly as given,
	 * null included.
	 */
	static ReservationButtonDetailedSetting button(int no, NotUseAtr display, Integer frame, String text, String background) {
		return new ReservationButtonDetailedSetting(no, display, Optional.ofNullable(frame),
				new ColorSetting(new ColorCode(text), new ColorCode(background)));
	}

	/** Saves the setting as the entity's row, in a transaction of its own. */
	static void save(EntityManagerFactory factory, StampReservationMenuSetting setting) {
		EntityManager em = factory.createEntityManager();
		em.getTransaction().begin();
		// merge inserts a new row or overwrites the row that has the same key, so the round-trip
		// test can save the same cid twice.
		em.merge(KrcmtStampReserveMenu.toEntity(setting));
		em.getTransaction().commit();
		em.close();
	}

	static StampReservationMenuSetting load(EntityManagerFactory factory, String companyId) {
		EntityManager em = factory.createEntityManager();
		try {
			return em.find(KrcmtStampReserveMenu.class, companyId).toDomain();
		} finally {
			em.close();
		}
	}

	public static void main(String[] args) {
		EntityManagerFactory factory = open();
		save(factory, new StampReservationMenuSetting("000000000001", NotUseAtr.USE, Arrays.asList(
				button(1, NotUseAtr.USE, 10, "#000000", "#FFCCCC"),
				button(2, NotUseAtr.USE, 20, "#000000", "#CCFFCC"),
				button(3, NotUseAtr.NOT_USE, 30, "#000000", "#CCCCFF"),
				button(4, NotUseAtr.USE, 40, "#FFFFFF", "#333333"),
				button(5, NotUseAtr.NOT_USE, 50, "#FFFFFF", "#666666"))));
		StampReservationMenuSetting loaded = load(factory, "000000000001");
		System.out.println("company " + loaded.getCid() + ", automatic reservation " + loaded.getMakeAutoReservation());
		for (ReservationButtonDetailedSetting b : loaded.getButtonSettings()) {
			// The frame prints as an Optional through its toString, for example "Optional[10]" for
			// button 1.
			System.out.println("button " + b.getButtonNo() + ": " + b.getDisplayAtr() + ", frame " + b.getBentoMenuFrameNumber()
					+ ", colours " + b.getColorSetting().getTextColor().v() + " on " + b.getColorSetting().getBackGroundColor().v());
		}
		factory.close();
	}
}
