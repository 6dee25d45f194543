/*
 * Holds two integer settings in one shared instance, reached through getAppSetings.
 */
package com.belvedex.smartapps.pojo;

/**
 * The utility's app settings, numbered as the utility configures them.
 */
public class AppSettingsPOJO {
	/**
	 * Created at class load, so getAppSetings never returns null.
	 */
	private static final AppSettingsPOJO appSettings = new AppSettingsPOJO();
	/**
	 * Both read 0 until a setter is called.
	 */
	private int param498;
	private int thirdParam_128;

	public static AppSettingsPOJO getAppSetings() {
		return appSettings;
	}

	public int getParam498() { return param498; }
	public void setParam498(int param498) { this.param498 = param498; }
	public int getThirdParam_128() { return thirdParam_128; }
	public void setThirdParam_128(int thirdParam_128) { this.thirdParam_128 = thirdParam_128; }
}
