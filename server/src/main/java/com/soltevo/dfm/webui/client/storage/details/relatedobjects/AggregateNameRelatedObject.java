/*
 * Shows a single aggregate by name in a related objects panel. After initializeRelatedObject
 * stores the title, presenter and aggregate, loadRelatedObjectData asks the aggregate service for
 * that aggregate's summary. The success handler reports health, name and capacity back to the
 * presenter. The link always opens that aggregate's details page.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class AggregateNameRelatedObject extends RelatedObject<AggregateSummaryDto> {

    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    /**
     * Set only by initializeRelatedObject. Both loading data and building the link read its id, so
     * that call must come first.
     */
    private ManagedObjectDto aggregateSummaryDto;

    @Inject
    public AggregateNameRelatedObject(AggregateDataAccessServiceAsync aggregateDataAccessService) {
        super(StorageObjectTypeDiscriminator.Aggregate);
        this.aggregateDataAccessService = aggregateDataAccessService;
    }
    
    /**
     * Initializing related object instance with a related object title, presenter and aggregate
     *
     * @param title related object title
     * @param relatedObjectPresenter related object presenter
     * @param aggregateDto aggregate summary dto for which the related object is displayed 
     */
    public <M extends ManagedObjectDto> void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, ManagedObjectDto aggregateDto) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        aggregateSummaryDto = aggregateDto;
    }

    @Override
    public void loadRelatedObjectData() {
        aggregateDataAccessService.loadSummary(aggregateSummaryDto.getId(), getCallBack());        
    }

    @Override
    protected void onCallbackSuccess(AggregateSummaryDto result) {
        // The aggregate name becomes the subtitle, and DF bytes used and total become the
        // capacity. This call also counts as this entry's one response toward the presenter's
        // single redraw.
        relatedObjectPresenter.updateResult(this, result.getHealthStatus(), title, result.getName(), result.getDfBytesUsed(), result.getDfBytesTotal());
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText,
                               String filterObjectId) {
        // All three arguments are ignored. The link always targets this aggregate's details place
        // with the text "1".
        return DetailsPageNavigationUtils.getPlaceLaunchURL(
                DetailsPageNavigationUtils.getAggregateDetailsPlace(aggregateSummaryDto.getId()), "1");
    }

}
