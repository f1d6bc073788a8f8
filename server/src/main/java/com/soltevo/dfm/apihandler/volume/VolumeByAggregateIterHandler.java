/*
 * Turns each AggregateVolume entity into a VolumeByAggregateInfo record for the
 * volume-by-aggregate iterator. The class gives its InventoryIterAPIHandler base a fixed set of
 * filter resource types and one shared, stateless conversion function, which is returned whatever
 * the request holds. The conversion copies volume, aggregate and vserver fields, derives a total
 * and an actual size from the df byte counts, and adds infinite-volume and storage-class details
 * when the entity is a constituent.
 */
package com.soltevo.dfm.apihandler.volume;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.volume.ConstituentVolumeByAggregateInfo;
import com.soltevo.dfm.api.volume.VolumeByAggregateInfo;
import com.soltevo.dfm.api.volume.VolumeByAggregateIterRequest;
import com.soltevo.dfm.api.volume.VolumeByAggregateIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;

/**
 * Request scoped, so the container creates one instance per request, while the static converter
 * holds no state and is shared by all of them.
 */
@Named
@RequestScoped
class VolumeByAggregateIterHandler extends
        InventoryIterAPIHandler<VolumeByAggregateIterRequest,
                                VolumeByAggregateIterResponse,
                                VolumeByAggregateInfo,
                                AggregateVolume>
{
    /**
     * The function that converts an AggregateVolume entity into VolumeByAggregateInfo object.
     */
    @VisibleForTesting
    static final Function<AggregateVolume, VolumeByAggregateInfo> CONVERTER_FUNCTION =
            new Function<AggregateVolume, VolumeByAggregateInfo>() {
                // Every input is cast to Volume, so an AggregateVolume that is not a Volume fails
                // here with a ClassCastException; a Constituent input must therefore be a Volume
                // as well.
                @Override
                public VolumeByAggregateInfo apply(AggregateVolume input)
                {
                    // AggregateVolume could be Volume or Constituent volume
                    Volume volume = (Volume) input;

                    // Volume properties
                    VolumeByAggregateInfo volByAggrInfo =
                            new VolumeByAggregateInfo().
                                    withVolumeResourceKey(volume.getResourceKey()).
                                    withVolumeName(volume.getFullName()).
                                    withAggregateResourceKey(input.getAggregate().getResourceKey()).
                                    withAggregateName(input.getAggregate().getFullName()).
                                    withVserverResourceKey(volume.getVserver().getResourceKey()).
                                    withVserverName(volume.getVserver().getName()).
                                    withBlockType(volume.getBlockType()).
                                    withVolumeState(volume.getState()).
                                    withVolumeType(volume.getVolType()).
                                    withSpaceGuarantee(volume.getSpaceGuarantee()).
                                    withAfsTotal(volume.getDfBytesTotal()).
                                    withAfsUsed(volume.getDfBytesUsed()).
                                    withAfsAvail(volume.getDfBytesAvail()).
                                    withSnapshotReserveTotal(volume.getDfSnapshotBytesTotal()).
                                    withSnapshotReserveUsed(volume.getDfSnapshotBytesUsed()).
                                    withSnapshotReserveAvail(volume.getDfSnapshotBytesAvail()).
                                    withSnapshotEnabled(volume.isSnapEnabled()).
                                    withVolumeEfficiencyInfo(
                                            VolumeToVolumeEfficiencyInfoConverter.INSTANCE.apply(volume));

                    // Set the "total" size  based on AFS and snapshot reserve total sizes
                    Long totalSize = Unboxer.unbox(volume.getDfBytesTotal(), 0L) +
                            Unboxer.unbox(volume.getDfSnapshotBytesTotal(), 0L);
                    // Each part of the total counts as zero when null: 800 bytes AFS plus 200
                    // bytes reserve gives 1000, and a null reserve gives 800. The actual size
                    // below keeps a nonzero value such as 900, but a null or zero actual size
                    // takes the total, 1000 here.
                    volByAggrInfo.setTotal(totalSize);

                    // Set the actual volume size - if not set then fall back to use the total
                    volByAggrInfo.setActualVolumeSize(
                                Unboxer.unbox(volume.getDfBytesActualSize(), 0L) != 0 ?
                                      volume.getDfBytesActualSize() : totalSize);

                    // If corresponding volume is a constituent, set appropriate info
                    if (input instanceof Constituent) {
                        // The cast is safe because of the instanceof check just above.
                        Constituent constituent = (Constituent)input;
                        // The info object is attached even when there is no storage class, so a
                        // constituent without one is still marked as a constituent, with its
                        // infinite-volume and storage-class fields left unset.
                        ConstituentVolumeByAggregateInfo constituentInfo =
                                new ConstituentVolumeByAggregateInfo();
                        if (constituent.getStorageClass() != null) {
                            // The infinite volume is read through the storage class, so this
                            // branch expects every non-null storage class to have an infinite
                            // volume.
                            constituentInfo.setInfiniteVolumeResourceKey(
                                    constituent.getStorageClass().getInfiniteVol().getResourceKey());
                            constituentInfo.setInfiniteVolumeName(
                                    constituent.getStorageClass().getInfiniteVol().getHierarchicalName());
                            constituentInfo.setStorageClassName(constituent.getStorageClass().getName());
                            constituentInfo.setStorageClassResourceKey(
                                    constituent.getStorageClass().getResourceKey());
                        }
                        volByAggrInfo.setConstituentVolumeByAggregateInfo(constituentInfo);
                    }

                    return volByAggrInfo;
                }
            };

    /**
     * Fixed immutable set of the four filter types this handler reports: cluster, cluster node,
     * aggregate and volume.
     */
    @Override
    protected Collection<ResourceType> getFilterTypes()
    {
        return ImmutableSet.of(
                ResourceType.CLUSTER,
                ResourceType.CLUSTER_NODE,
                ResourceType.AGGREGATE,
                ResourceType.VOLUME);
    }

    /**
     * The request is ignored, so every request gets the same static converter and the output
     * fields never vary by request.
     */
    @Override
    protected Function<AggregateVolume, VolumeByAggregateInfo> getTransformFunction(
            VolumeByAggregateIterRequest request)
    {
        return CONVERTER_FUNCTION;
    }
}
