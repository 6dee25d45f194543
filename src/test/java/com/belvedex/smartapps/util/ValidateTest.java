/*
 * Plain JUnit tests of the messages that Validate returns for user IDs and names; the name checks
 * depend on the user name held by the shared AccountDtls, which is cleared again afterwards.
 */
package com.belvedex.smartapps.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvedex.smartapps.pojo.AccountDtls;

import org.junit.Test;

public class ValidateTest {

	@Test
	public void userIdIsRequiredAndNotAllNumeric() {
		Validate validate = new Validate();
		assertEquals("User ID: The required field is empty.", validate.validateUserID("  "));
		// Null gets the same message as whitespace only.
		assertEquals("User ID: The required field is empty.", validate.validateUserID(null));
		assertEquals("User ID: Cannot contain all numeric characters.  At least one non-numeric character is required.",
				validate.validateUserID("12345"));
		assertNull(validate.validateUserID("ann12"));
	}

	@Test
	public void namesAreRequiredOnlyWhileNoUserNameIsSet() {
		Validate validate = new Validate();
		// The name messages have two spaces after the colon, unlike the user ID messages.
		assertEquals("First Name:  The required field is empty.", validate.validateFirstName(" "));
		assertEquals("Last Name:  The required field is empty.", validate.validateLastName(null));
		assertNull(validate.validateFirstName("Ann"));
		assertNull(validate.validateLastName("Miller"));
		// Once a user name is set, empty first and last names pass.
		AccountDtls.getAccountDtls().setUserName("ann12");
		assertNull(validate.validateFirstName(""));
		assertNull(validate.validateLastName(""));
		// Clear the user name so that names are required again in later tests.
		AccountDtls.getAccountDtls().setUserName(null);
	}
}
