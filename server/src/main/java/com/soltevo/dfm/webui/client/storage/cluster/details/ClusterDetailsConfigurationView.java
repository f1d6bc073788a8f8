/*
 * Contract the cluster configuration presenter drives. Each setter takes one independently loaded
 * result or summary, and the panel getters expose the containers that the presenter binds its
 * callbacks to and shows or hides for MetroCluster. Because it extends View, implementers also
 * supply the show and hide hooks and getView.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ClusterDetailsConfigurationView extends View {
    /**
     * Called synchronously before any request is sent, with the same summary whose id then goes to
     * setClusterId.
     */
    void setOverviewPojo(ClusterSummaryDto clusterSummaryDto);

    void setRemoteClusterOverviewPojo(ClusterOverviewDto mccOverviewDto);

    void setManagementLifPojo(EthernetLogicalInterfaceSummaryDto lifSummaryDto);

    void setClusterNodeAvailabilityPojo(ClusterNodeAggregationDto clusterNodeAggregationDto);

    void setClusterNodeOSVersionMap(Map<String, Integer> osVersionCounts);

    void setVserverPanelPojo(VserverAggregationDto vserverAggregationDto);

    void setProtectionPanelPojo(ClusterSummaryDto clusterSummaryDto);

    void setLifPanelPojo(EthernetLogicalInterfaceAggregationDto lifAggregationDto);

    void createProtocolPanelPojo(Set<String> protocols);

    void setClusterId(Long clusterId);

    /**
     * Set from the remote cluster overview's object id, just before setRemoteClusterOverviewPojo.
     */
    void setPeerClusterId(Long peerClusterId);

    /**
     * Most of the presenter's callbacks are bound to this panel.
     */
    BusyLayoutContainer getNodePanel();

    BusyLayoutContainer getOverviewPanel();

    BusyLayoutContainer getRemoteClusterOverviewPanel();

    /**
     * These two are plain Widgets; the presenter only toggles their visibility, and for a
     * MetroCluster exactly one of them is shown.
     */
    Widget getRemoteClusterNameOverviewPanel();

    Widget getRemoteClusterInfoOverviewPanel();

    BusyLayoutContainer getMccOverviewPanel();

    /**
     * Unlike the other setters, this is fed by a caller-supplied summary and not by a request of
     * its own.
     */
    void setMccOverviewPojo(ClusterSummaryDto clusterSummaryDto);

    /**
     * The only setter whose callback is not bound to a panel.
     */
    void updateObjectStoresPanel(List<ObjectstoreConfigDto> aggregateObjectStoreDtos);
}
