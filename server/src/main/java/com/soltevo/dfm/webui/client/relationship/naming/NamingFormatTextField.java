package com.soltevo.dfm.webui.client.relationship.naming;

import com.extjs.gxt.ui.client.widget.form.TextField;

/**
 * Custom TextField class that overrides the getRawValue method to trim the
 * input string.
 */
public class NamingFormatTextField extends TextField<String> {

	/**
	 * Returns the string in the text field trimmed.
	 */
	@Override
	public String getRawValue() {
		String inputValue = super.getRawValue();
		// A null raw value becomes an empty string, so callers never receive null from this field.
		return (inputValue != null) ? inputValue.trim() : "";
	}
}
