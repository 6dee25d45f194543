/*
 * Creates payment arrangements through the form, lists them, and checks that refused or incomplete
 * submits leave ArrangementsPojo's shared list unchanged.
 */
package com.belvedex.smartapps;

import static com.belvedex.smartapps.ScreenRunner.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvedex.smartapps.pojo.ArrangementsPojo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArrangementsTest {

	@ClassRule
	public static final ExternalResource standIn = ScreenRunner.standIn();

	@Test
	public void createdArrangementsAreListedAndTappingOneShowsItsDetails() throws Exception {
		step("open CreateArrangements_xlarge mbrsep=1001");
		step("type amount 100");
		step("type installments 4");
		// The expected numbers 1 and 2 rely on the server restarting for this test class.
		assertTrue(step("click submit").endsWith("dialog: Payment arrangement 1 was created."));
		step("type amount 50");
		step("type installments 3");
		assertTrue(step("click submit").endsWith("dialog: Payment arrangement 2 was created."));

		step("open Arrangements_xlarge mbrsep=1001");
		String rows = "Arrangement 1: $100.00 in 4 installments of $25.00\nArrangement 2: $50.00 in 3 installments of $16.67";
		// The rows are read after a rotate, so they must also be there after the configuration
		// change.
		assertEquals("Payment Arrangements\n" + rows, step("rotate"));
		// Row 2 is the list's second child, at position 1.
		assertTrue(step("click arrangementsList 2").endsWith(rows + "\ndialog: Arrangement 2: $50.00 in 3 installments of $16.67"));
	}

	@Test
	public void refusedOrIncompleteArrangementsAddNothing() throws Exception {
		List<?> arrangements = ArrangementsPojo.getArrangementsPojo(null).getArrangementItems();
		// The list is static and shared by every test in the JVM, so only its growth is checked.
		int before = arrangements.size();
		step("open CreateArrangements_xlarge mbrsep=1002");
		// Empty fields are caught by filled before any call, in field order.
		assertTrue(step("click submit").endsWith("dialog: Amount: The required field is empty."));
		step("type amount 170.26");
		assertTrue(step("click submit").endsWith("dialog: Installments: The required field is empty."));
		step("type installments 2");
		// These refusals come back as error replies, which BaseServices shows without calling
		// onResult, so nothing is added.
		assertTrue(step("click submit").endsWith("dialog: The amount must be above 0 and at most the balance, 170.25."));
		step("type amount 170.25");
		step("type installments 13");
		assertTrue(step("click submit").endsWith("dialog: The installments must be a whole number from 1 to 12."));
		assertEquals(before, arrangements.size());
	}
}
