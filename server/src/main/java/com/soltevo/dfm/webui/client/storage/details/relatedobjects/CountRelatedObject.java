/*
 * Base for related objects that show a count. Initialization stores a reference and fetches the
 * subclass's data-access service, and loading requests aggregation data for that reference. The
 * result passes through four abstract getters for health, count, used and total capacity, then
 * goes to the presenter with the reference's id. Subclasses supply the service and the getters and
 * may override loading or navigation.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public abstract  class CountRelatedObject<T extends AggregationDataAccessServiceAsync<D>, D extends AggregationDto> extends RelatedObject<D>{

    protected DomainObjectReferenceDto domainObjectReferenceDto;
    private T dataAccessService;

    CountRelatedObject(StorageObjectTypeDiscriminator storageObjectType) {
        super(storageObjectType);
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject (String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, DomainObjectReferenceDto domainObjectReferenceDto) {
        super.initializeRelatedObject (title, relatedObjectPresenter);
        // Fetched here rather than in the constructor because subclass fields are only assigned
        // after this constructor returns.
        this.dataAccessService = getDataAccessService();
        this.domainObjectReferenceDto = domainObjectReferenceDto;
    }

    protected abstract T getDataAccessService();

    @Override
    public void loadRelatedObjectData() {
        // Uses the service captured at initialization, so calling this before
        // initializeRelatedObject dereferences a null service.
        dataAccessService.loadAggregationData(domainObjectReferenceDto, getCallBack());
    }

    @Override
    protected void onCallbackSuccess(D result) {
        // Capacity order is used then total. The final argument is the reference's object id in
        // decimal, the same value getUrlParameter returns.
        relatedObjectPresenter.updateResult(this, getHealthStatus(result), title, getCount(result), getUsedCapacity(result), getTotalCapacity(result), Long.toString(domainObjectReferenceDto.getObjectId()));
    }

    String getUrlParameter(D responseDto) {
        // The response is not read; the value depends only on the stored reference.
        return Long.toString(domainObjectReferenceDto.getObjectId());
    }

    abstract  HealthStatus getHealthStatus(D aggregationDto);
    abstract String getCount(D aggregationDto);
    abstract Long getTotalCapacity(D aggregationDto);
    abstract Long getUsedCapacity(D aggregationDto);

    @Override
    public Action getLaunchUrl (StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // All checks must pass: urlText non-null, non-empty and not "0", and filterParameter
        // non-null and non-empty. Then filterParameter is parsed as the id, so "17" gives an
        // inventory place of this object's type, filtered by the source type and id 17. Otherwise
        // the result is null.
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
