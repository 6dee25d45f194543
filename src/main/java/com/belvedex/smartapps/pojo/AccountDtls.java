/*
 * Holds the signed-in user name and the member list in one shared instance.
 */
package com.belvedex.smartapps.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account: its user name and its members.
 */
public class AccountDtls {
	private static final AccountDtls accountDtls = new AccountDtls();
	private List<AccountMember> memberList = new ArrayList<>();
	private String userName;

	public static AccountDtls getAccountDtls() {
		return accountDtls;
	}

	public List<AccountMember> getMemberList() { return memberList; }
	/**
	 * Replaces the list object, so a list obtained earlier from getMemberList is no longer the one
	 * held.
	 */
	public void setMemberList(List<AccountMember> memberList) { this.memberList = memberList; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
}
