package com.soltevo.dfm.webui.client.action;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

/**
 * Abstract class to be extended by the actions that export data.
 */
public abstract class ExportDataAction extends AbstractAction {
    /**
     * Fixed width in pixels given to the confirmation dialog, which is also made non-resizable.
     */
    private static final int MESSAGE_DIALOG_MIN_WIDTH = 400;
    /**
     * Poll period in milliseconds for the completion cookie; a completed download is noticed up to
     * one second late.
     */
    private static final int DOWNLOAD_CHECK_INTERVAL = 1000;

    private String exportServletUrl;

    private OnCommandMessages onCommandMessages;
    private Button actionButton;
    private FormPanel downloadForm;

    /**
     * Kept so the completion checker can unregister the submit handler once the download has
     * finished.
     */
    private HandlerRegistration submitHandler;

    /**
     * Dialog that requests the user confirm the export.
     */
    private Dialog<DialogButtonsModel> confirmationDialog;

    /**
     * Export action debug ids enum
     */
    @DebugId
    public static enum ExportDataActionDebugIds {
        EXPORT_DATA_BUTTON, EXPORT_DATA_REPORT_DOWNLOAD_FORM, EXPORT_DATA_CONFIRMATION_DIALOG, EXPORT_DATA_CONFIRMATION_DIALOG_YES, EXPORT_DATA_CONFIRMATION_DIALOG_NO
    }

    /**
     * Constructor.
     * 
     * @param name of the action
     * @param id to use as the debug id
     * @param onCommandMessages message objects
     */
    public ExportDataAction(String name, String id, OnCommandMessages onCommandMessages) {
        super(name, id, null, AbstractImagePrototype.create(ActionResources.INSTANCE.export()), AbstractImagePrototype.create(ActionResources.INSTANCE
                .exportHover()));
        this.onCommandMessages = onCommandMessages;
    }

    public ExportDataAction(String name, OnCommandMessages onCommandMessages) {
        this(name, ExportDataActionDebugIds.EXPORT_DATA_BUTTON.toString(), onCommandMessages);
    }

    public void setExportServletUrl(String exportServletUrl) {
        this.exportServletUrl = exportServletUrl;
    }

    /**
     * Override the button's padding settings.
     * 
     * @return the button.
     */
    @Override
    public Button getButton() {
        // The button is created lazily and cached, so the padding override runs only once per
        // action.
        if (actionButton == null) {
            actionButton = super.getButton();
            actionButton.setStyleAttribute("padding-left", "0px");
        }
        return actionButton;
    }

    /**
     * Fills the download form with the fields the export servlet needs.
     */
    protected abstract void updateDownloadForm(FormPanel form);

    /**
     * Downloads a report to the user's browser
     */
    protected void downloadReport() {
        // Remove existing download form, if any.
        if (downloadForm != null) {
            // Only one download form lives on the page at a time; the previous one is detached
            // before a new one is built.
            downloadForm.removeFromParent();
            downloadForm = null;
        }

        downloadForm = new FormPanel();
        downloadForm.ensureDebugId(ExportDataActionDebugIds.EXPORT_DATA_REPORT_DOWNLOAD_FORM.toString());
        // Make the form non-visible.
        downloadForm.setHeight("0px");
        downloadForm.setEncoding(FormPanel.ENCODING_URLENCODED);
        downloadForm.setMethod(FormPanel.METHOD_POST);
        // Subclasses add their fields here, before the form is attached and before its action URL
        // is set.
        updateDownloadForm(downloadForm);

        // Attach the form to the page so that it can be submitted.
        RootPanel.get().add(downloadForm);

        /**
         * Creates a handler which will check whether the export operation has been completed, It
         * will reset the submission so that it'll be possible to start a new export and it will
         * unregister the submit handler.
         */
        Cookies.removeCookie("exportCompleted");
        // The completion cookie is cleared first so a value left over from an earlier export
        // cannot stop the new checker at once.
        final Timer downloadCompletionChecker = new Timer() {

            @Override
            public void run() {
                // A non-null cookie marks the download as finished; the cookie is removed again so
                // the next export starts from a clean state.
                if (Cookies.getCookie("exportCompleted") != null) {
                    Cookies.removeCookie("exportCompleted");
                    // Treat completed download as RPC completion.
                    UiEventLogger.logRpcFinished(exportServletUrl, actionId);
                    submitHandler.removeHandler();
                    cancel();
                }
            }
        };
        // The checker starts before the submit, so it is already polling when the completion
        // cookie appears.
        downloadCompletionChecker.scheduleRepeating(DOWNLOAD_CHECK_INTERVAL);
        submitHandler = downloadForm.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler() {
            @Override
            public void onSubmitComplete(FormPanel.SubmitCompleteEvent event) {
                // Any submit result is logged as RPC completion; this can log a second finish when
                // the cookie check also fires.
                UiEventLogger.logRpcFinished(exportServletUrl, actionId);
                String response = event.getResults();
                // An empty or null response means a file download is under way; only non-empty
                // text is treated as an error message.
                if (!isNullOrEmpty(response)) {
                    // submit is complete but the response is non-empty
                    // means there is some error with the export
                    downloadCompletionChecker.cancel(); // The checker should not run now as there is no impending download.
                    onExportFailure(response);
                }
            }

        });
        // The servlet path is relative to the module base URL, so setExportServletUrl must have
        // been called before this point.
        downloadForm.setAction(UriUtils.fromString(GWT.getModuleBaseURL() + exportServletUrl));
        // The start is logged just before submit so the logged duration covers the whole request.
        UiEventLogger.logRpcStarted(exportServletUrl, actionId);
        downloadForm.submit();
    }

    private void onExportFailure(String response) {
        DialogFactory.createErrorDialog(response, new CloseButton()).show();
    }

    /**
     * This method is called when the action (or button) is clicked. It displays a yes/no dialog
     * confirming that the export will take place. Triggers the actual export if "Yes" is
     * selected.
     * 
     */
    @Override
    public void onAction() {

        // The dialog and its buttons are built once and reused on later clicks.
        if (confirmationDialog == null) {

            // Create yes no button with custom yes functionality - exporting the data
            YesNoButtons yesNoButton = new YesNoButtons() {

                @Override
                public void onYes() {
                    // The default yes handling runs first, then the export starts.
                    super.onYes();
                    performDownload();
                }
            };

            yesNoButton.getYesButton().asWidget().ensureDebugId(ExportDataActionDebugIds.EXPORT_DATA_CONFIRMATION_DIALOG_YES.toString());
            yesNoButton.getNoButton().asWidget().ensureDebugId(ExportDataActionDebugIds.EXPORT_DATA_CONFIRMATION_DIALOG_NO.toString());

            // Create a warning dialog with custom yes noButton and confirmation warning message
            confirmationDialog = DialogFactory.createWarningDialog(SafeHtmlUtils.fromSafeConstant(onCommandMessages.exportConfirmation()), yesNoButton);
            confirmationDialog.ensureDebugId(ExportDataActionDebugIds.EXPORT_DATA_CONFIRMATION_DIALOG.toString());
            confirmationDialog.setWidth(MESSAGE_DIALOG_MIN_WIDTH);
            confirmationDialog.setResizable(false);

        }
        // Invoke show dialog
        confirmationDialog.show();
    }

    /**
     * Performs the report download to the user's system.
     */
    private void performDownload() {
        // Log the action. This generates the metric for analytics
        UiEventLogger.logAction(name, getActionId());

        downloadReport();
    }

    /**
     * Both null and "" count as empty, so either result means success in the submit handler.
     */
    private boolean isNullOrEmpty(String str) {
        return (str == null || str.isEmpty());
    }
}
