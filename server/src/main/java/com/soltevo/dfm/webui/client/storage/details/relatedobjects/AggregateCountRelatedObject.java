/*
 * Supplies the aggregate count entry of a related objects panel. It fetches aggregate aggregation
 * data through the injected aggregate service and maps the row count, health status, storable
 * space and bytes used onto the entry. It then turns the entry's text and filter value into a link
 * to the aggregate inventory place for the source type.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class AggregateCountRelatedObject extends CountRelatedObject<AggregateDataAccessServiceAsync, AggregateAggregationDto> {

    /**
     * Returned by getDataAccessService and set once by the injected constructor.
     */
    AggregateDataAccessServiceAsync aggregateDataAccessService;
    
    @Inject
    public AggregateCountRelatedObject(AggregateDataAccessServiceAsync aggregateDataAccessServie) {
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

    @Override
    String getCount(AggregateAggregationDto aggregateAggregationDto) {
        // The row count must be non-null here, since toString is called on it directly.
        return aggregateAggregationDto.getRowCount().toString();
    }
    

    @Override
    Long getTotalCapacity(AggregateAggregationDto aggregateAggregationDto) {
        return aggregateAggregationDto.getTotalStorableSpace();
    }

    @Override
    Long getUsedCapacity(AggregateAggregationDto aggregateAggregationDto) {
        return aggregateAggregationDto.getTotalBytesUsed();
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // When the presenter builds the panel, urlText is the entry's subtitle and filterParameter
        // is its URL parameter. A missing text, a count of "0" or a missing filter gives no link,
        // so a zero count is shown as plain text.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null || filterParameter.equals("")) {
            return null;
        }
        
        // filterParameter must be decimal text. For example, "42" becomes id 42, and non-numeric
        // text makes Long.valueOf throw NumberFormatException.
        objectId = Long.valueOf(filterParameter);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(
                InventoryPageNavigationUtils.getInventoryPlace(getStorageObjectType(), sourceObjectType, objectId),
                urlText);
    }

}
