/*
 * Operations the presenter uses on the add-script dialog: showing it, reading the chosen file,
 * binding the Add callback, confirming overwrites, submitting the form and reporting errors, plus
 * busy state.
 */
package com.soltevo.dfm.webui.client.script.dialog;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface ScriptsDialogView extends  BusyPresenter, IsWidget {

    public void showDialog();

    public void hide();

    public String getFileNametoUpload();

    public void bindAddScriptCallBack(Action callBack);

    public void showConfirmDialogueForScriptUpdate();

    public void showFailureDialog(String error);

    public void onAdd();

    public void submitPanelForm();

}
