package com.soltevo.dfm.webui.client.common.certificate;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.ValidityPropertyBuilder;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Asks whether to trust a host's certificate: a valid certificate offers yes and no, an invalid
 * one offers only close. Closing without pressing a button counts as a rejection.
 */
public class CertificateConfirmationDialog extends Dialog<DialogButtonsModel> implements CertificateConfirmationDialogView {

    // Height of the dialog
    private static final int DIALOG_HEIGHT_WHEN_EXPIRED = 200;

    // Button Bar constants
    private static final int YES_BUTTON_INDEX = 1;
    /**
     * These positions refer to the list in the buttons model passed to setButtonModel, so that
     * model must hold at least four buttons in this order.
     */
    private static final int NO_BUTTON_INDEX = 2;
    private static final int CLOSE_BUTTON_INDEX = 3;

    /**
     * Row heights inside the text column; the dialog heights below are chosen to fit these rows.
     */
    private static final int TEXT_CONTAINER_HEIGHT = 150;
    private static final int TRUST_CERTIFICATE_HEIGHT = 30;
    private static final int REMOTE_AUTHENTICATION_FAILURE_WARNING_HEIGHT = 5;
    private static final int SELFSIGNED_TEXT_HEIGHT = 35;
    private static final int DETAILS_PANEL_BUILDER_HEIGHT = 50;
    private BusyPresenter busyPresenter = new BusyMessageDecorator(this);

    // Dimensions of the containers
    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 230;
    /**
     * Taller than the normal height to make room for the extra warning shown for an ldap host name
     * mismatch.
     */
    private static final int DIALOG_HEIGHT_WHEN_INVALID_LDAP_CERTIFICATE = 250;
    private static final int IMAGE_CONTAINER_HEIGHT = 21;
    private static final int IMAGE_CONTAINER_WIDTH = 16;

    // Parent LayoutContainer
    private LayoutContainer parentPanel;

    // Generators
    private CommonImages commonImages;
    private OnCommandConstants constants;
    private OnCommandMessages onCommandMessages;

    // host for which the certificate status is checked
    private String host;

    // DetailPanelBuilder
    private DetailsPanelBuilder hostValidityBuilder;
    // Labels for the Dialog
    private LabelField selfSignedTextLabel;
    private LayoutContainer imageContainer;
    // Images
    private Image warningImage;
    private Image errorImage;
    private LabelField trustCertificateLabel;
    private LabelField remoteAuthenticationFailureWarningLabel;

    // Event bus for the dialog
    private CertificateEventBus eventBus;

    // Flag to indicate any of the buttons on the dialog has been pressed.
    private boolean anyButtonPressed;

    /**
     * CertificateConfirmationDialog constructor, invoked via Gin.
     *
     * @param commonImages Images generator
     * @param commandConstants Constants object used for accessing textual variables from
     *        property files
     * @param onCommandMessages Messages generator
     */
    @Inject
    public CertificateConfirmationDialog(final CommonImages commonImages, final OnCommandConstants commandConstants, final OnCommandMessages onCommandMessages) {
        // The constructor calls init, which reads these generators, so they are assigned first.
        this.commonImages = commonImages;
        this.constants = commandConstants;
        this.onCommandMessages = onCommandMessages;

        setModal(true);
        setResizable(false);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        //Initialize the panel
        parentPanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));

        // init adds the image and text containers to parentPanel, so it must run before
        // parentPanel is set as the content.
        init();
        setContents(parentPanel);
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return asWidget();
    }

    /**
     * This method is used for updating the dialog with appropriate contents.<br>
     * The "signed by" text shows self or CA depending on whether the certificate is self signed.<br>
     * <br>
     * If the certificate is valid,<br>
     * a. show the yes/no buttons and a warning image. <br>
     * b. display a "trust this certificate" label. <br>
     * c. mention an invalid host name, if any. <br>
     * <br>
     * If the certificate is not valid,<br>
     * a. show only the close button and an error image. <br>
     * b. Hide the "trust this certificate" label.<br>
     *
     * @param certificateDto The certificate
     * @param isLdapCertificate true if the certificate is for an ldap host
     */
    @Override
    public void updateDialog(final CertificateDto certificateDto, final boolean isLdapCertificate) {
        // The dialog is reused, so the pressed flag and the image from the previous certificate
        // are reset on every update.
        anyButtonPressed = false;
        imageContainer.removeAll();

        // setHost must be called before this, otherwise the title and signed text are built with a
        // null host.
        final String escapedHost = host == null ? null : SafeHtmlUtils.htmlEscape(host);
        setTitle(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.certificateTitle(escapedHost)));
        final StringBuilder stringBuilder = new StringBuilder();
        String signed;
        if (certificateDto.isSelfSigned()) {
            signed = constants.self();
        } else {
            signed = constants.ca();
        }

        stringBuilder.append(onCommandMessages.signedText(escapedHost, signed));
        // Exactly one set of buttons is visible: yes and no for a valid certificate, close
        // otherwise.
        getButtonsModel().getButtons().get(YES_BUTTON_INDEX).asWidget().setVisible(certificateDto.isValid());
        getButtonsModel().getButtons().get(NO_BUTTON_INDEX).asWidget().setVisible(certificateDto.isValid());
        getButtonsModel().getButtons().get(CLOSE_BUTTON_INDEX).asWidget().setVisible(!certificateDto.isValid());

        // An invalid certificate is shown as expired, and no host name check is made.
        if (!certificateDto.isValid()) {
            trustCertificateLabel.hide();
            setHeight(DIALOG_HEIGHT_WHEN_EXPIRED);
            stringBuilder.append(" " + constants.hasExpired());
            imageContainer.add(errorImage, new RowData(1, 1));
            remoteAuthenticationFailureWarningLabel.hide();
        } else {
            trustCertificateLabel.show();
            imageContainer.add(warningImage, new RowData(1, 1));
            setHeight(DIALOG_HEIGHT);
            // Hidden first so that a warning from an earlier ldap update does not stay visible; it
            // is shown again only for an ldap host name mismatch.
            remoteAuthenticationFailureWarningLabel.hide();
            if (!certificateDto.isValidHostName()) {
                if (isLdapCertificate) {
                    remoteAuthenticationFailureWarningLabel.show();
                    setHeight(DIALOG_HEIGHT_WHEN_INVALID_LDAP_CERTIFICATE);
                }
                // A host name mismatch on a non-ldap certificate only adds to the text and keeps
                // the normal height.
                stringBuilder.append("," + " " + onCommandMessages.inValidHostName(SafeHtmlUtils.htmlEscape(certificateDto.getIssuedTo())));
            } else {
                stringBuilder.append(".");
            }
        }

        selfSignedTextLabel.setValue(NwfSafeHtmlUtils.fromTrustedString(stringBuilder.toString()).asString());
        // The validity rows are filled from the certificate's issuedBy, validFrom and validTill
        // properties.
        hostValidityBuilder.setPojo(certificateDto);
        // The new image is added after the container was first laid out, so it has to be laid out
        // again to appear.
        imageContainer.layout(true);
    }

    /**
     * Initialize all the required elements for building the dialog. This method is invoked from within the constructor.
     */
    private void init() {
        warningImage = new Image(commonImages.warning16());
        errorImage = new Image(commonImages.error16());

        // An empty certificate keeps the details panel buildable until updateDialog sets the real
        // one.
        hostValidityBuilder = new DetailsPanelBuilder(new CertificateDto());
        hostValidityBuilder.ensureDebugId(CertificateDebugIds.HOST_VALIDITY_BUILDER.toString());
        // Validity builder
        hostValidityBuilder.addPropertyBuilder(constants.issuingHost(), new TruncatedTextPropertybuilder("issuedBy"));
        hostValidityBuilder.addPropertyBuilder(constants.validity(), new ValidityPropertyBuilder("validFrom", "validTill", constants));

        // text container displays the first text message indicating the result and the validity panel.
        final LayoutContainer textContainer = new LayoutContainer(new RowLayout());
        textContainer.setSize(DIALOG_WIDTH, TEXT_CONTAINER_HEIGHT);
        selfSignedTextLabel = new LabelField();

        trustCertificateLabel = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(constants.trustCertificate()).asString());
        trustCertificateLabel.addStyleName("padding-top-five");
        remoteAuthenticationFailureWarningLabel = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(constants.remoteAuthenticationFailureWarning()).asString());
        textContainer.add(selfSignedTextLabel, new RowData(1, SELFSIGNED_TEXT_HEIGHT));
        textContainer.add(hostValidityBuilder.getDetailsPanel(), new RowData(1, DETAILS_PANEL_BUILDER_HEIGHT));
        textContainer.add(trustCertificateLabel, new RowData(1, TRUST_CERTIFICATE_HEIGHT));
        textContainer.add(remoteAuthenticationFailureWarningLabel, new RowData(1, REMOTE_AUTHENTICATION_FAILURE_WARNING_HEIGHT));

        imageContainer = new LayoutContainer(new RowLayout());
        imageContainer.setSize(IMAGE_CONTAINER_WIDTH, IMAGE_CONTAINER_HEIGHT);
        imageContainer.addStyleName("padding-top-five");
        imageContainer.ensureDebugId(CertificateDebugIds.CONFIRMATION_IMAGE.toString());
        parentPanel.add(imageContainer);

        // The text column takes all the width left after the fixed 16 pixel image column, with a 4
        // pixel left gap.
        parentPanel.add(textContainer, new RowData(1, 1, new Margins(0, 0, 0, 4)));
        parentPanel.layout(true);
        parentPanel.addStyleName("left-padding-ten");
        parentPanel.addStyleName("padding-top-fifteen");

        //Set DebugIds for the elements
        selfSignedTextLabel.ensureDebugId(CertificateDebugIds.CONFIRMATION_SELF_SIGNED_TEXT.toString());
        trustCertificateLabel.ensureDebugId(CertificateDebugIds.CONFIRMATION_TRUST_CERTIFICATE_LABEL.toString());

        ensureDebugId(CertificateDebugIds.CONFIRMATION_DIALOG.toString());
    }

    @Override
    public void setBusy(final boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void setButtonModel(final DialogButtonsModel dialogButtonsModel) {
        setButtonsModel(dialogButtonsModel);

        // This cast assumes the widget behind this dialog is a GXT Dialog, or it fails at runtime.
        final ButtonBar buttonBar = ((com.extjs.gxt.ui.client.widget.Dialog) asWidget()).getButtonBar();
        buttonBar.setAlignment(Style.HorizontalAlignment.LEFT);
        final FillToolItem fillItem = new FillToolItem();
        // A fill item at index 1 pushes the buttons after it to the right, while the first stays
        // on the left.
        buttonBar.insert(fillItem, 1);
    }

    @Override
    public void setHost(final String host) {
        this.host = host;
    }

    @Override
    public void close() {
        // Setting the flag before hide makes beforeHide skip the reject event for a button-driven
        // close.
        anyButtonPressed = true;
        hide();
    }

    /**
     * Any hide not started by close, such as the header close tool, fires a certificate reject
     * event. setEventBus must be called before then. The hide is never vetoed.
     */
    public boolean beforeHide() {
        if (!anyButtonPressed) {
            eventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.CERTIFICATE_REJECT_EVENT));
        }
        return true;
    }

    @Override
    public void setEventBus(final CertificateEventBus eventBus) {
        this.eventBus = eventBus;
    }

}
