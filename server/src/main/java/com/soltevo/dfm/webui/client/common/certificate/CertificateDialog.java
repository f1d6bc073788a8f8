/*
 * Modal, fixed-size detail window listing a certificate's issuer, subject, validity dates and
 * SHA-1 and MD5 fingerprints under bold headings. The constructor builds the whole layout once,
 * using empty placeholder DTOs. update then swaps the real DTO into the four DetailsPanelBuilders
 * and re-renders the host line from the value last given to setHost. Busy state is delegated to a
 * BusyMessageDecorator that wraps the dialog itself. As a Guice singleton, one instance serves
 * every injection point in the injector.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.WrappedTextPropertyBuilder;
import com.soltevo.dfm.webui.client.util.CloseDialogButton;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.form.separator.HorizontalSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class CertificateDialog extends Dialog<CloseDialogButton> implements CertificateDialogView {

    private static final int SEPERATOR_PANEL_HEIGHT = 15;
    private static final int CATEGORY_HEIGHT = 40;
    private static final int FINGERPRINT_NAME_WIDTH = 112;
    private static final int ISSUER_NAME_WIDTH = 113;
    private static final int CATEGORY_LABEL_HEIGHT = 20;
    private static final int DIALOG_WIDTH = 420;
    private static final int DIALOG_HEIGHT = 450;
    private static final int CERTIFICATE_INFO_HEIGHT = 30;
    /**
     * Field initializers run before the constructor body, so this decorator already exists when
     * init runs.
     */
    private BusyPresenter busyPresenter = new BusyMessageDecorator(this);
    /**
     * Package-private, one builder per section. Each binds labelled rows to named properties of
     * whatever DTO is passed to setPojo.
     */
    DetailsPanelBuilder issuedByBuilder;
    DetailsPanelBuilder issuedToBuilder;
    DetailsPanelBuilder validityBuilder;
    DetailsPanelBuilder fingerprintBuilder;
    /**
     * Last value from setHost. Only update reads it, so setHost must come before update for the
     * host line to match.
     */
    private String host;
    private LabelField hostInformation;
    private OnCommandMessages onCommandMessages;
    private LayoutContainer certificateDialogPanel;

    @Inject
    public CertificateDialog(OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
        setModal(true);
        setResizable(false);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // Gives this dialog only a close-button model.
        setButtonsModel(new CloseDialogButton());
        init(onCommandConstants);
    }

    private void init(OnCommandConstants onCommandConstants) {

        // RowLayout defaults to vertical, so the info label, host line and each heading/panel pair
        // stack from top to bottom in the order they are added.
        certificateDialogPanel = new LayoutContainer(new RowLayout());
        setContents(certificateDialogPanel);
        certificateDialogPanel.addStyleName("left-padding-ten");
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.viewCertificate()));
        LabelField certificateInfoLabel = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.certificateInformation())
                .asString());
        certificateInfoLabel.addStyleName("any-panel-header-title-style");

        // The second argument is the heading label's width in pixels within its row.
        LayoutContainer issuedByCategory = getCertificateCategory(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.issuedBy()), 60);
        // An empty DTO lets the panel be built before any certificate is known; update replaces
        // it.
        issuedByBuilder = new DetailsPanelBuilder(new CertificateDto());
        issuedByBuilder.addPropertyBuilder(onCommandConstants.commonName(), new
                TruncatedTextPropertybuilder("issuedBy"));
        issuedByBuilder.setNameWidth(ISSUER_NAME_WIDTH);
        issuedByBuilder.ensureDebugId(CertificateDebugIds.ISSUED_BY_BUILDER.toString());

        LayoutContainer issuedToCategory = getCertificateCategory(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.issuedTo()), 60);
        issuedToBuilder = new DetailsPanelBuilder(new CertificateDto());
        issuedToBuilder.addPropertyBuilder(onCommandConstants.commonName(), new TruncatedTextPropertybuilder
                ("issuedTo"));
        issuedToBuilder.setNameWidth(ISSUER_NAME_WIDTH);
        issuedToBuilder.ensureDebugId(CertificateDebugIds.ISSUED_TO_BUILDER.toString());

        LayoutContainer validityCategory = getCertificateCategory(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.validity()),
                41);
        validityBuilder = new DetailsPanelBuilder(new CertificateDto());
        // Plain properties with no setNameWidth, so this section keeps the builder's default name
        // column.
        validityBuilder.addProperty(onCommandConstants.validFrom(), "validFrom");
        // Bound to the DTO property validTill, not validTo.
        validityBuilder.addProperty(onCommandConstants.validTo(), "validTill");
        validityBuilder.ensureDebugId(CertificateDebugIds.VALIDITY_BUILDER.toString());

        LayoutContainer fingerprintCategory = getCertificateCategory(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants
                .fingerprintInfo()), 131);
        fingerprintBuilder = new DetailsPanelBuilder(new CertificateDto());
        fingerprintBuilder.addPropertyBuilder(onCommandConstants.sha1FingerPrint(), new WrappedTextPropertyBuilder
                ("fingerPrintSHA1"));
        fingerprintBuilder.addPropertyBuilder(onCommandConstants.md5FingerPrint(), new WrappedTextPropertyBuilder
                ("fingerPrintMD5"));
        fingerprintBuilder.setNameWidth(FINGERPRINT_NAME_WIDTH);
        fingerprintBuilder.ensureDebugId(CertificateDebugIds.FINGERPRINT_BUILDER.toString());
        // A RowData width of 1 makes the row span the full panel width, while the height stays
        // fixed in pixels.
        certificateDialogPanel.add(certificateInfoLabel, new RowData(1, CERTIFICATE_INFO_HEIGHT, new
                Margins(5, 0, 5, 0)));

        hostInformation = new LabelField();
        hostInformation.addStyleName("padding-top-five");
        // Stays empty until update sets its text.
        certificateDialogPanel.add(hostInformation, new RowData(1, CERTIFICATE_INFO_HEIGHT));

        certificateDialogPanel.add(issuedByCategory, new RowData(1, CATEGORY_LABEL_HEIGHT));
        certificateDialogPanel.add(issuedByBuilder.getDetailsPanel());

        certificateDialogPanel.add(issuedToCategory, new RowData(1, CATEGORY_LABEL_HEIGHT));
        certificateDialogPanel.add(issuedToBuilder.getDetailsPanel());

        certificateDialogPanel.add(validityCategory, new RowData(1, CATEGORY_LABEL_HEIGHT));
        certificateDialogPanel.add(validityBuilder.getDetailsPanel());

        certificateDialogPanel.add(fingerprintCategory, new RowData(1, CATEGORY_LABEL_HEIGHT));
        certificateDialogPanel.add(fingerprintBuilder.getDetailsPanel());

        // Debug ids are assigned after all widgets exist. The dialog itself gets
        // CERTIFICATE_DIALOG_PANEL.
        certificateInfoLabel.ensureDebugId(CertificateDebugIds.CERTIFICAT_INFO_TEXT.toString());
        hostInformation.ensureDebugId(CertificateDebugIds.HOST_INFORMATION.toString());
        issuedByCategory.ensureDebugId(CertificateDebugIds.ISSUED_BY_CATEGORY.toString());
        validityCategory.ensureDebugId(CertificateDebugIds.VALIDITY_CATEGORY.toString());
        fingerprintCategory.ensureDebugId(CertificateDebugIds.FINGERPRINT_CATEGORY.toString());
        ensureDebugId(CertificateDebugIds.CERTIFICATE_DIALOG_PANEL.toString());
    }

    /**
     * Builds one heading row: a bold label of the given pixel width, followed by a horizontal
     * separator with five-pixel left and right margins.
     */
    private LayoutContainer getCertificateCategory(SafeHtml category, int categoryTypeWidth) {
        LayoutContainer container = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        LabelField categoryLabel = new LabelField(category.asString());
        categoryLabel.addStyleName("padding-top-five");
        categoryLabel.addStyleName("font-bold");
        container.add(categoryLabel, new RowData(categoryTypeWidth, CATEGORY_HEIGHT));
        container.add(new HorizontalSeparator(), new RowData(1, SEPERATOR_PANEL_HEIGHT, new Margins(0, 5, 0, 5)));
        return container;
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void update(CertificateDto certificateDto) {
        // All four builders receive the same DTO, and each renders only its own bound properties
        // from it.
        issuedByBuilder.setPojo(certificateDto);
        issuedToBuilder.setPojo(certificateDto);
        validityBuilder.setPojo(certificateDto);
        fingerprintBuilder.setPojo(certificateDto);
        // The host is HTML-escaped before it goes into the message, which is then treated as
        // trusted HTML, so markup in a host name shows as plain text. A null host is passed on as
        // null.
        hostInformation.setValue(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.certificateHost(
                host == null ? null : SafeHtmlUtils.htmlEscape(host))).asString());
        // Forces the panel to recompute its layout, since row contents changed after the first
        // layout.
        certificateDialogPanel.layout(true);
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }
}
