/*
 * Routes a chosen CFT transition operation for a named project to one of two client-side flows.
 * handleOperation first refuses everything while the project is open for edit, then switches on
 * the operation. Precheck, cutover readiness check and the three revert operations mask the view,
 * call an asynchronous method on the CFT operations service proxy, and on success open a streaming
 * output dialog for the returned job ID. SVM config, export, cabling, import and commit only show
 * a confirmation dialog. Each dispatched path passes the caller's PageReloadCallback along so the
 * page can be refreshed later.
 */
package com.soltevo.transition.gui.client.helpers;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.views.PrecheckStreamingOutputDialog;
import com.soltevo.transition.gui.client.views.cft.ApplySVMConfigConfirmDialog;
import com.soltevo.transition.gui.client.views.cft.CommitConfirmDialog;
import com.soltevo.transition.gui.client.views.cft.ExportAndHaltConfirmDialog;
import com.soltevo.transition.gui.client.views.cft.ImportConfirmDialog;
import com.soltevo.transition.gui.client.views.cft.VerifyCablingConfirmDialog;

public class TransitionCFTOperationHandler {

    /**
     * Created through GWT deferred binding; here it only supplies the text shown while the view is
     * masked.
     */
    private final TransitionMessages messages = GWT.create(TransitionMessages.class);

    /**
     * The edit check runs before the switch, so no operation starts for a project open for edit,
     * and the reload callback is not called on that path.
     */
    public void handleOperation(TransitionOperation operation, String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        if (ClientUtils.isProjectOpenForEdit(selectedProjectName)) {
            TabPanelUtil.showOperationNotAllowedForEditInProgressProject();
            return;
        }

        // An operation with no case here reaches default and does nothing, not even a reload; a
        // null operation would throw NullPointerException at the switch.
        switch (operation) {
        case PRECHECK:
            this.handlePrecheck(selectedProjectName, pageReloadCallback);
            break;
        case APPLY_SVM_CONFIG:
            this.handleSvmConfig(selectedProjectName, pageReloadCallback);
            break;
        case CUTOVER_READINESS_CHECK:
            this.handleReadinessCheck(selectedProjectName, pageReloadCallback);
            break;
        case EXPORT:
            this.handleExport(selectedProjectName, pageReloadCallback);
            break;
        case VERIFY_CABLING:
            this.handleCabling(selectedProjectName, pageReloadCallback);
            break;
        case IMPORT:
            this.handleImport(selectedProjectName, pageReloadCallback);
            break;
        case COMMIT:
            this.handleCommit(selectedProjectName, pageReloadCallback);
            break;
        case REVERT_PRECHECK:
            this.handleRevertPrecheck(selectedProjectName, pageReloadCallback);
            break;
        case REVERT_START:
            this.handleReverStart(selectedProjectName, pageReloadCallback);
            break;
        case REVERT_VERIFY:
            this.handleRevertVerify(selectedProjectName, pageReloadCallback);
            break;
        default:
            // do nothing
            break;
        }
    }

    /**
     * Starts REVERT_VERIFY through the service method runCFTVerify7ModeOperation and follows the
     * same mask, call and stream-dialog pattern as the other asynchronous handlers.
     */
    private void handleRevertVerify(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        // The mask stays up until the server answers; both callback branches unmask first, so the
        // view is not left masked whichever way the call ends.
        ClientUtils.maskView(this.messages.startingTheOperation());
        AsyncCallback<String> runRevertVerify = new AsyncCallback<String>() {

            @Override public void onFailure(Throwable error) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(error);
                // On failure no dialog opens; the error is reported and the page is reloaded
                // straight away.
                pageReloadCallback.reload();
            }

            @Override public void onSuccess(String jobID) {
                ClientUtils.unmaskView();
                // The job ID from the server names the job whose output the dialog streams; the
                // fifth argument is null, and the migration type is passed as CFT's short name.
                PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName, jobID,
                        TransitionOperation.REVERT_VERIFY, addCallbackForSteamDialogCloseButton(pageReloadCallback), null, MigrationType.CFT.getShortName());
                streamingOutputDialog.show();
            }
        };
        // The call returns at once, so this handler finishes before either callback method runs.
        Util.getTransitionCftOperationsServiceProxy().runCFTVerify7ModeOperation(selectedProjectName, runRevertVerify);
    }

    /**
     * Starts REVERT_START through runCFTGenerateManualStepsOperation, with the same masking,
     * failure reload and streaming dialog as the other asynchronous handlers.
     */
    private void handleReverStart(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ClientUtils.maskView(this.messages.startingTheOperation());
        AsyncCallback<String> runRevertStart = new AsyncCallback<String>() {

            @Override public void onFailure(Throwable error) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(error);
                pageReloadCallback.reload();
            }

            @Override public void onSuccess(String jobID) {
                ClientUtils.unmaskView();
                PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName, jobID,
                        TransitionOperation.REVERT_START, addCallbackForSteamDialogCloseButton(pageReloadCallback), null, MigrationType.CFT.getShortName());
                streamingOutputDialog.show();
            }
        };
        Util.getTransitionCftOperationsServiceProxy().runCFTGenerateManualStepsOperation(selectedProjectName, runRevertStart);
    }

    /**
     * Starts REVERT_PRECHECK through runCFTRollbackPrechecksOperation, with the same mask, call
     * and dialog steps.
     */
    private void handleRevertPrecheck(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ClientUtils.maskView(this.messages.startingTheOperation());
        AsyncCallback<String> runRevertPrecheck = new AsyncCallback<String>() {

            @Override public void onFailure(Throwable error) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(error);
                pageReloadCallback.reload();
            }

            @Override public void onSuccess(String jobID) {
                ClientUtils.unmaskView();
                PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName, jobID,
                        TransitionOperation.REVERT_PRECHECK, addCallbackForSteamDialogCloseButton(pageReloadCallback), null, MigrationType.CFT.getShortName());
                streamingOutputDialog.show();
            }
        };
        Util.getTransitionCftOperationsServiceProxy().runCFTRollbackPrechecksOperation(selectedProjectName, runRevertPrecheck);
    }

    /**
     * Starts the cutover readiness check; only the service method and the operation passed to the
     * dialog differ from the precheck flow.
     */
    private void handleReadinessCheck(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ClientUtils.maskView(this.messages.startingTheOperation());
        AsyncCallback<String> runReadinessCheckCallback = new AsyncCallback<String>() {
            @Override public void onFailure(Throwable error) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(error);
                pageReloadCallback.reload();
            }

            @Override public void onSuccess(String jobID) {
                ClientUtils.unmaskView();
                PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName, jobID,
                        TransitionOperation.CUTOVER_READINESS_CHECK, addCallbackForSteamDialogCloseButton(pageReloadCallback), null, MigrationType.CFT.getShortName());
                streamingOutputDialog.show();
            }
        };
        Util.getTransitionCftOperationsServiceProxy().runCFTCutoverReadinessCheck(selectedProjectName, runReadinessCheckCallback);
    }

    /**
     * This handler and the next four make no service call and do not mask the view; they build a
     * confirmation dialog from the project name and reload callback, and whatever happens next is
     * up to that dialog.
     */
    private void handleCommit(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        CommitConfirmDialog commitConfirmDialog = new CommitConfirmDialog(selectedProjectName, pageReloadCallback);
        commitConfirmDialog.show();
    }

    private void handleImport(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ImportConfirmDialog importConfirmDialog = new ImportConfirmDialog(selectedProjectName, pageReloadCallback);
        importConfirmDialog.show();
    }

    private void handleCabling(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        VerifyCablingConfirmDialog verifyCablingConfirmDialog = new VerifyCablingConfirmDialog(selectedProjectName, pageReloadCallback);
        verifyCablingConfirmDialog.show();
    }

    private void handleExport(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ExportAndHaltConfirmDialog exportAndHaltConfirmDialog = new ExportAndHaltConfirmDialog(selectedProjectName, pageReloadCallback);
        exportAndHaltConfirmDialog.show();
    }

    private void handleSvmConfig(String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        ApplySVMConfigConfirmDialog applySvmConfigConfirmDialog = new ApplySVMConfigConfirmDialog(selectedProjectName, pageReloadCallback);
        applySvmConfigConfirmDialog.show();
    }

    /**
     * Handle precheck operation
     */
    private void handlePrecheck(final String selectedProjectName, final PageReloadCallback pageReloadCallback) {
        // Masks the view before the asynchronous precheck call so the user cannot start another
        // action while it is pending.
        ClientUtils.maskView(this.messages.startingTheOperation());
        AsyncCallback<String> runPrechecks = new AsyncCallback<String>() {

            @Override public void onFailure(Throwable error) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(error);
                pageReloadCallback.reload();
            }

            @Override public void onSuccess(String jobID) {
                ClientUtils.unmaskView();
                PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(selectedProjectName, jobID,
                        TransitionOperation.PRECHECK, addCallbackForSteamDialogCloseButton(pageReloadCallback), null, MigrationType.CFT.getShortName());
                streamingOutputDialog.show();

            }
        };
        // The server answers with the job ID that onSuccess hands to the streaming dialog.
        Util.getTransitionCftOperationsServiceProxy().runCFTPrecheck(selectedProjectName, runPrechecks);
    }

    /**
     * Builds a fresh wrapper on each call whose reload() only forwards to the given callback; a
     * null argument is not checked and would throw NullPointerException only when the dialog calls
     * reload.
     */
    private PageReloadCallback addCallbackForSteamDialogCloseButton(final PageReloadCallback pageReloadCallback) {
        PageReloadCallback listener = new PageReloadCallback() {

            @Override public void reload() {
                pageReloadCallback.reload();
            }
        };
        return listener;
    }

}
