/*
 * Shows a single volume by name in a related-objects panel, with its health status and capacity
 * figures. initializeRelatedObject stores the volume reference. loadRelatedObjectData asks the
 * volume service for that volume's summary, passing the base-class callback. onCallbackSuccess
 * then hands the health, name, used and total bytes to the presenter. The link always leads to
 * that volume's details page.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class VolumeNameRelatedObject extends RelatedObject<VolumeSummaryDto> {

    private VolumeDataAccessServiceAsync volumeDataAccessService;
    /**
     * Set by initializeRelatedObject; both loading and the link read its object id, so it must be
     * set first.
     */
    private DomainObjectReferenceDto volumeSummaryDtoReference;

    @Inject
    public VolumeNameRelatedObject(VolumeDataAccessServiceAsync volumeDataAccessService) {
        super(StorageObjectTypeDiscriminator.Volume);
        this.volumeDataAccessService = volumeDataAccessService;
    }
    
    public void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<?> relatedObjectPresenter, DomainObjectReferenceDto volumeSummaryDtoReference) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.volumeSummaryDtoReference = volumeSummaryDtoReference;
    }
    
    @Override
    protected void onCallbackSuccess(VolumeSummaryDto volumeSummaryDto) {
        // Capacity comes from the summary's df bytes used and df bytes total, passed in that order
        // after the name.
        relatedObjectPresenter.updateResult(this, volumeSummaryDto .getHealthStatus(), title, volumeSummaryDto.getName(), volumeSummaryDto.getDfBytesUsed(), 
                volumeSummaryDto.getDfBytesTotal());
    }

    @Override
    public void loadRelatedObjectData() {
        volumeDataAccessService.loadSummary(volumeSummaryDtoReference.getObjectId(), getCallBack());
    }
    
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
       // The source type, link text and filter are ignored, and the link text is always "1".
       return DetailsPageNavigationUtils.getPlaceLaunchURL(DetailsPageNavigationUtils.getVolumeDetailsPlace(volumeSummaryDtoReference.getObjectId()),"1");
    }
}
