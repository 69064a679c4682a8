/*
 * Checks the PECCS to PWEHU transfer controller against one local PostgreSQL database used as both
 * source and target. Each test empties the seven staging, tax and duty tables first.
 * makeTmpPeccs2pwehu adds one pending day row per date. convert copies a pending day's CUSTOMS_TAX
 * and CUSTOMS_TAX_AMT rows into IM_5110M and IM_5110D, logs each memo in TMP_PECCS2PWEHU_TAX and
 * marks the day done, and updateBox rewrites the broker box of duties that already exist. Other
 * tests check login validation per database and that repeated runs leave no connections open.
 */
package com.dalverix.backend.app.peccs2pwehu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class Peccs2PwehuControllerTest {

	static final String LOCAL = "jdbc:postgresql://127.0.0.1:5432/test?currentSchema=pimctmgr";

	@Autowired
	private Peccs2PwehuController controller;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeEach
	void clean() {
		// Cleared before every test so that rows from other tests cannot be counted.
		for (String table : List.of("TMP_PECCS2PWEHU", "TMP_PECCS2PWEHU_TAX", "CUSTOMS_TAX", "CUSTOMS_TAX_AMT",
				"IM_5110M", "IM_5110D", "IM_DUTYINFOD")) {
			jdbcTemplate.update("delete from PIMCTMGR." + table);
		}
	}

	@Test
	void makeTmpPeccs2pwehuAddsOnePendingRowPerDay() {
		Peccs2PwehDTO dto = new Peccs2PwehDTO();
		dto.setStartDay("20220101");
		dto.setEndDay("20220103");

		// Start and end days are inclusive, so 20220101 to 20220103 gives three N rows.
		controller.makeTmpPeccs2pwehu(dto);

		assertEquals(List.of("20220101N", "20220102N", "20220103N"), jdbcTemplate.queryForList(
				"select CREATEDATE||IS_DONE from PIMCTMGR.TMP_PECCS2PWEHU order by CREATEDATE", String.class));
	}

	@Test
	void convertCopiesTheDaysTaxesOnceIntoIm5110() {
		pendingDayWithTwoTaxes();
		jdbcTemplate.update("update PIMCTMGR.CUSTOMS_TAX set DUTY_PAYER_ID='A123456789' where DUTY_MEMO_NO='D1'");
		// D2 already exists in IM_5110M with box OLD, so convert must leave that row as it is.
		jdbcTemplate.update("insert into PIMCTMGR.IM_5110M(DUTYNO,BOXNO) values ('D2','OLD')");

		controller.convert(login());

		// D1's BOXNO 45501 joins BROKER_BOX_NO 455 and BROKER_SUB_BOX_NO 01; D2 keeps only its
		// earlier OLD values.
		assertEquals(List.of("D1|45501|A|30|TX1|A123456789", "D2|OLD|null|null|null|null"), jdbcTemplate.queryForList(
				"select DUTYNO||'|'||BOXNO||'|'||coalesce(MAWB_NO,'null')||'|'||coalesce(TOT_DUTY_AMT::text,'null')"
						+ "||'|'||coalesce(TRANSACTION_ID,'null')||'|'||coalesce(DUTY_PAYER_ID,'null')"
						+ " from PIMCTMGR.IM_5110M order by DUTYNO",
				String.class));
		// UPDTIME is the create time as yyyyMMddHHmmss, so 2022-01-05 09:00:00 gives
		// 20220105090000.
		assertEquals(List.of("D1|A|10|20220105090000", "D1|B|20|20220105090000"), jdbcTemplate.queryForList(
				"select DUTYNO||'|'||DUTY_CHARGE_CODE||'|'||DUTY_AMT||'|'||UPDTIME from PIMCTMGR.IM_5110D order by 1",
				String.class));
		// Log columns are memo, transaction, exists flag and done flag: D1 was new (N) and D2
		// already existed (Y), while D3 from 2022-01-06 is not logged.
		assertEquals(List.of("D1|TX1|N|Y", "D2|TX2|Y|Y"), taxLog());
		assertEquals("Y", jdbcTemplate.queryForObject("select IS_DONE from PIMCTMGR.TMP_PECCS2PWEHU", String.class));
	}

	@Test
	void convertMarksATaxItCannotCopyAndKeepsNoHalfMemo() {
		pendingDayWithTwoTaxes();
		// D1 loses its total, D2's charge becomes 40000, and a new memo D4 totals 40000 on the
		// same day.
		jdbcTemplate.update("update PIMCTMGR.CUSTOMS_TAX set TOT_DUTY_AMT=null where DUTY_MEMO_NO='D1'");
		jdbcTemplate.update("update PIMCTMGR.CUSTOMS_TAX_AMT set DUTY_AMT=40000 where DUTY_MEMO_NO='D2'");
		jdbcTemplate.update("insert into PIMCTMGR.CUSTOMS_TAX(TRANSACTION_ID,DUTY_MEMO_NO,TOT_DUTY_AMT,CREATE_DATETIME)"
				+ " values ('TX4','D4',40000,'2022-01-05 11:00:00')");

		controller.convert(login());

		// Only D1 reaches IM_5110M, with a null total, plus its two charge lines; no row of D2 or
		// D4 is left behind.
		assertEquals(List.of("D1|null"), jdbcTemplate.queryForList(
				"select DUTYNO||'|'||coalesce(TOT_DUTY_AMT::text,'null') from PIMCTMGR.IM_5110M", String.class));
		assertEquals(List.of("D1A", "D1B"), jdbcTemplate.queryForList(
				"select DUTYNO||DUTY_CHARGE_CODE from PIMCTMGR.IM_5110D order by 1", String.class));
		// D2 and D4 are logged as E, and D1 as Y, all under day 20220105.
		assertEquals(List.of("D1TX1Y20220105", "D2TX2E20220105", "D4TX4E20220105"), jdbcTemplate.queryForList(
				"select DUTY_MEMO_NO||TRANSACTION_IDTRANSACTION_ID||IS_DONE||CREATEDATE from PIMCTMGR.TMP_PECCS2PWEHU_TAX order by 1",
				String.class));
		// The day still ends as Y even though two memos were marked E.
		assertEquals("Y", jdbcTemplate.queryForObject("select IS_DONE from PIMCTMGR.TMP_PECCS2PWEHU", String.class));
	}

	@Test
	void repeatedRunsLeaveNoPoolOrConnectionOpenBehind() {
		Peccs2PwehDTO dto = login();
		// Both URLs share one application name, so pg_stat_activity counts the connections from
		// both sides together.
		dto.setPeccsUrl(LOCAL + "&ApplicationName=peccs-runs");
		dto.setPwehuUrl(LOCAL + "&ApplicationName=peccs-runs");
		controller.convert(dto);
		int first = connections("peccs-runs");

		// Three more runs must not raise that count.
		for (int i = 0; i < 3; i++) {
			controller.updateBox(dto);
		}

		assertTrue(connections("peccs-runs") <= first, "connections after one run " + first);
	}

	@Test
	void updateBoxSetsTheBrokerBoxOfExistingDuties() {
		pendingDayWithTwoTaxes();
		jdbcTemplate.update("insert into PIMCTMGR.IM_5110M(DUTYNO,BOXNO) values ('D2','OLD')");
		// D2 exists in both tables with box OLD.
		jdbcTemplate.update("insert into PIMCTMGR.IM_DUTYINFOD(DUTYNO,BOXNO,BOXNO1) values ('D2','OLD','OLD')");

		controller.updateBox(login());

		// 45602 joins D2's broker box 456 and sub box 02.
		assertEquals(List.of("D2|45602"), jdbcTemplate.queryForList(
				"select DUTYNO||'|'||BOXNO from PIMCTMGR.IM_5110M", String.class));
		assertEquals("45602", jdbcTemplate.queryForObject("select BOXNO1 from PIMCTMGR.IM_DUTYINFOD", String.class));
		// updateBox writes the same memo log as convert.
		assertEquals(List.of("D1|TX1|N|Y", "D2|TX2|Y|Y"), taxLog());
	}

	@Test
	void loginIsRequiredAndCheckedPerDatabase() {
		Peccs2PwehDTO blank = login();
		// A blank password is refused with the required-login message.
		blank.setPwehuPw("");
		assertEquals("登入資訊需必填", assertThrows(RuntimeException.class, () -> controller.convert(blank)).getMessage());

		Peccs2PwehDTO badPeccs = login();
		// Port 1 refuses connections, so each error names the database whose URL is bad.
		badPeccs.setPeccsUrl("jdbc:postgresql://127.0.0.1:1/test");
		assertEquals("PECCS連線異常", assertThrows(RuntimeException.class, () -> controller.updateBox(badPeccs)).getMessage());

		Peccs2PwehDTO badPwehu = login();
		badPwehu.setPwehuUrl("jdbc:postgresql://127.0.0.1:1/test");
		assertEquals("PWEHU連線異常", assertThrows(RuntimeException.class, () -> controller.convert(badPwehu)).getMessage());
	}

	private void pendingDayWithTwoTaxes() {
		// Pending day 20220105; D1 and D2 were created that day and D3 the next day, so only two
		// taxes belong to it.
		jdbcTemplate.update("insert into PIMCTMGR.TMP_PECCS2PWEHU values ('20220105','','N')");
		jdbcTemplate.update("insert into PIMCTMGR.CUSTOMS_TAX(TRANSACTION_ID,DUTY_MEMO_NO,BROKER_BOX_NO,BROKER_SUB_BOX_NO,"
				+ "MAWB_NO,TOT_DUTY_AMT,CREATE_DATETIME) values ('TX1','D1','455','01','A',30,'2022-01-05 09:00:00'),"
				+ "('TX2','D2','456','02','B',40,'2022-01-05 10:00:00'),('TX3','D3','457','03','C',50,'2022-01-06 10:00:00')");
		jdbcTemplate.update("insert into PIMCTMGR.CUSTOMS_TAX_AMT(TRANSACTION_ID,DUTY_MEMO_NO,DUTY_CHARGE_CODE,DUTY_AMT,"
				+ "CREATE_DATETIME) values ('TX1','D1','A',10,'2022-01-05 09:00:00'),('TX1','D1','B',20,'2022-01-05 09:00:00'),"
				+ "('TX2','D2','A',40,'2022-01-05 10:00:00')");
	}

	private int connections(String application) {
		// Counts the server sessions that carry the given application name.
		return jdbcTemplate.queryForObject("select count(*) from pg_stat_activity where application_name=?", Integer.class,
				application);
	}

	private List<String> taxLog() {
		return jdbcTemplate.queryForList("select DUTY_MEMO_NO||'|'||TRANSACTION_IDTRANSACTION_ID||'|'||IS_EXIST||'|'||IS_DONE"
				+ " from PIMCTMGR.TMP_PECCS2PWEHU_TAX order by 1", String.class);
	}

	static Peccs2PwehDTO login() {
		Peccs2PwehDTO dto = new Peccs2PwehDTO();
		dto.setPeccsUrl(LOCAL);
		dto.setPeccsId("postgres");
		dto.setPeccsPw("XXX");
		dto.setPwehuUrl(LOCAL);
		dto.setPwehuId("postgres");
		dto.setPwehuPw("postgres");
		return dto;
	}
}
