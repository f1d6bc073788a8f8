/*
 * Decides which related-object entries a volume's details view lists and fills each one from the
 * volume's summary DTO. Guice injects one instance of each related-object type through setter
 * methods. getRelatedObjectsToDisplay reinitializes those same instances on every call, passing
 * this presenter and the relevant reference, and returns them in display order. The list depends
 * on the derived style. A FLEXGROUP volume gets an aggregate-count entry. Any other volume gets
 * its single aggregate, the volume count of that aggregate and a LUN count. Parent-volume and
 * clone entries appear only when the DTO shows a clone relationship.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AggregateCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AggregateNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.CifsShareCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.FlexCloneVolumeCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.LunCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.NfsExportsCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.QtreeCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.RelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.UserQuotaCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VolumeCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VolumeNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VserverNameRelatedObject;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.Arrays;
import java.util.List;

@Singleton
public class VolumeDetailsRelatedObjectPanelPresenter extends StorageObjectsRelatedObjectPresenter<VolumeSummaryDto> {
    /**
     * The presenter is a singleton, so these instances are shared: each call to
     * getRelatedObjectsToDisplay overwrites whatever the previous volume set on them.
     */
    private AggregateNameRelatedObject aggregateRelatedObject;
    private AggregateCountRelatedObject aggregateCountRelatedObject;
    private VserverNameRelatedObject vserverRelatedObject;
    private QtreeCountRelatedObject qtreeCountRelatedObject;
    private LunCountRelatedObject lunCountRelatedObject;
    private VolumeCountRelatedObject volumeCountRelatedObject;
    private NfsExportsCountRelatedObject nfsExportsCountRelatedObject;
    private CifsShareCountRelatedObject cifsShareCountRelatedObject;
    private FlexCloneVolumeCountRelatedObject flexCloneVolumeCountRelatedObject;
    private VolumeNameRelatedObject parentVolumeNameRelatedObject;
    private UserQuotaCountRelatedObject userQuotaCountRelatedObject;
    private StorageObjectsDetailsMessages detailsMessages;
    private OnCommandConstants onCommandConstants;

    /**
     * Guice calls these setters after construction, so the fields are null inside the constructor
     * and can be used only once injection is done.
     */
    @Inject
    void setAggregateRelatedObject(AggregateNameRelatedObject aggregateRelatedObject) {
        this.aggregateRelatedObject = aggregateRelatedObject;
    }

    @Inject
    void setAggregateCountRelatedObject(final AggregateCountRelatedObject aggregateCountRelatedObject) {
        this.aggregateCountRelatedObject = aggregateCountRelatedObject;
    }

    @Inject
    void setVserverRelatedObject(VserverNameRelatedObject vserverRelatedObject) {
        this.vserverRelatedObject = vserverRelatedObject;
    }

    @Inject
    void setQtreeCountRelatedObject(QtreeCountRelatedObject qtreeCountRelatedObject) {
        this.qtreeCountRelatedObject = qtreeCountRelatedObject;
    }

    @Inject
    void setLunCountRelatedObject(LunCountRelatedObject lunCountRelatedObject) {
        this.lunCountRelatedObject = lunCountRelatedObject;
    }

    @Inject
    void setNfsExportsCountRelatedObject(NfsExportsCountRelatedObject nfsExportsCountRelatedObject) {
        this.nfsExportsCountRelatedObject = nfsExportsCountRelatedObject;
    }

    @Inject
    public void setCifsShareCountRelatedObject(CifsShareCountRelatedObject cifsShareCountRelatedObject) {
        this.cifsShareCountRelatedObject = cifsShareCountRelatedObject;
    }

    @Inject
    void setVolumeCountRelatedObject(VolumeCountRelatedObject volumeCountRelatedObject) {
        this.volumeCountRelatedObject = volumeCountRelatedObject;
    }

    @Inject
    void setDetailsMessages(StorageObjectsDetailsMessages detailsMessages) {
        this.detailsMessages = detailsMessages;
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    @Inject
    void setFlexCloneVolumeCountRelatedObject(FlexCloneVolumeCountRelatedObject flexCloneVolumeCountRelatedObject) {
        this.flexCloneVolumeCountRelatedObject = flexCloneVolumeCountRelatedObject;
    }

    @Inject
    void setParentVolumeNameRelatedObject(VolumeNameRelatedObject parentVolumeNameRelatedObject) {
        this.parentVolumeNameRelatedObject = parentVolumeNameRelatedObject;
    }

    @Inject
    public void setUserQuotaCountRelatedObject(
            UserQuotaCountRelatedObject userQuotaCountRelatedObject) {
        this.userQuotaCountRelatedObject = userQuotaCountRelatedObject;
    }

    /**
     * Tells the base presenter that this panel describes volumes.
     */
    @Override
    protected StorageObjectTypeDiscriminator getStorageObjectType() {
        return StorageObjectTypeDiscriminator.Volume;
    }

    /**
     * Entries are initialized in place and then returned in a fixed order. Positions for the
     * parent volume and for clones hold null when they do not apply, so the returned list can
     * contain nulls.
     */
    @Override
    protected List<RelatedObject<?>> getRelatedObjectsToDisplay(VolumeSummaryDto volumeSummaryDto) {
        vserverRelatedObject.initializeRelatedObject(detailsMessages.storageVirtualMachine(), this,
                volumeSummaryDto.getVserver());

        // The export and share counts take the volume reference and the SVM set separately, and
        // both steps must happen before the entry is shown.
        nfsExportsCountRelatedObject.initializeRelatedObject(detailsMessages.nfsShares(), this, volumeSummaryDto.asReference());
        nfsExportsCountRelatedObject.setVserver(volumeSummaryDto.getVserver());

        // Qtree and quota counts receive the whole DTO rather than a reference.
        qtreeCountRelatedObject.initializeRelatedObject(detailsMessages.qtrees(), this, volumeSummaryDto);

        cifsShareCountRelatedObject.initializeRelatedObject(detailsMessages.smbShare(), this,
                volumeSummaryDto.asReference());
        cifsShareCountRelatedObject.setVserver(volumeSummaryDto.getVserver());

        // initialize user and group quota related object with the volume summary
        userQuotaCountRelatedObject.initializeRelatedObject(onCommandConstants.userAndGroupQuotas(), this, volumeSummaryDto);

        // These stay null unless the clone checks below replace them, and the null is what goes
        // into the list.
        RelatedObject<?> parentVolumeRelatedObject = null;
        RelatedObject<?> flexClonesRelatedObject = null;
        // A volume with a non-null cloneOf gets a parent-volume entry that points to that source
        // volume's reference.
        if (this.isClonedVolume(volumeSummaryDto)) {
            parentVolumeNameRelatedObject.initializeRelatedObject(detailsMessages.parentVolume(), this, volumeSummaryDto
                    .getCloneOf().asReference());
            parentVolumeRelatedObject = parentVolumeNameRelatedObject;
        }

        // A clone-child count above zero adds a clones entry based on this volume's own reference.
        if (this.isVolumeWithClones(volumeSummaryDto)) {
            flexCloneVolumeCountRelatedObject.initializeRelatedObject(detailsMessages.clonesOfVolume(), this, volumeSummaryDto
                    .asReference());
            flexClonesRelatedObject = flexCloneVolumeCountRelatedObject;
        }
        // The comparison uses the ONTAP string form of FLEXGROUP, since the DTO holds the derived
        // style as a string.
        if (volumeSummaryDto.getDerivedStyle().equals(DerivedStyle.FLEXGROUP.toOntapValue())) {
            aggregateCountRelatedObject.initializeRelatedObject(detailsMessages.aggregates(), this, volumeSummaryDto.asReference());
            // Eight entries with no single aggregate, volumes-in-aggregate count or LUN count; the
            // aggregate-count entry takes the second position.
            return Arrays.asList(new RelatedObject<?>[] { vserverRelatedObject, aggregateCountRelatedObject,
                    qtreeCountRelatedObject, nfsExportsCountRelatedObject, cifsShareCountRelatedObject, parentVolumeRelatedObject,
                    flexClonesRelatedObject,userQuotaCountRelatedObject });
        } else {

            // Both the volume count and the aggregate entry are built from getAggregate, so a
            // non-FlexGroup volume needs an aggregate on its DTO.
            volumeCountRelatedObject.initializeRelatedObject(detailsMessages.volumesInAggregate(), this, volumeSummaryDto
                    .getAggregate().asReference());
            aggregateRelatedObject.initializeRelatedObject(detailsMessages.aggregate(), this, volumeSummaryDto.getAggregate());
            lunCountRelatedObject.initializeRelatedObject(detailsMessages.luns(), this, volumeSummaryDto.asReference());
            lunCountRelatedObject.setVserver(volumeSummaryDto.getVserver());

            // Ten entries in this order, with the single aggregate second and the LUN count after
            // the share counts.
            return Arrays.asList(new RelatedObject<?>[] { vserverRelatedObject, aggregateRelatedObject, volumeCountRelatedObject,
                    qtreeCountRelatedObject, nfsExportsCountRelatedObject, cifsShareCountRelatedObject, lunCountRelatedObject,
                    parentVolumeRelatedObject, flexClonesRelatedObject,userQuotaCountRelatedObject });

        }
    }

    private boolean isVolumeWithClones(VolumeSummaryDto volumeDto) {
        // Example: a count of 0 hides the clones entry, and 2 shows it.
        return (volumeDto.getCloneChildCount().intValue() > 0);
    }

    private boolean isClonedVolume(VolumeSummaryDto volumeDto) {
        return (volumeDto.getCloneOf() != null);
    }
}
