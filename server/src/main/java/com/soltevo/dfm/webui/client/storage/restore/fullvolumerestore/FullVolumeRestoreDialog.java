package com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Full Volume Restore View. This view prompts the user for input on what to do with snapshots
 * 
 */
public class FullVolumeRestoreDialog extends Dialog<ActionCancelButtons> implements FullVolumeRestoreView
{	
	/**
	 * The dialog is fixed at this size and cannot be resized, so the subtext and both radio labels
	 * have to fit within 400 by 200.
	 */
	private static final int DIALOG_WIDTH = 400;
	private static final int DIALOG_HEIGHT = 200;
	
	private RestoreMessages restoreMessages;		// dialog messages (constants)
	
	private Radio preserveSnapshotsRadioButton;	// flagging whether or not to keep snapshots

	private ActionCallback onSubmitVolumeCallback;
	
	/**
	 * Initializes the Full Volume Restore View object.
	 * 
	 * @param restoreMessages the dialog messages resource object (constants)
	 */
	@Inject
	public FullVolumeRestoreDialog(RestoreMessages restoreMessages)
	{
		// Stored before initUI and initButtonModel run, because both read their labels from it.
		this.restoreMessages = restoreMessages;
		
		ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG.toString());
		setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		setResizable(false);
		setTitle(restoreMessages.restoreVolume());
		// initUI must run before anything calls getUseFullVolumeRestore, because it is the only
		// place that creates preserveSnapshotsRadioButton.
		initUI();
		initButtonModel();
	}
	
	/**
	 * Initializes the UI display of the dialog.
	 */
	private void initUI()
	{
		// Form panel holding the radio button options
		NwfFormPanel restoreVolumeFormPanel = new NwfFormPanel();
		restoreVolumeFormPanel.ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG_PANEL.toString());
		
		// Explanatory subtext
		Widget subtextWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.fullVolumeRestoreVolumeSubtext()).asString());
		subtextWidget.ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG_PANEL_SUBTEXT.toString());
		restoreVolumeFormPanel.add(subtextWidget, new MarginData(0, 0, 5, 0));
		
		// Radio button option group
		RadioGroup restoreVolumeRadioGroup = new RadioGroup();
		restoreVolumeRadioGroup.ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG_RADIO_GROUP.toString());

		// Do not preserve snapshots radio button option
		Radio doNotPreserveSnapshotsRadioButton = new Radio();
		doNotPreserveSnapshotsRadioButton.ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG_DO_NOT_PRESERVE_SNAPSHOTS_RADIOBUTTON.toString());
		doNotPreserveSnapshotsRadioButton.setHideLabel(true);
		doNotPreserveSnapshotsRadioButton.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.doNotPreserveSnapshots()).asString());
		// "Do not preserve" starts selected, so a user who submits without choosing gets
		// getUseFullVolumeRestore() == false.
		doNotPreserveSnapshotsRadioButton.setValue(true);
		restoreVolumeRadioGroup.add(doNotPreserveSnapshotsRadioButton);
		// The radio is added to both the group and the panel: the group makes the two options
		// mutually exclusive, and the panel is what displays them.
		restoreVolumeFormPanel.add(doNotPreserveSnapshotsRadioButton, new FormData("0"));
		
		// Preserve snapshots radio button option
		preserveSnapshotsRadioButton = new Radio();
		preserveSnapshotsRadioButton.ensureDebugId(RestoreDialogDebugIds.FULL_VOLUME_RESTORE_DIALOG_PRESERVE_SNAPSHOTS_RADIOBUTTON.toString());
		preserveSnapshotsRadioButton.setHideLabel(true);
		preserveSnapshotsRadioButton.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.preserveSnapshots()).asString());
		// Only this button is kept as a field, because the group allows just two options and its
		// value alone decides the outcome.
		restoreVolumeRadioGroup.add(preserveSnapshotsRadioButton);
		restoreVolumeFormPanel.add(preserveSnapshotsRadioButton, new FormData("0"));
		
		setContents(restoreVolumeFormPanel);
	}
	
	/**
	 * Initializes the button model for the dialog.
	 */
	private void initButtonModel()
	{
		ActionCancelButtons buttonsModel = new ActionCancelButtons(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.completeRestore()).asString()) {

			/*
			 * (non-Javadoc)
			 * @see com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons#onAction()
			 */
			@Override
			public void onAction()
			{
				// Call the on submit callback, if it was set
				if(FullVolumeRestoreDialog.this.onSubmitVolumeCallback != null)
				{
					// The callback runs before hide(), so it can still read the radio selection
					// while the dialog is open.
					FullVolumeRestoreDialog.this.onSubmitVolumeCallback.onAction();
				}
				
				// Close this dialog window
				FullVolumeRestoreDialog.this.hide();
			}

			/*
			 * (non-Javadoc)
			 * @see com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons#onCancel()
			 */
			@Override
			public void onCancel()
			{
				// Hide this dialog on cancel
				FullVolumeRestoreDialog.this.hide();
			}
		};
		// The action button is always enabled, since one of the two options is selected from the
		// start.
		buttonsModel.getActionButton().setEnabled(true);
		setButtonsModel(buttonsModel);
	}

	/*
	 * (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore.FullVolumeRestoreView#getUseFullVolumeRestore()
	 */
	@Override
	public boolean getUseFullVolumeRestore()
	{
		// If the preserve snapshots button is checked, then use full volume restore
		return preserveSnapshotsRadioButton.getValue();
	}

	/*
	 * (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore.FullVolumeRestoreView#setOnSubmitActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
	 */
	@Override
	public void setOnSubmitActionCallback(ActionCallback callback)
	{
		// Passing null is allowed; onAction then only hides the dialog. A later call replaces the
		// earlier callback.
		onSubmitVolumeCallback = callback;
	}
}
