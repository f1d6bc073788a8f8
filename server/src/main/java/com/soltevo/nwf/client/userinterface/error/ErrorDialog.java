package com.soltevo.nwf.client.userinterface.error;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.shared.error.ErrorDetails;

/**
 * Shows an error to the user: its message, its details and what to do about it; closing it acknowledges the error.
 */
public class ErrorDialog extends Dialog {

    /**
     * The texts of the dialog.
     */
    public interface ErrorDialogMessages extends Messages {

        /** @return the title of the dialog */
        @DefaultMessage("Error")
        String title();

        /** @return the heading of the corrective action */
        @DefaultMessage("Corrective action:")
        String correctiveAction();
    }

    private static final ErrorDialogMessages MESSAGES = GWT.create(ErrorDialogMessages.class);

    private final AcknowledgedCallback acknowledgedCallback;

    private boolean dismissNwfJsModal;

    /**
     * @param errorDetails the error
     */
    public ErrorDialog(ErrorDetails errorDetails) {
        this(errorDetails, null);
    }

    /**
     * @param errorDetails the error
     * @param acknowledgedCallback told when the user closed the dialog (null: nobody)
     */
    public ErrorDialog(ErrorDetails errorDetails, AcknowledgedCallback acknowledgedCallback) {
        this.acknowledgedCallback = acknowledgedCallback;
        setHeadingText(MESSAGES.title());
        setModal(true);
        setClosable(true);
        setResizable(false);
        setButtons(Dialog.OK);
        setHideOnButtonClick(true);
        setWidth(450);
        setAutoHeight(true);
        addStyleName("nwf-error-dialog");
        add(html(errorDetails.getMessageAsSafeHtml(), "nwf-error-message"));
        if (errorDetails.getDetails() != null && !errorDetails.getDetails().isEmpty()) {
            add(html(errorDetails.getDetailsAsSafeHtml(), "nwf-error-details"));
        }
        if (errorDetails.getCorrectiveAction() != null && !errorDetails.getCorrectiveAction().isEmpty()) {
            Html heading = new Html(MESSAGES.correctiveAction());
            heading.addStyleName("nwf-error-corrective-action-heading");
            add(heading);
            add(html(errorDetails.getCorrectiveActionAsSafeHtml(), "nwf-error-corrective-action"));
        }
        Button okButton = getButtonById(Dialog.OK);
        okButton.addSelectionListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                hide();
            }
        });
    }

    private static Html html(SafeHtml content, String styleName) {
        Html html = new Html(content == null ? "" : content.asString());
        html.addStyleName(styleName);
        return html;
    }

    /**
     * @param dismissNwfJsModal whether closing the dialog also closes the page's script modal under it
     */
    public void setDismissNwfJsModal(boolean dismissNwfJsModal) {
        this.dismissNwfJsModal = dismissNwfJsModal;
    }

    @Override
    protected void onHide() {
        super.onHide();
        if (dismissNwfJsModal) {
            dismissNwfJsModals();
        }
        if (acknowledgedCallback != null) {
            acknowledgedCallback.onAcknowledged();
        }
    }

    private static native void dismissNwfJsModals() /*-{
        if ($wnd.dismissNwfJsAngularModals) {
            $wnd.dismissNwfJsAngularModals(null);
        }
    }-*/;
}
