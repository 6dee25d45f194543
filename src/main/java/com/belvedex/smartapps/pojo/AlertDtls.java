/*
 * Holds a list of AlertItem; the list object is fixed, and its contents change in place.
 */
package com.belvedex.smartapps.pojo;

import java.util.ArrayList;
import java.util.List;

public class AlertDtls {
	private final List<AlertItem> alertList = new ArrayList<>();

	public List<AlertItem> getAlertList() { return alertList; }
}
