/*
 * Shows one cluster node together with its capacity. It loads the node's aggregation data, then
 * reports health and name from the DTO given at initialization and capacities from the loaded
 * data. The row is labelled with the node label rather than the title. Navigation goes to that
 * node's details page within its cluster.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class ClusterNodeNameRelatedObject extends RelatedObject<ClusterNodeAggregationDto> {
    private ClusterNodeDataAccessServiceAsync nodeDataAccessService;
    /**
     * Injected through setLabels after construction, and onCallbackSuccess reads it, so it must be
     * set before any result arrives.
     */
    private OnCommandConstants labels;
    private ManagedObjectDto clusterNodeDto;
    private ManagedObjectDto clusterDto;

    @Inject
    public ClusterNodeNameRelatedObject(ClusterNodeDataAccessServiceAsync nodeDataAccessService) {
        super(StorageObjectTypeDiscriminator.ClusterNode);
        this.nodeDataAccessService = nodeDataAccessService;
    }

    @Inject
    public void setLabels(OnCommandConstants labels) {
        this.labels = labels;
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject (String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter , ManagedObjectDto clusterNodeDto, ManagedObjectDto clusterDto) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.clusterNodeDto = clusterNodeDto;
        this.clusterDto = clusterDto;
    }

    @Override
    public void loadRelatedObjectData() {
        // Sends the request without checking showObject, unlike the cluster name object.
        nodeDataAccessService.loadAggregationData(clusterNodeDto.asReference(), getCallBack());
    }

    @Override
    public void onCallbackSuccess(ClusterNodeAggregationDto result) {
        // Health and name come from the stored node DTO, not from the result. Used is rawBytesUsed
        // minus rawBytesSpare and total is rawBytesUsed, so 500 and 100 give 400 of 500.
        relatedObjectPresenter.updateResult(this, clusterNodeDto.getHealthStatus(),this.labels.node(), clusterNodeDto.getName(), (result.getRawBytesUsed() - result.getRawBytesSpare()), result.getRawBytesUsed());
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        // Needs both the node and cluster DTOs from initialization. The parameters are ignored,
        // and "1" is passed in the text position.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithDefaultTab(clusterDto.getId(), clusterNodeDto.getId()), "1");
    }
}
