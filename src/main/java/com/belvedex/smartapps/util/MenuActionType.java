/*
 * Lists menu actions; AccountInfo is its only constant.
 */
package com.belvedex.smartapps.util;

public enum MenuActionType {
	AccountInfo
}
