package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AggregateEmptyCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AssignedAggregateCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.ClusterNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.RelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VolumeCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VserverAssociationCountRelatedObject;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataService;

import java.util.List;

import javax.inject.Inject;

/**
 * The related objects panel presenter for vserver details pane.
 */
@Singleton
public class VserverDetailsRelatedObjectPanelPresenter extends
        StorageObjectsRelatedObjectPresenter<VserverSummaryDto> {

    /**
     * Cluster Name related object for vserver details pane.
     */
    private ClusterNameRelatedObject clusterNameRelatedObject;
    
    /**
     * Aggregate empty count related object for vserver details pane.
     */
    private AggregateEmptyCountRelatedObject aggregateEmptyCountRelatedObject;
    
    /**
     * Assigned Aggregate count related object for vserver details pane.
     */
    private AssignedAggregateCountRelatedObject assignedAggregateCountRelatedObject;
    
    /**
     * Volume count related object for vserver details pane.
     */
    private VolumeCountRelatedObject volumeCountRelatedObject;

    /**
     * Destination SVM Associations count related object for vserver details pane.
     */
    private VserverAssociationCountRelatedObject vserverDestinationAssociationCountRelatedObject;

    /**
     * Source SVM Associations count related object for vserver details pane.
     */
    private VserverAssociationCountRelatedObject vserverSourceAssociationCountRelatedObject;
    
    /**
     * All messages used in Storage Objects Details page modules.
     */
    private StorageObjectsDetailsMessages detailsMessages;
    
    /**
     * Sets aggregateEmptyCountRelatedObject to the one specific to vserver.
     * 
     * @param aggregateEmptyCountRelatedObject
     *        the aggregateEmptyCountRelatedObject to set
     */
    @Inject
    public void setAggregateEmptyCountRelatedObject(final AggregateEmptyCountRelatedObject aggregateEmptyCountRelatedObject) {
        this.aggregateEmptyCountRelatedObject = aggregateEmptyCountRelatedObject;
    }
    
    /**
     * Sets assignedAggregateCountRelatedObject to the one specific to vserver.
     * 
     * @param assignedAggregateCountRelatedObject
     *        the assignedAggregateCountRelatedObject to set
     */
    @Inject
    public void setAssignedAggregateCountRelatedObject(final AssignedAggregateCountRelatedObject assignedAggregateCountRelatedObject) {
        this.assignedAggregateCountRelatedObject = assignedAggregateCountRelatedObject;
    }

    /**
     * Sets volumeCountRelatedObject to the one specific to vserver.
     * 
     * @param volumeCountRelatedObject
     *        the volumeCountRelatedObject to set
     */
    @Inject
    public void setVolumeCountRelatedObject(final VolumeCountRelatedObject volumeCountRelatedObject) {
        this.volumeCountRelatedObject = volumeCountRelatedObject;
    }
    
    /**
     * @param detailsMessages the detailsMessages to set
     */
    @Inject
    public void setDetailsMessages(final StorageObjectsDetailsMessages detailsMessages) {
       this.detailsMessages = detailsMessages;
    }

    /**
     * Sets clusterNameRelatedObject to the one specific to vserver.
     *
     * @param clusterNameRelatedObject the clusterNameRelatedObject to set
     */
    @Inject
    public void setClusterNameRelatedObject(final ClusterNameRelatedObject clusterNameRelatedObject) {
        this.clusterNameRelatedObject = clusterNameRelatedObject;
    }

    /**
     * Sets destinationAssociationCountRelatedObject.
     *
     * @param relatedObject
     *        the relatedObject to set
     */
    @Inject
    public void setVserverDestinationAssociationCountRelatedObject(final VserverAssociationCountRelatedObject relatedObject) {
        this.vserverDestinationAssociationCountRelatedObject = relatedObject;
        // The destination count object is set to SOURCE, and the source count object below to
        // DESTINATION; the pairing with the vsaDestinations and vsaSources labels depends on these
        // settings.
        this.vserverDestinationAssociationCountRelatedObject.setVserverType(VserverAssociationDataService.SourceDestination.SOURCE);
    }

    /**
     * Sets sourceAssociationCountRelatedObject.
     *
     * @param relatedObject
     *        the relatedObject to set
     */
    @Inject
    public void setVserverSourceAssociationCountRelatedObject(final VserverAssociationCountRelatedObject relatedObject) {
        this.vserverSourceAssociationCountRelatedObject = relatedObject;
        this.vserverSourceAssociationCountRelatedObject.setVserverType(VserverAssociationDataService.SourceDestination.DESTINATION);
    }

    @Override
    protected StorageObjectTypeDiscriminator getStorageObjectType() {
        return StorageObjectTypeDiscriminator.Vserver;
    }

    /**
     * Each related object is reinitialised on every call, because the presenter is a singleton
     * that reuses the same injected objects for every vserver.
     */
    @Override
    protected List<RelatedObject<?>> getRelatedObjectsToDisplay(VserverSummaryDto vserverSummaryDto) {

        clusterNameRelatedObject.initializeRelatedObject(detailsMessages.cluster(), this,
                vserverSummaryDto.getCluster());

        aggregateEmptyCountRelatedObject.initializeRelatedObject(detailsMessages.aggregates(), this,
                vserverSummaryDto.asReference());

        assignedAggregateCountRelatedObject.initializeRelatedObject(detailsMessages.assignedAggregates(), this,
                vserverSummaryDto.asReference());

        // The last argument is the negation of the repository flag, so a repository vserver gets
        // the opposite value from other vservers.
        volumeCountRelatedObject.initializeRelatedObject(detailsMessages.volumes(), this,
                vserverSummaryDto.asReference(), !vserverSummaryDto.getIsRepository());

        // List order sets the display order: cluster, aggregates, assigned aggregates, volumes,
        // then any association counts.
        final List<RelatedObject<?>> relatedObjectsList = Lists.<RelatedObject<?>> newArrayList(
                clusterNameRelatedObject,
                aggregateEmptyCountRelatedObject,
                assignedAggregateCountRelatedObject,
                volumeCountRelatedObject);
        // Repository vservers get no association counts, so for them the list holds four entries,
        // against six for other vservers.
        if (!vserverSummaryDto.getIsRepository()) {
            vserverDestinationAssociationCountRelatedObject.initializeRelatedObject(detailsMessages.vsaDestinations(), this,
                    vserverSummaryDto.getObjectId());

            vserverSourceAssociationCountRelatedObject.initializeRelatedObject(detailsMessages.vsaSources(), this,
                    vserverSummaryDto.getObjectId());

            relatedObjectsList.add(
                    vserverDestinationAssociationCountRelatedObject);

            relatedObjectsList.add(
                    vserverSourceAssociationCountRelatedObject);
        }
        return relatedObjectsList;
    }

}
