/*
 * Changes the member's password. Submit stops with a dialog at the first empty field or when the
 * two new entries differ. Otherwise it posts the current and new passwords to changePassword, and
 * only a reply without "error" brings the confirmation.
 */
package com.belvedex.smartapps.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvedex.smartapps.R;
import com.belvedex.smartapps.services.BaseServices;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Changes the password of the member of its arguments.
 */
public class ChangePasswordDialog extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.change_password, container, false);
		EditText currentPassword = view.findViewById(R.id.currentPassword);
		EditText newPassword = view.findViewById(R.id.newPassword);
		EditText confirmPassword = view.findViewById(R.id.confirmPassword);
		view.findViewById(R.id.submit).setOnClickListener(button -> {
			// The message names the field by its hint, such as "Current Password: The required
			// field is empty."
			if (!BaseServices.filled(getActivity(), currentPassword, newPassword, confirmPassword)) {
				return;
			}
			// Compared untrimmed, while filled only checked the trimmed text, so "lake8" and
			// "lake8 " don't match.
			if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
				BaseServices.showMessage(getActivity(), "Confirm Password: Does not match the new password.");
				return;
			}
			HashMap<String, Object> values = BaseServices.fromExtras(getArguments(), "mbrsep");
			// Passwords are sent as typed, without trimming.
			values.put("currentPassword", currentPassword.getText().toString());
			values.put("newPassword", newPassword.getText().toString());
			new BaseServices(getActivity(), values, "changePassword") {
				@Override
				protected void onResult(JSONObject reply) {
					showMessage(context, "Your password has been changed.");
				}
			}.execute();
		});
		return view;
	}
}
