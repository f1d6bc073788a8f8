/*
 * Builds and shows a dialog for uploading a rules file. The content is a multipart POST form that
 * sends the chosen file and a hidden CSRF token to the upload servlet, with upload and cancel
 * buttons beneath it. showDialog rebuilds everything through init on each call, so
 * setAiqSecureRulesUrl must be called first for the download link to carry the URL. Upload marks
 * the dialog busy and submits the form. The submit-complete handler treats the body "ok" as
 * success, which closes the dialog and notifies the manage-events presenter; any other body
 * appears in an error dialog.
 */
package com.soltevo.dfm.webui.client.uploadrules;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsPresenter;
import com.soltevo.dfm.webui.client.setup.ldap.LdapSetupOptionPageLayoutConstants;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.form.FileUploadField;

public class UploadRulesDialog extends Dialog<DialogButtonsModel> implements UploadRulesDialogView
{
    /**
     * Exact response body the servlet returns on success; any other body, including a null result,
     * goes to showFailureDialog as the error text.
     */
    private static final String UPLOAD_SUCCESS_MESSAGE = "ok";
    /**
     * Supplies the field margin and text-box width used for the file-selection row below.
     */
    private static final LdapSetupOptionPageLayoutConstants LAYOUT_CONSTANTS  = LdapSetupOptionPageLayoutConstants.CONSTANTSLDAPSETUPOPTION;
    private static final String FORM_PARAM_FILE_NAME = "rulesFileName";
    private static final String WIDGET_MARGIN = LAYOUT_CONSTANTS.fieldWidgetMargin();
    private static final int TEXTBOX_WIDTH = LAYOUT_CONSTANTS.fieldTextWidth();
    private static final int DIALOG_WIDTH = 630;
    private static final int DIALOG_HEIGHT = 270;
    /**
     * Relative path; init appends it to GWT.getModuleBaseURL() to form the form action.
     */
    private static final String UPLOAD_RULES_SERVLET = "ca/rules/upload";

    private OnCommandConstants onCommandConstants;
    private BusyPresenter busyPresenter;
    private VerticalPanel dialogPanel;
    private FormPanel formPanel;
    private FileUploadField fileUpload;
    /**
     * Set by the presenter before showDialog; if the presenter's lookup fails it keeps its earlier
     * value, null if it was never set.
     */
    private String aiqSecureRulesUrl;
    /**
     * Resolved only when an upload succeeds, through get() in the submit-complete handler.
     */
    @Inject
    private Provider<ManageEventsPresenter> manageEventsPresenterProvider;

    @Inject
    public UploadRulesDialog(OnCommandConstants onCommandConstants)
    {
        this.onCommandConstants = onCommandConstants;
        // The upload button sets this decorator busy, and both the success and failure paths clear
        // it.
        this.busyPresenter = new BusyMessageDecorator(this);
    }

    /**
     * Recreates the title, size, button model, panel and form on every call, so formPanel,
     * fileUpload and the buttons always refer to the widgets built by the latest showDialog.
     */
    private void init()
    {
        setTitle(onCommandConstants.uploadRules());
        setResizable(true);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setButtonModel();

        ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG.toString());
        dialogPanel = new VerticalPanel();

        formPanel = new FormPanel();
        // Multipart encoding with POST is what makes the browser send the file's contents rather
        // than only its name.
        formPanel.setEncoding(FormPanel.ENCODING_MULTIPART);
        formPanel.setMethod(FormPanel.METHOD_POST);
        // For example, a module base URL ending in app/ gives an action ending in
        // app/ca/rules/upload; UriUtils.encode escapes characters that are not allowed in a URI.
        formPanel.setAction(UriUtils.encode(GWT.getModuleBaseURL() + UPLOAD_RULES_SERVLET));
        formPanel.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler()
        {

            public void onSubmitComplete(FormPanel.SubmitCompleteEvent event)
            {
                // The response body as text; it can be null when the browser cannot read the
                // response, and that case falls to the failure branch.
                String result = event.getResults();
                if (UPLOAD_SUCCESS_MESSAGE.equals(result))
                {
                    // Busy is cleared here on success and in showFailureDialog on failure, so the
                    // dialog does not stay busy after any response.
                    if (busyPresenter.isBusy())
                    {
                        busyPresenter.setBusy(false);
                    }
                    hide();
                    // Success feedback is shown on the manage-events page after this dialog is
                    // hidden.
                    manageEventsPresenterProvider.get().showSuccessMessagePanel(onCommandConstants.ruleUploadedSuccessfully());
                }
                else
                {
                    showFailureDialog(result);
                }
            }
        });
        addContent();
        setContents(dialogPanel);
    }

    /**
     * Clears busy, then opens a separate error dialog that shows the server's body; the upload
     * dialog stays open, so the user can pick another file and retry.
     */
    private void showFailureDialog(String error)
    {
        if (busyPresenter.isBusy())
        {
            busyPresenter.setBusy(false);
        }
        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_ERROR_DIALOG_CLOSE_BUTTON.toString());
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(error, closeButton);
        errorDialog.ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_ERROR_DIALOG.toString());
        errorDialog.show();
    }

    /**
     * Adds the description, step 1, the optional download row, step 2 and then the form, in that
     * order; fileUpload is assigned here during init.
     */
    private void addContent()
    {
        dialogPanel.setStyleAttribute("padding", "15px 10px 10px 10px");

        Label dialogDescription = new Label(onCommandConstants.uploadRulesDescription());
        dialogPanel.add((Widget) dialogDescription);

        SimplePanel step1Panel = new SimplePanel();
        step1Panel.setStyleName("aiq-upload-modal-rule-step");
        Label step1 = new Label(onCommandConstants.uploadRulesStep1());
        step1Panel.add(step1);
        dialogPanel.add(step1Panel);

        String brandName = BrandApplicationUtils.getBrandName();
        // The download row is left out only for one brand name, compared ignoring case; every
        // other brand shows the link and the copy button after step 1.
        if (!brandName.equalsIgnoreCase("Fujitsu"))
        {
            dialogPanel.add((Widget) getDownloadLink());
        }

        SimplePanel step2Panel = new SimplePanel();
        step2Panel.setStyleName("aiq-upload-modal-rule-step");
        Label step2 = new Label(onCommandConstants.uploadRulesStep2());
        step2Panel.add(step2);
        dialogPanel.add(step2Panel);

        Label selectRuleFileLabel = new Label(
                NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.selectRuleFileWithColon()).asString());
        selectRuleFileLabel.ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_SELECT_RULE_FILE.toString());

        selectRuleFileLabel.setStyleAttribute("margin-right", "10px");

        LayoutContainer formContent = new LayoutContainer();
        formContent.setStyleAttribute("margin-left", "25px");

        fileUpload = new FileUploadField();
        fileUpload.ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_RULE_FILE_UPLOAD.toString());
        // This name is the multipart part name under which the servlet receives the file.
        fileUpload.setName(FORM_PARAM_FILE_NAME);
        fileUpload.setWidth(TEXTBOX_WIDTH + "px");

        // Each change of the chosen file re-evaluates whether upload is allowed.
        fileUpload.addChangeHandler(new ChangeHandler()
        {
            @Override
            public void onChange(ChangeEvent event)
            {
                enableDisableUploadButton();
            }
        });

        // Label gets 25% and the file field 75% of the row, top-aligned, separated by
        // WIDGET_MARGIN.
        formContent.add((Widget) WidgetFactory.getNameValueRowWidget(selectRuleFileLabel, "25%", Style.VerticalAlignment.TOP, fileUpload, "75%", WIDGET_MARGIN));

        // CSRF token submitted along with the uploaded file
        final Hidden csrfTokenField = new Hidden("UM-CSRF-Token", Cookies.getCookie("UM-CSRF"));
        // The token sits inside the form, so it is posted with the file; its value is read from
        // the cookie when init builds the form, not when the form is submitted.
        formContent.add(csrfTokenField);
        formPanel.add(formContent);

        dialogPanel.add(formPanel);
    }

    /**
     * Enables upload only while the file field's value is non-empty; the cast holds because init
     * installs an UploadRulesDialogButtons through setButtonModel.
     */
    private void enableDisableUploadButton()
    {
        ((UploadRulesDialogButtons) getButtonsModel()).setUploadButtonEnabled(!fileUpload.getValue().isEmpty());
    }

    /**
     * The link opens the URL in a new window. The anchor takes the URL when the row is built, but
     * the copy button reads it again at click time.
     */
    private HorizontalPanel getDownloadLink()
    {
        HorizontalPanel linkPanel = new HorizontalPanel();
        Anchor anchor = new Anchor();
        Button button = new Button(onCommandConstants.copyURL());
        button.addSelectionListener(new SelectionListener<ButtonEvent>()
        {

            @Override
            public void componentSelected(ButtonEvent ce)
            {
                copyToClipboard(getRulesURL());

            }
        });
        button.setStyleAttribute("margin-left", "15px");
        anchor.setHref(getRulesURL());
        anchor.setText(getRulesURL());
        anchor.setTarget("_blank");

        TableData layoutData = new TableData();
        layoutData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        linkPanel.add(anchor, layoutData);
        linkPanel.add(button, layoutData);

        linkPanel.setStyleAttribute("padding-top", "5px");
        linkPanel.setStyleAttribute("padding-bottom", "5px");
        linkPanel.setStyleAttribute("padding-left", "25px");
        return linkPanel;

    }

    private String getRulesURL()
    {
        return aiqSecureRulesUrl;
    }

    /**
     * Puts the text in a temporary fixed-position textarea, selects it and runs the document copy
     * command; finally removes the textarea whether or not the command throws, and a failure is
     * only logged to the console.
     */
    private static native void copyToClipboard(String url)
    /*-{
        var textarea = $doc.createElement("textarea");
        textarea.textContent = url;
        textarea.style.position = "fixed";
        $doc.body.appendChild(textarea);
        textarea.select();
        try {
            var copied = $doc.execCommand("copy");
        } catch (ex) {
            console.warn("Copy to clipboard failed.", ex);
        } finally {
            $doc.body.removeChild(textarea);
        }
    }-*/;

    private void setButtonModel()
    {
        setButtonsModel(new UploadRulesDialogButtons());
    }

    /**
     * Holds upload then cancel, in that order. The upload button reads formPanel only when
     * clicked, so building this model in init before the form is created still submits the current
     * form.
     */
    class UploadRulesDialogButtons extends DialogButtonsModel
    {
        private DialogButton uploadButton;
        private DialogButton cancelButton;

        /**
         * createButtons must run before the adds, because it assigns the two fields placed in
         * buttonList.
         */
        UploadRulesDialogButtons()
        {
            createButtons();
            this.buttonList.add(uploadButton);
            this.buttonList.add(cancelButton);
        }

        private void createButtons()
        {
            uploadButton = new DefaultButton(onCommandConstants.upload())
            {

                @Override
                public void onClick()
                {
                    // Busy is set before the submit and is cleared only when the submit-complete
                    // handler runs.
                    busyPresenter.setBusy(true);
                    formPanel.submit();
                }
            };

            uploadButton.asWidget().ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_UPLOAD_BUTTON.toString());

            cancelButton = new CancelButton();

            // Upload stays disabled until a file is chosen, and cancel takes the initial focus.
            uploadButton.setEnabled(false);
            setFocusedButton(cancelButton);

            cancelButton.asWidget().ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_DIALOG_CANCEL_BUTTON.toString());
        }

        public void setUploadButtonEnabled(boolean isEnabled)
        {
            uploadButton.setEnabled(isEnabled);
        }
    }

    /**
     * Rebuilds the content, clears the file field, then shows the dialog, so each opening starts
     * with no file and with upload disabled.
     */
    @Override
    public void showDialog()
    {
        init();
        if (fileUpload != null)
        {
            fileUpload.clear();
        }
        super.show();
    }

    /**
     * Only affects the download row if called before showDialog, because init builds that row.
     */
    @Override
    public void setAiqSecureRulesUrl(String aiqSecureRulesUrl)
    {
        this.aiqSecureRulesUrl = aiqSecureRulesUrl;
    }
}
