/*
 * Fetches the same aggregate aggregation data as the plain aggregate count entry but shows only
 * the count. Both capacity values are fixed at zero, and the details area is an empty div labelled
 * with the entry title. Health status and row count come from the response. The link leads to the
 * aggregate inventory place built from the source type and the parsed id.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class AggregateEmptyCountRelatedObject extends CountRelatedObject<AggregateDataAccessServiceAsync, AggregateAggregationDto> {

    AggregateDataAccessServiceAsync aggregateDataAccessService;
    
    @Inject
    public AggregateEmptyCountRelatedObject(AggregateDataAccessServiceAsync aggregateDataAccessServie) {
        super(StorageObjectTypeDiscriminator.Aggregate);
        this.aggregateDataAccessService = aggregateDataAccessServie;
    }

    @Override
    protected AggregateDataAccessServiceAsync getDataAccessService() {
        return aggregateDataAccessService;
    }

    @Override
    HealthStatus getHealthStatus(AggregateAggregationDto aggregateAggregationDto) {
        return aggregateAggregationDto.getHealthStatus();
    }

    /**
     * Returns zero rather than a value from the response, so no capacity figure is taken from the
     * aggregation data. getUsedCapacity below does the same.
     */
    @Override
    Long getTotalCapacity(AggregateAggregationDto aggregateAggregationDto) {
        return 0L;
    }

    @Override
    Long getUsedCapacity(AggregateAggregationDto aggregateAggregationDto) {
        return 0L;
    }

    @Override
    String getCount(AggregateAggregationDto aggregateAggregationDto) {
        return aggregateAggregationDto.getRowCount().toString();
    }
    
    
    /**
     * Returns a new empty-div builder on each call, titled with this entry's title, so the
     * presenter adds this entry with no body content.
     */
    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(getTitle());
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Returns no link when the text is missing or "0", or when there is no filter value. For
        // example, urlText "0" with filterParameter "7" returns null.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null || filterParameter.equals("")) {
            return null;
        }
        
        // Filter text that does not parse as a decimal long makes Long.valueOf throw
        // NumberFormatException.
        objectId = Long.valueOf(filterParameter);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(
                InventoryPageNavigationUtils.getInventoryPlace(getStorageObjectType(), sourceObjectType, objectId),
                urlText);
    }

}
