/*
 * Shows the SVM DR partner of a vserver as a related object. initializeRelatedObject stores the
 * vserver id, and loadRelatedObjectData fetches the relationship info. The result picks the
 * partner id and a source or destination title, and its status is reported to the presenter. The
 * partner id and showObject then drive the launch action, which opens the partner's vserver
 * details page. No capacity data is ever supplied.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.SvmDrRelationshipInfoDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

/**
 * This class contains details related to SVM DR Relationship.
 *
 *
 */
public class SvmDrRelationshipRelatedObject extends RelatedObject<SvmDrRelationshipInfoDto> {

    private VserverDataAccessServiceAsync service;
    private Long vserverId;
    /**
     * Id of the partner vserver, taken from the source id, or else the destination id, of the last
     * result.
     */
    private Long relatedVserverId;
    private VserverDetailsPlace vserverDetailsPlace;
    private StorageObjectsDetailsMessages detailsMessages;

    @Inject
    public SvmDrRelationshipRelatedObject(VserverDataAccessServiceAsync service,
                                          StorageObjectsDetailsMessages messages,
                                          VserverDetailsPlace vserverDetailsPlace) {
        super(StorageObjectTypeDiscriminator.Vserver);
        this.service = service;
        this.detailsMessages = messages;
        this.vserverDetailsPlace = vserverDetailsPlace;

        // Empty placeholder, because initializeRelatedObject passes this.title to the base class;
        // the real title is set only when a result names a source or a destination.
        this.title = "";
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject(
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, Long vserverId) {
        super.initializeRelatedObject(this.title, relatedObjectPresenter);
        this.vserverId = vserverId;
    }

    /**
     * Used to get capacity info. Since the capacity is not represented for the SVM DR relationship
     * the return value is null.
     */
    @Override
    public Object getRelatedObjectData(RelatedObjectPanelProperty panelProperty, String count) {
        return null;
    }

    @Override
    public void loadRelatedObjectData() {
        service.getSvmDrRelationshipInfo(vserverId, getCallBack());
    }

    @Override
    protected void onCallbackSuccess(SvmDrRelationshipInfoDto result) {
        if (result != null) {
            // The source id wins over the destination id: a result with both set, e.g. source 12
            // and destination 34, links to 12 and uses the source title.
            if (result.getSourceSvmId() != null) {
                showObject = true;
                relatedVserverId = result.getSourceSvmId();
                this.title = detailsMessages.svmDrSource();
            } else if (result.getDestinationSvmId() != null) {
                showObject = true;
                relatedVserverId = result.getDestinationSvmId();
                this.title = detailsMessages.svmDrDestination();
            } else {
                // When neither id is set, the object is hidden, and the title and partner id keep
                // their previous values.
                showObject = false;
            }
            // The status comes from the result; sub-title "1" and zero capacities are sent even
            // when the object is hidden. A null result sends no update at all.
            this.relatedObjectPresenter.updateResult(this, result.getStatus(), title, "1", 0L, 0L);
        }
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        // showObject gates the link, and the injected place is reused and overwritten with the
        // partner id.
        if (showObject) {
            vserverDetailsPlace.setObjectId(relatedVserverId);
            return DetailsPageNavigationUtils.getPlaceLaunchURL(vserverDetailsPlace, urlText);
        }
        return null;
    }
}
