/*
 * Builds the modal dialog for uploading a data policy file. It holds a multipart POST form with a
 * file input and a hidden field copied from a cookie, placed above a warning icon and message. The
 * presenter installs the Import/Cancel button model, checks isFileSelected, and then calls
 * importDataPolicy. importDataPolicy points the form at the upload path under the module base URL
 * and submits it, and the reply reaches the handlers given to addSubmitCompleteHandler. show
 * clears the previous file choice each time the dialog opens.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.FileUpload;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

@Singleton
public class DataPolicyImportDialog extends Dialog<DialogButtonsModel> implements DataPolicyImportView {

    /**
     * File upload of the data policy file.
     */
    private FileUpload fileUpload;
    /**
     * This is the GWT form rather than the GXT one, and it performs the multipart file submission.
     */
    private FormPanel formPanel;

    private static final int IMPORT_DIALOG_WIDTH = 350;
    private static final int IMPORT_DIALOG_HEIGHT = 190;
    private static final int MESSAGE_PANEL_SPACING = 5;
    private static final String MAIN_PANEL_PADDING = "5px";

    /**
     * The field name under which the file part is posted.
     */
    private static final String FILE_UPLOAD_NAME = "ImportDataPolicy";
    /**
     * A path relative to the module base URL.
     */
    private static final String FILE_UPLOAD_SERVLET = "DataPolicy/Upload";

    private DataPolicyMessages messages;
    private CommonImages commonImages;
    /**
     * Set only through setDialogButtonModel; setImportEnabled needs it to be set first.
     */
    private ActionCancelButtons importButtonModel;

    @Inject
    public DataPolicyImportDialog(DataPolicyMessages messages, CommonImages commonImages) {

        this.messages = messages;
        this.commonImages = commonImages;
        // The widgets are built once here, and every later show reuses them.
        initDialog();
    }

    @SuppressWarnings("deprecation")
    private void initDialog() {

        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_DIALOG.toString());
        setSize(IMPORT_DIALOG_WIDTH, IMPORT_DIALOG_HEIGHT);
        setTitle(this.messages.importDataPolicyDialogTitle());
        LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setStyleAttribute("padding", MAIN_PANEL_PADDING);

        // create file upload
        this.fileUpload = new FileUpload();
        this.fileUpload.setName(FILE_UPLOAD_NAME);

        // add CSRF protection token while submitting form
        this.formPanel = new FormPanel();
        this.formPanel.setEncoding(FormPanel.ENCODING_MULTIPART);
        this.formPanel.setMethod(FormPanel.METHOD_POST);
        FlowPanel panel = new FlowPanel();
        // The cookie is read once, when the dialog is built, and its value goes into the hidden
        // field posted with the file.
        panel.add(new Hidden("UM-CSRF-Token", Cookies.getCookie("UM-CSRF")));
        panel.add(this.fileUpload);
        this.formPanel.add(panel);

        // add warning message
        HorizontalPanel messagePanel = new HorizontalPanel();
        messagePanel.setSpacing(MESSAGE_PANEL_SPACING);
        TableData tableData = new TableData();
        Image informationImage = new Image(this.commonImages.warning16());
        messagePanel.add(informationImage, tableData);
        Label messageLabel = new Label(this.messages.importWarningMessage());
        messagePanel.add(messageLabel, tableData);

        // add formpanel and warning message panel to dialog
        mainPanel.add(this.formPanel, new RowData(1, -1));
        mainPanel.add(messagePanel, new RowData(1, -1, new Margins(20, 0, 0, 0)));

        setContents(mainPanel);
    }

    @Override
    public void show() {
        // clear any previous entries
        ((InputElement) this.fileUpload.getElement().cast()).setValue("");

        super.show();
    }

    @Override
    public void importDataPolicy() {

        // specify servlet to be submitted on server to perform action.
        this.formPanel.setAction(UriUtils.encode(GWT.getModuleBaseURL() + FILE_UPLOAD_SERVLET));

        // The action is set just before each submit; the server's reply arrives asynchronously
        // through the submit-complete handlers.
        this.formPanel.submit();
    }

    @Override
    public boolean isFileSelected() {

        // An empty filename is taken to mean that no file was chosen.
        return !this.fileUpload.getFilename().isEmpty();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void setImportEnabled(boolean enabled) {
        // Reaches the action button of the model given to setDialogButtonModel.
        this.importButtonModel.getActionButton().setEnabled(enabled);

    }

    @Override
    public void setDialogButtonModel(ActionCancelButtons importButtonModel) {
        // set button model for dialog
        this.importButtonModel = importButtonModel;
        setButtonsModel(importButtonModel);
    }

    @Override
    public void addSubmitCompleteHandler(FormPanel.SubmitCompleteHandler submitCompleteHandler) {
        this.formPanel.addSubmitCompleteHandler(submitCompleteHandler);
    }

}
