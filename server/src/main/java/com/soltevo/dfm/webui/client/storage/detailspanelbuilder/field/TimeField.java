package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.util.TimeUtils;

/**
 * The TimeField is responsible for creating time aware fields.
 */
public class TimeField extends AdapterField {

	private Label label;
	private static final String SEPARATOR = " ";
	
	/**
	 * Constructor that initializes the label.
	 * @param label
	 */
	public TimeField(Label label) {
		super(label);
		this.label = label;
	}

	/**
	 * Converts the timestamp to seconds and shows it as a value with its time
	 * unit; otherwise the raw text is shown.
	 */
	@Override
	public void setValue(Object rawFieldValue) {
		if (rawFieldValue != null) {
			// Starting from the escaped raw text means any value that cannot be converted still
			// shows as it was given.
			SafeHtml timeLabel = SafeHtmlUtils.fromString(rawFieldValue
					.toString());
			try {
				Float time = (float) TimeUtils
						.getSecondsFromTimeStamp(rawFieldValue.toString());
				// -1 is the "not a timestamp" result here; the raw text is kept for it, just as it
				// is for a NumberFormatException.
				if (time != -1) {
					/**
					 * Convert time in seconds to a value and its time unit
					 */
					String[] convertedTime = TimeUtils
							.convertSecondsToTimeUnits(time);
					// The converted value and its unit are joined with a single space, e.g. "5"
					// and "minutes" become "5 minutes".
					timeLabel = SafeHtmlUtils
							.fromTrustedString(convertedTime[0]
									+ SEPARATOR
									+ convertedTime[1]);
				}
			} catch (NumberFormatException e) {
				// unparsable value: keep the raw text
			}
			// Null skips the update entirely, so the label keeps whatever text it showed before.
			label.setHtml(timeLabel.asString());

		}

	}
}
