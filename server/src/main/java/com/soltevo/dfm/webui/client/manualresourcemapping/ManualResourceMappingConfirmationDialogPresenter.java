package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.service.manualresourcemapping.ManualResourceMappingServiceAsync;

import java.util.List;

/**
 * Presenter to update the dialog window with appropriate message and contents.
 * 
 * @param <T>
 *            manual resource mapping service type
 */
public class ManualResourceMappingConfirmationDialogPresenter<T extends ManualResourceMappingServiceAsync> {

    /**
     * The presenter only forwards calls; message content and visibility are handled by the view.
     */
    private ManualResourceMappingConformationDialogView view;

    @Inject
    public ManualResourceMappingConfirmationDialogPresenter(
            ManualResourceMappingConformationDialogView view) {

        this.view = view;
    }

    /**
     * Fills the dialog with the given messages and shows it.
     * 
     * @param result
     *            messages to show in the dialog
     */
    public void showDialog(List<String> result) {
        // The content is filled in before showing, so the dialog never appears with old messages.
        view.updateDialog(result);
        view.showDialog();
    }

    /**
     * Hides the dialog.
     */
    public void closeDialog() {
        view.closeDialog();
    }

    /**
     * @param dialogWarningText
     *            warning text shown in the dialog
     */
    public void setDialogWarningText(SafeHtml dialogWarningText) {
        // The warning text is separate from the message list and persists until set again.
        view.setWarningText(dialogWarningText);
    }

    public ManualResourceMappingConformationDialogView getView() {
        return view;
    }
}
