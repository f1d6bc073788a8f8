/*
 * Builds one label field bound to the builder's property and returns that field itself as the
 * widget. Each value the binding delivers goes to setValue, which compares it with the four
 * space-guarantee values in a fixed order and writes the matching text from volLabels into the
 * label. The field is bound first and given its debug id afterwards, which uses the id prefix
 * passed to the constructor.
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
 * Maps a space guarantee string to its localized label, ignoring case.
 */
public class VolumeSpaceGuaranteePropertyBuilder extends AbstractFieldPropertyBuilder
{
	/**
	 * Used as the blank starting value of setValue, so the label is cleared whenever no case below
	 * matches.
	 */
	private static final String EMPTY_STRING = "";
	private VolumeDetailsLabels volLabels;
	/**
	 * Prefix for the field's debug id; getWidget appends the property name to it.
	 */
	private String parentDebugId ;
	
	public VolumeSpaceGuaranteePropertyBuilder(String property, String parentDebugId,VolumeDetailsLabels volLabels)
	{
		super(property);
		this.volLabels=volLabels;
		this.parentDebugId = parentDebugId; 
		
		
	}

	@Override
	public Widget getWidget()
	{
		SpaceGuaranteeField spaceGuaranteeField = new SpaceGuaranteeField(new Label());
		BindingUtilities.bindField(spaceGuaranteeField, getProperty(), getBindings());
		// The debug id is the parent id with the property name appended directly, with no
		// separator.
		spaceGuaranteeField.ensureDebugId(parentDebugId + getProperty());
		return spaceGuaranteeField;
	}

	class SpaceGuaranteeField extends AdapterField
	{
		Label label;

		SpaceGuaranteeField(Label label)
		{
			super(label);
			this.label = label;
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			// Unrecognized strings, null and non-String values all leave the label blank.
			SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);
			// The instanceof test also rules out null, so the equalsIgnoreCase calls below never
			// run on a null string.
			if (rawFieldValue instanceof String)
			{
				String spaceGuarantee = (String) rawFieldValue;
				// The checks run in the order NONE, PARTIAL, VOLUME, FILE, and the first match
				// wins; for example, a value that differs from PARTIAL's value only in letter case
				// still selects volLabels.partial().
				if (spaceGuarantee.equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.NONE.getValue()))
				{
					formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.none());
				}
				else if (spaceGuarantee.equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.PARTIAL.getValue()))
				{
					formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.partial());
				}
				else if (spaceGuarantee.equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.VOLUME.getValue()))
				{
					formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.volume());
				}
				else if (spaceGuarantee.equalsIgnoreCase(ManagedVolumeSummaryDto.SpaceGuarantee.FILE.getValue()))
				{
					formattedValue = SafeHtmlUtils.fromSafeConstant(volLabels.file());
				}
			}

			// The label is rewritten on every call, so text from an earlier value never stays
			// after an unmatched one.
			label.setHtml(formattedValue.asString());
		}
	}

}
