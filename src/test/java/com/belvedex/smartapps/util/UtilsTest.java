/*
 * Runs under Robolectric so that Utils gets a real application Context for its preferences and
 * resources. The tests check background preferences, the selected member, the alert channel bit
 * mask, usage-alert validation messages and the application name. Utils, AccountDtls and
 * AppSettingsPOJO are reached through shared instances, and MainActivity.pos is static, so state
 * leaks between tests. The tests that change the member position or the settings flags put them
 * back to zero. The helpers at the end build an AlertDtls holding alert items that all have id
 * "38" and show two criteria.
 */
package com.belvedex.smartapps.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvedex.smartapps.MainActivity;
import com.belvedex.smartapps.pojo.AccountDtls;
import com.belvedex.smartapps.pojo.AccountMember;
import com.belvedex.smartapps.pojo.AlertDtls;
import com.belvedex.smartapps.pojo.AlertItem;
import com.belvedex.smartapps.pojo.AppSettingsPOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	/**
	 * JUnit makes a new instance for each test, so this field is read again from Robolectric's
	 * application every time.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void backgroundIsEachBrandsDefaultUntilOneIsStored() {
		Utils utils = Utils.getInstance();
		// Before anything is stored, the plain getter and the gas getter each give their own
		// default.
		assertEquals("@drawable/bg_login_1_small", utils.getPrefBackground(context));
		assertEquals("@drawable/bg_login_gas_6", utils.getPrefBackgroundLoginGas(context));
		// After one value is stored through setPrefBackground, both the plain getter and the coast
		// getter return it.
		utils.setPrefBackground(context, "@drawable/bg_login_7_small");
		assertEquals("@drawable/bg_login_7_small", utils.getPrefBackground(context));
		assertEquals("@drawable/bg_login_7_small", utils.getPrefBackgroundLoginCoast(context));
	}

	@Test
	public void currentMbrSepIsTheSelectedMembersAndEmptyPastTheEnd() {
		// pos is a zero-based index into this list, so pos 1 selects "1002".
		AccountDtls.getAccountDtls().setMemberList(Arrays.asList(new AccountMember("1001"), new AccountMember("1002")));
		MainActivity.pos = 1;
		assertEquals("1002", Utils.getInstance().getCurrentMbrSep());
		MainActivity.pos = 2;
		// Index 2 is one past the end of the two-member list, and it yields an empty string rather
		// than an exception.
		assertEquals("", Utils.getInstance().getCurrentMbrSep());
		// Put the static position back so that later tests start at the first member.
		MainActivity.pos = 0;
	}

	@Test
	public void channelsAreABitMask() {
		AlertItem item = new AlertItem();
		Utils.setCheckTypeEnable(item, true, false, true, false);
		// The first and third flags give 5 (1 + 4), and the type is kept as a decimal string;
		// getCheckTypeEnable then tests single bit values against it.
		assertEquals("5", item.getAlertType());
		assertTrue(Utils.getCheckTypeEnable(item.getAlertType(), 4));
		assertFalse(Utils.getCheckTypeEnable(item.getAlertType(), 2));
		Utils.setCheckTypeEnable(item, true, true, true, true);
		// All four flags give 15 = 1 + 2 + 4 + 8.
		assertEquals("15", item.getAlertType());
	}

	@Test
	public void validUsageAlertsPassAndADollarThresholdIsFormatted() {
		AlertDtls alerts = alerts(alert("$", "5", true, false), alert("kWh", "99999", false, false));
		// Email alone counts as a selected channel, so the kWh alert with neither SMS nor voice
		// still passes.
		alerts.getAlertList().get(1).setEmailChecked(true);
		assertNull(Utils.validateUsgAlertList(context, alerts));
		// Validation also rewrites a valid dollar threshold in place to two decimals.
		assertEquals("5.00", alerts.getAlertList().get(0).getCriteriathresh());
	}

	@Test
	public void eachUsageAlertRuleHasItsMessage() {
		assertEquals("High Usage Alert: Select atleast one alert.", validate(alert("kWh", "5", false, false)));
		// No channel and no threshold is accepted, so an untouched alert passes.
		assertNull(validate(alert("kWh", "", false, false)));
		assertEquals("High Usage Alert Threshold: The required field is empty.", validate(alert("kWh", "", true, false)));
		assertEquals("High Usage Alert Unit: The required field is empty.", validate(alert("", "5", true, false)));
		// The placeholder "select" is treated as an empty unit.
		assertEquals("High Usage Alert Unit: The required field is empty.", validate(alert("select", "5", true, false)));
		// Even 0.004, which would show as 0.00, is refused as not above zero.
		assertEquals("High Usage Alert Threshold: The value should be greater than zero.", validate(alert("$", "0.004", true, false)));
		// "$1,000" is parsed despite the sign and comma and fails only on size; 999.99 passing on
		// the next line shows that the upper bound is inclusive.
		assertEquals("High Usage Alert Threshold: Value must be less than 999.99.", validate(alert("$", "$1,000", true, false)));
		assertNull(validate(alert("$", "999.99", true, false)));
		assertEquals("High Usage Alert Threshold: Must be 1 through 99999", validate(alert("kWh", "0", true, false)));
		assertEquals("High Usage Alert Threshold: Must be 1 through 99999", validate(alert("kWh", "100000", true, false)));
		// kWh thresholds must be whole numbers, so 12.5 gets the same range message as 0 and
		// 100000.
		assertEquals("High Usage Alert Threshold: Must be 1 through 99999", validate(alert("kWh", "12.5", true, false)));
		assertEquals("Alerts: A value is not valid.", validate(alert("$", "1.2.3", true, false)));
		AlertItem noId = alert("kWh", "50", true, false);
		// An otherwise valid alert whose id is not "38" gets the generic invalid-value message.
		noId.setAlertId("x");
		assertEquals("Alerts: A value is not valid.", validate(noId));
	}

	@Test
	public void voiceCountsOnlyWhenParam498IsOneAndThirdParam128IsZero() {
		AppSettingsPOJO settings = AppSettingsPOJO.getAppSetings();
		settings.setParam498(1);
		assertNull(validate(alert("kWh", "50", false, true)));
		assertEquals("High Usage Alert: Select atleast one alert.", validate(alert("kWh", "50", false, false)));
		// Voice stops counting once thirdParam_128 is 1, even with param498 still 1.
		settings.setThirdParam_128(1);
		assertEquals("High Usage Alert: Select atleast one alert.", validate(alert("kWh", "50", false, true)));
		// Both flags live on a shared settings object, so they are reset for the other tests.
		settings.setParam498(0);
		settings.setThirdParam_128(0);
	}

	@Test
	public void applicationNameIsTheManifestLabel() {
		assertEquals("SmartApps", Utils.getApplicationName(context));
	}

	private String validate(AlertItem item) {
		return Utils.validateUsgAlertList(context, alerts(item));
	}

	private static AlertDtls alerts(AlertItem... items) {
		AlertDtls alertDtls = new AlertDtls();
		// This relies on a new AlertDtls starting with an empty, mutable list.
		alertDtls.getAlertList().addAll(Arrays.asList(items));
		return alertDtls;
	}

	/**
	 * Email is left unset here, and tests that need it set it themselves.
	 */
	private static AlertItem alert(String unit, String threshold, boolean sms, boolean voice) {
		AlertItem item = new AlertItem();
		item.setAlertId("38");
		item.setShowTwoCriteria(true);
		item.setCriteriaunit(unit);
		item.setCriteriathresh(threshold);
		item.setSmsChecked(sms);
		item.setVoiceChecked(voice);
		return item;
	}
}
