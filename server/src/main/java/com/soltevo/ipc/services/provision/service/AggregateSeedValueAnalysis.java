package com.soltevo.ipc.services.provision.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.provision.IODeviceType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateDerivedType;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateType;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.Disk.InterfaceType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.util.ResourceSeedUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.narwhal.util.Unit;

import java.util.Comparator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @see IAggregateSeedValueAnalysis
 */
@Service
public class AggregateSeedValueAnalysis implements IAggregateSeedValueAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(AggregateSeedValueAnalysis.class);

    /**
     * Divides the per-TB rate, so the estimate is about 1.47 times what raw disk usable size alone
     * would give.
     */
    private static final float UTILIZATION_FACTOR = 0.68f;

    @Autowired
    private IAggregateService aggrService;

    @Autowired
    private IDiskService diskService;

    @Autowired
    private IConfigService configService;
   
    /**
     * Entity class to group disks of a similar type and same usable size
     */
    private static class DiskTypeSize {
        /**
         * Type and byte size together form the identity of a group, so equal-sized disks of one
         * type collapse to one set entry.
         */
        private final IODeviceType type;
        private final long sizeBytes;
        
        DiskTypeSize(IODeviceType type, final long sizeBytes) {
            this.type = type;
            this.sizeBytes = sizeBytes;
        }
        public IODeviceType getType() {
            return type;
        }
        
        public float getSizeTB() {
            return (float) Unit.BYTE.convertTo((double) sizeBytes, Unit.TERABYTE);
        }   
        
        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Folds the high and low 32 bits of the long, matching Long.hashCode, so equal sizes
            // hash equally.
            result = prime * result + (int) (sizeBytes ^ (sizeBytes >>> 32));
            result = prime * result + ((type == null) ? 0 : type.hashCode());
            return result;
        }
        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            DiskTypeSize other = (DiskTypeSize) obj;
            if (sizeBytes != other.sizeBytes) {
                return false;
            }
            // Enum identity comparison is enough; two null types count as equal, consistent with
            // hashCode using 0 for null.
            if (type != other.type) {
                return false;
            }
            return true;
        }
    }
    
    private static class DiskIopsUsableSize {
        private final int iops;
        private final float usableSizeTB;
        
        DiskIopsUsableSize(DiskTypeSize diskTypeSize) {
            this.iops = IODeviceType.getIops(diskTypeSize.getType(), diskTypeSize.getSizeTB());
            // The type must be non-null here; a null type from the disk mapping would throw.
            this.usableSizeTB = diskTypeSize.getType().getUsableSizeTB(diskTypeSize.getSizeTB());
        }

        public int getIops() {
            return iops;
        }

        public float getUsableSizeTB() {
            return usableSizeTB;
        }
    }
    
    
    
    /**
     * Get seed IOPS for a given aggregate based on the aggregate physical details
     * Default value is returned in certain error/failure scenarios
     *
     * @param aggregateId ID of the aggregate
     * @return IOPS seed value determined
     */
    @Override
    public int getSeedIops(long aggregateId) {
        Aggregate aggr = aggrService.getAggregate(aggregateId);
        if (aggr == null) {
            LOG.error("Couldn't get aggregate object for ID {}", aggregateId);
            return getDefaultSeedIops();
        }
        
        // Calculate usable size of the aggregate
        Long aggrUsableSizeBytes = ResourceSeedUtils.getAggregateUsableSizeBytes(aggr);
        if (aggrUsableSizeBytes == null) {
            LOG.error("Couldn't get aggregate usable size for aggregate {}, ID {}", aggr.getName(), aggregateId);
            return getDefaultSeedIops(aggr.getType());
        }
        
        // Calculate IOPS target/capability of the aggregate based on physical properties
        // of data disks.
        Set<Disk> disks = diskService.getLiveDisksByAggregate(aggregateId);
        if (disks == null || disks.isEmpty()) {
            LOG.error("Couldn't find any disks on aggregate {}, ID {}", aggr.getName(), aggregateId);
            return getDefaultSeedIops(aggr.getType());
        }
        
        // Computed once before the loop; only HYBRID changes the filtering below.
        IODeviceType ioDevType = ResourceSeedUtils.aggrTypeToIODeviceType(aggr.getDerivedType());
        
        Set<DiskTypeSize> diskTypeSizeSet = Sets.newHashSet();
        
        int numOfNonParityDisks = 0;
        for (Disk disk : disks) {
            if (disk.getIsFailed()) {
                continue;
            }
            
            // Exclude parity disk from the calculation
            if (ResourceSeedUtils.isParityDisk(disk.getRaidPosition())) {
                continue;
            }
            if (disk.getInterfaceType() == null || disk.getTotalBytes() == null) {
                // Ignore if we don't have complete info about this disk
                continue;
            }
            // While calculating the IOPS/capability of hybrid type of aggregate, exclude SSD disks
            if (ioDevType == IODeviceType.HYBRID && disk.getInterfaceType() == Disk.InterfaceType.SSD) {
                continue;
            }
            diskTypeSizeSet.add(
                    new DiskTypeSize(ResourceSeedUtils.aggrDiskTypeToIODeviceType(disk.getInterfaceType()),
                            disk.getTotalBytes()));
            numOfNonParityDisks++;
        }
        // Equal counts mean no disk was skipped as failed, parity or incomplete, so the standard
        // count for the RAID type is used instead.
        if (numOfNonParityDisks == disks.size()) {
            numOfNonParityDisks = ResourceSeedUtils.getStandardNumOfNonParityDisks(aggr.getRaidType(), disks.size());
        }
        // Reached when every disk was failed, parity, incomplete, or SSD on a hybrid aggregate.
        if (numOfNonParityDisks == 0) {
            LOG.error("Couldn't find any data disks on aggregate {}, ID {}", aggr.getName(), aggregateId);
            return getDefaultSeedIops(aggr.getType());
        }
        
        // Pick a disk type size with the lowest IOPS, and among those the lowest usable size.
        DiskIopsUsableSize diskSeedIops = pickDiskSeedIops(diskTypeSizeSet);
        if (diskSeedIops == null) {
            LOG.error("Couldn't get disk seed IOPS for aggregate {}, ID {}", aggr.getName(), aggregateId);
            return getDefaultSeedIops(aggr.getType());
        }
        
        // Compute an "IOPS per TB per disk type" value.
        float iopsPerTbPerDriveType = (float) (disks.size()*diskSeedIops.getIops()) / (numOfNonParityDisks*diskSeedIops.getUsableSizeTB()*UTILIZATION_FACTOR);
        
        // Multiply "IOPS per TB per disk type" value by usable aggregate size to get the estimated IOPS for this aggregate
        float aggregateIops = Unit.BYTE.convertTo(iopsPerTbPerDriveType*aggrUsableSizeBytes, Unit.TERABYTE);
        
        // Round off and return
        return Math.round(aggregateIops);
    }
    
    /**
     * Pick a disk type size with the lowest IOPS, ties broken by the lowest usable size
     *
     * @param diskTypeSizeSet Super set containing different types/sizes of disks
     * @return Disk type/size with the lowest IOPS and lowest usable size if the set is not empty,
     *      null otherwise
     */
    private DiskIopsUsableSize pickDiskSeedIops(Set<DiskTypeSize> diskTypeSizeSet) {     
        // Sorting the whole stream is only used to take the minimum; an empty set yields null.
        return diskTypeSizeSet.stream().map(d -> new DiskIopsUsableSize(d))
            .sorted(new Comparator<DiskIopsUsableSize>() {
                @Override
                public int compare(DiskIopsUsableSize o1, DiskIopsUsableSize o2) {
                    // Lowest IOPS wins so the seed stays conservative; smaller usable size breaks
                    // ties.
                    int result = Integer.compare(o1.getIops(), o2.getIops());
                    if (result == 0) {
                        return Float.compare(o1.getUsableSizeTB(), o2.getUsableSizeTB());
                    }
                    return result;
                }              
            })
            .findFirst().orElse(null);
    }

    /**
     * Fetch default seed IOPS value for specified aggregate type.
     * Should be used to get default seed when appropriate.
     * 
     * @param type Type of the aggregate
     * @return Default seed IOPS for the specified aggregate type
     */
    @Override
    public int getDefaultSeedIops(AggregateType type) {
        int defaultSeedIops;
        // Only SSD gets the SSD factor; every other type, including NOT_MAPPED and null, uses the
        // HDD factor.
        if (type == AggregateType.SSD) {
            defaultSeedIops = configService.getDefaultSeedIops()*configService.getSSDAggregateSeedIopsFactor();
        } else {
            defaultSeedIops = configService.getDefaultSeedIops()*configService.getHDDAggregateSeedIopsFactor();
        }
        
        return defaultSeedIops;
    }


    /**
     * Fetch default/starting IOPS value to be used in case the actual value couldn't be determined.
     * Should be used as a last resort.
     * 
     * @return Default seed IOPS value to be used
     */
    @Override
    public int getDefaultSeedIops() {
        /*
         * Pass NOT_MAPPED aggregate type to get the default seed value instead of answers tailored for specific
         * aggregate types
         */
        return getDefaultSeedIops(AggregateType.NOT_MAPPED);
    }
    
    /**
     * Fetch the expected peak value for read/write latency of the disks in the aggregate.
     * Latency value will be the highest among all the non-failed disks of the aggregate.
     *
     * @param aggrId ID of interested aggregate
     * @param aggrType The type of interested aggregate
     * @return Peak read/write latency value for the aggregate on an average in ms, latency value
     *         corresponding to Unknown disk type if no usable disk is found
     */
    @Override
    public float getExpectedLatencyForAggr(long aggrId, AggregateDerivedType aggrType) {
        // A null aggrType throws NullPointerException at this switch.
        switch (aggrType) {
        case SSD:
        case SSD_FABRICPOOL:
            return InterfaceType.SSD.getAvgLatency();
            
        case HDD:
        case HYBRID:
        case HYBRID_FLASH_POOL:
        case HDD_FABRICPOOL:
            {
                // Determine the highest latency from among all the disks of the aggregate
                Set<Disk> disks = diskService.getLiveDisksByAggregate(aggrId);
                if (disks == null || disks.isEmpty()) {
                    LOG.warn("No disks found to suggest performance service level for aggregate {}", aggrId);
                    return InterfaceType.UNKNOWN.getAvgLatency();
                }
                // Failed disks are ignored; the highest average latency among the rest is
                // returned. If all disks failed, the UNKNOWN latency is used. A live disk with a
                // null interface type would throw in the comparator.
                return disks.stream().filter(d -> !d.getIsFailed()).map(d -> d.getInterfaceType())
                        .sorted(Comparator.comparing(InterfaceType::getAvgLatency).reversed()).findFirst()
                        .orElse(InterfaceType.UNKNOWN).getAvgLatency();
            }
            
        case LUN_FLEXARRAY:
            return InterfaceType.SAS.getAvgLatency();
            
        case VMDISK_FABRICPOOL:
        case VMDISK_SDS:
            return InterfaceType.SATA.getAvgLatency();
            
        default:
            LOG.error("Unknown aggr type {} with objId {}", aggrType, aggrId);
            return InterfaceType.UNKNOWN.getAvgLatency();
        }
    }
}
