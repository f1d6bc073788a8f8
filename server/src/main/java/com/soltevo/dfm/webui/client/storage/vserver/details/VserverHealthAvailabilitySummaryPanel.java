/*
 * Builds and refreshes a vserver's availability health view as one vertical stack: a repository
 * status panel, a storage-class bar, NAS and SAN LIF bars side by side, volume and LUN bars,
 * protocols and services sections, then NFS export and CIFS share bars. The constructor builds
 * every widget once, and callers then push data through the update methods. Each bar update makes
 * a count header from the event-severity list, passes the list to that bar's
 * HealthSummaryBarPresenter, then sets the place its links go to. The place is built from the
 * vserver id that updateVserverData stores, so calling updateVserverData first keeps a bar from
 * linking with a null or earlier id. setVserverDetailsVisible shows or hides parts of the stack by
 * vserver type.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.health.HealthSummaryBarPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.RepositoryVserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.ServicesPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.VserverProtocolsPropertyBuilder;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Guice keeps one instance per injector, so the fields below hold the last vserver's widgets, id
 * and places until the next update call replaces them.
 */
@Singleton
public class VserverHealthAvailabilitySummaryPanel extends LayoutContainer implements VserverHealthAvailabilitySummaryPanelView {

    /**
     * Width handed to the repository availability status panel as a CSS size string.
     */
    private static final String REPOSITORY_VSERVER_AVAILABILITY_STATUS_PANEL_WIDTH = "280px";

    /**
     * Full column width, also used for the NAS LIF bar when it stands alone on a repository
     * vserver.
     */
    private static final int LIFS_SUMMARY_BAR_DEFAULT_WIDTH = 285;
    /**
     * Half width, used when the NAS and SAN LIF bars share the row, with the 10px gap below
     * between them.
     */
    private static final int LIFS_SUMMARY_BAR_HALF_WIDTH = 140;
    /**
     * Inline style set on the SAN bar's table cell, so the gap appears only between the two LIF
     * bars.
     */
    private static final String LIF_SUMMARY_BAR_GAP = "padding-left:10px";

    /**
     * Wraps this container so busy state is shown over the whole panel.
     */
    private BusyPresenter busyState;

    private HealthSummaryBarPresenter nasLifshealthSummaryBar;
    private HealthSummaryBarPresenter sanLifshealthSummaryBar;
    private HealthSummaryBarPresenter volumeshealthSummaryBar;
    private HealthSummaryBarPresenter storageClassesHealthSummaryBarPresenter;
    private HealthSummaryBarPresenter lunBar;
    private HealthSummaryBarPresenter nfsExportSummaryBar;
    private HealthSummaryBarPresenter cifsShareSummaryBar;

    /**
     * One builder produces both the protocols panel and the services panel: it is cleared between
     * them in initUI, and setPojo rebinds it to each new vserver DTO.
     */
    private DetailsPanelBuilder detailsPanelBuilder;
    private OnCommandConstants onCommandConstants;
    /**
     * Built once in initUI and re-added to protocolsContainer whenever the vserver has allowed
     * protocols.
     */
    private Widget protcolsDetailPanel;
    /**
     * Built once in initUI and re-added to servicesContainer unless all four service flags are
     * null.
     */
    private Widget servicesDetailPanel;

    /**
     * Shown only for repository vservers and fed by updateRepositoryVserverData.
     */
    private VserverAvailabilityStatusView repositoryVserverAvailabilityStatusPanel;

    /**
     * Placeholders holding either a details panel or an empty-state message, so the sections keep
     * their place in the stack when their content is swapped.
     */
    private VerticalPanel protocolsContainer;
    private VerticalPanel servicesContainer;

    private SummaryBarView storageClassesSummaryBar;
    /**
     * Kept as fields because setVserverDetailsVisible changes the NAS bar's width and the SAN
     * bar's visibility after construction.
     */
    SummaryBarView nasLifsSummaryBar;
    SummaryBarView sanLifsSummaryBar;
    /**
     * Read by every place-building method below, and null until updateVserverData or setVserverId
     * runs.
     */
    private Long vserverId;
    /**
     * Set by method injection after construction and changed in place each time volume data
     * arrives.
     */
    private VolumeInventoryPlace volInventoryPlace;

    @Inject
    public VserverHealthAvailabilitySummaryPanel(OnCommandConstants onCommandConstants,
                                                 HealthSummaryBarPresenter nasLifshealthSummaryBar,
                                                 HealthSummaryBarPresenter sanLifshealthSummaryBar,
                                                 HealthSummaryBarPresenter volumeshealthSummaryBar,
                                                 HealthSummaryBarPresenter storageClassesHealthSummaryBarPresenter,
                                                 HealthSummaryBarPresenter lunBar,
                                                 HealthSummaryBarPresenter nfsExportSummaryBar,
                                                 HealthSummaryBarPresenter cifsShareSummaryBar,
                                                 VserverSummaryDto vserverSummaryDto) {
        this.nasLifshealthSummaryBar = nasLifshealthSummaryBar;
        this.sanLifshealthSummaryBar = sanLifshealthSummaryBar;
        this.onCommandConstants = onCommandConstants;
        this.volumeshealthSummaryBar = volumeshealthSummaryBar;
        this.storageClassesHealthSummaryBarPresenter = storageClassesHealthSummaryBarPresenter;
        this.lunBar = lunBar;
        this.nfsExportSummaryBar = nfsExportSummaryBar;
        this.cifsShareSummaryBar = cifsShareSummaryBar;
        // The builder starts bound to the injected DTO; updateVserverData later replaces it with
        // each real vserver through setPojo.
        this.detailsPanelBuilder = new DetailsPanelBuilder(vserverSummaryDto);
        // Zero name width and margins suit property builders that are added without labels.
        detailsPanelBuilder.setNameWidth(0);
        detailsPanelBuilder.setMargins(new Margins(0, 0, 0, 0));
        
        this.busyState = new BusyMessageDecorator(this);
        // Every child widget exists before any update method can run.
        initUI();
    }

    /**
     * The order of the panel.add calls sets the vertical order on screen, and the category headers
     * are added before their containers so they stay above whatever is swapped in.
     */
    private void initUI() {
        VerticalPanel panel = new VerticalPanel();
        panel.setWidth(LIFS_SUMMARY_BAR_DEFAULT_WIDTH);
        panel.setAutoHeight(true);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_SUMMARY_PANEL.toString());
        this.repositoryVserverAvailabilityStatusPanel = new VserverAvailabilityStatusPanel(onCommandConstants, REPOSITORY_VSERVER_AVAILABILITY_STATUS_PANEL_WIDTH);
        panel.add(this.repositoryVserverAvailabilityStatusPanel.asWidget());
        storageClassesSummaryBar = storageClassesHealthSummaryBarPresenter.getHealthSummaryBarView();
        storageClassesSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_STORAGE_CLASSES_SUMMARY_PANEL.toString());
        storageClassesSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
        panel.add(storageClassesSummaryBar.asWidget());

        // Holds the NAS and SAN LIF bars side by side, each at half width.
        HorizontalPanel lifsSummarBarContainer = new HorizontalPanel();
        nasLifsSummaryBar = nasLifshealthSummaryBar.getHealthSummaryBarView();
        // Half width by default; setVserverDetailsVisible widens this bar to 285 when the SAN bar
        // is hidden.
        nasLifsSummaryBar.setBarSize(LIFS_SUMMARY_BAR_HALF_WIDTH, -1);
        nasLifsSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_NAS_LIFS_SUMMARY_PANEL.toString());
        nasLifsSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedNasLifs());
        nasLifsSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
        nasLifsSummaryBar.setHyperLinksEnabled(true);
        lifsSummarBarContainer.add(nasLifsSummaryBar.asWidget());
        sanLifsSummaryBar = sanLifshealthSummaryBar.getHealthSummaryBarView();
        sanLifsSummaryBar.setBarSize(LIFS_SUMMARY_BAR_HALF_WIDTH, -1);
        sanLifsSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_SAN_LIFS_SUMMARY_PANEL.toString());
        sanLifsSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedSanLifs());
        sanLifsSummaryBar.setHyperLinksEnabled(true);
        sanLifsSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
        // Only the SAN cell gets the padding, so the gap falls between the two bars and not before
        // the NAS bar.
        TableData tableData = new TableData();
        tableData.setStyle(LIF_SUMMARY_BAR_GAP);
        lifsSummarBarContainer.add(sanLifsSummaryBar.asWidget(), tableData);
        panel.add(lifsSummarBarContainer);

        SummaryBarView volumeSummaryBar = volumeshealthSummaryBar.getHealthSummaryBarView();
        volumeSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_VOLUMES_SUMMARY_PANEL.toString());
        volumeSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedVolumes());
        volumeSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
        volumeSummaryBar.setHyperLinksEnabled(true);
        panel.add(volumeSummaryBar.asWidget());

        SummaryBarView lunSummaryBar = lunBar.getHealthSummaryBarView();
        lunSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_LUNS_SUMMARY_PANEL.toString());
        lunSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedLuns());
        lunSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
        lunSummaryBar.setHyperLinksEnabled(true);
        panel.add(lunSummaryBar.asWidget());

        detailsPanelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_DETAILS_BUILDER.toString());
        // Maps each protocol package's ONTAP value to the name of the DTO flag the protocols
        // builder reads alongside the allowedProtocols property.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put(OntapLicensePackage.NFS.toOntapValue(), "nfsEnabled");
        properties.put(OntapLicensePackage.ISCSI.toOntapValue(), "iscsiEnabled");
        properties.put(OntapLicensePackage.FCP.toOntapValue(), "fcpEnabled");
        properties.put(OntapLicensePackage.CIFS.toOntapValue(), "cifsEnabled");
        properties.put(OntapLicensePackage.NVME.toOntapValue(), "nvmeEnabled");
        // Stays empty until updateVserverData fills it with either the protocols panel or a
        // message.
        protocolsContainer = new VerticalPanel();
        LayoutContainer protocolHeader = getCategoryHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.protocols()));
        protocolHeader.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_PROTOCOL_LABEL.toString());
        panel.add(protocolHeader);
        detailsPanelBuilder.addPropertyBuilderWithoutLabel(new VserverProtocolsPropertyBuilder<VserverSummaryDto>("allowedProtocols", properties,
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_ALLOWED_PROTOCOLS.toString(), true));
        // The protocols panel is taken here, before the builder is cleared and reused for the
        // services section.
        protcolsDetailPanel = detailsPanelBuilder.getDetailsPanel();
        protcolsDetailPanel.addStyleName("health-pillar-panel-width");
        panel.add(protocolsContainer);

        detailsPanelBuilder.clear();
        servicesContainer = new VerticalPanel();
        LayoutContainer servicesHeader = getCategoryHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.services()));
        servicesHeader.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_SERVICES_LABEL.toString());
        panel.add(servicesHeader);
        // The four names are DTO properties for the NIS, DNS, LDAP and Kerberos flags that
        // updateVserverData also tests for null.
        ServicesPropertyBuilder servicesPropertyBuilder = new ServicesPropertyBuilder("nisEnabled", "dnsEnabled", "ldapEnabled", "kerberosEnabled",
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_SERVICES_PROPERTY_BUILDER.toString());
        detailsPanelBuilder.addPropertyBuilderWithoutLabel(servicesPropertyBuilder);
        servicesDetailPanel = detailsPanelBuilder.getDetailsPanel();
        servicesDetailPanel.addStyleName("health-pillar-panel-width");
        panel.add(servicesContainer);

        SummaryBarView nfsExportBar = nfsExportSummaryBar.getHealthSummaryBarView();
        nfsExportBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_NFS_EXPORTS_SUMMARY_PANEL.toString());
        nfsExportBar.setEmpyBarText(onCommandConstants.noAssociatedNFSExports());
        nfsExportBar.asWidget().addStyleName("health-pillar-category-gap");
        nfsExportBar.setHyperLinksEnabled(true);
        panel.add(nfsExportBar.asWidget());

        SummaryBarView cifsShareBar = cifsShareSummaryBar.getHealthSummaryBarView();
        cifsShareBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_CIFS_SHARE_SUMMARY_PANEL.toString());
        cifsShareBar.setEmpyBarText(onCommandConstants.noAssociatedCifsShares());
        cifsShareBar.asWidget().addStyleName("health-pillar-category-gap");
        cifsShareBar.setHyperLinksEnabled(true);
        panel.add(cifsShareBar.asWidget());

        add(panel);
    }

    /**
     * Wraps a styled title label in a container that carries the category gap; RowData(1, 1) lets
     * the label fill the container's width and height.
     */
    private LayoutContainer getCategoryHeader(SafeHtml header) {
        LayoutContainer categoryContainer = new LayoutContainer();
        categoryContainer.addStyleName("health-pillar-category-gap");
        Label categoryTitle = new Label(header.asString());
        categoryTitle.setStyleName("health-pillar-summary-bar-header");
        categoryContainer.add(categoryTitle, new RowData(1, 1));
        return categoryContainer;
    }

    @Override
    public void setBusy(boolean busy) {
        busyState.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyState.isBusy();
    }

    @Override
    public void updateStorageClassesData(List<EventSeverityCountDto> list) {
        Label storageClassesCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.storageClasses()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        storageClassesCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_STORAGE_CLASSES_COUNT.toString());
        storageClassesHealthSummaryBarPresenter.setTopPanel(storageClassesCount);
        storageClassesHealthSummaryBarPresenter.updateData(list);
    }

    @Override
    public void updateNasLifsData(List<EventSeverityCountDto> list) {
        Label lifsCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.nasLifs()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        lifsCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_NAS_LIFS_COUNT.toString());
        nasLifshealthSummaryBar.setTopPanel(lifsCount);
        nasLifshealthSummaryBar.updateData(list);
        // true selects the NAS branch of updateLifsSummaryBarForClick.
        updateLifsSummaryBarForClick(true);
    }

    @Override
    public void updateSanLifsData(List<EventSeverityCountDto> list) {
        Label lifsCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.sanLifs()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        lifsCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_SAN_LIFS_COUNT.toString());
        sanLifshealthSummaryBar.setTopPanel(lifsCount);
        sanLifshealthSummaryBar.updateData(list);
        updateLifsSummaryBarForClick(false);
    }

    @Override
    public void updateLunsData(List<EventSeverityCountDto> list) {
        Label lunsCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.luns()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        lunsCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_LUNS_COUNT.toString());
        lunBar.setTopPanel(lunsCount);
        lunBar.updateData(list);
        updateLunsSummaryBarForClick();
    }

    @Override
    public void updateVolumesData(List<EventSeverityCountDto> list) {
        volumeshealthSummaryBar.updateData(list);
        Label volumesCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.volumes()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        volumesCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_VOLUMES_COUNT.toString());
        volumeshealthSummaryBar.setTopPanel(volumesCount);
        updateVolumeSummaryBarForClick();
    }

    @Override
    public void updateNFSExportsData(List<EventSeverityCountDto> list) {
        nfsExportSummaryBar.updateData(list);
        Label nfsExportsCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.nfsShares()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        nfsExportsCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_NFS_EXPORTS_COUNT.toString());
        nfsExportSummaryBar.setTopPanel(nfsExportsCount);
        updateNfsExportsSummaryBarForClick();
    }

    @Override
    public void updateCifsShareData(List<EventSeverityCountDto> list) {
        cifsShareSummaryBar.updateData(list);
        Label cifsShareCount = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils.fromSafeConstant(onCommandConstants.smbShares()),
                HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list));
        cifsShareCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_AVAILABILITY_CIFS_SHARE_COUNT.toString());
        cifsShareSummaryBar.setTopPanel(cifsShareCount);
        updateCifsSharesSummaryBarForClick();
    }

    @Override
    public void updateVserverData(VserverSummaryDto vserverSummaryDto) {
        // The id is stored first, so bar updates called after this method build their places with
        // this vserver's id.
        setVserverId(vserverSummaryDto.getObjectId());
        detailsPanelBuilder.setPojo(vserverSummaryDto);
        // removeAll runs before each add, so repeated updates never stack two panels or messages
        // in one container.
        protocolsContainer.removeAll();
        // A null or empty allowed-protocols list shows the no-protocols message instead of the
        // protocols panel.
        if (vserverSummaryDto.getAllowedProtocols() != null && !vserverSummaryDto.getAllowedProtocols().isEmpty()) {
            protocolsContainer.add(protcolsDetailPanel);
        } else {
            protocolsContainer.add(showEmptyMessage(SafeHtmlUtils.fromSafeConstant(onCommandConstants.noProtocolsSpecified()), VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_NO_PROTOCOLS_MESSAGE
                    .toString()));
        }
        servicesContainer.removeAll();
        // The services message appears only when all four flags are null; for example NIS false
        // with the rest null is non-null, so the services panel is shown.
        if (null == vserverSummaryDto.getNisEnabled() && null == vserverSummaryDto.getDnsEnabled()
                && null == vserverSummaryDto.getLdapEnabled() && null == vserverSummaryDto.getKerberosEnabled()) {
            servicesContainer.add(showEmptyMessage(SafeHtmlUtils.fromSafeConstant(onCommandConstants.noServicesSpecified()),
                    VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_NO_SERVICES_MESSAGE.toString()));
        } else {
            servicesContainer.add(servicesDetailPanel);
        }
        // Forces the container to lay out again after children were removed and added.
        layout(true);
    }

    /**
     * Builds a styled empty-state widget and returns it; the caller decides where to add it.
     */
    private Widget showEmptyMessage(SafeHtml message, String debugId) {
        Html emptyMessage = new Html(message.asString());
        emptyMessage.ensureDebugId(debugId);
        emptyMessage.addStyleName("health-pillar-empty-message");
        return emptyMessage;
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public void setVserverDetailsVisible(VserverType vserverType) {
        boolean regularVserverDisplayStatus = VserverUtils.isRegularVserver(vserverType);
        volumeshealthSummaryBar.getHealthSummaryBarView().asWidget().setVisible(regularVserverDisplayStatus);
        lunBar.getHealthSummaryBarView().asWidget().setVisible(regularVserverDisplayStatus);
        cifsShareSummaryBar.getHealthSummaryBarView().asWidget().setVisible(regularVserverDisplayStatus);
        repositoryVserverAvailabilityStatusPanel.asWidget().setVisible(VserverUtils.isRepositoryVserver(vserverType));
        // The storage-class bar follows a separate check, so a repository vserver without storage
        // classes still hides it.
        storageClassesSummaryBar.asWidget().setVisible(VserverUtils.isRepositoryVserverWithStorageClass(vserverType));
        sanLifsSummaryBar.asWidget().setVisible(!VserverUtils.isRepositoryVserver(vserverType));
        // A repository vserver has no SAN bar beside it, so the NAS bar takes the full 285 width;
        // otherwise it goes back to 140.
        nasLifsSummaryBar.setBarSize(VserverUtils.isRepositoryVserver(vserverType) ? LIFS_SUMMARY_BAR_DEFAULT_WIDTH : LIFS_SUMMARY_BAR_HALF_WIDTH, -1);
    }

	@Override
	public void updateRepositoryVserverData(List<EventCategoryDetailsDto> categoryDetailsDtoList, int storageClassesCount, boolean hasInfiniteVolume) {
		// The status to show is computed from the event categories, the storage-class count and
		// whether an infinite volume exists, then handed to the status panel.
		repositoryVserverAvailabilityStatusPanel.updateView(RepositoryVserverUtils.getAvailabilityStatus(categoryDetailsDtoList, storageClassesCount, hasInfiniteVolume));
	}

	/**
	 * Also called from updateVserverData; the stored id feeds every place built below.
	 */
	public void setVserverId(Long vserverId) {
		this.vserverId = vserverId;
	}
	
	/**
	 * Guice calls this after the constructor, so the place is absent while initUI runs and is
	 * first needed by updateVolumesData.
	 */
	@Inject
	 public void setVolumeInventoryPlace(VolumeInventoryPlace volInventoryPlace) {
	    this.volInventoryPlace = volInventoryPlace;
	 }
	 
	/**
	 * The volume bar links to the volume inventory filtered by the lowercase availability category
	 * and this vserver, not to a vserver details tab. The same injected place object is changed in
	 * place on every call.
	 */
	private void updateVolumeSummaryBarForClick(){
		volInventoryPlace.setEventCategory(EventTypeCategoryEnum.AVAILABILITY.getName().toLowerCase());
		volInventoryPlace.setVserverId(vserverId);
		volumeshealthSummaryBar.setPlace(volInventoryPlace);
	}	
	
	private void updateNfsExportsSummaryBarForClick() {

		// Builds a vserver details place with the NFS exports tab selected and no extra URL
		// parameters.
		VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID
				.getValue(), null);
		nfsExportSummaryBar.setPlace(place);
	}
	
	private void updateCifsSharesSummaryBarForClick() {
		// Same as the NFS export place but with the CIFS shares tab selected.
		VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID
				.getValue(), null);
		cifsShareSummaryBar.setPlace(place);
	}
	
	/**
	 * Both branches link to the LIFs tab; the lif-type parameter, NAS or SAN, is the only
	 * difference, and the resulting place goes to the matching bar.
	 */
	private void updateLifsSummaryBarForClick(boolean isNas) {
	    FastMap<String> urlParams = new FastMap<String>();
	    if(isNas){
	        urlParams.put("lif-type", VserverDetailsPresenter.LifType.NAS.getName());
	        VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
	        nasLifshealthSummaryBar.setPlace(place);
        } else {
            urlParams.put("lif-type", VserverDetailsPresenter.LifType.SAN.getName());
            VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
            sanLifshealthSummaryBar.setPlace(place);
        }
	}
	
	private void updateLunsSummaryBarForClick() {
        FastMap<String> urlParams = new FastMap<String>();
        // The san-subtab parameter selects the LUN subtab within the SAN tab, so a click opens the
        // LUN list directly.
        urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.LUN.getId().toString());
        VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
        lunBar.setPlace(place);
	}
}
