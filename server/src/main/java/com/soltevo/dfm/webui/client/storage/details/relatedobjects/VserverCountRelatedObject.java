/*
 * Supplies a vserver count for a related-objects panel, reading vserver aggregation results
 * through the vserver async service. Health and row count come from the aggregation. Both capacity
 * getters return 0 rather than null, and getBuilder always returns an empty-div builder.
 * getLaunchUrl opens the vserver inventory filtered by the source object type and the numeric
 * filter id.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class VserverCountRelatedObject extends CountRelatedObject<VserverDataAccessServiceAsync, VserverAggregationDto> {
    /**
     * Returned by getDataAccessService as the source of aggregation data.
     */
    VserverDataAccessServiceAsync vserverDataAccessService;

    @Inject
    public VserverCountRelatedObject(VserverDataAccessServiceAsync vserverDataAccessService) {
        super(StorageObjectTypeDiscriminator.Vserver);
        this.vserverDataAccessService = vserverDataAccessService;
    }

    @Override
    HealthStatus getHealthStatus(VserverAggregationDto vserverAggregationDto) {
        return vserverAggregationDto.getHealthStatus();
    }

    @Override
    String getCount(VserverAggregationDto vserverAggregationDto) {
        return vserverAggregationDto.getRowCount().toString();
    }

    @Override
    Long getTotalCapacity(VserverAggregationDto vserverAggregationDto) {
        // Zero, not null, is given for capacity, and getUsedCapacity does the same.
        return 0l;
    }

    @Override
    Long getUsedCapacity(VserverAggregationDto vserverAggregationDto) {
        return 0l;
    }

    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(this.getTitle());
    }

    @Override
    protected VserverDataAccessServiceAsync getDataAccessService() {
        return this.vserverDataAccessService;
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Empty or "0" link text, or a missing filter, means no link.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null  || filterParameter.equals("")) return null;
        // A filter of "17" becomes 17; non-numeric text throws NumberFormatException.
        objectId = Long.valueOf(filterParameter);
        // The place is keyed by this object's own storage type plus the source type and id.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getInventoryPlace(getStorageObjectType(), sourceObjectType, objectId), urlText);
    }
}
