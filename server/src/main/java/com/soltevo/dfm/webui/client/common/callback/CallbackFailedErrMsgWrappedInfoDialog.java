/*
 * Shows a modal "object not found" dialog whose message and follow-up navigation both depend on
 * the place the user is currently on. showErrorDialog reads the current place from the shared
 * PlaceController, picks that place type's not-found message and opens the dialog. When the dialog
 * is hidden, the hide handler sends the user to the inventory place of that same details place.
 * The controller, images and constants are static fields filled by injection, and the constructor
 * reads the images and constants.
 */
package com.soltevo.dfm.webui.client.common.callback;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AbstractDetailsPlace;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Dialog;
import com.sencha.gxt.widget.core.client.event.HideEvent;

/**
 * Common dialog for showing error message if object can not be found.
 */
public class CallbackFailedErrMsgWrappedInfoDialog {

    /**
     * Static injection: commonImages and constants are used in the constructor, so all three must
     * be injected before any instance is created.
     */
    @Inject
    private static PlaceController placeController;
    @Inject
    private static CommonImages commonImages;
    @Inject
    private static OnCommandConstants constants;

    /**
     * The dialog is not resizable, so these two values give its fixed 120 by 300 pixel size.
     */
    private static final int MESSAGE_DIALOG_MIN_HEIGHT = 120;
    private static final int MESSAGE_DIALOG_MIN_WIDTH = 300;

    private final Dialog infoDialog = new Dialog();
    private Text errorMsg;

    /**
     * Invoked via GIN.
     *
     */
    public CallbackFailedErrMsgWrappedInfoDialog() {
        infoDialog.getHeader().setIcon(commonImages.information16());
        infoDialog.setHeadingHtml(NwfSafeHtmlUtils.fromTrustedString(constants.information()).asString());
        infoDialog.setResizable(false);
        infoDialog.setBodyBorder(false);
        infoDialog.setDraggable(false);
        infoDialog.setModal(true);
        infoDialog.setPredefinedButtons(Dialog.PredefinedButton.CLOSE);
        infoDialog.setHeight(MESSAGE_DIALOG_MIN_HEIGHT);
        infoDialog.setWidth(MESSAGE_DIALOG_MIN_WIDTH);
        infoDialog.getButtonBar().setHeight(28);

        final LayoutContainer mainPanel = new LayoutContainer(new com.extjs.gxt.ui.client.widget.layout.RowLayout());
        mainPanel.setBorders(true);
        errorMsg = new Text();
        errorMsg.setStyleAttribute("padding", "10px");
        errorMsg.setStyleAttribute("word-wrap", "break-word");
        errorMsg.setStyleAttribute("font", "11px tahoma,arial,helvetica,sans-serif");
        // RowData(-1, -1) sizes the text to its own computed width and height rather than a share
        // of the panel.
        mainPanel.add(errorMsg, new RowData(-1, -1));
        infoDialog.add(mainPanel);

        // Hiding comes from the Close button or any other hide, and each hide triggers the
        // navigation below.
        infoDialog.addHideHandler(new HideEvent.HideHandler() {
            @Override
            public void onHide(HideEvent event) {
                // The current place is re-read on hide, so navigation follows whatever place is
                // active when the dialog closes.
                if (placeController != null) {
                    final Place abstractDetailsPlace = placeController.getWhere();
                    // The same three place types as in showErrorDialog, checked in the same order.
                    // Any other place type leaves navigation unchanged.
                    if (abstractDetailsPlace instanceof AbstractDetailsPlace) {
                        placeController.goTo(((AbstractDetailsPlace) abstractDetailsPlace).getInventoryPlace());
                    } else if (abstractDetailsPlace instanceof EventDetailsPlace) {
                        placeController.goTo(((EventDetailsPlace) abstractDetailsPlace).getInventoryPlace());
                    } else if (abstractDetailsPlace instanceof GroupDetailsPlace) {
                        placeController.goTo(((GroupDetailsPlace) abstractDetailsPlace).getInventoryPlace());
                    }
                }
            }
        });

        // The enum constant's name becomes the Close button's debug id, for example
        // CLOSE_OBJECT_NOT_FOUND_INFO_DIALOG.
        infoDialog.getButton(Dialog.PredefinedButton.CLOSE).ensureDebugId(CallbackFailedErrMsgWrappedInfoDialogDebugIds.CLOSE_OBJECT_NOT_FOUND_INFO_DIALOG.toString());
    }

    /**
     * Show error dialog.
     */
    public void showErrorDialog() {
        // The empty default is overwritten in every branch that reaches the show call.
        String errorMessage = "";
        final Place abstractDetailsPlace = placeController.getWhere();
        if (abstractDetailsPlace instanceof AbstractDetailsPlace) {
            errorMessage = ((AbstractDetailsPlace) abstractDetailsPlace).getObjectNotFoundErrorMessage();
        } else if (abstractDetailsPlace instanceof EventDetailsPlace) {
            errorMessage = ((EventDetailsPlace) abstractDetailsPlace).getEventNotFoundErrorMessage();
        } else if (abstractDetailsPlace instanceof GroupDetailsPlace) {
            errorMessage = ((GroupDetailsPlace) abstractDetailsPlace).getGroupNotFoundErrorMessage();
        } else {
            // On an unrecognised place the dialog is not shown, and the text from the previous
            // call stays in the widget.
            return;
        }
        // The text is set before show so the dialog opens with the message for the current place.
        errorMsg.setText(NwfSafeHtmlUtils.fromTrustedString(errorMessage).asString());
        infoDialog.show();
    }

    /**
     * DebugIds of the elements present on the CallbackFailedErrMsgWrappedInfoDialog.
     *
     */
    @DebugId
    public enum CallbackFailedErrMsgWrappedInfoDialogDebugIds {
        CLOSE_OBJECT_NOT_FOUND_INFO_DIALOG
    }

}
