/*
 * Builds one details-panel row that shows the dedupe mode followed by its policy and schedule in
 * brackets. getWidget creates a DedupeModeField bound to the builder's main property and two
 * CustomPropertyFields bound to policyProperty and scheduleProperty. All three share getBindings()
 * and are added left to right to a HorizontalPanel. Each bracketed field hides itself when its
 * bound value becomes a null or empty string, so a missing policy or schedule leaves only the mode
 * and whatever else is set.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.common.base.Strings;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.field.DedupeModeField;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class VolumeDedupeModeAndSchedulePropertyBuilder extends AbstractFieldPropertyBuilder
{
	private String policyProperty;
	private String scheduleProperty;
	private String modePropertyID;
	private String policyPropertyID;
	private String schedulePropertyID;
	private CommonUtilsMessages message = (CommonUtilsMessages) GWT.create(CommonUtilsMessages.class);
	private VolumeDetailsLabels volLabels;

	/**
	 * The ID parameters come in a different order from the property parameters: schedulePropertyID
	 * comes before policyPropertyID, while policyProperty comes before scheduleProperty.
	 */
	public VolumeDedupeModeAndSchedulePropertyBuilder(String modeProperty, String policyProperty, String scheduleProperty, String modePropertyID, String schedulePropertyID, String policyPropertyID,VolumeDetailsLabels volLabels)
	{
		super(modeProperty);
		this.policyProperty = policyProperty;
		this.scheduleProperty = scheduleProperty;
		this.modePropertyID = modePropertyID;
		this.schedulePropertyID = schedulePropertyID;
		this.policyPropertyID = policyPropertyID;
		this.volLabels = volLabels;
	}

	@Override
	public Widget getWidget()
	{
		DedupeModeField modeField = new DedupeModeField(new Label(),volLabels);
		modeField.ensureDebugId(modePropertyID);
		BindingUtilities.bindField(modeField, getProperty(), getBindings());
		CustomPropertyField policyField = new CustomPropertyField(new Label());
		// Left padding separates each bracketed value from the widget before it.
		policyField.setStyleAttribute("padding-left", "5px");
		policyField.ensureDebugId(policyPropertyID);
		BindingUtilities.bindField(policyField, policyProperty, getBindings());

		CustomPropertyField scheduleField = new CustomPropertyField(new Label());
		scheduleField.setStyleAttribute("padding-left", "5px");
		scheduleField.ensureDebugId(schedulePropertyID);
		BindingUtilities.bindField(scheduleField, scheduleProperty, getBindings());
		
		HorizontalPanel container = new HorizontalPanel();
		container.ensureDebugId(modePropertyID + "_" + policyPropertyID + "_" + policyPropertyID);
		container.add(modeField);
		container.add(policyField);
		container.add(scheduleField);
		
		return container;
	}

	private class CustomPropertyField extends AdapterField
	{
		private Label label;

		CustomPropertyField(Label label)
		{
			super(label);
			this.label = label;
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			String value = StringUtils.objectToString(rawFieldValue);
			// Null or empty text hides the field and keeps the label's earlier content. For
			// example, a volume with no schedule shows only the mode and the policy.
			if (Strings.isNullOrEmpty(value))
			{
				widget.setVisible(false);
			}
			else
			{
				widget.setVisible(true);
				// The value is HTML-escaped before valueInBracket wraps it, so text such as "a<b"
				// is displayed literally inside the brackets.
				label.setHtml(SafeHtmlUtils.fromTrustedString(message.valueInBracket(SafeHtmlUtils.htmlEscape(value))).asString());
			}
		}
	}
}
