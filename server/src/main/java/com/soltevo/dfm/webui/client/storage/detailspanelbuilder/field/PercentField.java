package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.soltevo.dfm.webui.client.util.StringUtils;

/**
 * To show value in percent, from a double value.
 * 
 * NOTE: This class does not take into account localization or
 * internalization at this point of time.
 */
public class PercentField extends AdapterField {

	private static final String PERCENT = "%";
	private Label label;
	private boolean isDirectConversion;
	private boolean encloseBracket;

	/**
	 * Constructor which initializes the label and boolean to enclose value in
	 * bracket.
	 * 
	 * @param label
	 * @param encloseBracket
	 */
	public PercentField(Label label, boolean encloseBracket,
			boolean isDirectConversion) {
		super(label);
		this.label = label;
		this.encloseBracket = encloseBracket;
		this.isDirectConversion = isDirectConversion;
	}

	@Override
	public void setValue(Object rawFieldValue) {
		SafeHtmlBuilder valueBuilder = new SafeHtmlBuilder();
		/**
		 * With direct conversion the raw value is appended with '%' symbol;
		 * otherwise a Double value is formatted as a percentage for display.
		 */
		if (isDirectConversion && rawFieldValue != null) {
			// With direct conversion any non-null value is escaped and shown as-is with "%"
			// appended, e.g. 45 becomes "45%", and the bracket flag is ignored.
			valueBuilder = valueBuilder.appendEscaped(rawFieldValue.toString())
					.appendHtmlConstant(PERCENT);

		} else if (rawFieldValue instanceof Double) {
			Double percentageValue = (Double) rawFieldValue;
			valueBuilder = valueBuilder
					.append(StringUtils
							.getFormattedPercentageValueForDisplay(percentageValue));
			if (encloseBracket) {
				// A fresh builder wraps the formatted value, because SafeHtmlBuilder can only
				// append and cannot prepend "(".
				valueBuilder = new SafeHtmlBuilder().appendHtmlConstant("(")
						.append(valueBuilder.toSafeHtml()).appendHtmlConstant(
								")");
			}
		}
		this.label.setHtml(valueBuilder.toSafeHtml().asString());
	}
}
