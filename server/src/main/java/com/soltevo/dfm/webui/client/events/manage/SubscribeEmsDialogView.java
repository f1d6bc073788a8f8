/*
 * Declares what the subscribe-EMS presenter needs from its dialog: open, fill, read back, button
 * setup and closing, plus widget, view and busy-state behaviour.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface SubscribeEmsDialogView extends IsWidget, View, BusyPresenter {
	public void showDialog();

	public void updateDialog(List<SubscribedEmsDto> models);

	public void setDialogButtonModel(DialogButtonsModel buttonsModel);

	public List<SubscribedEmsDto> getModels();

	public void closeDialog();

	/**
	 * The presenter calls this from Cancel, and calls closeDialog after a successful save.
	 */
	public void closeDialogOnCancel();

	public void setRemoveButtonEnabled(boolean flag);
}
