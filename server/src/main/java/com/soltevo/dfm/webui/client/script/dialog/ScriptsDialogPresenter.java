/*
 * Connects the add-script dialog to the script data service: the injected action, bound as the
 * dialog's Add callback, reads the selected file name and asks the server whether that script
 * already exists. If it exists, the dialog asks for confirmation before uploading; otherwise it
 * submits the form at once. A failed check shows a communication error in the dialog.
 */
package com.soltevo.dfm.webui.client.script.dialog;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.script.ScriptMessages;
import com.soltevo.dfm.webui.client.script.ScriptsLiveListView;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;

public class ScriptsDialogPresenter {

    private ScriptsDialogView addScriptDialog;

    private ScriptDataAccessServiceAsync scriptDataServiceAsync;

    private ScriptMessages scriptmessages;

    private ScriptsLiveListView scriptsLiveListView;

    private DefaultAction addScriptAction;

    @Inject
    public void initialize(ScriptsDialogView addScriptDialog, ScriptsLiveListView scriptsLiveListView,
                           ScriptDataAccessServiceAsync scriptDataServiceAsync,
                           ScriptMessages scriptMessages) {
        this.addScriptDialog = addScriptDialog;
        this.scriptsLiveListView = scriptsLiveListView;
        this.scriptDataServiceAsync = scriptDataServiceAsync;
        this.scriptmessages = scriptMessages;

    }

    public void show() {
        addScriptDialog.showDialog();
    }

    /**
     * Calls bindAddScriptCallBack, which reads addScriptDialog, so this relies on initialize
     * having run first.
     */
    @Inject
    void setDefaultAction(DefaultAction addScriptAction) {

        this.addScriptAction = addScriptAction;
        this.addScriptAction.withPerformCallback(getScriptActionCallback());
        bindAddScriptCallBack();
    }

    void bindAddScriptCallBack() {

        addScriptDialog.bindAddScriptCallBack(addScriptAction);
    }


    Action.PerformCallback getScriptActionCallback() {

        return new Action.PerformCallback() {

            @Override
            public void perform(Action action) {

                final String scriptFile = addScriptDialog.getFileNametoUpload();
                scriptDataServiceAsync.isScriptExists(scriptFile, getScriptExistsAsync());

            }
        };
    }

    OnCommandAsyncCallback<Boolean> getScriptExistsAsync() {

        // Called with the file field's value; true leads to the overwrite confirmation and false
        // to immediate submission.
        return new OnCommandAsyncCallback<Boolean>(addScriptDialog, addScriptDialog) {

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    addScriptDialog.showConfirmDialogueForScriptUpdate();
                } else {
                    addScriptDialog.submitPanelForm();
                }
                // Runs in both branches as soon as the existence check returns, without waiting
                // for the upload to finish.
                scriptsLiveListView.refreshGrid();

            }

            @Override
            public void onFailure(Throwable caught) {
                addScriptDialog.showFailureDialog(scriptmessages.errorWhilecommunicationwithServer());

            }
        };
    }

}
