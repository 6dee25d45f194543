/*
 * Checks user-entered account fields and returns an error message string, or null when the value
 * is acceptable. The account object is fetched once in the constructor, and the first- and
 * last-name checks apply only while that account has no user name.
 */
package com.belvedex.smartapps.util;

import com.belvedex.smartapps.pojo.AccountDtls;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validate {
	private AccountDtls accountDtls;

	public Validate() {
		accountDtls = AccountDtls.getAccountDtls();
	}

	public String validateUserID(String userID) {

		String errorMsg = null;

		// "[0-9]*" also matches the empty string, but empty input is rejected first. The match
		// runs on the untrimmed text, so "12345" is rejected while " 12345" with a leading space
		// passes.
		Pattern pNumeric = Pattern.compile("[0-9]*");
		Matcher mNumeric = null;
		if (userID != null)
			mNumeric = pNumeric.matcher(userID);

		if (userID == null || userID.trim().length() <= 0) {
			errorMsg = "User ID: The required field is empty.";
		} else {
			if (mNumeric.matches()) {
				errorMsg = "User ID: Cannot contain all numeric characters.  At least one non-numeric character is required.";
			}
		}
		return errorMsg;
	}

	public String validateFirstName(String firstName) {

		String errorMsg = null;

		// Name fields are required only when the account has no user name; otherwise this returns
		// null whatever is passed.
		if (accountDtls.getUserName() == null) {
			if (firstName == null || firstName.trim().length() <= 0) {
				errorMsg = "First Name:  The required field is empty.";

			}
		}
		return errorMsg;
	}

	public String validateLastName(String lastName) {

		String errorMsg = null;

		if (accountDtls.getUserName() == null) {
			if (lastName == null || lastName.trim().length() <= 0) {
				errorMsg = "Last Name:  The required field is empty.";
			}
		}

		return errorMsg;

	}
}
