/*
 * Holds one alert's settings as plain fields with getters and setters: an id, a type string, four
 * channel flags, a flag for showing two criteria, and a threshold with its unit.
 */
package com.belvedex.smartapps.pojo;

/**
 * One usage alert: its id, the channels chosen (alertType holds them as a bit mask) and its
 * threshold with the unit.
 */
public class AlertItem {
	/**
	 * Id and type stay null until set.
	 */
	private String alertId;
	private String alertType;
	/**
	 * All four channel flags start false until set.
	 */
	private boolean smsChecked, emailChecked, pushChecked, voiceChecked;
	/**
	 * Starts false.
	 */
	private boolean showTwoCriteria;
	/**
	 * Threshold and unit start as empty strings rather than null, so their getters return "" for
	 * an alert whose criteria were never set.
	 */
	private String criteriathresh = "";
	private String criteriaunit = "";

	public String getAlertId() { return alertId; }
	public void setAlertId(String alertId) { this.alertId = alertId; }
	public String getAlertType() { return alertType; }
	public void setAlertType(String alertType) { this.alertType = alertType; }
	public boolean isSmsChecked() { return smsChecked; }
	public void setSmsChecked(boolean smsChecked) { this.smsChecked = smsChecked; }
	public boolean isEmailChecked() { return emailChecked; }
	public void setEmailChecked(boolean emailChecked) { this.emailChecked = emailChecked; }
	public boolean isPushChecked() { return pushChecked; }
	public void setPushChecked(boolean pushChecked) { this.pushChecked = pushChecked; }
	public boolean isVoiceChecked() { return voiceChecked; }
	public void setVoiceChecked(boolean voiceChecked) { this.voiceChecked = voiceChecked; }
	public boolean isShowTwoCriteria() { return showTwoCriteria; }
	public void setShowTwoCriteria(boolean showTwoCriteria) { this.showTwoCriteria = showTwoCriteria; }
	public String getCriteriathresh() { return criteriathresh; }
	public void setCriteriathresh(String criteriathresh) { this.criteriathresh = criteriathresh; }
	public String getCriteriaunit() { return criteriaunit; }
	public void setCriteriaunit(String criteriaunit) { this.criteriaunit = criteriaunit; }
}
