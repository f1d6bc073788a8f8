/*
 * Builds a single shared widget that shows a related-devices title above four rows (LUNs, NFS,
 * SMB, quotas), each filled by its own update method from an aggregation DTO. Every update clears
 * its row and then adds a health image, a text label and a count wrapped in a parenthesis-styled
 * container. A positive count becomes a clickable label that navigates through the
 * PlaceController; a null or zero count shows a plain "0" and hides the image. Rows are
 * independent, so they can be updated in any order, and each update re-lays out the main panel.
 * Busy state is delegated to a decorator over the main panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A panel listing related storage objects for QTree details.
 */
@Singleton
public class QtreeDetailsPanel extends Composite implements QtreeDetailsView {

    /**
     * Boxed zero whose text is shown as the count whenever a row has nothing to link to.
     */
    private static final Long ZERO_COUNT = 0L;
    private static final int SPACING = 4;

    /**
     * One row per related object kind; each is emptied and rebuilt on every call to its update
     * method.
     */
    private HorizontalPanel lunRelatedDeviceContainer;
    private HorizontalPanel cifsRelatedDeviceContainer;
    private HorizontalPanel nfsRelatedDeviceContainer;
    private HorizontalPanel quotasRelatedDeviceContainer;

    /**
     * Wraps mainPanel so that the busy message covers the whole panel.
     */
    private BusyMessageDecorator busyMessageDecorator;

    private PlaceController placeController;
    private LayoutContainer mainPanel;
    /**
     * Hold the count widget from the latest update, an ActionLabel when clickable or a plain Label
     * otherwise; each update replaces it.
     */
    private Label lunsLink;
    private Label cifsLink;
    private Label nfsLink;
    private Label quotasLink;

    /**
     * Injected into the field after the constructor has run, so the constructor cannot use it;
     * only the update methods read it, to pick health images.
     */
    @Inject
    private CommonImages commonImages;

    /**
     * Supplies the localized title and row texts.
     */
    private OnCommandConstants onCommandConstants;

    @Inject
    public QtreeDetailsPanel(OnCommandConstants onCommandConstants, PlaceController placeController) {
        this.placeController = placeController;
        this.onCommandConstants = onCommandConstants;
        // RowLayout stacks the title above the related-device rows.
        mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_PANEL.toString());
        // Created before initComponent so that busy calls made right after construction already
        // have a target.
        busyMessageDecorator = new BusyMessageDecorator(mainPanel);

        // Related Device title.
        Html relatedDevicePanelTitle = new Html(NwfSafeHtmlUtils
                .fromSafeConstant(onCommandConstants.relatedDevices()).asString());
        relatedDevicePanelTitle.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_TITLE
                .toString());
        relatedDevicePanelTitle.addStyleName("qtree-details-panel-related-device-title");
        // Width 1 takes the full width; height -1 lets GXT use the title's computed height.
        mainPanel.add(relatedDevicePanelTitle, new RowData(1, -1));

        // Related Device content panel.
        LayoutContainer relatedDeviceContainer = new LayoutContainer(new RowLayout());

        lunRelatedDeviceContainer = new HorizontalPanel();
        lunRelatedDeviceContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        lunRelatedDeviceContainer.setSpacing(SPACING);
        lunRelatedDeviceContainer.addStyleName("qtree-details-panel-related-device-data");

        nfsRelatedDeviceContainer = new HorizontalPanel();
        nfsRelatedDeviceContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        nfsRelatedDeviceContainer.setSpacing(SPACING);
        nfsRelatedDeviceContainer.addStyleName("qtree-details-panel-related-device-data");

        cifsRelatedDeviceContainer = new HorizontalPanel();
        cifsRelatedDeviceContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        cifsRelatedDeviceContainer.setSpacing(SPACING);
        cifsRelatedDeviceContainer.addStyleName("qtree-details-panel-related-device-data");

        quotasRelatedDeviceContainer = new HorizontalPanel();
        quotasRelatedDeviceContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        quotasRelatedDeviceContainer.setSpacing(SPACING);
        quotasRelatedDeviceContainer.addStyleName("qtree-details-panel-related-device-data");

        // The add order fixes the on-screen order LUN, NFS, SMB, quotas, whatever order the update
        // methods are called in.
        relatedDeviceContainer.add((Widget) lunRelatedDeviceContainer);
        relatedDeviceContainer.add((Widget) nfsRelatedDeviceContainer);
        relatedDeviceContainer.add((Widget) cifsRelatedDeviceContainer);
        relatedDeviceContainer.add((Widget) quotasRelatedDeviceContainer);
        mainPanel.add(relatedDeviceContainer, new RowData(1, -1));

        // Makes mainPanel the root of this composite; the rows are already attached, so later
        // updates only change their contents.
        initComponent(mainPanel);
    }

    /**
     * Rebuilds the LUN row; a positive row count links to the vserver SAN tab with the LUN subtab
     * opened and filtered by this qtree.
     */
    @Override
    public void updateLunLinkData(final QTreeLiveListDto qtreeLiveListDto, LunAggregationDto lunAggregationDto) {
        // Clearing first makes repeated calls replace the row instead of appending a second image,
        // text and count.
        lunRelatedDeviceContainer.removeAll();

        // The image is built from the aggregated health status before the count is known and is
        // hidden below when there is nothing to show.
        Image lunsStatusImage = new Image(StorageUtils.getHealthStatusImageResource(
                lunAggregationDto.getHealthStatus(), commonImages));
        lunsStatusImage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_LUN_STATUS
                .toString());
        lunRelatedDeviceContainer.add(lunsStatusImage);

        Label lunsText = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.luns()).asString());
        lunsText.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_LUN_TEXT
                .toString());
        lunRelatedDeviceContainer.add((Widget) lunsText);

        // May be null; null is treated like zero by the check below.
        Long lunCount = lunAggregationDto.getRowCount();

        // For example, a row count of 3 gives a clickable "3" with a visible image, while null or
        // 0 gives a plain "0" and hides the image.
        if (lunCount != null && lunCount > 0L) {
            lunsStatusImage.setVisible(true);
            lunsLink = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(lunCount.toString()).asString());
            lunsLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // Selected the lun tab of vserver.
                    FastMap<String> urlParams = new FastMap<String>();
                    // The DTO is captured as final, so its id and vserver are read when the user
                    // clicks, not when the row is built.
                    urlParams.put("qtree-id", qtreeLiveListDto.getId().toString());
                    // Besides the qtree filter, the SAN tab also gets the subtab to open, which
                    // the NFS and SMB links do not pass.
                    urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.LUN.getId().toString());
                    placeController.goTo(DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                            qtreeLiveListDto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(),
                            urlParams));
                }
            });
        } else {
            lunsStatusImage.setVisible(false);
            lunsLink = new Label(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT.toString()).asString());
        }

        lunsLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_LUN_COUNT
                .toString());
        // The wrapper carries the parenthesis style around the count, and RowData(1, 1) makes the
        // count fill it.
        LayoutContainer wrappedContainer = new LayoutContainer(new RowLayout());
        wrappedContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_LUN_COUNT_CONTAINER
                        .toString());
        wrappedContainer.addStyleName("enclosed-in-parenthesis");
        wrappedContainer.add(lunsLink, new RowData(1, 1));
        lunRelatedDeviceContainer.add((Widget) wrappedContainer);
        // The row's children changed, possibly after rendering, so the layout is run again to show
        // them.
        mainPanel.layout();
    }

    @Override
    public void setBusy(boolean busy) {
        // Delegates to the decorator, which covers mainPanel.
        busyMessageDecorator.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyMessageDecorator.isBusy();
    }

    /**
     * Rebuilds the NFS row; unlike the other rows, its count comes from the export status string
     * and not from a row count.
     */
    @Override
    public void updateNfsLinkData(final QTreeLiveListDto qtreeLiveListDto,
            NfsExportAggregationDto nfsExportAggregationDto) {
        nfsRelatedDeviceContainer.removeAll();

        // The raw export status string is first mapped to a health status, then to an image.
        Image nfsStatusImage = new Image(StorageUtils.getHealthStatusImageResource(
                StorageUtils.getNfsExportHealthStatus(nfsExportAggregationDto.getNfsExportStatus()), commonImages));
        nfsStatusImage
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_NFS_STATUS
                        .toString());
        nfsRelatedDeviceContainer.add(nfsStatusImage);

        Label nfsText = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.nfsShares()).asString());
        nfsText.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_NFS_TEXT
                .toString());
        nfsRelatedDeviceContainer.add((Widget) nfsText);

        String nfsExportStatus = nfsExportAggregationDto.getNfsExportStatus();
        // A null or empty status gives 0, and any other status gives 1, so this row never shows
        // more than "1".
        Long nfsCount = nfsExportStatus == null || nfsExportStatus.isEmpty() == true ? 0L : 1L;

        if (nfsCount != 0) {
            nfsStatusImage.setVisible(true);
            nfsLink = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(nfsCount.toString()).asString());
            nfsLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // Selected the NFS tab of vserver.
                    FastMap<String> urlParams = new FastMap<String>();
                    // Only the qtree filter is passed; the NFS exports tab opens without a subtab.
                    urlParams.put("qtree-id", qtreeLiveListDto.getId().toString());
                    placeController.goTo(DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                            qtreeLiveListDto.getVserver().getId(),
                            StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(), urlParams));
                }
            });
        } else {
            nfsStatusImage.setVisible(false);
            nfsLink = new Label(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT.toString()).asString());
        }

        nfsLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_NFS_COUNT
                .toString());
        LayoutContainer wrappedContainer = new LayoutContainer(new RowLayout());
        wrappedContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_NFS_COUNT_CONTAINER
                        .toString());
        wrappedContainer.addStyleName("enclosed-in-parenthesis");
        wrappedContainer.add(nfsLink, new RowData(1, 1));
        nfsRelatedDeviceContainer.add((Widget) wrappedContainer);
        mainPanel.layout();
    }

    /**
     * Rebuilds the SMB row from the share aggregation, using the same null-or-zero rule as the LUN
     * row.
     */
    @Override
    public void updateCifsLinkData(final QTreeLiveListDto qtreeLiveListDto,
            CifsShareAggregationDto cifsShareAggregationDto) {
        cifsRelatedDeviceContainer.removeAll();

        Image cifsStatusImage = new Image(StorageUtils.getHealthStatusImageResource(
                cifsShareAggregationDto.getHealthStatus(), commonImages));
        cifsStatusImage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_CIFS_STATUS
                .toString());
        cifsRelatedDeviceContainer.add(cifsStatusImage);

        // The row text reads as SMB shares, though the data and tab come from CIFS shares.
        Label cifsText = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.smbShares()).asString());
        cifsText.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_CIFS_TEXT
                .toString());
        cifsRelatedDeviceContainer.add((Widget) cifsText);

        // May be null; for example, null or 0 gives a plain "0", while 5 gives a clickable "5"
        // that opens the CIFS shares tab for this qtree.
        Long cifsCount = cifsShareAggregationDto.getRowCount();

        if (cifsCount != null && cifsCount > 0L) {
            cifsStatusImage.setVisible(true);
            cifsLink = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(cifsCount.toString()).asString());
            cifsLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // Selected the cifs tab of vserver.
                    FastMap<String> urlParams = new FastMap<String>();
                    urlParams.put("qtree-id", qtreeLiveListDto.getId().toString());
                    placeController.goTo(DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                            qtreeLiveListDto.getVserver().getId(),
                            StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(), urlParams));
                }
            });

        } else {
            cifsStatusImage.setVisible(false);
            cifsLink = new Label(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT.toString()).asString());
        }

        cifsLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_CIFS_COUNT
                .toString());
        LayoutContainer wrappedContainer = new LayoutContainer(new RowLayout());
        wrappedContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_CIFS_COUNT_CONTAINER
                        .toString());
        wrappedContainer.addStyleName("enclosed-in-parenthesis");
        wrappedContainer.add(cifsLink, new RowData(1, 1));
        cifsRelatedDeviceContainer.add((Widget) wrappedContainer);
        mainPanel.layout();
    }

    /**
     * Rebuilds the quotas row; a positive count links to the user quota inventory page instead of
     * a vserver details tab.
     */
    @Override
    public void updateQuotasLinkData(final QTreeLiveListDto qtreeLiveListDto,
            UserQuotaAggregationDto userQuotaAggregationDto) {
        quotasRelatedDeviceContainer.removeAll();

        Image quotasStatusImage = new Image(StorageUtils.getHealthStatusImageResource(
                userQuotaAggregationDto.getHealthStatus(), commonImages));
        quotasStatusImage
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_QUOTAS_STATUS
                        .toString());
        quotasRelatedDeviceContainer.add(quotasStatusImage);

        Label quotasText = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.userAndGroupQuotas())
                .asString());
        quotasText.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_QUOTAS_TEXT
                .toString());
        quotasRelatedDeviceContainer.add((Widget) quotasText);

        // May be null; null and 0 both produce the plain "0" label and a hidden image.
        Long quotasCount = userQuotaAggregationDto.getRowCount();

        if (quotasCount != null && quotasCount > 0L) {
            quotasStatusImage.setVisible(true);
            quotasLink = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(quotasCount.toString()).asString());
            // The target place is keyed by vserver id, the Qtree discriminator and the qtree's
            // object id, whereas the other rows pass getId as the qtree-id parameter.
            quotasLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // Go to user and group quota page for this qtree.
                    placeController.goTo(InventoryPageNavigationUtils.getUserQuotaInventoryPlace(qtreeLiveListDto
                            .getVserver().getId(), StorageObjectTypeDiscriminator.Qtree, qtreeLiveListDto.getObjectId()));
                }
            });

        } else {
            quotasStatusImage.setVisible(false);
            quotasLink = new Label(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT.toString()).asString());
        }

        quotasLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_QUOTAS_COUNT
                .toString());
        LayoutContainer wrappedContainer = new LayoutContainer(new RowLayout());
        wrappedContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_DETAILS_RELATED_DEVICE_QUOTAS_COUNT_CONTAINER
                        .toString());
        wrappedContainer.addStyleName("enclosed-in-parenthesis");
        wrappedContainer.add(quotasLink, new RowData(1, 1));
        quotasRelatedDeviceContainer.add((Widget) wrappedContainer);
        // Lays out again so that the rebuilt quotas row is displayed.
        mainPanel.layout();
    }
}
