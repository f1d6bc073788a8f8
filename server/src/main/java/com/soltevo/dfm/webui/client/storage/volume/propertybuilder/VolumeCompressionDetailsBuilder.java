/*
 * Builds one details-panel row that shows whether compression is enabled and, next to it, a
 * bracketed inline marker. getWidget creates two fields and binds them through the builder's
 * shared bindings. The first is bound to the property passed to the superclass and the second to
 * inlineCompressionProperty. It then lays them out side by side in a HorizontalPanel. The inline
 * field hides itself unless its bound value is Boolean true, so the row reads as a yes/no value,
 * followed by the inline label only when it applies.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.BooleanDisplayField;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

import javax.inject.Inject;

public class VolumeCompressionDetailsBuilder extends AbstractFieldPropertyBuilder
{
	private String inlineCompressionProperty;
	private String compressionEnabledID;
	private String inlineCompressionID;
	private VolumeDetailsLabels volLabels;

	/**
	 * compressionEnabledProperty becomes the builder's main property, returned by getProperty().
	 * The two IDs become debug IDs, and their joined form names the container.
	 */
	public VolumeCompressionDetailsBuilder(String compressionEnabledProperty, String inlineCompressionProperty, String compressionEnabledID, String inlineCompressionID,VolumeDetailsLabels volLabels)
	{
		super(compressionEnabledProperty);
		this.inlineCompressionProperty = inlineCompressionProperty;
		this.compressionEnabledID = compressionEnabledID;
		this.inlineCompressionID = inlineCompressionID;
		this.volLabels = volLabels;
	}

	@Override
	public Widget getWidget()
	{
		BooleanDisplayField firstPropertyField = new BooleanDisplayField(new Label(), BooleanDisplayValue.Category.YES_N0);
		firstPropertyField.ensureDebugId(compressionEnabledID);
		BindingUtilities.bindField(firstPropertyField, getProperty(), getBindings());
		InlineCompressionDisplayField secondPropertyField = new InlineCompressionDisplayField(new Label());
		secondPropertyField.setStyleAttribute("padding-left", "5px");
		secondPropertyField.ensureDebugId(inlineCompressionID);
		BindingUtilities.bindField(secondPropertyField, inlineCompressionProperty, getBindings());
		
		HorizontalPanel twinValuesContainer = new HorizontalPanel();
		// The container's debug ID joins both field IDs with an underscore; for example, "comp"
		// and "inl" give "comp_inl".
		twinValuesContainer.ensureDebugId(compressionEnabledID + "_" + inlineCompressionID);
		
		twinValuesContainer.add(firstPropertyField);
		twinValuesContainer.add(secondPropertyField);
		return twinValuesContainer;
	}

	private class InlineCompressionDisplayField extends AdapterField
	{
		@Inject
		private CommonUtilsMessages commonUtilsMessages = GWT.create(CommonUtilsMessages.class);
		private Label label;

		InlineCompressionDisplayField(Label label)
		{
			super(label);
			this.label = label;
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			// Only a Boolean true shows the marker. False, null or any non-Boolean value hides the
			// widget and leaves the label's earlier text in place.
			if (rawFieldValue instanceof Boolean && ((Boolean) rawFieldValue))
			{
				widget.setVisible(true);
				label.setHtml(SafeHtmlUtils.fromTrustedString(commonUtilsMessages.valueInBracket(volLabels.inline())).asString());
			}
			else
			{
				widget.setVisible(false);
			}
		}

	}
}
