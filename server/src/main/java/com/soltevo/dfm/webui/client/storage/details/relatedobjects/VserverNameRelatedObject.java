/*
 * Shows a single vserver by name in a related-objects panel, with health and data capacity.
 * initializeRelatedObject keeps the vserver DTO. loadRelatedObjectData builds a Vserver domain
 * reference from its id and requests the capacity summary with the base-class callback.
 * onCallbackSuccess combines that result's health and data bytes with the name from the stored
 * DTO. The link always opens the vserver's details page.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class VserverNameRelatedObject extends RelatedObject<VserverCapacityDto> {

    private VserverDataAccessServiceAsync vserverDataAccessService;
    /**
     * Must be set by initializeRelatedObject before loading or linking: both read its id, and the
     * success handler reads its name.
     */
    private ManagedObjectDto vserverDto;
    @Inject
    public VserverNameRelatedObject(VserverDataAccessServiceAsync vserverDataAccessService) {
        super(StorageObjectTypeDiscriminator.Vserver);
        this.vserverDataAccessService = vserverDataAccessService;
    }
    
    public <M extends ManagedObjectDto> void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, ManagedObjectDto vserverDto) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.vserverDto= vserverDto;
    }
    
    @Override
    public void loadRelatedObjectData() {
        // The capacity service takes a reference rather than a bare id, so the vserver id is
        // paired with the Vserver entity type.
        vserverDataAccessService.loadVserverCapacitySummary(new DomainObjectReferenceDto(vserverDto.getId(), DomainObjectDiscriminator.Vserver.getEntityType()), getCallBack());    
    }
    
    @Override
    protected void onCallbackSuccess(VserverCapacityDto result) {
        // Health and byte figures come from the loaded result, but the name comes from the stored
        // DTO, not from the result.
        relatedObjectPresenter.updateResult(this, result.getHealthStatus(), title, vserverDto.getName(), result.getDataBytesUsed(), result.getDataBytesTotal());
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
       // All arguments are ignored, and the link text is fixed at "1".
       return DetailsPageNavigationUtils.getPlaceLaunchURL(DetailsPageNavigationUtils.getVserverDetailsPlace(vserverDto.getId()),"1");
    }
}
