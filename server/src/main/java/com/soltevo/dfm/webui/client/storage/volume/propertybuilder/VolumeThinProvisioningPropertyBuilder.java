/*
 * Binds one label to the builder's property and turns each bound space-guarantee string into an
 * enabled or disabled label from volLabels. getWidget binds the field and returns it directly, and
 * the binding then drives setValue, which compares the value with only the NONE and FILE
 * space-guarantee values.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Shows thin provisioning as enabled when the space guarantee is "none" or "file", ignoring case.
 */
public class VolumeThinProvisioningPropertyBuilder extends AbstractFieldPropertyBuilder
{
	/**
	 * Source of the enabled and disabled texts; they are read on each setValue, not cached when
	 * the builder is created.
	 */
	private VolumeDetailsLabels volLabels;

	public VolumeThinProvisioningPropertyBuilder(String property, VolumeDetailsLabels volLabels)
	{
		super(property);
		this.volLabels = volLabels;
	}

	@Override
	public Widget getWidget()
	{
		ThinProvisioningField thinProvisioningField = new ThinProvisioningField(new Label());
		BindingUtilities.bindField(thinProvisioningField, getProperty(), getBindings());
		return thinProvisioningField;
	}

	class ThinProvisioningField extends AdapterField
	{
		Label label;

		ThinProvisioningField(Label label)
		{
			super(label);
			this.label = label;
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			// Example: a value equal to FILE's value in any letter case gives the enabled text,
			// while PARTIAL's or VOLUME's value gives the disabled text.
			SafeHtml formattedValue;
			// Any other value, including null or a non-String, is shown as disabled.
			if (rawFieldValue instanceof String
					&& (((String) rawFieldValue).equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.NONE.getValue()) || ((String) rawFieldValue).equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.FILE.getValue())))
			{
				formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.enabled());
			}
			else
			{
				formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.disabled());
			}
			// Every call replaces the label's content, so it always matches the most recent bound
			// value.
			label.setHtml(formattedValue.asString());
		}

	}

}
