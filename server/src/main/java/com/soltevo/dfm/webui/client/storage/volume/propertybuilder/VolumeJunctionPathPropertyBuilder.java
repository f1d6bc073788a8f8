/*
 * Builds a details-panel row for a volume's junction path, made of an active or inactive status
 * label, the path text, and a history link that opens a dialog. getWidget binds three inner
 * AdapterFields to separate properties through the shared getBindings(). It places each field's
 * wrapped widget in a HorizontalPanel. The history field keeps the last bound list and passes it
 * to VolumeJunctionPathHistoryDialogPresenter on click, so the dialog shows whatever list the
 * binding supplied most recently.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeJunctionPathHistoryDialogPresenter;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

import java.util.List;

public class VolumeJunctionPathPropertyBuilder extends AbstractFieldPropertyBuilder
{
	private String junctionPathStatusProperty;
	private String junctionPathProperty;
	private String junctionPathHistoyDtosProperty;
	private StorageConstants storageConstants;
	private VolumeJunctionPathHistoryDialogPresenter dialogPresenter;

	/**
	 * junctionPathProperty serves as both the superclass's main property and the path field's
	 * binding.
	 */
	public VolumeJunctionPathPropertyBuilder(String junctionPathStatusProperty, String junctionPathProperty, String junctionPathHistoyDtosProperty, StorageConstants storageConstants, VolumeJunctionPathHistoryDialogPresenter dialogPresenter)
	{
		super(junctionPathProperty);
		this.junctionPathStatusProperty = junctionPathStatusProperty;
		this.junctionPathProperty = junctionPathProperty;
		this.junctionPathHistoyDtosProperty = junctionPathHistoyDtosProperty;
		this.storageConstants = storageConstants;
		this.dialogPresenter = dialogPresenter;
	}

	@Override
	public Widget getWidget()
	{
		JunctionPathStatusField junctionPathStatusField = new JunctionPathStatusField(new Label());
		BindingUtilities.bindField(junctionPathStatusField, junctionPathStatusProperty, getBindings());

		JunctionPathField junctionPathField = new JunctionPathField(new Label());
		BindingUtilities.bindField(junctionPathField, junctionPathProperty, getBindings());

		JunctionPathHistoryField junctionPathHistoryField = new JunctionPathHistoryField(new ActionLabel());
		BindingUtilities.bindField(junctionPathHistoryField, junctionPathHistoyDtosProperty, getBindings());

		HorizontalPanel junctionPathPanel = new HorizontalPanel();
		// The panel holds each field's inner widget rather than the AdapterField itself, so the
		// visibility and style calls made on the labels act directly on what is shown.
		junctionPathPanel.add(junctionPathStatusField.getWidget());
		junctionPathPanel.add(junctionPathField.getWidget());
		junctionPathPanel.add(junctionPathHistoryField.getWidget());
		return junctionPathPanel;
	}

	class JunctionPathStatusField extends AdapterField
	{
		Label activeStatusLabel;
		Image image;

		JunctionPathStatusField(Label activeStatusLabel)
		{
			super(activeStatusLabel);
			this.activeStatusLabel = activeStatusLabel;
			this.activeStatusLabel.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_DETAILS_BUILDER_JUNCTION_PATH_ACTIVE_STATUS.toString());
			this.activeStatusLabel.setStyleAttribute("margin-right", "4px");
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			// Boolean true shows the active text in green and false shows the inactive text in
			// red. Null or any non-Boolean value hides the label.
			if (rawFieldValue instanceof Boolean)
			{
				boolean status = (Boolean) rawFieldValue;
				activeStatusLabel.setVisible(true);
				if (status)
				{
					activeStatusLabel.setHtml(SafeHtmlUtils.fromSafeConstant(storageConstants.active()).asString());
					activeStatusLabel.setStyleAttribute("color", ColorCodes.NORMAL_GREEN_TEXT_COLOR.getValue());
				}
				else
				{
					activeStatusLabel.setHtml(SafeHtmlUtils.fromSafeConstant(storageConstants.inActive()).asString());
					activeStatusLabel.setStyleAttribute("color", ColorCodes.CRITICAL_RED_TEXT_COLOR.getValue());
				}
			}
			else
			{
				activeStatusLabel.setVisible(false);
			}
		}
	}

	class JunctionPathField extends AdapterField
	{
		/**
		 * Both limits are passed to WidgetFactory.setLabelWithCenterTruncatedText, which decides
		 * how a long path is shortened for display.
		 */
		private static final int MAX_LENGTH_TO_DISPLAY = 31;
		private static final int LENGTH_FOR_TRUNCATION = 14;
		Label label;

		JunctionPathField(Label label)
		{
			super(label.asWidget());
			this.label = label;
			this.label.setStyleAttribute("margin-right", "10px");
			this.label.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_DETAILS_BUILDER_JUNCTION_PATH.toString());
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			// Any non-String value, including null, shows the escaped notSet text in place of a
			// path.
			if (rawFieldValue instanceof String)
			{
				label.setVisible(true);
				WidgetFactory.setLabelWithCenterTruncatedText(label, MAX_LENGTH_TO_DISPLAY, LENGTH_FOR_TRUNCATION, (String) rawFieldValue);
			}
			else
			{
				label.setHtml(SafeHtmlUtils.fromString(storageConstants.notSet()).asString());
			}

		}

	}

	class JunctionPathHistoryField extends AdapterField
	{
		private ActionLabel historyTextActionLabel;
		/**
		 * Holds the last list received by setValue, which the click listener reads so the dialog
		 * shows the current history. It stays null until a List is bound, and a later non-List
		 * value does not clear it.
		 */
		private List<VolumeJunctionPathHistoryDto> junctionPathHistoryDtos;

		JunctionPathHistoryField(ActionLabel historyTextActionLabel)
		{
			super(historyTextActionLabel);
			this.historyTextActionLabel = historyTextActionLabel;
			this.historyTextActionLabel.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_DETAILS_BUILDER_JUNCTION_PATH_HISTORY.toString());
			addListener();
		}

		private void addListener()
		{
			// The listener is registered once, in the constructor. It reads the field at click
			// time instead of capturing a list.
			historyTextActionLabel.addListener(Events.OnClick, new Listener<BaseEvent>()
			{
				public void handleEvent(BaseEvent be)
				{
					dialogPresenter.showJunctionPathHistoryDialog(junctionPathHistoryDtos);
				}
			});
		}

		@Override
		public void setValue(Object rawFieldValue)
		{
			int historyCount = 0;
			// A List sets the count from its size. Null or any other type leaves the count at 0.
			if (rawFieldValue instanceof List<?>)
			{
				// This cast is unchecked: element types are not verified here, only when the
				// presenter uses the elements.
				junctionPathHistoryDtos = (List<VolumeJunctionPathHistoryDto>) rawFieldValue;
				historyCount = junctionPathHistoryDtos.size();
			}

			// storageConstants.history receives the count, so the label text can include it; a
			// 3-element list, for example, passes 3.
			historyTextActionLabel.setText(SafeHtmlUtils.fromString(storageConstants.history(historyCount)).asString());
			// With zero entries the link is disabled, so it cannot be used to open an empty
			// history.
			if (historyCount == 0)
			{
				historyTextActionLabel.setEnabled(false);
			}
			else
			{
				historyTextActionLabel.setEnabled(true);
			}
		}
	}

}
