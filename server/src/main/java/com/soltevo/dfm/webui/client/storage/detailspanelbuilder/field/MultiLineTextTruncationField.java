package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.util.StringUtils;

/**
 * MultiLineTextTruncationField (Adapter Field) is used for fields in details
 * panel where we need to wrap (display in next line) and truncate text.
 */
public class MultiLineTextTruncationField extends AdapterField {

	private Label textLabel;
	private int wrapLength;
	private int maxWordLength;

	/**
	 * Constructor
	 * 
	 * @param typeLabel
	 * @param wrapLen
	 * @param maxWord
	 */
	public MultiLineTextTruncationField(Label typeLabel, int wrapLen,
			int maxWord) {
		super(typeLabel);
		this.textLabel = typeLabel;
		this.wrapLength = wrapLen;
		this.maxWordLength = maxWord;
	}

	/**
	 * It is called with a object which is evaluated in (@link
	 * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)}
	 * method. The object is explicitly cast to text.
	 * 
	 * NOTE: This class does not take into account localization or internalization at
	 * this point of time.
	 */
	@Override
	public void setValue(Object rawFieldValue) {

		// A null value hides the whole field; any other non-String value leaves the widget's
		// visibility and text exactly as the previous call set them.
		if (rawFieldValue == null) {
			widget.setVisible(false);
			return;
		}

		if (rawFieldValue instanceof String) {
			widget.setVisible(true);
			// Long words are cut first and the result is then limited to the wrap length, so word
			// truncation never sees text already shortened for display.
			String truncatedWordsText = StringUtils
					.applyTruncationOnWordsInText((String) rawFieldValue,
							this.maxWordLength, this);
			truncatedWordsText = StringUtils.applyTruncationOnDisplayText(
					truncatedWordsText, this.wrapLength);
			// The text is escaped after both truncations, so the limits count raw characters
			// rather than entity sequences such as "&amp;".
			this.textLabel.setHtml(SafeHtmlUtils
					.htmlEscape(truncatedWordsText));
		}
	}
}
