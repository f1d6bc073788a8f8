package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Dialog to display the preview mail for quota notification.
 */
public class QuotaEmailNotificationPreviewDialog extends Dialog<DialogButtonsModel> implements
        QuotaEmailNotificationPreviewDialogPresenter.View {

    private BusyPresenter busyPresenter;

    private OnCommandConstants onCommandConstants;

    private LayoutContainer mainPanel;

    private final static int DIALOG_WIDTH = 500;

    public final static int DIALOG_HEIGHT = 400;

    private static final String DEBUG_ID_SUFFIX_DISK_LABEL = "_DISK_SPACE_LABEL";
    private static final String DEBUG_ID_SUFFIX_DISK_VALUE = "_DISK_SPACE";
    private static final String DEBUG_ID_SUFFIX_FILE_LABEL = "_FILE_COUNT_LABEL";
    private static final String DEBUG_ID_SUFFIX_FILE_VALUE = "_FILE_COUNT";

    /**
     * The escaped form of a br tag, as produced by htmlEscape; used to restore real line breaks
     * after escaping.
     */
    private static final String ESCAPED_BR_VALUE = "&lt;br&gt;";

    /**
     * Constructor
     * 
     * @param onCommandConstants
     */
    @Inject
    public QuotaEmailNotificationPreviewDialog(final OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;

        // fixed dialog size
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);

        // create the main panel
        initMainPanel();
        setTitle(onCommandConstants.notificationPreview());
        setContents(mainPanel);
        // create the buttons model
        createAndSetButtonModel();

        // Debug ids let UI tests locate the dialog and its widgets.
        ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG.toString());
        // create object of the busy presenter
        busyPresenter = new BusyMessageDecorator(this);
    }

    // --------------------------------------------------------------------------------
    // QuotaEmailNotificationPreviewDialogPresenter.View methods
    // --------------------------------------------------------------------------------

    /**
     * @see BusyPresenter#setBusy(boolean)
     */
    @Override
    public void setBusy(boolean b) {
        // The busy presenter is created last in the constructor, so calls made before then are
        // ignored.
        if (busyPresenter != null) {
            busyPresenter.setBusy(b);
        }
    }

    /**
     * @see BusyPresenter#isBusy()
     */
    @Override
    public boolean isBusy() {
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailNotificationPreviewDialogPresenter
     * .View#showDialog(com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto,
     * com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto)
     */
    @Override
    public void showDialog(final QuotaEmailFormatDto diskDto, final QuotaEmailFormatDto fileDto) {
        // log that the preview dialog was opened
        UiEventLogger.logWidgetInvoked("QuotaNotificationEmailPreviewDialog", UiEventLogger
                .getId(this));

        setBusy(true);
        // Previous previews are cleared so that each showDialog call displays only the two new
        // panels.
        mainPanel.removeAll();
        // the preview with the dtos
        createPreviewPanel(onCommandConstants.quotaDiskSpaceEmailNotificationExample(), diskDto
                .getFromAddress(), QuotaEmailRulesPage.getHtmlString(diskDto.getSubject()),
                QuotaEmailRulesPage.getHtmlString(diskDto.getBody()));
        // add a separator after the first panel
        mainPanel.add(new NwfSeparator());

        // for the second preview
        createPreviewPanel(onCommandConstants.quotaFileCountEmailNotificationExample(), fileDto
                .getFromAddress(), QuotaEmailRulesPage.getHtmlString(fileDto.getSubject()),
                QuotaEmailRulesPage.getHtmlString(fileDto.getBody()));
        setBusy(false);
        show();
    }

    /**
     * Create the button panel and add the close button to it
     */
    private void createAndSetButtonModel() {
        // create the model
        DialogButtonsModel buttonsModel = new DialogButtonsModel();

        // create the close button
        final CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(
                SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_CLOSE_BUTTON.toString());

        buttonsModel.addButton(closeButton);

        // set the button model in the dialog
        setButtonsModel(buttonsModel);
    }

    /**
     * init the Main panel
     */
    private void initMainPanel() {

        // create the container panel
        mainPanel = new LayoutContainer();
        mainPanel.setBorders(false);
        // define the layout
        mainPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
        mainPanel.setStyleAttribute("margin", "0px 5px 0px 5px");
        mainPanel.setScrollMode(Style.Scroll.AUTO);

    }

    /**
     * Create the Panel for the preview..add the title, from, subject and the email With the given
     * values
     * 
     * @param title
     * @param email
     * @param subject
     * @param body
     */
    private void createPreviewPanel(final String title, final String email, final String subject,
            final String body) {
        boolean previewForDiskSpace = false;
        // the title tells whether this preview is for disk space or file count
        if (onCommandConstants.quotaDiskSpaceEmailNotificationExample().equals(title)) {
            previewForDiskSpace = true;
        }
        // Add the Title row to the panel
        HorizontalPanel titlePanel = new HorizontalPanel();
        // set a spacing from top of the panel
        titlePanel.setStyleAttribute("margin", "10px 0px 10px 0px");

        Label label = new Label(NwfSafeHtmlUtils.fromTrustedString(title).asString());
        label.addStyleName("grammer-rule-error-header-text");
        label.setStyleAttribute("font-weight", "bold");
        label.ensureDebugId(getDebugIdForNameWidget(
                SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_TITLE.toString(),
                previewForDiskSpace));
        titlePanel.add(label);
        // add the panel to the main
        mainPanel.add(titlePanel);

        // panel for the from email
        Label nameLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.from())
                .asString());
        nameLabel.setStyleAttribute("font-weight", "bold");
        nameLabel
                .ensureDebugId(getDebugIdForNameWidget(
                        SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_FROM_ADDRESS.toString(),
                        previewForDiskSpace));
        // The from address is escaped as is, so any br in it stays visible as text.
        Html valueWidget = new Html(NwfSafeHtmlUtils.htmlEscape(email));
        valueWidget.setStyleAttribute("margin-left", "10px");
        valueWidget.ensureDebugId(getDebugIdForValueWidget(
                SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_FROM_ADDRESS.toString(),
                previewForDiskSpace));
        mainPanel.add(QuotaEmailNotificationFormatPage.getNameValueRowWidget(nameLabel, valueWidget));

        // panel for the Subject
        nameLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.subject())
                .asString());
        nameLabel.setStyleAttribute("font-weight", "bold");
        nameLabel
                .ensureDebugId(getDebugIdForNameWidget(
                        SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_SUBJECT.toString(),
                        previewForDiskSpace));

        // Subject and body go through getSafeHtmlForDisplay, keeping line breaks while escaping
        // everything else.
        valueWidget = new Html(getSafeHtmlForDisplay(subject).asString());
        valueWidget.addStyleName("word-wrap-break");
        valueWidget.setStyleAttribute("margin-left", "10px");
        valueWidget
                .ensureDebugId(getDebugIdForValueWidget(
                        SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_SUBJECT.toString(),
                        previewForDiskSpace));
        mainPanel.add(QuotaEmailNotificationFormatPage.getNameValueRowWidget(nameLabel, valueWidget));

        // now add the "Email Content" Panel for the Preview
        HorizontalPanel bodyPanel = new HorizontalPanel();
        // set a spacing from top of the panel
        bodyPanel.setStyleAttribute("margin", "10px 0px 10px 0px");
        String bodyVal = body;
        Html bodyWidget = new Html(getSafeHtmlForDisplay(bodyVal).asString());
        bodyWidget.addStyleName("word-wrap-break");
        bodyWidget.setStyleAttribute("margin-left", "15px");
        bodyWidget.ensureDebugId(getDebugIdForValueWidget(
                SetupDebugIds.QUOTA_NOTIFICATION_PREVIEW_DIALOG_EMAIL_CONTENT.toString(),
                previewForDiskSpace));
        bodyPanel.add(bodyWidget);
        mainPanel.add(bodyPanel);

    }

    /**
     * create the debug id for the non-label widget
     * 
     * @param debugId
     * @param previewForDiskSpace
     * @return
     */
    private String getDebugIdForValueWidget(final String debugId, final boolean previewForDiskSpace) {
        // For example, an id ending in "_SUBJECT" becomes "..._SUBJECT_DISK_SPACE" for the disk
        // preview and "..._SUBJECT_FILE_COUNT" for the file preview.
        return debugId + (previewForDiskSpace ? DEBUG_ID_SUFFIX_DISK_VALUE : DEBUG_ID_SUFFIX_FILE_VALUE);
    }

    /**
     * get the Debug Id for the Name Label
     * 
     * @param debugId
     * @param previewForDiskSpace
     * @return
     */
    private String getDebugIdForNameWidget(final String debugId, final boolean previewForDiskSpace) {
        // Labels get a distinct suffix ("_DISK_SPACE_LABEL" or "_FILE_COUNT_LABEL"), so label and
        // value ids of the same row differ.
        return debugId + (previewForDiskSpace ? DEBUG_ID_SUFFIX_DISK_LABEL : DEBUG_ID_SUFFIX_FILE_LABEL);
    }

    /**
     * Escapes all markup, then turns only escaped br tags back into real ones; "a<br>b" becomes
     * "a", a line break, "b", while "<b>" is shown literally.
     */
    private SafeHtml getSafeHtmlForDisplay(final String text) {
        String ecapedString = NwfSafeHtmlUtils.htmlEscape(text);
        // now replace the escaped <br> with true <br>
        return NwfSafeHtmlUtils.fromTrustedString(ecapedString.replaceAll(ESCAPED_BR_VALUE,
                "<br>"));
    }

}
