/*
 * Dialog for uploading a script file with an optional description, sent as a multipart POST to the
 * script import servlet. Clicking Add does not submit directly: it runs the action bound through
 * bindAddScriptCallBack, which later calls submitPanelForm, either straight away or from the Yes
 * button of the overwrite warning. The busy state set on submit is cleared by the submit-complete
 * handler or by showFailureDialog. On an "ok" response the scripts view shows a success panel,
 * refreshes its grid and the dialog closes; any other response is shown in a separate error
 * dialog.
 */
package com.soltevo.dfm.webui.client.script.dialog;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.script.ScriptMessages;
import com.soltevo.dfm.webui.client.script.ScriptsDebugIds;
import com.soltevo.dfm.webui.client.script.ScriptsView;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.form.FileUploadField;

public class AddScriptDialog extends Dialog<DialogButtonsModel> implements ScriptsDialogView {

    /**
     * The server's response body must equal this text exactly; any other text, including different
     * case or extra whitespace, is treated as failure.
     */
    private static final String SCRIPT_UPLOAD_SUCCESS_MESSAGE = "ok";

    /**
     * Form field names under which the file and the description are posted, so the servlet reads
     * the parameters by these names.
     */
    private static final String SCRIPT_NAME = "scriptFileName";

    private static final String SCRIPT_DESC = "ScriptDescField";

    private static final String WIDGET_MARGIN = "10px 0px 10px 0px";

    private static final int TEXTBOX_WIDTH = 420;

    private static final int SCRIPT_DIALOG_WIDTH = 600;

    private static final int SCRIPT_DIALOG_HEIGHT = 300;

    /**
     * Relative path, appended to the module base URL to form the form's action.
     */
    private static final String IMPORT_SCRIPT_SERVLET = "script/import";

    private OnCommandConstants onCommandConstants;

    private StorageImages storageImages;

    private BusyPresenter busyPresenter;

    private FormPanel formPanel;

    private FileUploadField fileUpload;

    private TextArea scriptDescTextField;

    private ScriptMessages scriptmessages;

    private Action addScriptCallBack;

    private ScriptsView scriptsView;

    @Inject
    public AddScriptDialog(ScriptsView view, OnCommandConstants onCommandConstants,
                           StorageImages storageImages, final ScriptMessages scriptmessages) {
        this.scriptsView = view;
        this.onCommandConstants = onCommandConstants;
        this.storageImages = storageImages;
        this.scriptmessages = scriptmessages;
        setSize(SCRIPT_DIALOG_WIDTH, SCRIPT_DIALOG_HEIGHT);
        setTitle(onCommandConstants.addScript());
        setResizable(false);

        // The button model is installed here, before any content is built, so the casts to
        // AddScriptButtons in enableDisableAddButton and showDialog hold.
        setButtonModel();
        ensureDebugId(ScriptsDebugIds.ADD_SCRIPTS_DIALOG.toString());
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.ADD_SCRIPT_DIALOG.getValue());

        // Wraps this dialog so setBusy and isBusy show or hide a busy message over it.
        busyPresenter = new BusyMessageDecorator(this);

        formPanel = new FormPanel();
        // Multipart encoding is needed for the file input's contents to be sent with the POST.
        formPanel.setEncoding(FormPanel.ENCODING_MULTIPART);
        formPanel.setMethod(FormPanel.METHOD_POST);
        formPanel.setAction(UriUtils.encode(GWT.getModuleBaseURL() + IMPORT_SCRIPT_SERVLET));

        formPanel.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler() {

            public void onSubmitComplete(FormPanel.SubmitCompleteEvent event) {

                String result = event.getResults();

                // Any other result, including an error text from the servlet, is passed as is to
                // showFailureDialog as the message.
                if (SCRIPT_UPLOAD_SUCCESS_MESSAGE.equals(result)) {
                    if (busyPresenter.isBusy()) {
                        busyPresenter.setBusy(false);
                    }
                    scriptsView.displaySuccessPanel(scriptmessages.uploadSuccess());
                    scriptsView.refreshGrid();
                    // The dialog is hidden only on success; on failure it stays open with the
                    // selected file, so the user can retry after closing the error dialog.
                    hide();
                } else {
                    showFailureDialog(result);
                }
            }
        });

        addMainPanelContent();
    }

    @Override
    public void showFailureDialog(String error) {

        if (busyPresenter.isBusy()) {
            busyPresenter.setBusy(false);
        }
        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(ScriptsDebugIds.IMPORT_SCRIPT_DIALOG_ERROR_DIALOG_CLOSE_BUTTON.toString());
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(error, closeButton);
        errorDialog.ensureDebugId(ScriptsDebugIds.IMPORT_SCRIPT_DIALOG_ERROR_DIALOG.toString());
        errorDialog.show();
    }

    /**
     * Builds two name/value rows, the file selector and the description, and places them inside
     * formPanel, so every named field in the rows is posted on submit.
     */
    private void addMainPanelContent() {

        formPanel.ensureDebugId(ScriptsDebugIds.ADD_SCRIPT_DIALOG_FORM.toString());
        VerticalPanel contents = new VerticalPanel();
        contents.setStyleAttribute("margin", "10px 20px 10px 20px");

        Label selectScriptLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(
                onCommandConstants.selectScriptFileWithColon())
                    .asString());
        selectScriptLabel.ensureDebugId(ScriptsDebugIds.SELECT_SCRIPT_LABEL.toString());
        selectScriptLabel.setStyleAttribute("margin-right", "10px");
        HorizontalPanel infoImageLabelPanel = new HorizontalPanel();
        infoImageLabelPanel.ensureDebugId(ScriptsDebugIds.INFO_SCRIPT_LABEL_PANEL.toString());
        infoImageLabelPanel.add(getTooltipIconForAddScriptLabel());
        infoImageLabelPanel.add(selectScriptLabel);

        fileUpload = new FileUploadField();
        fileUpload.ensureDebugId(ScriptsDebugIds.SELECT_SCRIPT_FILE_UPLOAD.toString());
        fileUpload.setName(SCRIPT_NAME);
        fileUpload.setWidth(TEXTBOX_WIDTH + "px");
        // The Add button's enabled state is recalculated on each change of the selected file.
        fileUpload.addChangeHandler(new ChangeHandler() {

            public void onChange(ChangeEvent event) {
                enableDisableAddButton();
            }
        });

        contents.add(getNameValueRowWidget(infoImageLabelPanel, fileUpload,
                Style.VerticalAlignment.MIDDLE));

        VerticalPanel scriptDescOutPanel = new VerticalPanel();

        HorizontalPanel scriptDescPanel = new HorizontalPanel();

        scriptDescPanel.add(getTooltipIconPanel());
        Label scriptDesclabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.descriptionWithColumn())
            .asString());
        scriptDesclabel.ensureDebugId(ScriptsDebugIds.ADD_SCRIPT_DESC_LABEL.toString());
        scriptDescPanel.add(scriptDesclabel);

        // Right/top alignment shared by the description label row and the max-characters note.
        TableData layoutData = new TableData();
        layoutData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        layoutData.setVerticalAlign(Style.VerticalAlignment.TOP);

        scriptDescOutPanel.add(scriptDescPanel, layoutData);

        Label maxCharLabel = new Label(onCommandConstants.customizationNoteMaxChars());
        maxCharLabel.setStyleAttribute("color", "grey");
        scriptDescOutPanel.add(maxCharLabel, layoutData);

        scriptDescTextField = new TextArea();
        scriptDescTextField.setAutoValidate(true);
        // Together with auto validation, text longer than 150 characters is flagged with the
        // customDescLimit message.
        scriptDescTextField.setMaxLength(150);
        scriptDescTextField.getMessages().setMaxLengthText(onCommandConstants.customDescLimit());
        scriptDescTextField.setWidth(TEXTBOX_WIDTH);
        scriptDescTextField.setHeight("100px");
        scriptDescTextField.setName(SCRIPT_DESC);
        scriptDescTextField.ensureDebugId(ScriptsDebugIds.ADD_SCRIPT_DESC_TEXT_FIELD.toString());
        scriptDescTextField.setStyleAttribute("margin-left", "10px");

        contents.add(getNameValueRowWidget(scriptDescOutPanel, scriptDescTextField,
                Style.VerticalAlignment.TOP));

        // Copies the UM-CSRF cookie value into a hidden form field, so it is posted with the file
        // and the description.
        Hidden csrfTokenField = new Hidden("UM-CSRF-Token", Cookies.getCookie("UM-CSRF"));
        contents.add(csrfTokenField);
        formPanel.add(contents);
        setContents(formPanel);
    }

    /**
     * Busy handling is delegated to the BusyMessageDecorator created in the constructor; these two
     * methods are part of the BusyPresenter contract of ScriptsDialogView.
     */
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * getToolTipIconPanel method renders the tooltip Icon as an image with a tooltip and return as widget.
     * @return Tooltip Icon as Widget.
     */
    private Widget getTooltipIconPanel() {
        Image scriptDescImage = new Image(storageImages.contextualHelp());
        scriptDescImage.ensureDebugId(ScriptsDebugIds.ADD_SCRIPT_DESC_HELP.toString());
        return WidgetFactory.getImageContainerWithTooltip(scriptDescImage,
                NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.enterTheDescofScript()));

    }

    /**
     * getToolTipIconPanel for AddScript Label method renders the tooltip Icon as an image with a tooltip and
     * return as widget.
     * @return Tooltip Icon as Widget.
     */

    private Widget getTooltipIconForAddScriptLabel() {
        Image scriptDescImage = new Image(storageImages.contextualHelp());
        scriptDescImage.ensureDebugId(ScriptsDebugIds.IMPORT_SCRIPT_FILE_NAME.toString());
        return WidgetFactory.getImageContainerWithTooltip(scriptDescImage,
                NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.selectFileToImport()));
    }

    // Emulating a 2-column table of 25% / 75% widths.
    // Returns a horizontal panel with the name widget on left, value widget on right.
    private static HorizontalPanel getNameValueRowWidget(Widget nameWidget,
                                                         Widget valueWidget,
                                                         Style.VerticalAlignment vAlignNameWidget) {
        return WidgetFactory.getNameValueRowWidget(nameWidget, "25%", vAlignNameWidget, valueWidget,
                "75%", WIDGET_MARGIN);
    }

    /**
     * Add is enabled only while the file field holds a non-empty value, so clearing the selection
     * disables it again.
     */
    private void enableDisableAddButton() {
        ((AddScriptButtons) getButtonsModel()).setAddButtonEnabled(!fileUpload.getValue()
                .isEmpty());
    }

    /**
     * Clears both fields and disables Add before showing, so a reopened dialog starts with no
     * file, no description and a disabled Add button.
     */
    public void showDialog() {
        fileUpload.clear();
        scriptDescTextField.clear();
        ((AddScriptButtons) getButtonsModel()).setAddButtonEnabled(false);
        super.show();

    }

    /**
     * Inner class, so its Add button can read onCommandConstants and call onAdd on the enclosing
     * dialog.
     */
    class AddScriptButtons extends DialogButtonsModel {

        protected DialogButton addButton;

        protected DialogButton cancelButton;

        AddScriptButtons() {
            // createButtons must run first; otherwise null buttons would be added to the list.
            createButtons();
            buttonList.add(addButton);
            buttonList.add(cancelButton);
        }

        public void setAddButtonEnabled(boolean enabled) {
            addButton.setEnabled(enabled);
        }

        private void createButtons() {
            addButton = new DefaultButton(onCommandConstants.add()) {

                @Override
                public void onClick() {
                    onAdd();
                }
            };

            cancelButton = new CancelButton();
            // Add starts disabled until a file is selected, and Cancel gets the initial focus.
            addButton.setEnabled(false);
            setFocusedButton(cancelButton);
        }
    }

    private void setButtonModel() {
        setButtonsModel(new AddScriptButtons());
    }

    /**
     * Does nothing until bindAddScriptCallBack has supplied an action.
     */
    public void onAdd() {

        if (addScriptCallBack != null) {
            addScriptCallBack.perform();
        }

    }

    public void bindAddScriptCallBack(Action callBack) {
        this.addScriptCallBack = callBack;

    }

    /**
     * The value of the file field, which the presenter sends to the server's existence check
     * before uploading.
     */
    public String getFileNametoUpload() {
        return fileUpload.getValue();
    }

    /**
     * Asks the user to confirm replacing an existing script; only Yes submits the form, and No
     * uploads nothing.
     */
    public void showConfirmDialogueForScriptUpdate() {

        Dialog<DialogButtonsModel> warningDialog = DialogFactory
                .createWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(scriptmessages.confirmScriptFileUpdate()),
                        new YesNoButtons() {

                            @Override
                            public void onYes() {
                                submitPanelForm();
                                super.onYes();
                            }
                        });
        warningDialog.show();
    }

    /**
     * The busy state set here is cleared by the submit-complete handler or by showFailureDialog.
     */
    public void submitPanelForm() {
        busyPresenter.setBusy(true);
        formPanel.submit();

    }
}
