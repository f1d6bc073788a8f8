package com.soltevo.transition.gui.client.pages.custom;

import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;

/**
 * A field set whose heading may carry a help icon: hovering it shows the help text.
 */
public class CustomFieldSet extends FieldSet {

	private final boolean showHelp;

	private final String helpText;

	public CustomFieldSet(boolean showHelp, String helpText) {
		this.showHelp = showHelp;
		this.helpText = helpText;
	}

	/** Sets the heading, followed by the help icon if the field set shows help. */
	public void setHeading(String heading) {
		if (showHelp) {
			setHeadingHtml(heading + " <span class='" + TransitionStyleEnum.HELP_ICON_STYLE.getStyleName()
					+ "' style='display:inline-block;width:16px;height:16px;vertical-align:middle' title='"
					+ helpText.replace("'", "&#39;") + "'></span>");
		} else {
			setHeadingHtml(heading);
		}
	}
}
