package com.soltevo.nwf.client.userinterface.dialog;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

/**
 * Makes the message dialogs of the application: a title, an icon (by style name) and a message, with
 * buttons. A message given as a String is shown as text; one given as SafeHtml as HTML. The dialogs are
 * returned unshown.
 */
public final class DialogFactory {

    public static final String NO_ICON_STYLE = "nwf-dialog-no-icon";

    public static final String ERROR_ICON_STYLE = "nwf-dialog-error-icon";

    public static final String WARNING_ICON_STYLE = "nwf-dialog-warning-icon";

    public static final String SUCCESS_ICON_STYLE = "nwf-dialog-success-icon";

    public static final String ALERT_ICON_STYLE = "nwf-dialog-alert-icon";

    private static final int WIDTH = 420;

    private static DialogMessages messages;

    private DialogFactory() {
    }

    public static Dialog<DialogButtonsModel> createErrorDialog(String message, DialogButton... buttons) {
        return createErrorDialog(SafeHtmlUtils.fromString(message), toModel(buttons));
    }

    public static Dialog<DialogButtonsModel> createErrorDialog(SafeHtml message, DialogButton... buttons) {
        return createErrorDialog(message, toModel(buttons));
    }

    public static <B extends DialogButtonsModel> Dialog<B> createErrorDialog(String message, B buttons) {
        return createErrorDialog(SafeHtmlUtils.fromString(message), buttons);
    }

    public static <B extends DialogButtonsModel> Dialog<B> createErrorDialog(SafeHtml message, B buttons) {
        return createMessageDialog(ERROR_ICON_STYLE, SafeHtmlUtils.fromString(getMessages().errorTitle()), message,
                buttons);
    }

    public static Dialog<DialogButtonsModel> createWarningDialog(String message, DialogButton... buttons) {
        return createWarningDialog(SafeHtmlUtils.fromString(message), toModel(buttons));
    }

    public static Dialog<DialogButtonsModel> createWarningDialog(SafeHtml message, DialogButton... buttons) {
        return createWarningDialog(message, toModel(buttons));
    }

    public static <B extends DialogButtonsModel> Dialog<B> createWarningDialog(String message, B buttons) {
        return createWarningDialog(SafeHtmlUtils.fromString(message), buttons);
    }

    public static <B extends DialogButtonsModel> Dialog<B> createWarningDialog(SafeHtml message, B buttons) {
        return createMessageDialog(WARNING_ICON_STYLE, SafeHtmlUtils.fromString(getMessages().warningTitle()),
                message, buttons);
    }

    public static Dialog<DialogButtonsModel> createSuccessDialog(String message, DialogButton... buttons) {
        return createSuccessDialog(SafeHtmlUtils.fromString(message), toModel(buttons));
    }

    public static Dialog<DialogButtonsModel> createSuccessDialog(SafeHtml message, DialogButton... buttons) {
        return createSuccessDialog(message, toModel(buttons));
    }

    public static <B extends DialogButtonsModel> Dialog<B> createSuccessDialog(String message, B buttons) {
        return createSuccessDialog(SafeHtmlUtils.fromString(message), buttons);
    }

    public static <B extends DialogButtonsModel> Dialog<B> createSuccessDialog(SafeHtml message, B buttons) {
        return createMessageDialog(SUCCESS_ICON_STYLE, SafeHtmlUtils.fromString(getMessages().successTitle()),
                message, buttons);
    }

    public static Dialog<DialogButtonsModel> createAlertDialog(String message, DialogButton... buttons) {
        return createAlertDialog(SafeHtmlUtils.fromString(message), toModel(buttons));
    }

    public static Dialog<DialogButtonsModel> createAlertDialog(SafeHtml message, DialogButton... buttons) {
        return createAlertDialog(message, toModel(buttons));
    }

    public static <B extends DialogButtonsModel> Dialog<B> createAlertDialog(SafeHtml message, B buttons) {
        return createMessageDialog(ALERT_ICON_STYLE, SafeHtmlUtils.fromString(getMessages().alertTitle()), message,
                buttons);
    }

    public static Dialog<DialogButtonsModel> createMessageDialog(String iconStyle, String title, String message,
            DialogButton... buttons) {
        return createMessageDialog(iconStyle, SafeHtmlUtils.fromString(title), SafeHtmlUtils.fromString(message),
                toModel(buttons));
    }

    public static <B extends DialogButtonsModel> Dialog<B> createMessageDialog(String iconStyle, String title, String message,
            B buttons) {
        return createMessageDialog(iconStyle, SafeHtmlUtils.fromString(title), SafeHtmlUtils.fromString(message),
                buttons);
    }

    public static Dialog<DialogButtonsModel> createMessageDialog(String iconStyle, SafeHtml title, SafeHtml message,
            DialogButton... buttons) {
        return createMessageDialog(iconStyle, title, message, toModel(buttons));
    }

    /**
     * Makes a dialog showing the message beside the icon of the style, with the buttons.
     *
     * @param iconStyle the style name of the icon, e.g. {@link #WARNING_ICON_STYLE}
     * @param title the title
     * @param message the message
     * @param buttons the buttons
     * @return the dialog, unshown
     */
    public static <B extends DialogButtonsModel> Dialog<B> createMessageDialog(String iconStyle, SafeHtml title, SafeHtml message,
            B buttons) {
        Dialog<B> dialog = new Dialog<B>();
        dialog.setTitle(title);
        HTML content = new HTML(message);
        content.addStyleName(iconStyle);
        dialog.setContents(content);
        dialog.setWidth(WIDTH);
        dialog.setResizable(false);
        dialog.setButtonsModel(buttons);
        return dialog;
    }

    public static <B extends DialogButtonsModel> Dialog<B> createInputDialog(String iconStyle, String title, String message,
            IsWidget input, B buttons) {
        return createInputDialog(iconStyle, SafeHtmlUtils.fromString(title), SafeHtmlUtils.fromString(message), input,
                buttons);
    }

    /**
     * Makes a dialog showing the message beside the icon of the style, the input widget under it, and the
     * buttons.
     *
     * @param iconStyle the style name of the icon, e.g. {@link #WARNING_ICON_STYLE}
     * @param title the title
     * @param message the message
     * @param input the widget the user fills in (a check box, a panel)
     * @param buttons the buttons
     * @param defaultWidth false: the dialog is left unsized (the caller sizes it); none or true: the factory's width
     * @return the dialog, unshown
     */
    public static <B extends DialogButtonsModel> Dialog<B> createInputDialog(String iconStyle, SafeHtml title, SafeHtml message,
            IsWidget input, B buttons, boolean... defaultWidth) {
        Dialog<B> dialog = new Dialog<B>();
        dialog.setTitle(title);
        FlowPanel content = new FlowPanel();
        HTML messageHtml = new HTML(message);
        messageHtml.addStyleName(iconStyle);
        content.add(messageHtml);
        content.add(input);
        dialog.setContents(content);
        if (defaultWidth.length == 0 || defaultWidth[0]) {
            dialog.setWidth(WIDTH);
        }
        dialog.setResizable(false);
        dialog.setButtonsModel(buttons);
        return dialog;
    }

    private static DialogButtonsModel toModel(DialogButton... buttons) {
        DialogButtonsModel model = new DialogButtonsModel();
        for (DialogButton button : buttons) {
            model.addButton(button);
        }
        return model;
    }

    private static DialogMessages getMessages() {
        if (messages == null) {
            messages = GWT.create(DialogMessages.class);
        }
        return messages;
    }
}
