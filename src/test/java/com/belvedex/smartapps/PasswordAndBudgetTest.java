/*
 * Checks the password change against the server, the dialogs for empty fields, mismatched fields
 * and a wrong current password, and the budget billing status before and after enrolling.
 */
package com.belvedex.smartapps;

import static com.belvedex.smartapps.ScreenRunner.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordAndBudgetTest {

	@ClassRule
	public static final ExternalResource standIn = ScreenRunner.standIn();

	@Test
	public void changePasswordWithTheCurrentOne() throws Exception {
		step("open ChangePassword_xlarge mbrsep=1001");
		step("type currentPassword oak14");
		step("type newPassword elm15");
		step("type confirmPassword elm15");
		assertTrue(step("click submit").endsWith("dialog: Your password has been changed."));
	}

	@Test
	public void changePasswordMessagesAndTheOldPasswordRefused() throws Exception {
		step("open ChangePassword_xlarge mbrsep=1002");
		assertTrue(step("click submit").endsWith("dialog: Current Password: The required field is empty."));
		step("type currentPassword river7");
		step("type newPassword lake8");
		step("type confirmPassword lake9");
		assertTrue(step("click submit").endsWith("dialog: Confirm Password: Does not match the new password."));
		// Typing replaces the whole field text.
		step("type confirmPassword lake8");
		step("type currentPassword river8");
		// Both new entries now match, so the call is made and the server refuses the wrong current
		// password.
		assertTrue(step("click submit").endsWith("dialog: The current password is not correct."));
		step("type currentPassword river7");
		assertTrue(step("click submit").endsWith("dialog: Your password has been changed."));
		// The same submit is refused now, because the password is lake8 after the change.
		assertTrue(step("click submit").endsWith("dialog: The current password is not correct."));
	}

	@Test
	public void budgetBillingShowsTheAverageBillAndEnrolls() throws Exception {
		// The last line is the Enroll button's label, listed while the member is not enrolled;
		// after enrolling the button is gone and its label no longer appears.
		assertEquals("Budget Billing\nBudget amount: $85.13\nNot enrolled\nEnroll", step("open BudgetBilling_xlarge mbrsep=1002"));
		assertEquals("Budget Billing\nBudget amount: $85.13\nEnrolled", step("click enroll"));
	}
}
