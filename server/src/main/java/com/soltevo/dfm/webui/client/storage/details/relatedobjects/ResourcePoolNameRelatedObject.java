/*
 * Shows the resource pool that contains an aggregate as a related object. initializeRelatedObject
 * stores the aggregate id, and loadRelatedObjectData asks the resource pool service for that
 * aggregate's pool. The result sets resourcePoolId and pushes the title, sub-title and capacities
 * to the presenter. resourcePoolId then decides whether a launch action and capacity data exist:
 * without a pool, both are null.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.ResourcePoolPlace;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolActionServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class ResourcePoolNameRelatedObject extends RelatedObject<ResourcePoolLiveListDto> {

    private ResourcePoolActionServiceAsync resourcePoolService;
    /**
     * Aggregate whose pool is fetched. It is set only by initializeRelatedObject, so that call
     * must run before loadRelatedObjectData.
     */
    private Long aggrId;
    private ResourcePoolPlace resourcePoolPlace;
    /**
     * Id of the loaded pool, or null when no pool was found or nothing has loaded yet.
     */
    private Long resourcePoolId;
    private StorageObjectsDetailsMessages messages;

    @Inject
    public ResourcePoolNameRelatedObject(ResourcePoolActionServiceAsync resourcePoolService,
            ResourcePoolPlace resourcePoolPlace, StorageObjectsDetailsMessages messages) {
        super(StorageObjectTypeDiscriminator.ResourcePool);
        this.resourcePoolService = resourcePoolService;
        this.resourcePoolPlace = resourcePoolPlace;
        this.messages = messages;
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject(String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, Long aggrId) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.aggrId = aggrId;
    }

    @Override
    public void loadRelatedObjectData() {
        resourcePoolService.fetchResourcePoolByAggr(aggrId, getCallBack());
    }

    @Override
    protected void onCallbackSuccess(ResourcePoolLiveListDto resourcePoolDto) {
        if (resourcePoolDto != null) {
            resourcePoolId = resourcePoolDto.getId();
            // Health is always NA, which makes getStatusIcon return the transparent image. The
            // sub-title "1" counts the single pool.
            this.relatedObjectPresenter.updateResult(this, HealthStatus.NA, this.title, "1",
                    resourcePoolDto.getCapacityUsed(), resourcePoolDto.getCapacityTotal());
        } else {
            resourcePoolId = null;
            // When there is no pool, the sub-title shows the localized none text and both
            // capacities are null.
            this.relatedObjectPresenter.updateResult(this, HealthStatus.NA, this.title, messages.none(), null, null);
        }
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        if (resourcePoolId == null) {
            return null;
        }
        // The injected place object is reused and overwritten with the current pool id on each
        // call.
        resourcePoolPlace.setResourcePoolId(resourcePoolId);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(resourcePoolPlace, urlText);
    }

    @Override
    public Object getRelatedObjectData(RelatedObjectPanelProperty panelProperty, String count) {
        if (resourcePoolId == null) {
            return null;
        }
        // The count is forced to "1", so the capacity info describes a single pool whatever count
        // is passed in.
        return (super.getRelatedObjectData(panelProperty, "1"));
    }
}
