/*
 * Supplies the volume count for a related-objects panel, reading volume aggregation results
 * through the volume async service. Unlike the user quota and vserver counts, it maps the
 * aggregation's bytes limit and bytes used into total and used capacity. getBuilder returns the
 * inherited builder unless the initializer turned the capacity bar flag off, in which case it
 * returns an empty-div builder. getLaunchUrl opens the volume inventory filtered by the source
 * object, except that a volume source is filtered as an aggregate.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class VolumeCountRelatedObject extends CountRelatedObject<VolumeDataAccessServiceAsync, VolumeAggregationDto> {
    
    private VolumeDataAccessServiceAsync volumeDataAccessService;
    /**
     * Defaults to true in the constructor, so an object never passed through the four-argument
     * initializer keeps the inherited builder.
     */
    private boolean displayCapacityBar;
  
    @Inject
    public VolumeCountRelatedObject(VolumeDataAccessServiceAsync volumeDataAccessService) {
        super(StorageObjectTypeDiscriminator.Volume);
        this.volumeDataAccessService = volumeDataAccessService;
        displayCapacityBar = true;
    }
    
  public <M extends ManagedObjectDto> void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter,
        DomainObjectReferenceDto domainObjectReferenceDto, boolean displayCapacityBar) {
        super.initializeRelatedObject(title, relatedObjectPresenter, domainObjectReferenceDto);
        // Stored after the base initialization; only getBuilder reads it.
        this.displayCapacityBar = displayCapacityBar;
    }
    
    @Override
    HealthStatus getHealthStatus(VolumeAggregationDto aggregationDto) {
        return aggregationDto.getHealthStatus();
    }
    
    @Override
    String getCount(VolumeAggregationDto aggregationDto) {
        return aggregationDto.getRowCount().toString();
    }
    
    @Override
    Long getTotalCapacity(VolumeAggregationDto aggregationDto) {
        // The aggregation's byte limit serves as total capacity, and its bytes used as used
        // capacity below.
        return aggregationDto.getBytesLimit();
    }
    
    @Override
    Long getUsedCapacity(VolumeAggregationDto aggregationDto) {
        return aggregationDto.getBytesUsed();
    }
    
    @Override
    public DetailsBuilder getBuilder() {
        if (!displayCapacityBar)
            return new EmptyDivDetailsBuilder(this.getTitle());
         // With the flag on, the inherited builder is used.
         return super.getBuilder();
    }
    
    @Override
    protected VolumeDataAccessServiceAsync getDataAccessService() {
        return this.volumeDataAccessService;
    }
    
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Missing or zero link text, or an empty filter, means no link is built.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null  || filterParameter.equals("")) return null;
        // A filter of "5" becomes 5; non-numeric text throws NumberFormatException.
        objectId = Long.valueOf(filterParameter);
        // When the source is itself a volume, the filter id is passed as an aggregate id: source
        // Volume with filter "5" gives a volume inventory place filtered by Aggregate 5.
        if (sourceObjectType.equals(StorageObjectTypeDiscriminator.Volume)) {
            return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getInventoryPlace(getStorageObjectType(), StorageObjectTypeDiscriminator.Aggregate, objectId), urlText);
        } 
        // Every other source type filters the inventory by its own type.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getInventoryPlace(getStorageObjectType(), sourceObjectType, objectId), urlText);
      }

}
