/*
 * Counts cluster nodes related to a managed object. Initialization turns the given DTO into a
 * reference, and the inherited load requests aggregation data for it through the injected node
 * service. The stored aggregate then becomes health, row count and raw-byte capacities for the
 * presenter. Its launch action opens the node inventory filtered by the source object.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class ClusterNodeCountRelatedObject extends CountRelatedObject<ClusterNodeDataAccessServiceAsync, ClusterNodeAggregationDto> {

    /**
     * The base class reads this through getDataAccessService during initialization, so it must be
     * assigned in the constructor before any initialize call.
     */
    ClusterNodeDataAccessServiceAsync clusterNodeAccessService;
    /**
     * Holds the latest aggregation result; it stays null until onCallbackSuccess first runs.
     */
    private ClusterNodeAggregationDto clusterNodeAggregateDto;

    @Inject
    public ClusterNodeCountRelatedObject(ClusterNodeDataAccessServiceAsync clusterNodeAccessService) {
        super(StorageObjectTypeDiscriminator.ClusterNode);
        this.clusterNodeAccessService = clusterNodeAccessService;
    }

    public <M extends ManagedObjectDto> void  initializeRelatedObject (String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, ManagedObjectDto clusterNodeDto) {
        // Only asReference() of the DTO is kept, so later loads and the reported id use that
        // reference.
        super.initializeRelatedObject (title, relatedObjectPresenter, clusterNodeDto.asReference());
    }

    @Override
    protected void onCallbackSuccess(ClusterNodeAggregationDto result) {
        clusterNodeAggregateDto = result;
        updateResult();
    }

    @VisibleForTesting
    void updateResult() {
        // Requires an earlier onCallbackSuccess; while the field is still null, the first getter
        // call throws NullPointerException. Capacities go used then total, and the last argument
        // is the reference's object id as decimal text.
        relatedObjectPresenter.updateResult(this,
        getHealthStatus(clusterNodeAggregateDto), title,
        getCount(clusterNodeAggregateDto),
        getUsedCapacity(clusterNodeAggregateDto),
        getTotalCapacity(clusterNodeAggregateDto),
        Long.toString(domainObjectReferenceDto.getObjectId()));
    }

    @Override
    HealthStatus getHealthStatus(ClusterNodeAggregationDto clusterNodeAggregationDto) {
        return clusterNodeAggregationDto.getHealthStatus();
    }

    @Override
    String getCount(ClusterNodeAggregationDto clusterNodeAggregationDto) {
        return clusterNodeAggregationDto.getRowCount().toString();
    }

    @Override
    Long getTotalCapacity(ClusterNodeAggregationDto clusterNodeAggregationDto) {
        return clusterNodeAggregationDto.getRawBytesUsed();
    }

    @Override
    Long getUsedCapacity(ClusterNodeAggregationDto clusterNodeAggregationDto) {
        // For example, 1000 raw bytes used and 200 spare give 800 here, while getTotalCapacity
        // reports 1000.
        return clusterNodeAggregationDto.getRawBytesUsed() - clusterNodeAggregationDto.getRawBytesSpare();
    }

    @Override
    protected ClusterNodeDataAccessServiceAsync getDataAccessService() {
        return clusterNodeAccessService;
    }

    @Override
    public Action getLaunchUrl (StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Example: urlText "3" with filterParameter "42" builds the node inventory place filtered
        // by the source type and id 42. Empty or "0" urlText, or an empty filter, returns null. A
        // non-numeric filterParameter makes Long.valueOf throw NumberFormatException.
        if ((urlText != null) &&
                (!urlText.equals("")) && !urlText.equals("0") &&
                (filterParameter != null) && !filterParameter.equals("")) {
            objectId = Long.valueOf(filterParameter);
            return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getInventoryPlace(this.getStorageObjectType(), sourceObjectType, objectId), urlText);
        } else {
            return null;
        }
    }
}
