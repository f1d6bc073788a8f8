package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Extends BusyPresenter so the presenter can block the dialog while a save is in flight.
 */
public interface EditQuotaEmailAddressDialogView extends BusyPresenter,
		IsWidget {

	/**
	 * sets the default contents of edit dialog before it is shown
	 */
	void showEditDialog();

	/**
	 * hides the existing showing dialog
	 */
	void hideDialog();

	/**
	 * 
	 * Sets the action callback Save button of this dialog
	 * 
	 * @param saveActionCallback
	 */
	void setSaveActionCallback(ActionCallback saveActionCallback);

	/**
	 * 
	 * updates the userquota live list object ref in this view instance
	 * 
	 * @param userQuotaLiveListDto
	 */
	void updateUserQuotaLiveListDto(UserQuotaLiveListDto userQuotaLiveListDto);

	/**
	 * 
	 * return the email address entered in the email address field
	 */
	String getEmailAddress();
}
