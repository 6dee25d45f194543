/*
 * Shared helpers for a saved background preference, alert-channel bit masks, usage-alert
 * validation and the app label. setPrefBackground writes the background preference, and the many
 * getPrefBackground variants read it back; all of them use one preference file and one key, and
 * differ only in the drawable reference returned when nothing has been saved yet. Alert channels
 * travel as a decimal string holding a bit mask, which setCheckTypeEnable builds and
 * getCheckTypeEnable tests. validateUsgAlertList walks an AlertDtls list and returns the first
 * error text or null, and it may rewrite a dollar threshold in place. getCurrentMbrSep reads the
 * shared AccountDtls member list at the index held in MainActivity.pos.
 */
package com.belvedex.smartapps.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.belvedex.smartapps.MainActivity;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.pojo.AccountDtls;
import com.belvedex.smartapps.pojo.AlertDtls;
import com.belvedex.smartapps.pojo.AlertItem;
import com.belvedex.smartapps.pojo.AppSettingsPOJO;

import java.text.DecimalFormat;

public class Utils {

	/**
	 * Created once when the class loads and returned by getInstance. The public constructor still
	 * lets callers make more instances, and they behave the same because the class holds no
	 * mutable state.
	 */
	private static final Utils instance = new Utils();
	/**
	 * The setter and every getter below use this key. Whatever the setter stores is therefore what
	 * every variant reads back.
	 */
	private final String backgroundKey = "backgroundKey";

	public Utils() {
	}

	public static Utils getInstance() {
		return instance;
	}

	/**
	 * apply() writes to disk asynchronously. SharedPreferences updates its in-memory copy first,
	 * so a read right after this call in the same process already sees the new value.
	 */
	public void setPrefBackground(Context context, String background) {
		context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.edit().putString(backgroundKey, background).apply();
	}

	/**
	 * This default is used only while no background has been stored. The variants below differ
	 * from this method only in their default.
	 */
	public String getPrefBackground(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_1_small");
	}

	/**
	 * Once setPrefBackground has stored any value, this method and every other variant return that
	 * stored value instead of their own default.
	 */
	public String getPrefBackgroundLogin9(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_9_small");
	}

	public String getPrefBackgroundLogin7(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_7_small");
	}

	public String getPrefBackgroundLoginSouthPlains(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_10_small");
	}

	public String getPrefBackgroundLoginWater(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_water_8");
	}

	public String getPrefBackgroundLoginGas(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_gas_6");
	}

	public String getPrefBackgroundLoginYorkCountyGas(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/york_gas_12");
	}

	public String getPrefBackgroundLoginJoCarroll(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_8_small");
	}

	public String getPrefBackgroundLoginDiversepower(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_diversepower_default");
	}

	public String getPrefBackgroundLogin8(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_8_small");
	}

	public String getPrefBackgroundLoginTriCountyFL(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/tricountyfl_1");
	}

	public String getPrefBackgroundLoginHeartland(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/heartland_original");
	}

	public String getPrefBackgroundLoginBowieCass(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bowiecass");
	}

	public String getPrefBackgroundLoginBARC(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/bg_login_9_barc");
	}

	public String getPrefBackgroundLoginCoast(Context context) {

		return context
				.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE)
				.getString(backgroundKey, "@drawable/coast_background");
	}

	/**
	 * Returns "" when there is no member list, the list is empty, or the lookup throws. For
	 * example, with three members and MainActivity.pos = 5, get throws, the exception is logged
	 * and "" comes back.
	 */
	public String getCurrentMbrSep() {
		int pos = MainActivity.pos;
		String mbrsep = "";
		AccountDtls accountDtls = AccountDtls.getAccountDtls();
		try {
			if (accountDtls.getMemberList() != null && accountDtls.getMemberList().size() > 0) {
				mbrsep = accountDtls.getMemberList().get(pos).getMemberSep();
			}
		} catch (Exception e) {
			MyLog.print(e);
		}
		return mbrsep;
	}

	/**
	 * Returns true only when the bits shared by the mask and alertCode equal exactly 1, 2, 4 or 8.
	 * For example, alertType "5" with alertCode 4 gives 5&4=4, which is true; with alertCode 2 it
	 * gives 0, which is false. A multi-bit alertCode such as 3 against "3" gives 3, which is
	 * false. A non-numeric alertType makes parseInt throw NumberFormatException to the caller.
	 */
	public static boolean getCheckTypeEnable(String alertType, int alertCode) {

		int option_mask = Integer.parseInt(alertType);

		if ((option_mask & alertCode) == 1 || (option_mask & alertCode) == 2
				|| (option_mask & alertCode) == 4 || (option_mask & alertCode) == 8) {

			return true;
		} else {

			return false;
		}
	}

	/**
	 * Builds the mask from SMS=1, email=2, push=4 and voice=8, the same bits getCheckTypeEnable
	 * tests, and stores it as a decimal string. For example, SMS plus push gives 1+4=5, stored as
	 * "5"; nothing checked gives "0".
	 */
	public static void setCheckTypeEnable(AlertItem alertItem, boolean checkSms,
	                                      boolean checkEmail, boolean checkPush,
	                                      boolean checkVoice) {

		Integer option_mask = 0;
		if (checkEmail) {

			option_mask = option_mask + 2;
		}

		if (checkSms) {

			option_mask = option_mask + 1;
		}

		if (checkPush) {

			option_mask = option_mask + 4;
		}

		if (checkVoice) {

			option_mask = option_mask + 8;
		}

		alertItem.setAlertType(option_mask.toString());
	}

	// Validation for usage alerts
	public static String validateUsgAlertList(Context context, AlertDtls alertDtls) {

		// Returns the first error message found, or null when every item passes. An exception
		// inside the loop (a non-numeric id or threshold) returns an error message too.
		try {
			boolean isSwich = true;
			String alertName = "";
			String val = "";
			String criteria_thresh = "";

			double doubleThreshold = 0.00;

			AppSettingsPOJO appSettings = AppSettingsPOJO.getAppSetings();
			// Voice counts as a delivery channel only when param498 is 1 and thirdParam_128 is 0.
			// This flag decides which of the two branches below runs for every item.
			boolean enableVoice = (appSettings.getParam498() == 1) && (appSettings.getThirdParam_128() == 0);

			UtilMethods utilMethods = new UtilMethods(context);

			// This formatter rewrites dollar thresholds. Its output is stripped of commas before
			// being parsed for the range check.
			DecimalFormat df = UtilMethods.getFormatter();

			for (AlertItem alertItem : alertDtls.getAlertList()) {

				// A non-numeric alert id throws and is caught below, which returns an error message.
				// Only the ids listed here are validated; all others are skipped.
				switch (Integer.parseInt(alertItem.getAlertId())) {
					case 14:
						alertName = context.getString(R.string.highEngyUsgAlert);
						isSwich = true;
						break;
					case 38:
						alertName = context.getString(R.string.highUsgAlert);
						isSwich = true;
						break;
					case 12:
						alertName = context.getString(R.string.energyUsgAlert);
						isSwich = true;
						break;
					case 39:
						alertName = context.getString(R.string.highUsgAlertHr);
						isSwich = true;
						break;
					case 40:
						alertName = context.getString(R.string.lowUsgAlertMnth);
						isSwich = true;
						break;
					case 41:
						alertName = context.getString(R.string.lowUsgAlertHr);
						isSwich = true;
						break;
					case 32:
						alertName = context.getString(R.string.lowUsgAlertDay);
						isSwich = true;
						break;
					default:
						alertName = "";
						isSwich = false;
						break;
				}


				// isSwich is set in every switch case because it carries over from the previous
				// item. The default case clears it, so an unlisted id is never checked under the
				// previous item's name.
				if (isSwich) {
					// Edit Alerts
					boolean blnSMS = alertItem.isSmsChecked();
					boolean blnEmail = alertItem.isEmailChecked();
					boolean blnPush = alertItem.isPushChecked();
					boolean blnVoice = alertItem.isVoiceChecked();

					if (enableVoice) {

						// With no channel selected, an error is raised only if a threshold was
						// typed. An item with no channels and an empty threshold passes, as does
						// any item that does not show two criteria.
						if (!blnSMS && !blnEmail && !blnPush && !blnVoice) {

							if (alertItem.isShowTwoCriteria()) {
								if ((alertItem.getCriteriathresh().length() > 0)) {

									val = alertName
											+ ": Select atleast one alert.";
									return val;
								}
							}
						} else {

							// Threshold and unit are checked only for items that show the two
							// criteria fields; for other items, one selected channel is enough.
							if (alertItem.isShowTwoCriteria()) {

								criteria_thresh = alertItem.getCriteriathresh();

								if (alertItem.getCriteriathresh().equals("")) {
									val = alertName + " Threshold: The required field is empty.";
									return val;
								}

								if (alertItem.getCriteriaunit().equals("")) {
									val = alertName + " Unit: The required field is empty.";
									return val;
								} else if (alertItem.getCriteriaunit().equalsIgnoreCase("Select")) {
									val = alertName + " Unit: The required field is empty.";
									return val;
								} else if (alertItem.getCriteriaunit().equals(context.getString(R.string.dollar))) {

                                    // The formatted text is written back into the item before the
                                    // range check, so the caller's AlertDtls holds it even when an
                                    // error is returned. If the getdecimal result cannot be
                                    // parsed, Double.parseDouble throws and the outer catch
                                    // returns the generic message.
                                    String formattedValue = df.format(Double.parseDouble(utilMethods.getdecimal(criteria_thresh)));
									alertItem.setCriteriathresh(formattedValue);

									doubleThreshold = 0.00;
									try {
										doubleThreshold = Double.parseDouble(formattedValue.replace(",", ""));
									} catch (NumberFormatException e) {
									}

									// The accepted dollar range is 0.01 to 999.99 inclusive. For
									// example, a formatted "1,000.00" becomes 1000.0 and fails the
									// upper bound, while "0.00" fails the lower bound.
									if (doubleThreshold < 0.01) {
										val = alertName
												+ " Threshold: The value should be greater than zero.";
										return val;
									} else if (doubleThreshold > 999.99) {
										val = alertName
												+ " Threshold: Value must be less than 999.99.";
										return val;
									}
								} else if (alertItem.getCriteriaunit().equals(context.getString(R.string.kwh))) {

									// kWh thresholds must be whole numbers from 1 to 99999. Text
									// such as "12.5" fails parseInt and leaves iThresh at 0, so it
									// reports this range error rather than the generic one;
									// "100000" fails the upper bound.
									int iThresh = 0;

									try {
										iThresh = Integer.parseInt(criteria_thresh);
									} catch (NumberFormatException nfe) {
									}


									if ((iThresh < 1) || (iThresh > 99999)) {
										val = alertName + " Threshold: Must be 1 through 99999";
										return val;
									}
								}
							}
						}
					} else {

						// Without voice enabled, only SMS, email and push count, so a voice flag
						// left set on the item does not satisfy this check.
						if (!(blnSMS || blnEmail || blnPush)) {

							if (alertItem.isShowTwoCriteria()) {
								criteria_thresh = alertItem.getCriteriathresh();
								if (criteria_thresh.length() > 0) {

									val = alertName
											+ ": Select atleast one alert.";
									return val;
								}
							}
						} else {

							// The same threshold and unit rules as the voice branch apply here.
							if (alertItem.isShowTwoCriteria()) {

								criteria_thresh = alertItem.getCriteriathresh();

								if (alertItem.getCriteriathresh().equals("")) {
									val = alertName + " Threshold: The required field is empty.";
									return val;
								}

								if (alertItem.getCriteriaunit().equals("")) {
									val = alertName + " Unit: The required field is empty.";
									return val;
								} else if (alertItem.getCriteriaunit().equalsIgnoreCase("Select")) {
									val = alertName + " Unit: The required field is empty.";
									return val;
								} else if (alertItem.getCriteriaunit().equals(context.getString(R.string.dollar))) {

									String formattedValue = df.format(Double.parseDouble(utilMethods.getdecimal(criteria_thresh)));
									alertItem.setCriteriathresh(formattedValue);
									doubleThreshold = 0.00;
									try {
										doubleThreshold = Double.parseDouble(formattedValue.replace(",", ""));
									} catch (NumberFormatException e) {
									}

									if (doubleThreshold < 0.01) {

										val = alertName
												+ " Threshold: The value should be greater than zero.";
										return val;
									} else if (doubleThreshold > 999.99) {
										val = alertName
												+ " Threshold: Value must be less than 999.99.";
										return val;
									}
								} else if (alertItem.getCriteriaunit().equals(context.getString(R.string.kwh))) {
									int iThresh = 0;

									try {
										iThresh = Integer.parseInt(criteria_thresh);
									} catch (NumberFormatException nfe) {
									}


									if ((iThresh < 1) || (iThresh > 99999)) {
										val = alertName + " Threshold: Must be 1 through 99999";
										return val;
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// The returned message does not say which item or field failed; only the printed stack
			// trace shows that.
			e.printStackTrace();
			return "Alerts: A value is not valid.";
		}

		// null means every listed item passed, including when the list is empty.
		return null;
	}

	/**
	 * A labelRes of 0 means the manifest label is not a resource, so the literal nonLocalizedLabel
	 * is used. Otherwise the label resource is resolved for the current locale.
	 */
	public static String getApplicationName(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		int stringId = applicationInfo.labelRes;
		return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context
				.getString(stringId);
	}
}
