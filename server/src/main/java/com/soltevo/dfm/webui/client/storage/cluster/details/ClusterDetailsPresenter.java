/*
 * Drives a cluster details page. It loads one cluster's summary and hands it to child presenters
 * for configuration, health, capacity, nodes, disks, MetroCluster, annotations and groups.
 * updateDetailsPanel(Long) starts the chain; the summary callback fills the page and records the
 * cluster in the static relatedAlertDto. It then starts more asynchronous loads: aggregate
 * capacity, disk capacity by type and, when a DR partner exists, the partner's configuration. Tab
 * changes arrive with URL parameters, which become criteria lists for the LIF and disk grids or
 * are passed to the node presenter. The add-alert and rediscover handlers act on the cluster from
 * the latest successful summary load.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.RelatedAlertsPresenter;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.jobs.JobUtils;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksPresenter;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCConnectivityPresenter;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCReplicationPresenter;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.criteria.filter.AggregateFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImpactedDomainObjectReferenceDtoFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Apart from its collaborators, the state this presenter keeps itself is lifCriteriaList and the
 * two static fields, which all instances share.
 */
public class ClusterDetailsPresenter extends StorageObjectsDetailsPresenter {
    private ClusterDetailsView view;
    private ClusterDetailsConfigurationPresenter configPresenter;
    private ClusterDataAccessServiceAsync clusterDataAccessService;
    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    private WAFLDiskDataAccessServiceAsync waflDiskDataAccessService;
    private ClusterDetailsLifsPresenter clusterDetailsLifsPresenter;
    /**
     * Static, so every instance shares the one presenter set through setRelatedAlertsPresenter.
     * Both addHandlers and the summary callback read it.
     */
    private static RelatedAlertsPresenter relatedAlertsPresenter;
    private RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter;
    private RelatedGroupsPresenter relatedGroupsPresenter;
    private ClusterDetailsHealthPresenter healthPresenter;
    /**
     * Static and shared by all instances. It is set by each successful summary load and cleared at
     * the start of updateDetailsPanel(Long). The add-alert and rediscover handlers read it, so
     * they act on whichever cluster was loaded last.
     */
    private static AlertResourceObjectDto relatedAlertDto;
    private ClusterDetailsCapacityGridPresenter capacityPresenter;
    private ClusterDetailsCapacityChartPresenter clusterDetailsCapacityChartPresenter;
    private NodeDetailsPresenter clusterDetailsNodesPresenter;
    private ClusterDetailsDisksPresenter clusterDetailsDisksPresenter;
    private CreateAlertPresenter createAlertPresenter;
    private ClusterDetailsMCConnectivityPresenter mcConnectivityPresenter;
    private ClusterDetailsMCReplicationPresenter mcReplicationPresenter;
    private OnCommandConstants onCommandConstants;
    /**
     * Rebuilt from scratch on every LIFS tab update, so no filter from an earlier URL carries
     * over.
     */
    private CriteriaList lifCriteriaList;
    private ClusterServiceAsync clusterService;
    private JobUtils jobUtils;
    protected ManualResourceMappingEventBus eventBus;
    private OnCommandMessages onCommandMessages;

    /**
     * Every collaborator arrives through this constructor except the constants and the static
     * related-alerts presenter, which are set by their own injected setters.
     */
    @Inject
    public ClusterDetailsPresenter(
            ClusterDetailsView clusterDetailsView,
            ClusterDetailsConfigurationPresenter configPresenter,
            ClusterDataAccessServiceAsync clusterDataAccessService,
            AggregateDataAccessServiceAsync aggregateDataAccessService,
            WAFLDiskDataAccessServiceAsync waflDiskDataAccessService,
            OnCommandMessages onCommandMessages,
            ClusterDetailsLifsPresenter clusterDetailsLifsPresenter,
            ClusterDetailsHealthPresenter healthPresenter,
            ClusterDetailsCapacityGridPresenter capacityPresenter,
            ClusterDetailsCapacityChartPresenter clusterDetailsCapacityPresenter,
            CreateAlertPresenter createAlertPresenter,
            NodeDetailsPresenter clusterDetailsSfoPresenter,
            ClusterDetailsDisksPresenter clusterDetailsDisksPresenter,
            RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter,
            ClusterServiceAsync clusterService, JobUtils jobUtils, ClusterDetailsMCConnectivityPresenter mcConnectivityPresenter,
            ClusterDetailsMCReplicationPresenter mcReplicationPresenter, RelatedGroupsPresenter relatedGroupsPresenter,
            ManualResourceMappingEventBus eventBus) {
        // The super call fixes the resource type to CLUSTER, and setDetailsView registers the view
        // with the base presenter before the wiring below uses it.
        super(ResourceType.CLUSTER);
        super.setDetailsView(clusterDetailsView);
        this.view = clusterDetailsView;
        this.configPresenter = configPresenter;
        this.clusterDataAccessService = clusterDataAccessService;
        this.aggregateDataAccessService = aggregateDataAccessService;
        this.waflDiskDataAccessService = waflDiskDataAccessService;
        this.onCommandMessages = onCommandMessages;
        this.clusterDetailsLifsPresenter = clusterDetailsLifsPresenter;
        this.healthPresenter = healthPresenter;
        this.capacityPresenter = capacityPresenter;
        this.createAlertPresenter = createAlertPresenter;
        this.clusterDetailsCapacityChartPresenter = clusterDetailsCapacityPresenter;
        this.clusterDetailsNodesPresenter = clusterDetailsSfoPresenter;
        this.clusterDetailsDisksPresenter = clusterDetailsDisksPresenter;
        this.relatedAnnotationPresenter = relatedAnnotationPresenter;
        this.clusterService = clusterService;
        this.jobUtils = jobUtils;
        this.mcConnectivityPresenter = mcConnectivityPresenter;
        this.mcReplicationPresenter = mcReplicationPresenter;
        this.relatedGroupsPresenter = relatedGroupsPresenter;
        this.eventBus = eventBus;
        // The view gets the event bus before the annotation handlers are registered against that
        // same bus and view.
        view.setEventBus(this.eventBus);
        addAnnotationRelatedHandlers(this.eventBus, view, relatedAnnotationPresenter);
    }

    /**
     * Setter injection. The constants are read only when getClusterOverviewDtoForUnavailableCase
     * builds the placeholder partner overview.
     */
    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    @Override
    public void updateDetailsPanel(final Long clusterId) {
        // Cleared first so the handlers never see the previous cluster while the new summary is in
        // flight. It is set again only in the summary callback's onSuccess.
        relatedAlertDto = null;
        UiEventLogger.logWidgetInvoked("clusterDetailsView", UiEventLogger.getId(view));
        // Only the summary is requested here. Every other panel is filled from
        // getClusterDetailsCallback once the summary arrives.
        clusterDataAccessService.loadSummary(clusterId, getClusterDetailsCallback());
    }

    @Override
    public void updateDetailsPanel(FastMap<String> map, final Long objectId, String selectedTabId) {
        // Child tab state is reset before the selected tab is refreshed, so the opened tab never
        // starts from filters left by a previous object.
        resetTabStates();
        updateTabPresenter(objectId, selectedTabId, map);
        super.updateDetailsPanel(map, objectId, selectedTabId);
    }

    /**
     * Resets the nodes, disks and both MetroCluster tabs. The LIF tab needs no reset because
     * updateTabPresenter rebuilds its criteria each time.
     */
    private void resetTabStates() {
        clusterDetailsNodesPresenter.resetTabDetails();
        mcConnectivityPresenter.resetMCConnectivityTab();
        mcReplicationPresenter.resetMCReplicationTab();
        clusterDetailsDisksPresenter.resetDiskTab();
    }

    /**
     * Dispatches on the tab id. LIFS and DISKS turn URL parameters into criteria, and NODES gets
     * the raw map. The MetroCluster tabs refresh without parameters; the summary callback gave
     * them the summary through setClusterSummaryDto. Any other id does nothing.
     */
    @Override
    protected void updateTabPresenter(Long objectId, String tabId, Map<String, String> urlParams) {
        if (StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue().equals(tabId)) {
            boolean isFiltered = false;
            // A missing status gives null and adds no filter. Any present value, recognised or
            // not, becomes a string pattern on the status field.
            final String statusId = urlParams.get("status");
            lifCriteriaList = new CriteriaList();
            if (statusId != null) {
                StringFilterCriteria criteria = new StringFilterCriteria("status");
                criteria.setPattern(statusId);
                lifCriteriaList.add(criteria);
                isFiltered = true;
            }

            // A descending sort on adminStatus is added only for status DOWN. With status=DOWN the
            // list holds two criteria: the status pattern, then this sort.
            if ((statusId != null) && statusId.equals(LIFStatus.DOWN.toString())) {
                SortCriteria adminStatusCriteria = new SortCriteria(
                        "adminStatus");
                adminStatusCriteria.setSortAscending(false);
                lifCriteriaList.add(adminStatusCriteria);
            }

            final String lifIdParam = urlParams.get("lif-id");
            Long lifId = null;
            // Long.valueOf throws NumberFormatException for null as well as for non-numeric text.
            // A missing or malformed lif-id therefore leaves lifId null and adds no filter.
            try {
                lifId = Long.valueOf(lifIdParam);
            } catch (NumberFormatException ex) {
            }
            if (lifId != null) {
                // Filters the id field by the parsed LIF id, with Long.MAX_VALUE passed for both
                // remaining arguments.
                NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria(
                        "id", lifId, Long.valueOf(Long.MAX_VALUE),
                        Long.valueOf(Long.MAX_VALUE));
                lifCriteriaList.add(numberFilterCriteria);
                isFiltered = true;
            }
            final String lifRoleParam = urlParams.get("lif-role");
            // A role equal to the DATA enum name (a case-sensitive match) adds no role filter, so
            // lif-role=DATA shows every role. Any other value is converted with fromOntapValue.
            if (lifRoleParam != null && !LogicalInterfaceRole.DATA.name().equals(lifRoleParam)) {
                LogicalInterfaceRole role = LogicalInterfaceRole.fromOntapValue(lifRoleParam);
                EnumFilterCriteria<LogicalInterfaceRole> roleFilterCriteria = new EnumFilterCriteria<LogicalInterfaceRole>(
                        "role");
                roleFilterCriteria.addValue(role);
                lifCriteriaList.add(roleFilterCriteria);
                isFiltered = true;
            }
            // The reference ties the grid to this cluster. isFiltered tells the LIF presenter
            // whether status, lif-id or a non-DATA role added a filter.
            clusterDetailsLifsPresenter.updateView(new DomainObjectReferenceDto(objectId,
                    EventSourceDiscriminator.Cluster.getEntityType()), lifCriteriaList, isFiltered);
        } else if (StorageObjectsDetailsTabPanelIds.NODES_ID.getValue().equals(tabId)) {
            // The cast needs the map to be a FastMap at runtime. The overload above passes its
            // FastMap straight through.
            clusterDetailsNodesPresenter.updateNodesPanel(objectId, (FastMap<String>) urlParams);
        } else if (StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue().equals(tabId)) {
            CriteriaList disksGridCriteriaList = new CriteriaList();
            // Every disk query starts from a match on this cluster under the cluster key, and
            // updateDisksGrid appends its criteria to this same list.
            disksGridCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(objectId,
                    EventSourceDiscriminator.Cluster.getEntityType()), "cluster"));
            updateDisksGrid(objectId, disksGridCriteriaList, (FastMap<String>) urlParams);
        } else if (StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue().equals(tabId)) {
            mcConnectivityPresenter.updateConnectivityView();
        } else if (StorageObjectsDetailsTabPanelIds.MC_REPLICATION_ID.getValue().equals(tabId)) {
            mcReplicationPresenter.updateReplicationView();
        }
    }

    /**
     * Builds two lists. disksGridCriteriaList holds the cluster match plus the impacted-aggregate,
     * aggregate, storage-pool, disk-id, possible-cause and SSD-usage criteria.
     * nonDefaultCriteriaList holds the disk type, container and local-attach criteria.
     * isShowClearFilter becomes true once any criteria except local-attach is added.
     */
    private void updateDisksGrid(long clusterId, CriteriaList disksGridCriteriaList, FastMap<String> urlParams) {
        String diskTypeParam = urlParams.get("disk-type");
        String diskStateParam = urlParams.get("disk-state");
        String diskContainerParam = urlParams.get("disk-container");
        final String diskIdParam = urlParams.get("disk-id");
        final String localDiskParam = urlParams.get("local-disk");
        Long diskId = null;
        boolean isShowClearFilter = false;
        // Same rule as the LIF id: a missing or non-numeric disk-id leaves diskId null. The filter
        // itself is added further down.
        try {
            diskId = Long.valueOf(diskIdParam);
        } catch (NumberFormatException ex) {
        }

        final String impactAggrIdParam = urlParams.get("impacted-aggregate-id");

        Long impactAggrId = null;
        try {
            impactAggrId = Long.valueOf(impactAggrIdParam);
        } catch (NumberFormatException e) {
            // do nothing
        }
        // Adds the impactedDisksByAggregateDegraded criteria for the parsed aggregate id, only
        // when impacted-aggregate-id parsed.
        if (null != impactAggrId) {
            final ImapactFilterCriteria imapactFilterCriteria =
                    new ImapactFilterCriteria("impactedDisksByAggregateDegraded");
            imapactFilterCriteria.setAggregateId(impactAggrId);
            disksGridCriteriaList.add(imapactFilterCriteria);
            isShowClearFilter = true;
        }

        final String aggrIdParam = urlParams.get("aggregate-id");
        Long aggrId = null;
        try {
            aggrId = Long.valueOf(aggrIdParam);
        } catch (NumberFormatException e) {
            // do nothing
        }
        // aggregate-id is parsed on its own. When both aggregate parameters are present, each adds
        // its own criteria to the list.
        if (null != aggrId) {
            final AggregateFilterCriteria aggrFilterCriteria = new AggregateFilterCriteria();
            aggrFilterCriteria.setAggregateId(aggrId);
            disksGridCriteriaList.add(aggrFilterCriteria);
            isShowClearFilter = true;
        }

        final String storagePoolIdParam = urlParams.get("storage-pool-id");
        // The criteria is built inside the try, so it is added only when storage-pool-id parses. A
        // null or bad value jumps straight to the catch.
        try {
            Long storagePoolId = Long.valueOf(storagePoolIdParam);
            disksGridCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                    storagePoolId, DomainObjectDiscriminator.StoragePool.getEntityType()),
                    "storagePool"));
            isShowClearFilter = true;
        } catch (NumberFormatException ex) {
            // ignore and proceed.
        }

        // disk type, state, container and local-attach filters go into a separate non-default list
        CriteriaList nonDefaultCriteriaList = new CriteriaList();
        // The disk id filter goes into the default list, with the same Long.MAX_VALUE arguments as
        // the LIF id filter.
        if (diskId != null) {
            NumberFilterCriteria numberFilterCriteria =
                    new NumberFilterCriteria("id", diskId,
                            Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
            disksGridCriteriaList.add(numberFilterCriteria);
            isShowClearFilter = true;
        }
        String possibleCauseParam =
                urlParams.get("possible-cause-objects");
        // Only the presence of possible-cause-objects matters, not its value. cluster-id is then
        // parsed outside any try, so it must be present and numeric, or Long.valueOf throws.
        if (possibleCauseParam != null) {
            String clusterIdParam = urlParams.get("cluster-id");
            DomainObjectReferenceDto dto = new DomainObjectReferenceDto(Long.valueOf(clusterIdParam),
                    DomainObjectDiscriminator.Cluster.getEntityType());
            final ImpactedDomainObjectReferenceDtoFilterCriteria criteria =
                    new ImpactedDomainObjectReferenceDtoFilterCriteria();
            criteria.setDomainObjectReferenceDto(dto);
            disksGridCriteriaList.add(criteria);
            isShowClearFilter = true;
        }
        // The type-and-state pair takes precedence. Type with container is used only when state is
        // absent, and container alone only when type is absent. A type or a state on its own adds
        // nothing.
        if (diskTypeParam != null && diskStateParam != null) {
            // non-SSD disk types, or unassigned disks of any type
            if (!(DiskTypeEnum.SSD.getValue().equalsIgnoreCase(diskTypeParam) || DiskTypeEnum.SSD_NVM.getValue().equalsIgnoreCase(diskTypeParam) ||
                    DiskTypeEnum.SSD_CAP.getValue().equalsIgnoreCase(diskTypeParam) || DiskTypeEnum.SSD_ZNS.getValue().equalsIgnoreCase(diskTypeParam))
                    || diskStateParam.equalsIgnoreCase(ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.UNASSIGNED.name())) {
                // one of diskStates selected
                List<WAFLDiskContainerType> containerList = new ArrayList<>();
                // Reached when the type is none of the four SSD types, or the state is UNASSIGNED.
                // For example, the SSD type value with disk-state=unassigned (any case) lands here
                // and yields containerType UNASSIGNED plus a diskType filter on SSD.
                List<DiskTypeEnum> diskTypesToFilter = new ArrayList<>();
                EnumFilterCriteria<DiskTypeEnum> diskTypeEnumFilterCriteria;

                // Unassigned disks are filtered on diskType within the UNASSIGNED container. Any
                // other state filters on effectiveType across AGGREGATE and SPARE, so the state
                // only chooses the branch.
                if (diskStateParam.equalsIgnoreCase(ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.UNASSIGNED.name())) {
                    diskTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                            "diskType");
                    containerList.add(WAFLDiskContainerType.UNASSIGNED);
                } else {
                    diskTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                            "effectiveType");
                    containerList.add(WAFLDiskContainerType.AGGREGATE);
                    containerList.add(WAFLDiskContainerType.SPARE);
                }
                EnumFilterCriteria<WAFLDiskContainerType> diskContainerTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                        "containerType");
                diskContainerTypeEnumFilterCriteria.setValues(containerList);
                nonDefaultCriteriaList.add(diskContainerTypeEnumFilterCriteria);
                // The raw parameter is converted with DiskTypeEnum.fromValue. The type criteria
                // and the container criteria both go to the non-default list.
                diskTypesToFilter.add(DiskTypeEnum.fromValue(diskTypeParam));
                diskTypeEnumFilterCriteria.setValues(diskTypesToFilter);
                nonDefaultCriteriaList.add(diskTypeEnumFilterCriteria);
            } else {  //SSD types and the diskStateParam is SSD type
                // An SSD type with a state other than UNASSIGNED maps to one of three usage
                // criteria on this cluster: SSD_DATA to data use, SSD_CACHE to cache use. Every
                // other state, including unknown text, maps to spare. These go into the default
                // list, not the non-default one.
                if (diskStateParam.equalsIgnoreCase(ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_DATA.name())) {
                    DomainObjectReferenceMatchFilterCriteria ssdDiskFilteringCriteria = new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(Long.valueOf(clusterId),
                            DomainObjectDiscriminator.Cluster.getEntityType()), "sSDDisksUsedForData");
                    disksGridCriteriaList.add(ssdDiskFilteringCriteria);
                } else if (diskStateParam.equalsIgnoreCase(ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_CACHE.name())) {
                    DomainObjectReferenceMatchFilterCriteria ssdDiskFilteringCriteria = new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(Long.valueOf(clusterId),
                            DomainObjectDiscriminator.Cluster.getEntityType()), "sSDDisksUsedForCache");
                    disksGridCriteriaList.add(ssdDiskFilteringCriteria);
                } else {
                    DomainObjectReferenceMatchFilterCriteria ssdDiskFilteringCriteria = new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(Long.valueOf(clusterId),
                            DomainObjectDiscriminator.Cluster.getEntityType()), "sSDDisksSpare");
                    disksGridCriteriaList.add(ssdDiskFilteringCriteria);
                }
            }
            // Set for every type-and-state request, whichever sub-branch ran.
            isShowClearFilter = true;
        } else if (diskTypeParam != null && diskContainerParam != null) {
            // disk container type selected
            EnumFilterCriteria<WAFLDiskContainerType> diskContainerTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                    "containerType");
            List<WAFLDiskContainerType> containerList = new ArrayList<>();
            EnumFilterCriteria<DiskTypeEnum> diskTypeEnumFilterCriteria;
            // Same field choice as the state branch. UNASSIGNED, compared case-insensitively to
            // its ONTAP value, filters on diskType; any other container filters on effectiveType.
            // The container list holds just the one parsed container.
            if (diskContainerParam.equalsIgnoreCase(WAFLDiskContainerType.UNASSIGNED.toOntapValue())) {
                diskTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                        "diskType");
            } else {
                diskTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                        "effectiveType");
            }

            containerList.add(WAFLDiskContainerType.fromOntapValue(diskContainerParam));
            diskContainerTypeEnumFilterCriteria.setValues(containerList);
            List<DiskTypeEnum> diskTypesToFilter = new ArrayList<>();
            DiskTypeEnum diskType = DiskTypeEnum.fromValue(diskTypeParam);
            diskTypesToFilter.add(diskType);
            diskTypeEnumFilterCriteria.setValues(diskTypesToFilter);
            nonDefaultCriteriaList.add(diskTypeEnumFilterCriteria);
            nonDefaultCriteriaList.add(diskContainerTypeEnumFilterCriteria);
            isShowClearFilter = true;
        } else if (diskContainerParam != null) {
            // With no disk type present, only a containerType criteria is added.
            EnumFilterCriteria<WAFLDiskContainerType> diskContainerTypeEnumFilterCriteria = new EnumFilterCriteria<>(
                    "containerType");
            List<WAFLDiskContainerType> containerList = new ArrayList<>();
            containerList.add(WAFLDiskContainerType.fromOntapValue(diskContainerParam));
            diskContainerTypeEnumFilterCriteria.setValues(containerList);
            nonDefaultCriteriaList.add(diskContainerTypeEnumFilterCriteria);
            isShowClearFilter = true;
        }
        // Any value except the exact string "true" filters for FALSE. For example, "TRUE" or "yes"
        // selects non-local disks. This filter never sets isShowClearFilter.
        if (localDiskParam != null) {
            EnumFilterCriteria<BooleanTransformationProperty> filterCriteria =
                    new EnumFilterCriteria<>("isLocalAttach");
            if (localDiskParam.equals(Boolean.TRUE.toString())) {
                filterCriteria.addValue(BooleanTransformationProperty.TRUE);
            } else {
                filterCriteria.addValue(BooleanTransformationProperty.FALSE);
            }
            nonDefaultCriteriaList.add(filterCriteria);
        }
        // Both lists go to the disks presenter in one call. The non-default list is always
        // non-null, and empty when no type, container or local-disk parameter applied.
        clusterDetailsDisksPresenter.updateDiskGrid(disksGridCriteriaList, nonDefaultCriteriaList, isShowClearFilter);
    }

    @Override
    protected Map<String, String> getTabSpecificUrlParams(String selectedTabId, FastMap<String> existingUrlParams) {
        // The base class map is the result for every tab except LIFS and NODES.
        Map<String, String> paramMap = super.getTabSpecificUrlParams(selectedTabId, existingUrlParams);

        //clear other parameter and add Lif Page specific parameter
        if (StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue().equals(
                selectedTabId)) {
            // For LIFS the base map is replaced outright, keeping only status, lif-id and
            // lif-role. These are the keys updateTabPresenter reads for that tab. Each key is put
            // with whatever get returns, so absent keys are not skipped.
            paramMap = new FastMap<>();
            paramMap.put("status", existingUrlParams.get(
                    "status"));
            paramMap.put("lif-id", existingUrlParams.get(
                    "lif-id"));
            paramMap.put("lif-role", existingUrlParams.get(
                    "lif-role"));
        }
        if (StorageObjectsDetailsTabPanelIds.NODES_ID.getValue().equals(
                selectedTabId)) {
            // For NODES only node-id and node-subtab are kept. All other tabs, DISKS included,
            // keep the base map unchanged.
            paramMap = new FastMap<>();
            paramMap.put("node-id", existingUrlParams.get(
                    "node-id"));
            paramMap.put("node-subtab", existingUrlParams.get(
                    "node-subtab"));
        }
        return paramMap;
    }

    @Inject
    public void addHandlers(ResourceActionAlertEventBus resourceActionAlertEventBus) {
        // removeHandlers is called on the bus before any handler here is added.
        // addAlertRelatedHandlers then receives the static relatedAlertsPresenter as it stands at
        // this moment.
        resourceActionAlertEventBus.removeHandlers();

        addAlertRelatedHandlers(resourceActionAlertEventBus, view, relatedAlertsPresenter, createAlertPresenter);

        resourceActionAlertEventBus.addHandler(
                OnCommandEvent.CLUSTER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // The list holds the single cluster from the latest summary load. It is
                        // set only for the initialize call and reset to null right after.
                        List<AlertResourceObjectDto> selectedResourceList = new ArrayList<>();
                        selectedResourceList.add(relatedAlertDto);
                        createAlertPresenter.setRelatedAlertList(selectedResourceList);
                        createAlertPresenter.initialize(false);
                        createAlertPresenter.setRelatedAlertList(null);
                    }
                });

        resourceActionAlertEventBus.addHandler(
                OnCommandEvent.CLUSTER_REDISCOVER_CLICKED,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // The message panel is hidden before the request is sent. relatedAlertDto
                        // must already hold a loaded cluster, because its id is read directly.
                        view.setMessagePanelVisible(false);
                        clusterService.rediscover(relatedAlertDto.getObjectId(), new NwfAsyncCallback<String>(view.getDetailsPageBusyPresenter()) {
                            @Override
                            public void onSuccess(String jobId) {
                                // Only onSuccess is overridden. It shows a success message linking
                                // to the started job through the returned job id.
                                view.showMessage(MessagePanel.MessageType.SUCCESS, jobUtils.createJobDetailMessageLink(jobId,
                                        NwfSafeHtmlUtils.fromSafeConstant(onCommandMessages.rediscoverJobStarted())));
                            }
                        });
                    }
                });

    }

    @VisibleForTesting
    NwfAsyncCallback<ClusterSummaryDto> getClusterDetailsCallback() {
        return new OnCommandAsyncCallback<ClusterSummaryDto>(view, view) {
            @Override
            public void onSuccess(final ClusterSummaryDto clusterSummaryDto) {
                // relatedAlertDto is built before anything else because
                // relatedAlertsPresenter.initialize receives it and the handlers read it later.
                relatedAlertDto = new AlertResourceObjectDto();
                relatedAlertDto.setFullName(clusterSummaryDto.getFullName());
                relatedAlertDto.setObjectId(clusterSummaryDto.getId());
                relatedAlertDto.setType(clusterSummaryDto.getType());
                relatedAlertDto.setResourceType(clusterSummaryDto.getResourceType());

                relatedAlertsPresenter.initialize(relatedAlertDto);

                view.updateClusterDetailsPanel(clusterSummaryDto);
                eventPresenter.updateHighestSeverityEventStatus(clusterSummaryDto, true);
                UiEventLogger.logWidgetInvoked("clusterDetailsCapacityChartView",
                        UiEventLogger.getId(clusterDetailsCapacityChartPresenter.getCapacityChartView()));
                // Two independent loads start here, and their results arrive in no fixed order.
                // The aggregation callback chains a third request for the capacity details; the
                // disk capacity load runs alongside it.
                aggregateDataAccessService.loadAggregationData(clusterSummaryDto.asReference(),
                        getClusterCapacityDetailsCallback(clusterSummaryDto.getId()));
                waflDiskDataAccessService.getDiskCapacityByDiskType(clusterSummaryDto.asReference(),
                        getClusterDiskCapacityCallback(clusterSummaryDto.getId()));
                configPresenter.updateConfigurationPanel(clusterSummaryDto);
                healthPresenter.updateHealthPanel(clusterSummaryDto);
                capacityPresenter.updateCapacityView(clusterSummaryDto);
                clusterDetailsNodesPresenter.getNodesDetails(clusterSummaryDto);
                // The disks and MetroCluster presenters keep the summary, so their tabs can
                // refresh later from updateTabPresenter without it being passed again.
                clusterDetailsDisksPresenter.setClusterSummaryDto(clusterSummaryDto);
                clusterDetailsDisksPresenter.updateSummaryGrid(clusterSummaryDto);
                mcConnectivityPresenter.setClusterSummaryDto(clusterSummaryDto);
                mcReplicationPresenter.setClusterSummaryDto(clusterSummaryDto);
                initRelatedAnnotationPresenter(relatedAnnotationPresenter,
                        ResourceType.CLUSTER, clusterSummaryDto.getObjectId(),
                        clusterSummaryDto.getType(), annotationDataAccessServiceAsync, eventBus);
                getRelatedAnnotation(clusterSummaryDto.getId(), clusterSummaryDto.getType(),
                        view, relatedAnnotationPresenter);
                getRelatedGroups(clusterSummaryDto.getId(), ResourceType.CLUSTER, view,
                        relatedGroupsPresenter);
                // The MCC overview panel's visibility is decided from the flag and the partner
                // before the branch below fills it.
                configPresenter.handleMccOverviewPanelVisibility(clusterSummaryDto.getIsMetrocluster(), clusterSummaryDto.getMccDrPartnerCluster());
                // MetroCluster views show only when the flag is true and a DR partner exists. For
                // IP_FABRIC and IP_TWO_NODE_FABRIC they are shown and then hidden again. In both
                // cases the overview still loads the partner's configuration by its id.
                if (clusterSummaryDto.getIsMetrocluster() == true && clusterSummaryDto.getMccDrPartnerCluster() != null) {
                    view.setMetroClusterViewsVisible(true);
                    if (MetroClusterConfigurationType.IP_FABRIC.getValue().equals(clusterSummaryDto.getMccConfigurationType()) ||
                            MetroClusterConfigurationType.IP_TWO_NODE_FABRIC.getValue().equals(clusterSummaryDto.getMccConfigurationType())) {
                        view.setMetroClusterViewsVisible(false);
                    }
                    configPresenter.updateConfigurationPanelForMccOverview(clusterSummaryDto);
                    clusterDataAccessService.getConfigurationDetailsForCluster(clusterSummaryDto.getMccDrPartnerCluster().getId(), getRemoteClusterConfigurationDetailsCallback());
                } else {
                    // Without a MetroCluster partner, the overview gets a placeholder built
                    // locally, with no server call.
                    configPresenter.updateConfigurationPanelForMcc(getClusterOverviewDtoForUnavailableCase());
                    view.setMetroClusterViewsVisible(false);
                }
            }
        };
    }

    /**
     * The name carries the partner configuration label, and both the location and the primary host
     * name show the unavailable text. Other fields stay as the default constructor leaves them.
     */
    private ClusterOverviewDto getClusterOverviewDtoForUnavailableCase() {
        ClusterOverviewDto mccOverviewDto = new ClusterOverviewDto();
        mccOverviewDto.setName(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.partnerClusterConfigInfo()).asString());
        mccOverviewDto.setLocation(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.unavailable()).asString());
        mccOverviewDto.setPrimaryHostName(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.unavailable()).asString());
        return mccOverviewDto;
    }

    /**
     * Bound to the remote cluster overview panel rather than the main view. On success the
     * partner's overview goes to the same update method that the placeholder uses.
     */
    NwfAsyncCallback<ClusterOverviewDto> getRemoteClusterConfigurationDetailsCallback() {
        return new OnCommandAsyncCallback<ClusterOverviewDto>(configPresenter.getRemoteClusterOverviewPanel(), configPresenter.getRemoteClusterOverviewPanel()) {
            @Override
            public void onSuccess(ClusterOverviewDto mccOverviewDto) {
                configPresenter.updateConfigurationPanelForMcc(mccOverviewDto);
            }

        };
    }

    /**
     * clusterId is captured so the chart presenter knows which cluster the disk capacities belong
     * to. The callback is bound to the disk capacity view.
     */
    AsyncCallback<List<DiskCapacityDto>> getClusterDiskCapacityCallback(final Long clusterId) {
        return new NwfAsyncCallback<List<DiskCapacityDto>>(clusterDetailsCapacityChartPresenter.getDiskCapacityView(), clusterDetailsCapacityChartPresenter.getDiskCapacityView()) {
            @Override
            public void onSuccess(List<DiskCapacityDto> result) {
                clusterDetailsCapacityChartPresenter.updateClusterCapacityDisksCapacity(result, clusterId);
            }
        };
    }

    @VisibleForTesting
    AsyncCallback<AggregateAggregationDto> getClusterCapacityDetailsCallback(final Long id) {
        return new NwfAsyncCallback<AggregateAggregationDto>(
                clusterDetailsCapacityChartPresenter.getCapacityChartView(),
                clusterDetailsCapacityChartPresenter.getCapacityChartView()) {

            @Override
            public void onSuccess(AggregateAggregationDto result) {
                // The refresh time and the free-space text are each HTML-escaped before being
                // formatted into the message, which is then wrapped with fromTrustedString.
                view.updateSummaryLabel(SafeHtmlUtils.fromTrustedString(onCommandMessages.clusterSummaryLabelText(
                        SafeHtmlUtils.htmlEscape(view.getLastRefreshedTime()),
                        SafeHtmlUtils.htmlEscape(getSummaryText(result)))));
                clusterDetailsCapacityChartPresenter.updateAggregateAggregationDto(result);
                // The capacity details request starts only after the aggregation succeeds. It uses
                // the cluster id captured when this callback was built.
                clusterDataAccessService.loadClusterCapacityDetailsDto(id, getCapacityTabDetailsCallBack());
            }
        };
    }

    @VisibleForTesting
    String getSummaryText(AggregateAggregationDto result) {
        return NumberAbbreviationUtils.abbreviateBytes(
                result.getBytesLimit() - result.getBytesUsed());
    }

    @VisibleForTesting
    AsyncCallback<ClusterCapacityDetailsDto> getCapacityTabDetailsCallBack() {
        return new NwfAsyncCallback<ClusterCapacityDetailsDto>(
                clusterDetailsCapacityChartPresenter.getCapacityChartView(),
                clusterDetailsCapacityChartPresenter.getCapacityChartView()) {

            @Override
            public void onSuccess(ClusterCapacityDetailsDto result) {
                clusterDetailsCapacityChartPresenter.updateClusterCapacityDetailsDto(result);
            }
        };
    }

    /**
     * Injected setter for the shared static field, so every instance uses the same
     * RelatedAlertsPresenter from then on.
     */
    @Inject
    public static void setRelatedAlertsPresenter(
            RelatedAlertsPresenter relatedAlertsStaticPresenter) {
        relatedAlertsPresenter = relatedAlertsStaticPresenter;

    }

}
