/*
 * Supplies the user-quota count for a storage details related-objects panel, built on
 * CountRelatedObject with the user quota async service as its data source. The caller first calls
 * initializeRelatedObject with a volume summary: its reference goes to the base class, and the
 * summary itself is kept so getLaunchUrl can later read the vserver id. The aggregation result is
 * mapped to a health status and a row count. Both capacity getters return null, and getBuilder
 * always returns an empty-div builder, so no capacity details are given for this object type.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class UserQuotaCountRelatedObject extends CountRelatedObject<UserQuotaDataAccessServiceAsync, UserQuotaAggregationDto> {

    /**
     * Set only by initializeRelatedObject; getLaunchUrl dereferences it, so that call must come
     * first.
     */
    private VolumeSummaryDto volumeSummaryDto;
    /**
     * Property userQuotaDataAcessService is used for access the methods related to user quota data
     */
    private UserQuotaDataAccessServiceAsync userQuotaDataAcessService;
    
    @Inject
    public UserQuotaCountRelatedObject(UserQuotaDataAccessServiceAsync userQuotaDataAcessService) {
        super(StorageObjectTypeDiscriminator.UserQuota);
        this.userQuotaDataAcessService = userQuotaDataAcessService;
    }
    
    /**
     * 
     * @param volumeSummaryDto summary of the volume on which user quota object is referenced
     */
  public <M extends ManagedObjectDto> void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, VolumeSummaryDto volumeSummaryDto) {
        // Only the reference form of the summary goes to the base class, while the full summary is
        // kept for its vserver.
        super.initializeRelatedObject(title, relatedObjectPresenter, volumeSummaryDto.asReference());
        this.volumeSummaryDto = volumeSummaryDto;
    }
    
    @Override
    protected UserQuotaDataAccessServiceAsync getDataAccessService() {
        return userQuotaDataAcessService;
    }
    
    @Override
    HealthStatus getHealthStatus(UserQuotaAggregationDto userQuotaAggregationDto) {
        return userQuotaAggregationDto.getHealthStatus();
    }
    
    @Override
    String getCount(UserQuotaAggregationDto userQuotaAggregationDto) {
        // The row count is turned into text, so 7 becomes "7"; a null count would throw here.
        return userQuotaAggregationDto.getRowCount().toString();
    }
    
    @Override
    Long getTotalCapacity(UserQuotaAggregationDto userQuotaAggregationDto) {
        // No capacity figure is given for user quotas: null here and in getUsedCapacity.
        return null;
    }
    
    @Override
    Long getUsedCapacity(UserQuotaAggregationDto userQuotaAggregationDto) {
        return null;
    }
    
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Missing or zero link text, or an empty filter, yields no link; urlText "0" returns null
        // even with a filter of "42".
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null  || filterParameter.equals("")) return null;
        // The filter must be numeric: "42" becomes 42, while non-numeric text throws
        // NumberFormatException.
        objectId = Long.valueOf(filterParameter);
        // The inventory place is scoped to the vserver of the stored volume summary and filtered
        // by the source type and object id.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getUserQuotaInventoryPlace(volumeSummaryDto.getVserver().getId(),
            sourceObjectType, objectId), urlText);
      }

    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(this.getTitle());
        
    }
}
