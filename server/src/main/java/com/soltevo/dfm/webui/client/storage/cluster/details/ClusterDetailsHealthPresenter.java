/*
 * Drives the cluster details health tab: for a chosen cluster it resets the view, sends separate
 * availability and capacity issue requests through the cluster data-access service, and attaches
 * the two summary widgets. Each response has its own callback, which orders the event categories
 * by a fixed category sequence, hands them to the health view, updates the matching summary view
 * and fills the vserver issue lists. The two callbacks share the clusterId field, which
 * updateHealthPanel sets before either request is sent. As a Guice singleton, one instance and one
 * set of views serve every cluster shown from the same injector.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * The presenter that proxies a {@code ClusterDetailsHealthView} and provides the eventing and
 * mediation logic between the View and backend.
 */
@Singleton
public class ClusterDetailsHealthPresenter {

    /**
     * Holds the category lists and vserver issue panels; getHealthView hands this same instance
     * out as a StorageDetailsHealthView.
     */
    private ClusterDetailsHealthView clusterHealthView;

    private ClusterDataAccessServiceAsync clusterDataAccessService;

    private ClusterDetailsHealthAvailabilitySummaryView availabilitySummaryView;

    private ClusterDetailsHealthCapacitySummaryView capacitySummaryView;

    /**
     * Order in which availability event categories are listed, from cluster reachability down to
     * disks; used by the availability callback when sorting the response.
     */
    private static final EventTypeCategoryEnum[] AVAILABILITY_LIST_SORT_ORDER = {
        EventTypeCategoryEnum.CLUSTER_NOT_REACHABLE,
        EventTypeCategoryEnum.SFO,
        EventTypeCategoryEnum.CLUSTER_NODE_AVAILABILITY,
        EventTypeCategoryEnum.VSERVER_STATE_TYPE,
        EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY,
        EventTypeCategoryEnum.PROTOCOL_SERVICE,
        EventTypeCategoryEnum.CLUSTER_LIF_AVAILABILITY,
        EventTypeCategoryEnum.CLUSTER_MANAGEMENT_LIF_AVAILABILITY,
        EventTypeCategoryEnum.INTERCLUSTER_LIF_AVAILABILITY,
        EventTypeCategoryEnum.NODE_MANAGEMENT_LIF_AVAILABILITY,
        EventTypeCategoryEnum.AGGREGATE_AVAILABILITY,
        EventTypeCategoryEnum.HARDWARE,
        EventTypeCategoryEnum.STORAGE_SHELF,
        EventTypeCategoryEnum.DISK_AVAILABILITY};

    /**
     * Capacity categories are ordered with cluster capacity ahead of aggregate capacity.
     */
    private static final EventTypeCategoryEnum[] CAPACITY_LIST_SORT_ORDER = {
        EventTypeCategoryEnum.CAPACITY,
            EventTypeCategoryEnum.AGGREGATE_CAPACITY};

    // store the last cluster ID posted
    private long clusterId;

    /**
     * Keeps the injected views and service for every later call and tags the health view with the
     * cluster health tab debug ID once, at construction.
     */
    @Inject
    public ClusterDetailsHealthPresenter(ClusterDetailsHealthView clusterHealthView,
        ClusterDataAccessServiceAsync clusterDataAccessService,
        ClusterDetailsHealthAvailabilitySummaryView availabilitySummaryView,
        ClusterDetailsHealthCapacitySummaryView capacitySummaryView) {
        this.clusterHealthView = clusterHealthView;
        this.clusterDataAccessService = clusterDataAccessService;
        this.availabilitySummaryView = availabilitySummaryView;
        this.capacitySummaryView = capacitySummaryView;

        clusterHealthView.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_TAB.toString());
    }

    /**
     * Returns the healthView associated with this presenter
     *
     * @return ClusterDetailsHealthView - healthview for cluster
     */
    public StorageDetailsHealthView getHealthView() {
        return clusterHealthView;
    }

    /**
     * Clears the health view and requests the availability and capacity
     * issues of the given cluster.
     *
     * @param clusterSummaryDto - cluster to load the health details of.
     */
    public void updateHealthPanel(ClusterSummaryDto clusterSummaryDto) {
        // Cleared before any request is sent, so what the callbacks add for this cluster lands in
        // an emptied view.
        clusterHealthView.clearView();
        UiEventLogger.logWidgetInvoked("healthAvailabilityWidget", UiEventLogger.getId(clusterHealthView.getAvailabilityWidget().getView()));
        UiEventLogger.logWidgetInvoked("healthCapacityWidget", UiEventLogger.getId(clusterHealthView.getCapacityWidget().getView()));
        // Stored before the requests go out because both callbacks read this field when their
        // response arrives, not when the request was made, so each response is reported under
        // whichever cluster was posted last.
        this.clusterId = clusterSummaryDto.getId();
        clusterDataAccessService.findClusterAvailabilityIssues(clusterSummaryDto
            .asReference(), getAvailabilityRequestCallback());
        // The summary widgets are attached right after each request rather than inside its
        // callback; the callbacks fill them later through their update methods.
        clusterHealthView.addAvailabilitySummaryWidget(this.availabilitySummaryView.asWidget());
        clusterDataAccessService.findClusterCapacityIssues(clusterSummaryDto.asReference(),
            getCapacityRequestCallback());
        clusterHealthView.addCapacitySummaryWidget(this.capacitySummaryView.asWidget());

    }

    /**
     * Builds the availability callback; package-visible for tests.
     */
    @VisibleForTesting
    NwfAsyncCallback<ClusterHealthAvailabilityDto> getAvailabilityRequestCallback() {
        return new NwfAsyncCallback<ClusterHealthAvailabilityDto>(clusterHealthView.getAvailabilityWidget(), clusterHealthView.getAvailabilityWidget()
            .getView()) {

            // Sorts the categories into AVAILABILITY_LIST_SORT_ORDER and shows them, passes the
            // whole result with the stored clusterId to the summary view, then forwards the
            // data-LIF and management-LIF vserver lists with their severities, which can add up to
            // two panels to the availability section.
            @Override
            public void onSuccess(ClusterHealthAvailabilityDto result) {
                // sort event category dtos
                List<EventCategoryDetailsDto> categoryDetailsDtoList =
                    HealthPanelUtil.sortEventCategoryDtos(result.getEventCategoryDetails(),
                        AVAILABILITY_LIST_SORT_ORDER);
                clusterHealthView
                    .setAvailabilitySubCategoryPojoList(categoryDetailsDtoList);
                availabilitySummaryView.updateHealthAvailabilitySummaryPanel(
                    clusterId, result);
                clusterHealthView.setVserverWithLifIssues(result.getVserversWithDataLifIssues(),
                    result.getSeverityForVserversWithDataLifIssues(), result.getVserversWithManagementLifIssues(),
                    result.getSeverityForVserversWithManagementLifIssues());
            }
        };
    }

    /**
     * Builds the capacity callback; package-visible for tests.
     */
    @VisibleForTesting
    NwfAsyncCallback<ClusterHealthCapacityDto> getCapacityRequestCallback() {
        return new NwfAsyncCallback<ClusterHealthCapacityDto>(clusterHealthView.getCapacityWidget(), clusterHealthView.getCapacityWidget()
            .getView()) {

            @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
            @Override
            public void onSuccess(ClusterHealthCapacityDto result) {
                // sort event category dtos
                List<EventCategoryDetailsDto> categoryDetailsDtoList = result.getEventCategoryDetails();
                HealthPanelUtil.sortEventCategoryDtos(categoryDetailsDtoList,
                    CAPACITY_LIST_SORT_ORDER);
                // The severity shown for vservers at risk is the highest one HealthPanelUtil
                // derives from the result's vserver counts; in ClusterDetailsHealthTab a null or
                // empty vserver list adds no panel.
                clusterHealthView.setVserverWithCapacityRisk(
                    result.getVserverWithSpaceIssues(), HealthPanelUtil
                    .getHighestSeverityFromCount(result.getVserverCounts()));
                clusterHealthView
                    .setCapacitySubCategoryPojoList(categoryDetailsDtoList);
                // Gets the same shared clusterId as the availability summary, read when this
                // response arrives.
                capacitySummaryView.updateHealthCapacitySummaryPanel(clusterId,
                    result);
            }
        };
    }
}
