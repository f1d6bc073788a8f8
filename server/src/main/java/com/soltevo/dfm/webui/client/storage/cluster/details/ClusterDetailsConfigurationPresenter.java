/*
 * Fills the cluster configuration tab. From one cluster summary it sets the overview data and
 * cluster id at once, then starts independent asynchronous requests across four data services.
 * Each request has its own callback that writes exactly one result into the view. Responses may
 * arrive in any order, and because each one touches only its own view setter, no ordering among
 * them is needed. Separate methods handle MetroCluster: they set the local MCC overview, set the
 * remote cluster overview with its peer id, and show or hide the MCC panels.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterDetailsConfigurationPresenter {

    private ClusterDetailsConfigurationView configTabView;

    private EthernetLogicalInterfaceDataAccessServiceAsync ethernetLifDataAccessService;

    private ClusterNodeDataAccessServiceAsync clusterNodeDataAccessService;

    private VserverDataAccessServiceAsync vserverDataAccessService;

    private ClusterDataAccessServiceAsync clusterDataAccessService;

    @Inject
    public ClusterDetailsConfigurationPresenter(ClusterDetailsConfigurationView configTabView,
        EthernetLogicalInterfaceDataAccessServiceAsync ethernetLifDataAccessService,
        ClusterNodeDataAccessServiceAsync clusterNodeDataAccessService, VserverDataAccessServiceAsync vserverDataAccessService,
        ClusterDataAccessServiceAsync clusterDataAccessService) {
        this.configTabView = configTabView;
        this.ethernetLifDataAccessService = ethernetLifDataAccessService;
        this.clusterNodeDataAccessService = clusterNodeDataAccessService;
        this.vserverDataAccessService = vserverDataAccessService;
        this.clusterDataAccessService = clusterDataAccessService;

    }

    /**
     * clusterSummaryDto must be non-null. The synchronous setters run before any request is sent,
     * so the view already holds the summary and id when the callbacks fire.
     */
    public void updateConfigurationPanel(ClusterSummaryDto clusterSummaryDto) {
        configTabView.setOverviewPojo(clusterSummaryDto);
        configTabView.setClusterId(clusterSummaryDto.getId());
        UiEventLogger.logWidgetInvoked("configTabOverviewPanel", UiEventLogger.getId(configTabView.getOverviewPanel()));
        // The management interface is found by the cluster's primary host name rather than by its
        // id; its callback is bound to the overview panel.
        ethernetLifDataAccessService.loadInterfaceSummaryForClusterManagementAddress(clusterSummaryDto.getPrimaryHostName(),
            getClusterManagementLifDetailsCallback());

        UiEventLogger.logWidgetInvoked("configTabNodePanel", UiEventLogger.getId(configTabView.getNodePanel()));
        // Node availability and node OS version counts are two separate requests, and both report
        // into the node panel.
        clusterNodeDataAccessService.loadAggregationData(clusterSummaryDto.asReference(), getClusterNodeAvailabilityCallBack());

        // The id is read once here and reused by every id-based request below.
        Long clusterId = clusterSummaryDto.getId();
        clusterNodeDataAccessService.getNodeOsVersionCounts(clusterId, getClusterNodeOsVersionDetailsCallback());

        vserverDataAccessService.loadAggregationData(clusterSummaryDto.asReference(), getVserverDetailsCallback());

        // Kept final so that getLifDetailsCallback can capture it and stamp it onto the result.
        final DomainObjectReferenceDto associatedObject = clusterSummaryDto.asReference();
        ethernetLifDataAccessService.loadAggregationData(associatedObject, getLifDetailsCallback(associatedObject));

        clusterDataAccessService.loadOntapDataLicenseProtocols(clusterId, this.getProtocolCallback());
        // loadSummary returns a fresh ClusterSummaryDto, which feeds the protection panel rather
        // than the overview.
        clusterDataAccessService.loadSummary(clusterId, getProtectionDetailsCallback());

        clusterDataAccessService.getObjectstoreConfigDtos(clusterId, getAggregateObjectStoreCallback());
    }

    @VisibleForTesting
    NwfAsyncCallback<List<ObjectstoreConfigDto>> getAggregateObjectStoreCallback() {
        // Unlike the other callbacks, this one is built with no panel arguments, so it is not tied
        // to the overview or node panel.
        return new NwfAsyncCallback<List<ObjectstoreConfigDto>>() {
            @Override
            public void onSuccess(List<ObjectstoreConfigDto> aggregateObjectStoreDtos) {
                configTabView.updateObjectStoresPanel(aggregateObjectStoreDtos);
            }
        };
    }

    /**
     * Only stores the given summary in the view; no request is made.
     */
    public void updateConfigurationPanelForMccOverview(final ClusterSummaryDto mccOverview) {
        this.configTabView.setMccOverviewPojo(mccOverview);
    }

    public void updateConfigurationPanelForMcc(final ClusterOverviewDto clusterOverviewDto) {
        // The peer id is set before the remote overview data.
        this.configTabView.setPeerClusterId(clusterOverviewDto.getObjectId());
        this.configTabView.setRemoteClusterOverviewPojo(clusterOverviewDto);
    }

    public BusyLayoutContainer getRemoteClusterOverviewPanel() {
        return this.configTabView.getRemoteClusterOverviewPanel();
    }

    /**
     * Resulting visibility: when isMetrocluster is false, the remote overview and MCC overview are
     * hidden and partnerCluster is ignored; when it is true with a partner, the name panel is
     * shown, the info panel hidden and the MCC overview shown; when it is true with a null
     * partner, the name panel is hidden, the info panel shown and the MCC overview hidden.
     */
    public void handleMccOverviewPanelVisibility(boolean isMetrocluster, ManagedObjectReferenceDto partnerCluster) {
        this.configTabView.getRemoteClusterOverviewPanel().setVisible(isMetrocluster);
        this.configTabView.getMccOverviewPanel().setVisible(isMetrocluster);

        if (isMetrocluster) {
            this.configTabView.getRemoteClusterNameOverviewPanel().setVisible(partnerCluster != null);
            this.configTabView.getRemoteClusterInfoOverviewPanel().setVisible(partnerCluster == null);
            // This overrides the MCC overview visibility set above: for a MetroCluster, the panel
            // is shown only when a partner exists.
            this.configTabView.getMccOverviewPanel().setVisible(partnerCluster != null);
        }
    }

    @VisibleForTesting
    NwfAsyncCallback<EthernetLogicalInterfaceSummaryDto> getClusterManagementLifDetailsCallback() {
        // Bound to the overview panel; all the callbacks below reuse the node panel instead.
        return new NwfAsyncCallback<EthernetLogicalInterfaceSummaryDto>(configTabView.getOverviewPanel(), configTabView.getOverviewPanel()) {

            @Override
            public void onSuccess(EthernetLogicalInterfaceSummaryDto result) {
                configTabView.setManagementLifPojo(result);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<ClusterNodeAggregationDto> getClusterNodeAvailabilityCallBack() {
        return new NwfAsyncCallback<ClusterNodeAggregationDto>(configTabView.getNodePanel(), configTabView.getNodePanel()) {

            @Override
            public void onSuccess(ClusterNodeAggregationDto result) {
                configTabView.setClusterNodeAvailabilityPojo(result);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<Map<String, Integer>> getClusterNodeOsVersionDetailsCallback() {
        // The map from the server goes to the view unchanged.
        return new NwfAsyncCallback<Map<String, Integer>>(configTabView.getNodePanel(), configTabView.getNodePanel()) {

            @Override
            public void onSuccess(Map<String, Integer> result) {
                configTabView.setClusterNodeOSVersionMap(result);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<VserverAggregationDto> getVserverDetailsCallback() {
        return new NwfAsyncCallback<VserverAggregationDto>(configTabView.getNodePanel(), configTabView.getNodePanel()) {
            @Override
            public void onSuccess(VserverAggregationDto vserverAggregationDto) {
                configTabView.setVserverPanelPojo(vserverAggregationDto);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<ClusterSummaryDto> getProtectionDetailsCallback() {
        return new NwfAsyncCallback<ClusterSummaryDto>(configTabView.getNodePanel(), configTabView.getNodePanel()) {

            @Override
            public void onSuccess(ClusterSummaryDto clusterSummaryDto) {
                configTabView.setProtectionPanelPojo(clusterSummaryDto);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<EthernetLogicalInterfaceAggregationDto> getLifDetailsCallback(final DomainObjectReferenceDto associatedObject) {
        return new NwfAsyncCallback<EthernetLogicalInterfaceAggregationDto>(configTabView.getNodePanel(), configTabView.getNodePanel()) {

            @Override
            public void onSuccess(EthernetLogicalInterfaceAggregationDto lifAggregationDto) {
                // The result is stamped with the reference captured when the request was made,
                // before the view sees it.
                lifAggregationDto.setAssociatedObject(associatedObject);
                configTabView.setLifPanelPojo(lifAggregationDto);
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<Set<String>> getProtocolCallback() {
        return new NwfAsyncCallback<Set<String>>(configTabView.getNodePanel(), configTabView.getNodePanel()) {

            @Override
            public void onSuccess(Set<String> result) {
                // The protocol set goes to createProtocolPanelPojo, which builds the panel data
                // rather than just storing a value.
                configTabView.createProtocolPanelPojo(result);
            }
        };
    }

}
