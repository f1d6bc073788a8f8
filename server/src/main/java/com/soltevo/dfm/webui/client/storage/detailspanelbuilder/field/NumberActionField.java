package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

/**
 * A label field showing integer with action.
 */
public class NumberActionField extends AdapterField {

	private ActionLabel countActionLabel;
	private boolean disableLinkWhenCountIsZero;
	private String displayLinkLabelWhenNumberIsMissing;

	public NumberActionField(ActionLabel label,
			Listener<BaseEvent> actionToBeAppliedOnClick,
			boolean disableActionWhenNumberIsZero,
			String defaultLabelIfLinkNumberIsMissing) {
		super(label);
		label.addListener(Events.OnClick, actionToBeAppliedOnClick);
		countActionLabel = label;
		this.disableLinkWhenCountIsZero = disableActionWhenNumberIsZero;
		this.displayLinkLabelWhenNumberIsMissing = defaultLabelIfLinkNumberIsMissing;
	}

	/**
	 * It is called with a rawFieldValue which is the Object returned from
	 * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)}
	 * method. The object is explicitly cast to number and a clickable link is
	 * created with this number.
	 * NOTE: This class does not take into account localization or internalization at
	 * this point of time.
	 */
	@Override
	public void setValue(Object rawFieldValue) {
		SafeHtml value = SafeHtmlUtils.EMPTY_SAFE_HTML;
		Integer number;
		// Visibility and enablement are reset on every call because the label is reused, so a
		// field hidden or disabled by an earlier value comes back for the next one.
		countActionLabel.setVisible(true);
		countActionLabel.setEnabled(true);
		if (rawFieldValue instanceof Integer) {
			number = (Integer) rawFieldValue;
			// An Integer's text is digits with an optional minus sign, so it needs no escaping.
			value = SafeHtmlUtils.fromTrustedString(number.toString());
			countActionLabel.setText(value);
			// Only an exact Integer zero disables the link; any other number or a missing value
			// keeps it clickable.
			if (number.equals(0) && disableLinkWhenCountIsZero) {
				countActionLabel.setEnabled(false);
			}
		} else if (displayLinkLabelWhenNumberIsMissing != null) {
			// The fallback label is marked as trusted without escaping, so it must be HTML-safe
			// text supplied by the caller.
			countActionLabel.setText(SafeHtmlUtils
					.fromTrustedString(displayLinkLabelWhenNumberIsMissing));
		} else {
			// With neither a number nor a fallback label, the link is hidden instead of showing an
			// empty clickable label.
			countActionLabel.setVisible(false);
		}
	}

}
