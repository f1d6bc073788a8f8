package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;

/**
 * A label field showing a number value.
 * 
 */
public class NumberValueField extends AdapterField {

	private Label label;
	private boolean toEncloseValueInBracket;
	private CommonUtilsMessages message = GWT
			.create(CommonUtilsMessages.class);

	/**
	 * Constructor which initializes the label and bolean to enclose value in
	 * bracket.
	 * 
	 * @param label
	 * @param encloseInBracket
	 */
	public NumberValueField(Label label, boolean encloseInBracket) {
		super(label);
		this.label = label;
		this.toEncloseValueInBracket = encloseInBracket;
	}

	/**
	 * It is called with a rawFieldValue which is the Object returned from
	 * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)}
	 * method. The object is explicitly cast to number and a label is created
	 * with this number.
	 * 
	 * NOTE: This class does not take into account localization or
	 * internalization at this point of time.
	 */
	@Override
	public void setValue(Object rawFieldValue) {
		// Any Number subtype is accepted here, including Long and Double, and its toString()
		// output is shown unchanged, e.g. 2.5 shows as "2.5".
		SafeHtml value = SafeHtmlUtils.fromSafeConstant("");
		if (rawFieldValue instanceof Number) {
			value = SafeHtmlUtils
					.fromTrustedString(((Number) rawFieldValue).toString());
			// Non-numbers, null included, hide the field, and the label keeps its old text until
			// the next number arrives.
			this.widget.setVisible(true);
			if (toEncloseValueInBracket) {
				// The bracketing message gets the already-built number text; the result is treated
				// as trusted HTML.
				label.setHtml(
						SafeHtmlUtils.fromTrustedString(
								message.valueInBracket(value.asString()))
								.asString());
			} else {
				label.setHtml(value.asString());
			}
		} else {
			this.widget.setVisible(false);
		}
	}
}
