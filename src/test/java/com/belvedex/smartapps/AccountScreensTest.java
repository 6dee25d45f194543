/*
 * Drives the account screens through ScreenRunner steps against the server that standIn starts,
 * and compares what each screen shows with the expected text, title first.
 */
package com.belvedex.smartapps;

import static com.belvedex.smartapps.ScreenRunner.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@ClassRule
	public static final ExternalResource standIn = ScreenRunner.standIn();

	@Test
	public void accountInfoShowsTheMemberAndRecordsTheSelectedMenu() throws Exception {
		assertEquals("Account Info\nBob Chen\n7 River Road, Lakeside\nBalance: $170.25", step("open AccountInfo_xlarge mbrsep=1002"));
		// Also checks that opening the screen stored "AccountInfo" as the selected menu in the
		// app's preferences.
		assertEquals("AccountInfo", RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE).getString("selectMenu", null));
	}

	@Test
	public void ledgerListsTheEntriesOldestFirstWithTheRunningBalance() throws Exception {
		// Each balance is the previous one plus the amount: 120.40, then -120.40 gives 0.00, 95.10
		// gives 95.10, and 101.70 gives 196.80.
		assertEquals("Account Ledger\n2026-09-01   September bill   $120.40   $120.40\n2026-09-20   Payment   $-120.40   $0.00"
				+ "\n2026-10-01   October bill   $95.10   $95.10\n2026-11-01   November bill   $101.70   $196.80",
				step("open Account_Ledger_xlarge mbrsep=1001"));
	}

	@Test
	public void caseDetailShowsTheCaseOfTheMemberOrTheStandInsError() throws Exception {
		assertEquals("Member Communications\nCase 501: Billing question\nStatus: Open\nWhy did my October bill change?",
				step("open CSCase_Detail_xlarge mbrsep=1001 caseNbr=501"));
		// The server's error reply is shown by BaseServices as a dialog in place of the case.
		assertTrue(step("open CSCase_Detail_xlarge mbrsep=1001 caseNbr=502").endsWith("dialog: Member 1001 has no case 502."));
		// Without an mbrsep extra the call falls back to Data.Account.membersep, which is static,
		// so it is reset afterwards.
		Data.Account.membersep = "1002";
		assertTrue(step("open CSCase_Detail_xlarge caseNbr=502").contains("Case 502: Outage report"));
		Data.Account.membersep = null;
	}

	@Test
	public void rotatingKeepsTheContentAndPotraitFollows() throws Exception {
		String shown = step("open AccountInfo_xlarge mbrsep=1001");
		assertEquals(shown, step("rotate"));
		// Each rotate flips the orientation, and Data.Account.potrait is expected to follow it.
		assertFalse(Data.Account.potrait);
		assertEquals(shown, step("rotate"));
		assertTrue(Data.Account.potrait);
	}
}
