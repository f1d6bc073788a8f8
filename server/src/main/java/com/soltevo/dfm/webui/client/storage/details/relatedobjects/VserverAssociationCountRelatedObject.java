/*
 * Shows how many associations a vserver has, as source or destination, in a related-objects panel.
 * initializeRelatedObject stores the vserver id and setVserverType picks the direction.
 * loadRelatedObjectData then requests the count from the association service with the base-class
 * callback. The result is shown with health NA and zero capacities. getLaunchUrl fills the
 * injected association place with the vserver id on the matching side before building the link,
 * and getRelatedObjectData returns null for any panel property.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.VserverAssociationPlace;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationAggregationDto;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataService;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

public class VserverAssociationCountRelatedObject extends RelatedObject<VserverAssociationAggregationDto> {
    private VserverAssociationDataServiceAsync service;
    private Long vserverId;
    /**
     * Chooses the side: DESTINATION sets the destination id on the place, and any other value,
     * including null, sets the source id.
     */
    private VserverAssociationDataService.SourceDestination type;

    /**
     * Injected once and changed in place by each getLaunchUrl call, so it holds whatever ids the
     * latest calls set.
     */
    private VserverAssociationPlace vserverAssociationPlace;

    @Inject
    public VserverAssociationCountRelatedObject(VserverAssociationDataServiceAsync service,
            VserverAssociationPlace vserverAssociationPlace) {
        super(StorageObjectTypeDiscriminator.Vserver);
        this.service = service;
        this.vserverAssociationPlace = vserverAssociationPlace;
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject(String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, Long vserverId) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.vserverId = vserverId;
    }

    public void setVserverType(VserverAssociationDataService.SourceDestination vserverType) {
        type = vserverType;
    }

    @Override
    public Object getRelatedObjectData(RelatedObjectPanelProperty panelProperty, String count) {
        return null;
    }

    @Override
    public void loadRelatedObjectData() {
        // vserverId and type must already be set, since both are sent as they stand.
        service.getAssociationsCountByVserver(vserverId, type, getCallBack());
    }

    @Override
    protected void onCallbackSuccess(VserverAssociationAggregationDto result) {
        // No health or capacity applies here, so NA and 0 bytes used and total are sent along with
        // the count text.
        relatedObjectPresenter.updateResult(this, HealthStatus.NA, title, result.getRowCount().toString(), 0L, 0L);
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        // A count of "0" gives no link; any other text, such as "3", builds one.
        if (!urlText.equals("0")) {
            if (type == VserverAssociationDataService.SourceDestination.DESTINATION) {
                vserverAssociationPlace.setDestinationId(vserverId);
            } else {
                vserverAssociationPlace.setSourceId(vserverId);
            }
            return DetailsPageNavigationUtils.getPlaceLaunchURL(vserverAssociationPlace, urlText);
        }
        return null;
    }

}
