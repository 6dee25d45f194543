/*
 * Holds one member's identifier, set at construction, with no setter.
 */
package com.belvedex.smartapps.pojo;

public class AccountMember {
	private String memberSep;

	public AccountMember(String memberSep) {
		this.memberSep = memberSep;
	}

	public String getMemberSep() { return memberSep; }
}
