/*
 * Turns managed volume entities into API volume records for an inventory iteration handler. The
 * overrides give the resource types a request may filter by, a query hook and a single shared
 * transform. customizeCriteria fetch-joins the vserver and, for flexible volumes, the aggregate,
 * efficiency info with its policy, and clone source, which the transform reads. It also keeps only
 * rows with a non-null health status. The transform fills the common fields, hands efficiency data
 * to VolumeToVolumeEfficiencyInfoConverter, builds the size block, fills the junction parent and a
 * flexible- or infinite-volume block by subtype, then adds security info.
 */
package com.soltevo.dfm.apihandler.volume;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.volume.FlexibleVolumeInfo;
import com.soltevo.dfm.api.volume.InfiniteVolumeInfo;
import com.soltevo.dfm.api.volume.VolumeInfo;
import com.soltevo.dfm.api.volume.VolumeIterRequest;
import com.soltevo.dfm.api.volume.VolumeIterResponse;
import com.soltevo.dfm.api.volume.VolumeSecurityInfo;
import com.soltevo.dfm.api.volume.VolumeSize;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

class VolumeIterHandler extends InventoryIterAPIHandler<VolumeIterRequest, VolumeIterResponse, VolumeInfo, ManagedVolume> {

    /**
     * Holds no state, so one static instance serves every request and can be exercised directly in
     * tests.
     */
    @VisibleForTesting
    static final Function<ManagedVolume, VolumeInfo> MANAGED_VOLUME_TO_VOLUME_INFO = new Function<ManagedVolume, VolumeInfo>() {

        @Override
        public VolumeInfo apply(ManagedVolume volume) {
            // The status is the lowercased toString of the health status; the not-null predicate
            // in customizeCriteria keeps volumes without a status out of the results.
            VolumeInfo volumeInfo = new VolumeInfo().withVolumeName(volume.getHierarchicalName())
                    .withVolumeSnaplockType(getManagedVolumeSnapLockType(volume))
                    .withVolumeResourceKey(volume.getResourceKey()).withVolumeType(volume.getVolType())
                    .withVolumeState(volume.getState()).withBlockType(volume.getBlockType())
                    .withSpaceGuarantee(volume.getSpaceGuarantee()).withJunctionPath(volume.getJunctionPath())
                    .withJunctionPathActive(volume.isJunctionPathActive())
                    .withVserverResourceKey(volume.getVserver().getResourceKey())
                    .withVserverName(volume.getVserver().getName())
                    .withVolumeStatus(volume.getHealthStatus().toString().toLowerCase())
                    .withCftPrecommit(volume.getIsCftPrecommit());


            // The converter returns null when storage efficiency is off, so the efficiency block
            // is then left null.
            volumeInfo.setVolumeEfficiencyInfo(VolumeToVolumeEfficiencyInfoConverter.INSTANCE.apply(volume));

            volumeInfo.setVolumeSize(buildVolumeSize(volume));
            if (volume.getJunctionParent() != null) {
                // The parent reference is unwrapped from a possible lazy proxy before the cast to
                // ManagedVolume; its resource key below is read straight from the reference.
                volumeInfo.setJunctionParentName(((ManagedVolume) DomainObjectUtils.unwrapLazyProxy(
                    volume.getJunctionParent())).getHierarchicalName());
                volumeInfo.setJunctionParentResourceKey(volume.getJunctionParent().getResourceKey());
            }
            // A volume that is neither subtype gets neither block; the snaplock type likewise
            // comes only from a FlexVol.
            if (volume instanceof FlexVol) {
                volumeInfo.setFlexibleVolumeInfo(buildFlexibleVolumeInfo((FlexVol) volume));
            } else if ((Object) volume instanceof InfiniteVol) {
                volumeInfo.setInfiniteVolumeInfo(buildInfiniteVolumeInfo((InfiniteVol) (Object) volume));
            }
            volumeInfo.setVolumeSecurityInfo(buildVolumeSecurityInfo(volume));

            return volumeInfo;
        }

        // Copies the space figures one to one, except for the derived total, actual size and
        // growth fields, and the snapshot trend fields that depend on a reserve.
        private VolumeSize buildVolumeSize(ManagedVolume volume) {
            VolumeSize volumeSize = new VolumeSize();
            volumeSize.setAfsAvail(volume.getDfBytesAvail());
            volumeSize.setAfsTotal(volume.getDfBytesTotal());
            volumeSize.setAfsUsed(volume.getDfBytesUsed());
            // The per-day usage is narrowed to a long, dropping any fraction, while null stays
            // null.
            volumeSize.setAfsUsedPerDay(volume.getDfBytesUsedPerDay() == null ? null : Long.valueOf(volume.getDfBytesUsedPerDay().longValue()));
            // Total counts data space plus snapshot reserve, with a null treated as 0; for
            // example, 800 used as data total and 200 as reserve total give 1000.
            Long totalSize = Unboxer.unbox(volume.getDfBytesTotal(), 0L) + Unboxer.unbox(volume.getDfSnapshotBytesTotal(), 0L);
            volumeSize.setTotal(totalSize);
            volumeSize.setSnapshotReserveAvail(volume.getDfSnapshotBytesAvail());
            volumeSize.setSnapshotReserveUsed(volume.getDfSnapshotBytesUsed());
            volumeSize.setSnapshotReserveTotal(volume.getDfSnapshotBytesTotal());
            // A reported actual size of null or 0 falls back to the computed total, so with the
            // figures above the actual size becomes 1000.
            volumeSize.setActualVolumeSize(Unboxer.unbox(volume.getDfBytesActualSize(), 0L) != 0L ? volume.getDfBytesActualSize() : totalSize);
            volumeSize.setOverwriteReserveAvail(volume.getOverwriteReserveSpaceAvail());
            volumeSize.setOverwriteReserveTotal(volume.getOverwriteReserveSpaceTotal());
            volumeSize.setOverwriteReserveUsed(volume.getOverwriteReserveSpaceUsed());
            // The growth percentage is truncated to an int, and null becomes 0 rather than null.
            volumeSize.setAfsDailyGrowthRate(volume.getDailyGrowthRatePercent() == null ? 0 : volume
                .getDailyGrowthRatePercent().intValue());
            volumeSize.setQuotaCommittedSpace(volume.getDfBytesQuotaCommitted());
            volumeSize.setSnapshotEnabled(volume.isSnapEnabled());

            // The snapshot trend fields are set only when there is a non-zero snapshot reserve;
            // otherwise they keep the VolumeSize defaults.
            if (Unboxer.unbox(volume.getDfSnapshotBytesTotal(), 0L) != 0L) {
                volumeSize.setSnapshotReserveUsedPerDay(volume.getDfSnapshotBytesUsedPerDay() == null ? null : Long.valueOf(volume
                    .getDfSnapshotBytesUsedPerDay().longValue()));
                volumeSize.setSnapshotReserveDaysUntilFull(volume.getSnapshotReserveDaysUntilFull() == null ? null : Long.valueOf(volume
                    .getSnapshotReserveDaysUntilFull().longValue()));
            }
            return volumeSize;
        }

        private FlexibleVolumeInfo buildFlexibleVolumeInfo(FlexVol flexVol) {
            FlexibleVolumeInfo flexibleVolumeInfo = new FlexibleVolumeInfo()
                    .withAggregateName(flexVol.getAggregate().getFullName())
                    .withAggregateResourceKey(flexVol.getAggregate().getResourceKey())
                    .withSnapshotAutodeleteEnabled(flexVol.isSnapshotAutodeleteEnabled())
                    .withVolumeCloneInfo(FlexVolToVolumeCloneInfoConverter.INSTANCE.apply(flexVol));

            // A null autosize flag counts as disabled, and the maximum size is filled only when
            // autosize is on.
            if (Unboxer.unbox(flexVol.isAutosizeEnabled(), false)) {
                flexibleVolumeInfo.setAutosizeEnabled(true);
                flexibleVolumeInfo.setMaximumSize(flexVol.getAutosizeMax());
            } else {
                flexibleVolumeInfo.setAutosizeEnabled(false);
            }
            return flexibleVolumeInfo;
        }

        private InfiniteVolumeInfo buildInfiniteVolumeInfo(InfiniteVol infiniteVol) {
            return new InfiniteVolumeInfo().withSnapdiffEnabled(infiniteVol.isSnapDiffEnabled())
                    .withManagedByService(infiniteVol.isManagedByGuiServices())
                    .withMaxDataConstituentSize(infiniteVol.getMaxDataConstituentSize())
                    .withMaxNamespaceConstituentSize(infiniteVol.getMaxNamespaceConstituentSize());
        }

        private VolumeSecurityInfo buildVolumeSecurityInfo(Volume volume) {
            return new VolumeSecurityInfo().withUserId(volume.getUserId()).withGroupId(volume.getGroupId())
                    .withPermissions(volume.getPermissions());
        }

        private String getManagedVolumeSnapLockType(ManagedVolume volume) {
            if (volume instanceof FlexVol) {
                return ((FlexVol) volume).getSnapLockType();
            } else {
                return null;
            }
        }
    };

    /**
     * The request is ignored; every request gets the same transform.
     */
    @Override
    protected Function<ManagedVolume, VolumeInfo> getTransformFunction(VolumeIterRequest request) {
        return MANAGED_VOLUME_TO_VOLUME_INFO;
    }

    @Override
    protected Collection<ResourceType> getFilterTypes() {
        // The resource types by which a request may narrow the volume list.
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.CLUSTER_NODE, ResourceType.VSERVER,
                ResourceType.VOLUME);
    }

    @Override
    protected void customizeCriteria(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        // Eagerly fetch the associations read by the transform function
        Root<FlexVol> flexVolRoot = cb.treat((Root<ManagedVolume>) root, FlexVol.class);

        ((Root<ManagedVolume>) root).fetch("vserver", JoinType.LEFT);
        // Fetches on the treated root apply only to FlexVol rows. Left joins keep volumes that
        // lack these associations in the result.
        flexVolRoot.fetch("aggregate", JoinType.LEFT);
        // The efficiency policy is fetched through sisInfo because the efficiency converter reads
        // its name.
        flexVolRoot.fetch("sisInfo", JoinType.LEFT).fetch("efficiencyPolicy", JoinType.LEFT);
        flexVolRoot.fetch("cloneOf", JoinType.LEFT);

        // Only volumes with a known health status
        predicates.add(cb.isNotNull(root.get("healthStatus")));
    }
}
