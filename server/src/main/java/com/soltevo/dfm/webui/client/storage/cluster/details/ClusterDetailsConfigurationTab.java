/*
 * Builds a two-column cluster details view from GXT containers. Cluster, All SAN Array, remote
 * cluster and MCC details stack in the left column, and node, SVM, LIF, protocol, object store and
 * protection details stack in the right column. The constructor creates one DetailsPanelBuilder
 * per section, binds it to the DTOs it is given and attaches it to its container. After that, the
 * set* methods only rebind a builder to fresh data, so the rows chosen at construction persist.
 * Link handlers and history tokens read clusterId and peerClusterId when they run, so setClusterId
 * and setPeerClusterId must be called before those links navigate anywhere. The protection section
 * reaches the right column only through setProtectionPanelPojo, and the object store section is
 * rebuilt from scratch on every updateObjectStoresPanel call.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.details.MultiFieldPropertyBuilder;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MccConfigurationFieldPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MccConfigurationTypeAdapterField;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MccSwitchoverAdapterField;
import com.soltevo.dfm.webui.client.storage.cluster.model.ClusterDataProtocolPojo;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.StringValueField;
import com.soltevo.dfm.webui.client.storage.propertybuilder.AbstractCountOrNameHyperlinkPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CommaSeparatedStringListPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.ConstantPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CountWithStatusImageBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.FieldPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.MultivaluedMediatorIpWithStatusImage;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverState;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.LabelPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The panel for the Cluster details.
 */
@Singleton
public class ClusterDetailsConfigurationTab extends LayoutContainer implements ClusterDetailsConfigurationView {

    /**
     * Spacing between the two columns, left margin of the right-column builders, and pixel padding
     * for the object store header and top margin.
     */
    private static final int MARGIN = 10;
    /**
     * Kept as a string because it is passed to setWidth(String) for each container in the left
     * column.
     */
    private static final String INNER_PANEL_WIDTH = "450";
    /**
     * Every builder gets this name-column width, so labels line up across the separately built
     * panels stacked in each column.
     */
    private static final int CUSTOM_BUILDER_NAME_WIDTH = 150;
    /**
     * Vserver state filter used by the down-count link; the up-count link takes its value from
     * VserverState.RUNNING instead.
     */
    private static final String NOT_RUNNING = "not-running";

    /**
     * Each builder is created once by its init method; later data arrives only through setPojo,
     * which keeps the property rows added at init.
     */
    private DetailsPanelBuilder overviewBuilder;
    /**
     * These three remote-cluster builders are always bound to the same ClusterOverviewDto, both at
     * init and in setRemoteClusterOverviewPojo.
     */
    private DetailsPanelBuilder remoteClusterNameOverviewBuilder;
    private DetailsPanelBuilder remoteClusterOtherOverviewBuilder;
    private DetailsPanelBuilder remoteClusterInfoOverviewBuilder;
    private DetailsPanelBuilder mccOverviewBuilder;
    private DetailsPanelBuilder managementLifBuilder;
    private DetailsPanelBuilder nodeAvailabilityBuilder;
    private DetailsPanelBuilder nodeBuilder;
    private DetailsPanelBuilder vserverBuilder;
    private DetailsPanelBuilder lifBuilder;
    private DetailsPanelBuilder protocolBuilder;
    private DetailsPanelBuilder allSanArrayOverviewBuilder;
    /**
     * Child of nodesPanel whose content is cleared and rebuilt by updateObjectStoresPanel.
     */
    private LayoutContainer objectStoresPanel;

    private OnCommandConstants onCommandConstants;
    private PlaceHistoryMapper placeHistoryMapper;
    private NavigationConstants navigationConstants;
    /**
     * Constructor-supplied controller used by the node and vserver count links.
     */
    private PlaceController placeController;
    private StorageConstants storageConstants;

    /**
     * Left-column container that receives the management LIF panel, the cluster properties and the
     * All SAN, remote and MCC containers.
     */
    private BusyLayoutContainer overviewPanel;
    private BusyLayoutContainer remoteClusterOverviewPanel;
    private BusyLayoutContainer mccOverviewPanel;
    private LayoutContainer remoteClusterNameOverviewPanel;
    private LayoutContainer remoteClusterOtherOverviewPanel;
    private LayoutContainer remoteClusterInfoOverviewPanel;
    private LayoutContainer allSanArrayOverviewPanel;
    /**
     * Created in the constructor but added to nodesPanel only when setProtectionPanelPojo runs.
     */
    private LayoutContainer protectionPanel;
    /**
     * Right-column container; its children appear top to bottom in the order the init methods add
     * them.
     */
    private BusyLayoutContainer nodesPanel;
    /**
     * Null until setClusterId is called; every link handler and history token reads it at click or
     * render time, not at construction.
     */
    private Long clusterId;
    /**
     * Read only by the remote cluster name hyperlink; while it is null the token is built from a
     * null place.
     */
    private Long peerClusterId;
    private StorageImages storageImages;
    private OnCommandMessages onCommandMessages;
    /**
     * Guice injects this field after the constructor runs, so it is read only later, inside
     * fireClusterLifsPlace.
     */
    @Inject
    private PlaceController controller;

    /**
     * Instantiates a new cluster details configuration tab.
     *
     * @param clusterPojo the cluster summary to display.
     * @param onCommandConstants the constants.
     * @param clusterOverviewDto the cluster Over view dto.
     * @param managementLifDto The EthernetLogicalInterfaceSummaryPojo for the management lif.
     * @param vserverAggregationDto The vserver aggregation dto.
     * @param clusterNodeAggregationDto The cluster node aggregation dto.
     * @param placeHistoryMapper the history mapper.
     * @param navigationConstants the navigation constants.
     * @param placeController the place controller.
     * @param storageConstants the typed constants.
     * @param storageImages the storage images.
     * @param onCommandMessages the typed messages.
     */
    @Inject
    public ClusterDetailsConfigurationTab(ClusterSummaryDto clusterPojo, ClusterOverviewDto clusterOverviewDto,
            OnCommandConstants onCommandConstants, EthernetLogicalInterfaceSummaryDto managementLifDto,
            VserverAggregationDto vserverAggregationDto, EthernetLogicalInterfaceAggregationDto lifAggregationDto,
            ClusterNodeAggregationDto clusterNodeAggregationDto, PlaceHistoryMapper placeHistoryMapper,
            NavigationConstants navigationConstants, PlaceController placeController,
            StorageConstants storageConstants, StorageImages storageImages, OnCommandMessages onCommandMessages) {

        // The tab's own debug id is set before any child container is built.
        onEnsureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB.toString());
        this.onCommandConstants = onCommandConstants;
        this.placeHistoryMapper = placeHistoryMapper;
        this.navigationConstants = navigationConstants;
        this.placeController = placeController;
        this.storageConstants = storageConstants;
        this.storageImages = storageImages;
        this.onCommandMessages = onCommandMessages;

        // Layout the container
        setBorders(false);

        // Two columns: overviewPanel is added first so it sits left, and nodesPanel added later
        // sits right.
        HorizontalPanel mainPanel = new HorizontalPanel();
        mainPanel.setBorders(false);
        mainPanel.setSpacing(MARGIN);
        add(mainPanel);

        // Make the main panel automatically adjust its height
        setAutoHeight(true);
        mainPanel.setAutoHeight(true);

        overviewPanel = new BusyLayoutContainer();
        overviewPanel.setWidth(INNER_PANEL_WIDTH);
        overviewPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_OVERVIEW_PANEL.toString());

        // Hidden until applyClusterPersonality sees an All SAN Array personality.
        allSanArrayOverviewPanel = new LayoutContainer();
        allSanArrayOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        allSanArrayOverviewPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_ALL_SAN_ARRAY_OVERVIEW_PANEL
                .toString());
        allSanArrayOverviewPanel.setVisible(false);

        mainPanel.add(overviewPanel);
        // Holds the name, info and other sub-panels added at the end of the constructor; it starts
        // hidden, and getRemoteClusterOverviewPanel exposes it so its visibility can be changed
        // from outside.
        remoteClusterOverviewPanel = new BusyLayoutContainer();
        remoteClusterOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        remoteClusterOverviewPanel
        .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_REMOTE_CLUSTER_OVERVIEW_PANEL
                .toString());
        remoteClusterOverviewPanel.setVisible(false);

        // RowLayout stacks the builder panel vertically; it starts hidden and is exposed by
        // getRemoteClusterNameOverviewPanel.
        remoteClusterNameOverviewPanel = new LayoutContainer(new RowLayout());
        remoteClusterNameOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        remoteClusterNameOverviewPanel
        .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_REMOTE_CLUSTER_NAME_OVERVIEW_PANEL
                .toString());
        remoteClusterNameOverviewPanel.setVisible(false);

        remoteClusterInfoOverviewPanel = new LayoutContainer(new RowLayout());
        remoteClusterInfoOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        remoteClusterInfoOverviewPanel
        .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_REMOTE_CLUSTER_INFO_OVERVIEW_PANEL
                .toString());
        // Normal word wrapping lets long remote cluster text break inside the fixed width.
        remoteClusterInfoOverviewPanel.setStyleName("word-wrap-normal");
        remoteClusterInfoOverviewPanel.setVisible(false);

        // Not hidden itself, unlike its name and info siblings, so it shows whenever
        // remoteClusterOverviewPanel does.
        remoteClusterOtherOverviewPanel = new LayoutContainer(new RowLayout());
        remoteClusterOtherOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        remoteClusterOtherOverviewPanel
        .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_REMOTE_CLUSTER_OTHER_OVERVIEW_PANEL
                .toString());

        // Hidden until made visible from outside through getMccOverviewPanel.
        mccOverviewPanel = new BusyLayoutContainer();
        mccOverviewPanel.setWidth(INNER_PANEL_WIDTH);
        mccOverviewPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_MCC_OVERVIEW_PANEL
                .toString());
        mccOverviewPanel.setVisible(false);

        // Built here so initProtectionPanel always has a container to clear and fill.
        protectionPanel = new LayoutContainer(new RowLayout());
        protectionPanel.setWidth(INNER_PANEL_WIDTH);
        protectionPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_PROTECTION_PANEL
                .toString());

        nodesPanel = new BusyLayoutContainer();
        // The left border draws the divider between the two columns.
        nodesPanel.setStyleAttribute("border-left", "thin solid #C0C8CF");
        nodesPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_NODES_PANEL.toString());

        mainPanel.add(nodesPanel);
        // Call order fixes display order. The management LIF panel goes into overviewPanel first
        // and carries the column title, and initOverviewPanel then appends the cluster rows and
        // the All SAN, remote and MCC containers. The right column fills in order: availability,
        // OS versions, SVMs, LIFs, protocols, object stores.
        initManagementLifPanel(managementLifDto);
        initMccOverviewPanel(clusterPojo);
        initOverviewPanel(clusterPojo);
        initRemoteClusterOverviewPanel(clusterOverviewDto);
        initNodeAvailabilityPanel(clusterNodeAggregationDto);
        // Starts with a null map; getUnboundWidget renders an empty panel for a null or empty map
        // until setClusterNodeOSVersionMap supplies counts.
        initNodePanel(new ClusterNodeOSVersionPojo(null));
        initVserverPanel(vserverAggregationDto);
        initLifPanel(lifAggregationDto);
        // Starts with an empty protocol set until createProtocolPanelPojo supplies the real one.
        initProtocolPanel(new ClusterDataProtocolPojo(Collections.<String> emptySet()));
        initObjectStoresPanel();

        // The sub-panels are attached only after initRemoteClusterOverviewPanel has filled them,
        // in name, info, other order.
        remoteClusterOverviewPanel.add(remoteClusterNameOverviewPanel);
        remoteClusterOverviewPanel.add(remoteClusterInfoOverviewPanel);
        remoteClusterOverviewPanel.add(remoteClusterOtherOverviewPanel);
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

    /**
     * Personality is applied first because it may rewrite the DTO's personality string, which
     * allSanArrayOverviewBuilder then reads; both builders share the same DTO.
     */
    @Override
    public void setOverviewPojo(ClusterSummaryDto clusterPojo) {
        applyClusterPersonality(clusterPojo);
        overviewBuilder.setPojo(clusterPojo);
        allSanArrayOverviewBuilder.setPojo(clusterPojo);
    }

    /**
     * For true, overwrites the DTO's personality with the localized All SAN Array label and shows
     * the panel. For false, leaves the DTO untouched and hides the panel, so a cluster that is no
     * longer an All SAN Array loses the row on refresh.
     */
    private void applyClusterPersonality(ClusterSummaryDto clusterPojo) {
        // set the cluster personality appropriately
        if (clusterPojo.getPersonalityRaw()) {
            // this cluster is an All SAN Array
            clusterPojo.setPersonality(onCommandConstants.allSanArray());
            // we need to show the ALL SAN ARRAY panel
            allSanArrayOverviewPanel.setVisible(true);
        } else {
            // not an All SAN Array; we do not show the panel.
            allSanArrayOverviewPanel.setVisible(false);
        }
    }

    @Override
    public void setMccOverviewPojo(ClusterSummaryDto clusterPojo) {
        mccOverviewBuilder.setPojo(clusterPojo);
    }

    @Override
    public void setRemoteClusterOverviewPojo(ClusterOverviewDto remoteClusterOverViewDto) {
        // All three remote builders are rebound together so the name, info and other panels never
        // show different clusters.
        remoteClusterNameOverviewBuilder.setPojo(remoteClusterOverViewDto);
        remoteClusterInfoOverviewBuilder.setPojo(remoteClusterOverViewDto);
        remoteClusterOtherOverviewBuilder.setPojo(remoteClusterOverViewDto);
    }

    @Override
    public void setManagementLifPojo(EthernetLogicalInterfaceSummaryDto managementLif) {
        managementLifBuilder.setPojo(managementLif);
    }

    @Override
    public void setClusterNodeAvailabilityPojo(ClusterNodeAggregationDto clusterNodeAggregationDto) {
        nodeAvailabilityBuilder.setPojo(clusterNodeAggregationDto);
    }

    @Override
    public void setClusterNodeOSVersionMap(Map<String, Integer> osVersionCountHashMap) {
        // A new wrapper pojo is built on each call because the OS version row reads the map
        // through that pojo's clusterNodeOSVersion property.
        nodeBuilder.setPojo(new ClusterNodeOSVersionPojo(osVersionCountHashMap));
    }

    @Override
    public void setVserverPanelPojo(VserverAggregationDto vserverAggregationDto) {
        vserverBuilder.setPojo(vserverAggregationDto);
    }

    /**
     * Visibility rule: a MetroCluster shows the panel only for the IP_FABRIC or IP_TWO_NODE_FABRIC
     * configuration type, and any other cluster always shows it. For example, isMetrocluster true
     * with IP_FABRIC is visible, isMetrocluster true with another type is hidden, and
     * isMetrocluster null counts as false and is visible. Each call then rebuilds the panel
     * content and adds protectionPanel to nodesPanel, after the object stores panel.
     */
    @Override
    public void setProtectionPanelPojo(ClusterSummaryDto clusterSummaryPojo) {

        // Unboxer supplies false for a null flag, so a cluster with an unknown MetroCluster status
        // takes the always-visible branch.
        if (Unboxer.unbox(clusterSummaryPojo.getIsMetrocluster(), false)) {
            // Protection panel is only visible for IP fabric
            // mccConfigurationType
            // - IP_FABRIC
            // - IP_TWO_NODE_FABRIC.
            // For Layer2 cluster this panel, in the Cluster details page, will
            // be invisible
            if (MetroClusterConfigurationType.IP_TWO_NODE_FABRIC.getValue().equals(
                    clusterSummaryPojo.getMccConfigurationType()) || MetroClusterConfigurationType.IP_FABRIC.getValue()
                            .equals(clusterSummaryPojo.getMccConfigurationType())) {
                protectionPanel.setVisible(true);
            } else {
                protectionPanel.setVisible(false);
            }
        } else {
            protectionPanel.setVisible(true);
        }
        initProtectionPanel(clusterSummaryPojo);
        nodesPanel.add(protectionPanel);
        // nodesPanel is laid out again so the newly added or resized protection panel is measured.
        nodesPanel.layout();
    }

    @Override
    public void setLifPanelPojo(EthernetLogicalInterfaceAggregationDto lifAggregationDto) {
        lifBuilder.setPojo(lifAggregationDto);
    }

    @Override
    public void createProtocolPanelPojo(Set<String> clusterDataProtocol) {
        // The set is wrapped in a new ClusterDataProtocolPojo so the builder reads it through the
        // clusterDataProtocol property.
        protocolBuilder.setPojo(new ClusterDataProtocolPojo(clusterDataProtocol));
    }

    /**
     * This builder carries the title for the whole left column because it is the first panel
     * attached to overviewPanel. It has a single row that joins two properties, name and status,
     * into one value.
     */
    private void initManagementLifPanel(EthernetLogicalInterfaceSummaryDto managementLifSummaryPojo) {
        managementLifBuilder = WidgetFactory.getDetailsPanelBuilder(managementLifSummaryPojo,
                ClusterDebugIds.CLUSTER_DETAILS_OVERVIEW_PANEL.toString());
        managementLifBuilder.setMargins(new Margins(0));
        managementLifBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);

        // Set the panel title.
        managementLifBuilder.setTitle(onCommandConstants.clusterOverview());

        // We need a MultiFieldPropertyBuilder to show the name and status of the LIF.
        StringValueField managementLifNameField = new StringValueField(new Label());
        managementLifNameField.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_LIF_NAME.toString());

        // The two boolean flags configure the status field differently from the plain name field
        // above it.
        StringValueField managementLifStatusField = new StringValueField(new Label(), true, true);
        managementLifStatusField.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_LIF_STATUS.toString());

        // MultiFieldPropertyBuilder maps property "name" to the first field and "status" to the
        // second; the last argument is left null.
        managementLifBuilder.addPropertyBuilder(onCommandConstants.managementLif(), new MultiFieldPropertyBuilder(
                "name", "status", managementLifNameField, managementLifStatusField, null));
        WidgetFactory.getDetailsPanel(managementLifBuilder, overviewPanel);
    }

    private void initMccOverviewPanel(ClusterSummaryDto clusterDto) {
        // Four rows read from the cluster DTO. Type and switchover mode go through adapter fields
        // that receive onCommandConstants, configuration is derived from mccConfigurationType,
        // isMccGatewayConfigured and glowWorm together, and automatic USO is converted from a
        // boolean with storageConstants.
        mccOverviewBuilder = WidgetFactory.getDetailsPanelBuilder(clusterDto,
                ClusterDebugIds.CLUSTER_DETAILS_MCC_OVERVIEW_PANEL.toString());
        mccOverviewBuilder.setMargins(new Margins(0));
        mccOverviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);
        mccOverviewBuilder.setTitle(onCommandConstants.mccOverview());

        mccOverviewBuilder.addPropertyBuilder(onCommandConstants.type(), new FieldPropertyBuilder(
                "mccConfigurationType", new MccConfigurationTypeAdapterField(new Label(), onCommandConstants)));

        mccOverviewBuilder.addPropertyBuilder(onCommandConstants.configuration(),
                new MccConfigurationFieldPropertyBuilder("mccConfigurationType", "isMccGatewayConfigured",
                        "glowWorm", onCommandConstants));

        mccOverviewBuilder.addPropertyBuilder(onCommandConstants.automaticUso(), new BooleanConversionPropertyBuilder(
                "isMccAutomaticUso", storageConstants));

        mccOverviewBuilder.addPropertyBuilder(onCommandConstants.switchoverMode(), new FieldPropertyBuilder(
                "mccMode", new MccSwitchoverAdapterField(new Label(), onCommandConstants)));

        // Rendered into mccOverviewPanel, which initOverviewPanel later appends to the left
        // column.
        WidgetFactory.getDetailsPanel(mccOverviewBuilder, mccOverviewPanel);
    }

    private void initOverviewPanel(ClusterSummaryDto clusterPojo) {

        // Five plain text rows read directly from the cluster DTO, with no title of their own, so
        // they sit under the management LIF panel's title.
        overviewBuilder = WidgetFactory.getDetailsPanelBuilder(clusterPojo,
                ClusterDebugIds.CLUSTER_DETAILS_OVERVIEW_PANEL.toString());
        overviewBuilder.setMargins(new Margins(0));
        overviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);

        overviewBuilder.addProperty(onCommandConstants.hostNameOrIpAddress(), "primaryHostName");

        overviewBuilder.addProperty(onCommandConstants.fqdn(), "fqdn");
        overviewBuilder.addProperty(onCommandConstants.osVersion(), "shortOSVersion");
        overviewBuilder.addProperty(onCommandConstants.contact(), "contact");
        overviewBuilder.addProperty(onCommandConstants.location(), "location");

        WidgetFactory.getDetailsPanel(overviewBuilder, overviewPanel);

        // The All SAN builder must exist before setOverviewPojo can be called, and its container
        // is appended here so that it, then the remote and MCC containers, stack below the cluster
        // rows in that order.
        initAllSanArrayOverviewPanel(clusterPojo);
        overviewPanel.add(allSanArrayOverviewPanel);
        overviewPanel.add(remoteClusterOverviewPanel);
        overviewPanel.add(mccOverviewPanel);
    }

    /**
     * Initialize the overview panel which shows the personality of the cluster
     */
    private void initAllSanArrayOverviewPanel(final ClusterSummaryDto clusterPojo) {
        // A single personality row whose value applyClusterPersonality can overwrite before the
        // builder is rebound.
        allSanArrayOverviewBuilder = WidgetFactory.getDetailsPanelBuilder(clusterPojo,
                ClusterDebugIds.CLUSTER_DETAILS_ALL_SAN_OVERVIEW_PANEL.toString());
        allSanArrayOverviewBuilder.setMargins(new Margins(0));
        allSanArrayOverviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);
        allSanArrayOverviewBuilder.addProperty(onCommandConstants.personality(), "personality");
        WidgetFactory.getDetailsPanel(allSanArrayOverviewBuilder, allSanArrayOverviewPanel);
    }

    private void initRemoteClusterOverviewPanel(ClusterOverviewDto remoteClusterOverViewDto) {
        // The name and info builders both carry the same title and show the same "name" property:
        // the name builder as a hyperlink to the peer cluster, the info builder as a plain label.
        // Both start hidden and are exposed through separate getters. All three builders share one
        // debug id.
        remoteClusterNameOverviewBuilder = WidgetFactory.getDetailsPanelBuilder(remoteClusterOverViewDto,
                ClusterDebugIds.CLUSTER_DETAILS_REMOTE_CLUSTER_OVERVIEW_PANEL.toString());
        remoteClusterNameOverviewBuilder.setMargins(new Margins(0));
        remoteClusterNameOverviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);
        remoteClusterNameOverviewBuilder.setTitle(onCommandConstants.remoteClusterOverview());

        remoteClusterNameOverviewBuilder.addPropertyBuilder(onCommandConstants.cluster(),
                getClusterNamePropertyBuilder("name"));

        remoteClusterInfoOverviewBuilder = WidgetFactory.getDetailsPanelBuilder(remoteClusterOverViewDto,
                ClusterDebugIds.CLUSTER_DETAILS_REMOTE_CLUSTER_OVERVIEW_PANEL.toString());
        remoteClusterInfoOverviewBuilder.setMargins(new Margins(0));
        remoteClusterInfoOverviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);
        remoteClusterInfoOverviewBuilder.setTitle(onCommandConstants.remoteClusterOverview());

        remoteClusterInfoOverviewBuilder.addPropertyBuilder(onCommandConstants.cluster(),
                new LabelPropertyBuilder("name"));

        // Untitled, so its host and location rows read as a continuation of whichever titled
        // remote panel is visible above it.
        remoteClusterOtherOverviewBuilder = WidgetFactory.getDetailsPanelBuilder(remoteClusterOverViewDto,
                ClusterDebugIds.CLUSTER_DETAILS_REMOTE_CLUSTER_OVERVIEW_PANEL.toString());
        remoteClusterOtherOverviewBuilder.setMargins(new Margins(0));
        remoteClusterOtherOverviewBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);

        remoteClusterOtherOverviewBuilder.addProperty(onCommandConstants.hostNameOrIpAddress(), "primaryHostName");
        remoteClusterOtherOverviewBuilder.addProperty(onCommandConstants.location(), "location");

        WidgetFactory.getDetailsPanel(remoteClusterNameOverviewBuilder, remoteClusterNameOverviewPanel);
        WidgetFactory.getDetailsPanel(remoteClusterInfoOverviewBuilder, remoteClusterInfoOverviewPanel);
        WidgetFactory.getDetailsPanel(remoteClusterOtherOverviewBuilder, remoteClusterOtherOverviewPanel);
    }

    private void initNodeAvailabilityPanel(ClusterNodeAggregationDto clusterNodePojo) {
        // Up and down node counts, each of whose anchors opens the node inventory scoped to this
        // cluster and filtered by node state.
        nodeAvailabilityBuilder = getBuilder(clusterNodePojo, onCommandConstants.nodes());
        CountWithStatusImageBuilder nodeCountBuilder = new CountWithStatusImageBuilder(
                "upClusterNodeCount",
                "downClusterNodeCount",
                ClusterDebugIds.CLUSTER_DETAILS_NODE_PANEL_UP.toString(),
                ClusterDebugIds.CLUSTER_DETAILS_NODE_PANEL_DOWN.toString());
        nodeCountBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // The place is built inside the handler, so clusterId is the value set most
                // recently before the click, not the one at construction.
                ClusterNodeInventoryPlace place = (ClusterNodeInventoryPlace) InventoryPageNavigationUtils.getClusterNodeInventoryPlace(
                        StorageObjectTypeDiscriminator.Cluster, clusterId);
                // The filter value is the localized up/down constant, the same text used elsewhere
                // for status labels.
                place.setClusterNodeState(onCommandConstants.up());
                placeController.goTo(place);
            }
        });
        nodeCountBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                ClusterNodeInventoryPlace place = (ClusterNodeInventoryPlace) InventoryPageNavigationUtils.getClusterNodeInventoryPlace(
                        StorageObjectTypeDiscriminator.Cluster, clusterId);
                place.setClusterNodeState(onCommandConstants.down());
                placeController.goTo(place);
            }
        });
        nodeAvailabilityBuilder.addPropertyBuilder(onCommandConstants.availability(), nodeCountBuilder);
        WidgetFactory.getDetailsPanel(nodeAvailabilityBuilder, nodesPanel);
    }

    private void initNodePanel(ClusterNodeOSVersionPojo clusterNodeOsVersionMap) {

        // A null title means no header, so the OS version row appears as part of the Nodes section
        // directly above it.
        nodeBuilder = getBuilder(clusterNodeOsVersionMap, null);
        nodeBuilder.addPropertyBuilder(onCommandConstants.osVersions(), new ClusterNodeOSVersionPropertyBuilder(
                "clusterNodeOSVersion"));
        WidgetFactory.getDetailsPanel(nodeBuilder, nodesPanel);
    }

    private void initVserverPanel(VserverAggregationDto vserverAggregationDto) {
        // Running and not-running SVM counts whose anchors open the vserver inventory for this
        // cluster, filtered by state.
        vserverBuilder = getBuilder(vserverAggregationDto, onCommandConstants.storageVirtualMachines());
        CountWithStatusImageBuilder vserverCountBuilder = new CountWithStatusImageBuilder(
                "runningVserverCount",
                "notRunningVserverCount",
                ClusterDebugIds.CLUSTER_DETAILS_VSERVER_PANEL_UP.toString(),
                ClusterDebugIds.CLUSTER_DETAILS_VSERVER_PANEL_DOWN.toString());
        vserverCountBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                VserverInventoryPlace place = (VserverInventoryPlace) InventoryPageNavigationUtils.getVserverInventoryPlace(
                        StorageObjectTypeDiscriminator.Cluster, clusterId);
                // The up link filters on the RUNNING enum's string form, while the down link uses
                // the NOT_RUNNING literal.
                place.setVserverState(VserverState.RUNNING.toString());
                placeController.goTo(place);

            }
        });
        vserverCountBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                VserverInventoryPlace place = (VserverInventoryPlace) InventoryPageNavigationUtils.getVserverInventoryPlace(
                        StorageObjectTypeDiscriminator.Cluster, clusterId);
                place.setVserverState(NOT_RUNNING);
                placeController.goTo(place);
            }
        });
        vserverBuilder.addPropertyBuilder(onCommandConstants.availability(), vserverCountBuilder);
        WidgetFactory.getDetailsPanel(vserverBuilder, nodesPanel);
    }

    private void initLifPanel(EthernetLogicalInterfaceAggregationDto lifAggregationDto) {
        // The availability row shows up, down and unknown counts of non-data LIFs. Handlers are
        // attached only to the up and down anchors. Four role rows follow, each linking to this
        // cluster's LIFs tab filtered by role.
        lifBuilder = getBuilder(lifAggregationDto, onCommandConstants.lifs());

        CountWithStatusImageBuilder lifAvailabilityBuilder = new CountWithStatusImageBuilder(
                "nonDataLifUpCount",
                "nonDataLifDownCount",
                "nonDataLifUnknownCount",
                ClusterDebugIds.CLUSTER_DETAILS_LIF_PANEL_UP.toString(),
                ClusterDebugIds.CLUSTER_DETAILS_LIF_PANEL_DOWN.toString(),
                ClusterDebugIds.CLUSTER_DETAILS_LIF_PANEL_UNKOWN.toString());

        lifAvailabilityBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // Goes through fireClusterLifsPlace, which does nothing while clusterId is still
                // null.
                fireClusterLifsPlace(LIFStatus.DOWN.toString());
            }
        });

        lifAvailabilityBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                fireClusterLifsPlace(LIFStatus.UP.toString());
            }
        });

        lifBuilder.addPropertyBuilder(onCommandConstants.availability(), lifAvailabilityBuilder);
        lifBuilder.addPropertyBuilder(onCommandConstants.clusterManagementLifs(),
                getLifPropertyBuilder("clusterMgmtLifCount", LogicalInterfaceRole.CLUSTER_MGMT));
        lifBuilder.addPropertyBuilder(onCommandConstants.nodeManagementLifs(),
                getLifPropertyBuilder("nodeMgmtLifCount", LogicalInterfaceRole.NODE_MGMT));
        lifBuilder.addPropertyBuilder(
                onCommandConstants.clusterLifs(),
                getLifPropertyBuilder("clusterLifCount", LogicalInterfaceRole.CLUSTER));
        lifBuilder.addPropertyBuilder(onCommandConstants.interClusterLifs(),
                getLifPropertyBuilder("clusterInterconnectLifCount", LogicalInterfaceRole.INTERCLUSTER));
        WidgetFactory.getDetailsPanel(lifBuilder, nodesPanel);
    }

    /**
     * Anonymous subclass whose history token is computed each time the link is rendered, so it
     * picks up the current clusterId. The count is read from the given property, and
     * "associatedObject" is passed as the second property.
     */
    private AbstractCountOrNameHyperlinkPropertyBuilder getLifPropertyBuilder(String property,
            final LogicalInterfaceRole lifRole) {
        return new AbstractCountOrNameHyperlinkPropertyBuilder(property, "associatedObject",
                ClusterDebugIds.CLUSTER_DETAILS_NODE_PANEL.toString()) {

            @Override
            public String getHistoryToken(Object pojo) {
                FastMap<String> urlParams = new FastMap<String>();
                // The role's toOntapValue string becomes the lif-role URL parameter of the LIFs
                // tab place.
                urlParams.put("lif-role", lifRole.toOntapValue());
                // The mapper is set on HyperlinkBuilder before getHistoryToken, which needs it to
                // turn the place into a token.
                HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
                ClusterDetailsPlace clusterDetailsPlace = null;
                // With no clusterId yet, the place stays null and that null is what gets
                // tokenized.
                if (clusterId != null) {
                    clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(
                            clusterId, StorageObjectsDetailsTabPanelIds.LIFS_ID
                            .getValue(), urlParams);
                }
                return HyperlinkBuilder.getHistoryToken(clusterDetailsPlace);
            }
        };
    }

    private AbstractCountOrNameHyperlinkPropertyBuilder getClusterNamePropertyBuilder(String property) {
        // Links the remote cluster's name to the peer cluster's details page, reading
        // peerClusterId when the token is computed.
        return new AbstractCountOrNameHyperlinkPropertyBuilder(property, "name",
                ClusterDebugIds.CLUSTER_DETAILS_CONFIGTAB_CLUSTER_NAME.toString()) {

            @Override
            public String getHistoryToken(Object pojo) {
                ClusterDetailsPlace clusterDetailsPlace = null;
                if (peerClusterId != null) {
                    clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(peerClusterId);
                }
                return HyperlinkBuilder.getHistoryToken(clusterDetailsPlace);
            }
        };
    }

    private void initProtocolPanel(ClusterDataProtocolPojo clusterDataProtocolPojo) {
        protocolBuilder = getBuilder(clusterDataProtocolPojo, onCommandConstants.protocols());
        // Renders the clusterDataProtocol set as one comma-separated value.
        protocolBuilder.addPropertyBuilder(onCommandConstants.dataProtocols(),
                new CommaSeparatedStringListPropertyBuilder<String>("clusterDataProtocol", true));
        WidgetFactory.getDetailsPanel(protocolBuilder, nodesPanel);
    }

    private void initProtectionPanel(ClusterSummaryDto clusterPojo) {

        // Built anew on every call, so the mediator row always reflects the DTO passed in most
        // recently.
        DetailsPanelBuilder protectionBuilder = WidgetFactory.getDetailsPanelBuilder(
                clusterPojo,
                ClusterDebugIds.CLUSTER_DETAILS_CONFIGURATION_TAB_PROTECTION_PANEL.toString());

        protectionBuilder.setTitle(onCommandConstants.protectionTitle());
        protectionBuilder.setMargins(new Margins(0, 0, 0, MARGIN));
        protectionBuilder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);

        // Version gate: both generation <= 9 and major <= 7 must hold. For example, 9.7 shows not
        // applicable, 9.8 falls through to the mediator checks, and 8.9 also falls through because
        // major 9 > 7.
        if (clusterPojo.getOntapVersion().getSystemGeneration() <= 9
                && clusterPojo.getOntapVersion().getSystemMajorVersion() <= 7) {
            // Older ONTAP versions show the mediators as not applicable.
            SafeHtml notApplicable = NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
                    .relationshipNotApplicableStatus());
            ConstantPropertyBuilder notApplicableStatus = new ConstantPropertyBuilder("ipAddress", notApplicable);
            protectionBuilder.addPropertyBuilder(onCommandConstants.mediators(), notApplicableStatus);
        } else if (clusterPojo.getMediators().size() > 0) {
            // The mediator list is copied into a HashSet before being handed to the multi-valued
            // builder, so duplicate entries collapse into one; getMediators() must be non-null
            // whenever the version gate is not met.
            MultivaluedMediatorIpWithStatusImage ipWithImageBuilder = new MultivaluedMediatorIpWithStatusImage(
                    "ipAddress",
                    new HashSet<>(clusterPojo.getMediators()),
                    ClusterDebugIds.CLUSTER_DETAILS_MEDIATOR_PANEL_UP.toString(),
                    ClusterDebugIds.CLUSTER_DETAILS_MEDIATOR_PANEL_DOWN.toString());
            protectionBuilder.addPropertyBuilder(onCommandConstants.mediators(), ipWithImageBuilder);
        } else {
            // An empty mediator list shows the localized not-configured text as a fixed value.
            SafeHtml notConfigured = NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.notConfigured());
            ConstantPropertyBuilder mediatorNotConfiguredBuilder = new ConstantPropertyBuilder("ipAddress",
                    notConfigured);
            protectionBuilder.addPropertyBuilder(onCommandConstants.mediators(), mediatorNotConfiguredBuilder);
        }
        if (protectionPanel != null) {
            // Clearing first makes repeated setProtectionPanelPojo calls replace the mediator
            // panel instead of stacking another one below it.
            protectionPanel.removeAll();
        }
        WidgetFactory.getDetailsPanel(protectionBuilder, protectionPanel);
    }

    private void initObjectStoresPanel() {
        // Created empty and attached during construction, so it sits after the protocol panel and
        // before the protection panel added later.
        objectStoresPanel = new LayoutContainer(new RowLayout());
        objectStoresPanel.setStyleAttribute("margin-top", MARGIN + "px");
        objectStoresPanel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CONFIG_TAB_EXTERNAL_CAPACITY_TIERS.toString());
        nodesPanel.add(objectStoresPanel);
    }

    private DetailsPanelBuilder getBuilder(Object pojo, String title) {
        // Shared setup for the right-column builders: caller's title (null for none), left margin
        // MARGIN, the common name width and one shared debug id.
        DetailsPanelBuilder builder = WidgetFactory.getDetailsPanelBuilder(pojo,
                ClusterDebugIds.CLUSTER_DETAILS_NODE_PANEL.toString());
        builder.setTitle(title);
        builder.setMargins(new Margins(0, 0, 0, MARGIN));
        builder.setNameWidth(CUSTOM_BUILDER_NAME_WIDTH);
        return builder;
    }

    /**
     * Non-static inner class so getLink can read the outer tab's clusterId and
     * navigationConstants.
     */
    private class ClusterNodeOSVersionPropertyBuilder extends AbstractWidgetPropertyBuilder<Map<String, Integer>> {

        ClusterNodeOSVersionPropertyBuilder(String property) {
            super(property);
        }

        /**
         * One horizontal sub-panel per map entry, in the map's iteration order. Each entry after
         * the first is preceded by a comma span, then the version label, then the linked count in
         * parentheses. For example, entries ("9.8", 3) and ("9.9", 1) render as 9.8 (3) , 9.9 (1).
         * Debug ids get suffixes _0, _1 and so on.
         */
        @Override
        protected Widget getUnboundWidget(Map<String, Integer> value) {
            boolean isFirst = true;
            HorizontalPanel panel = new HorizontalPanel();
            int count = 0;
            if (value != null && !value.isEmpty()) {
                for (Map.Entry<String, Integer> mapEntry : value.entrySet()) {
                    HorizontalPanel hpanel = new HorizontalPanel();

                    if (!isFirst) {
                        hpanel.add(new Html("<span style='padding-right:10px;'>,</span>"));
                    }
                    // The version key is HTML-escaped before it is placed in the label.
                    Label osVersionLabel = new Label(SafeHtmlUtils.htmlEscape(mapEntry.getKey()));
                    osVersionLabel.setStyleAttribute("padding-right", "3px");
                    osVersionLabel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_OSVERSION_NAME.toString()
                            + "_" + count);
                    // getLink's result is treated as trusted HTML and placed between two constant
                    // parentheses.
                    TruncatedText inventoryLink = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant("(")
                            .append(NwfSafeHtmlUtils.fromTrustedString(getLink(mapEntry.getKey(), mapEntry.getValue())))
                            .appendHtmlConstant(")").toSafeHtml());
                    inventoryLink.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_OSVERSION_COUNT.toString()
                            + "_" + count);

                    hpanel.add(osVersionLabel);
                    hpanel.add(inventoryLink);

                    panel.add(hpanel);

                    isFirst = false;
                    count++;
                }
            }
            return panel;
        }

        /**
         * When both values are present, returns launch markup for the node inventory filtered by
         * this cluster and short OS version, with the count as its text; otherwise returns the
         * count as plain text.
         */
        private String getLink(String osVersion, Integer nodeCount) {
            if (osVersion != null && nodeCount != null) {
                ClusterNodeInventoryPlace clusterNodeLink = new ClusterNodeInventoryPlace(navigationConstants);
                clusterNodeLink.setClusterId(clusterId);
                clusterNodeLink.setClusterNodeShortOSVersion(osVersion);
                return InventoryPageNavigationUtils.getLaunchUrl(clusterNodeLink, nodeCount.toString());
            }
            return nodeCount.toString();
        }
    }

    @Override
    public void setClusterId(Long clusterId) {
        // Affects only links clicked or rendered after this call; nothing already shown is
        // refreshed here.
        this.clusterId = clusterId;
    }

    @Override
    public BusyLayoutContainer getNodePanel() {
        return nodesPanel;
    }

    @Override
    public BusyLayoutContainer getOverviewPanel() {
        return overviewPanel;
    }

    /**
     * A null clusterId makes this a no-op; otherwise it navigates to this cluster's LIFs tab with
     * the given status as a URL parameter.
     */
    private void fireClusterLifsPlace(String status) {
        // navigate to the LIFs tab of this cluster, filtered by status
        if (clusterId != null) {
            FastMap<String> urlParams = new FastMap<String>();
            urlParams.put("status", status);
            ClusterDetailsPlace clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(
                    clusterId, StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
            controller.goTo(clusterDetailsPlace);
        }
    }

    @Override
    public void setPeerClusterId(Long peerClusterId) {
        this.peerClusterId = peerClusterId;
    }

    @Override
    public BusyLayoutContainer getRemoteClusterOverviewPanel() {
        return remoteClusterOverviewPanel;
    }

    @Override
    public Widget getRemoteClusterNameOverviewPanel() {
        return remoteClusterNameOverviewPanel.asWidget();
    }

    @Override
    public Widget getRemoteClusterInfoOverviewPanel() {
        return remoteClusterInfoOverviewPanel.asWidget();
    }

    @Override
    public BusyLayoutContainer getMccOverviewPanel() {
        return mccOverviewPanel;
    }

    @Override
    public void updateObjectStoresPanel(List<ObjectstoreConfigDto> objectstores) {
        // Clearing first makes each call replace the previous header and rows instead of appending
        // to them.
        objectStoresPanel.removeAll();
        // A null or empty list hides the whole section, header included.
        if (objectstores == null || objectstores.isEmpty()) {
            objectStoresPanel.hide();
        } else {
            objectStoresPanel.show();
            Label externalObjectStoresLabel = new Label(onCommandConstants.externalCapacityTiers());
            externalObjectStoresLabel.setStyleAttribute("padding-left", MARGIN + "px");
            externalObjectStoresLabel.setStyleName("any-panel-header-title-style");
            objectStoresPanel.add(externalObjectStoresLabel);
            List<HorizontalPanel> normalExternalcapacityTiers = new ArrayList<>();
            List<HorizontalPanel> errorExternalcapacityTiers = new ArrayList<>();
            List<HorizontalPanel> warningExternalcapacityTiers = new ArrayList<>();
            // Debug-id index in input order, so a row's suffix does not reflect its display
            // position.
            int count = 0;
            for (ObjectstoreConfigDto objectstore : objectstores) {
                HorizontalPanel objectStoreNamePanel = getObjectStoreNamePanel(objectstore,
                        ClusterDebugIds.CLUSTER_DETAILS_CONFIG_TAB_EXTERNAL_CAPACITY_TIERS_NAME.toString() + "_"
                                + count++);
                // Three groups by health: Normal, Warning, and everything else, including a null
                // status, which falls into the error group.
                if (objectstore.getHealthStatus() == HealthStatus.Normal) {
                    normalExternalcapacityTiers.add(objectStoreNamePanel);
                } else if (objectstore.getHealthStatus() == HealthStatus.Warning) {
                    warningExternalcapacityTiers.add(objectStoreNamePanel);
                } else {
                    errorExternalcapacityTiers.add(objectStoreNamePanel);
                }
            }
            // Sort the Capacity tiers as per their state.Capacity tiers with down state should be at top,
            // capacity tiers with warning states should be placed after that and capacity tiers with up
            // state should gracefully follow up.
            for (HorizontalPanel hp : errorExternalcapacityTiers) {
                objectStoresPanel.add(hp);
            }
            for (HorizontalPanel hp : warningExternalcapacityTiers) {
                objectStoresPanel.add(hp);
            }
            for (HorizontalPanel hp : normalExternalcapacityTiers) {
                objectStoresPanel.add(hp);
            }
            // Rows were added after the panel may already have been laid out, so layout runs again
            // to place them.
            objectStoresPanel.layout();
        }
    }

    private HorizontalPanel getObjectStoreNamePanel(ObjectstoreConfigDto objectstore, String debugId) {
        // Fixed left padding indents each row into the value area below the header; the status
        // image comes before the name.
        HorizontalPanel hp = new HorizontalPanel();
        hp.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        hp.setStyleAttribute("padding-left", "165px");
        // The localized message combines the object store's name with the localized string for its
        // provider type.
        Label name = new Label(onCommandMessages.externalCapacityTierNameAndType(
                objectstore.getName(),
                StorageUtils.getProviderTypeLocalizedString(objectstore.getProviderType())));
        name.setStyleAttribute("padding-left", "6px");
        name.ensureDebugId(debugId + "_label");
        Image image = null;
        // Image choice uses the same three-way split as the grouping, so an unknown or null status
        // gets the down image.
        if (objectstore.getHealthStatus() == HealthStatus.Normal) {
            image = new Image(storageImages.enabled());
            image.setTitle(onCommandConstants.up());
        } else if (objectstore.getHealthStatus() == HealthStatus.Warning) {
            image = new Image(storageImages.fcoeWarning());
            image.setTitle(onCommandConstants.warning());
            // The warning image alone is sized to 14px and given a rounded style.
            image.setHeight("14px");
            image.setWidth("14px");
            image.setStyleName("border-radius-50");
        } else {
            image = new Image(storageImages.disabled());
            image.setTitle(onCommandConstants.down());
        }
        image.ensureDebugId(debugId + "_status");
        hp.add(image);
        hp.add(name);
        return hp;
    }
}
