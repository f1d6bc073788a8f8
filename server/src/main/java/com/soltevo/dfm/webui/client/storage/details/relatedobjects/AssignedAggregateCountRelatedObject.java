/*
 * Shows the assigned aggregate count taken from aggregate aggregation data. Health and count come
 * from the assigned-aggregate fields of the response, capacity is fixed at zero, and the body is
 * an empty div. Its link opens an aggregate inventory place built for a Vserver source, with the
 * assigned aggregate id also set.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class AssignedAggregateCountRelatedObject extends CountRelatedObject<AggregateDataAccessServiceAsync, AggregateAggregationDto> {
    
    AggregateDataAccessServiceAsync aggregateDataAccessService;

    @Inject
    public AssignedAggregateCountRelatedObject(AggregateDataAccessServiceAsync aggregateDataAccessServie) {
        super(StorageObjectTypeDiscriminator.Aggregate);
        this.aggregateDataAccessService = aggregateDataAccessServie;
    }

    @Override
    protected AggregateDataAccessServiceAsync getDataAccessService() {
        return aggregateDataAccessService;
    }

    @Override
    HealthStatus getHealthStatus(AggregateAggregationDto aggregateAggregationDto) {
        // Uses the assigned-aggregate health rather than the overall aggregate health, so for the
        // same response this status can differ from the plain aggregate count entry.
        return aggregateAggregationDto.getAssignedAggregatesHealthStatus();
    }

    @Override
    String getCount(AggregateAggregationDto aggregateAggregationDto) {
        // The assigned count must be non-null, because toString is called on it.
        return aggregateAggregationDto.getAssignedAggregatesCount().toString();
    }
    
    @Override
    Long getTotalCapacity(AggregateAggregationDto responseDto) {
        return 0L;
    }

    @Override
    Long getUsedCapacity(AggregateAggregationDto responseDto) {
        return 0L;
    }

    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(getTitle());
    }

    // filterParameter holds the id used both as the SVM filter and as the assigned aggregate id
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // A missing text, a "0" count or a missing filter returns null, so the entry is drawn
        // without a link.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null || filterParameter.equals("")) {
            return null;
        }
        
        objectId = Long.valueOf(filterParameter);
        // The source type is always Vserver, whatever sourceObjectType the presenter passed in.
        AggregateInventoryPlace aggregateInventoryPlace = InventoryPageNavigationUtils.getAggregateInventoryPlace(StorageObjectTypeDiscriminator.Vserver, objectId);
        // For example, filterParameter "42" and urlText "3" give a place built for id 42 with
        // assigned aggregate id 42, shown with link text "3".
        aggregateInventoryPlace.setSvmAssignedAggregateId(objectId);

        return DetailsPageNavigationUtils.getPlaceLaunchURL(aggregateInventoryPlace, urlText);
    }

}
