/*
 * Models one storage disk as an Element of type DISK. It holds the disk's placement (home node,
 * aggregate, RAID group, shelf and bay), its hardware details, its failure state and its byte
 * counts. Nested enums map interface, container and RAID-position names to numeric codes, and each
 * getByName returns a fallback constant for a name it does not recognise. The public constructors
 * fix createtime and updateTime at 0 and set the cluster id after the superclass call. usedBytes
 * and totalBytes are filled only later, through the chaining setters, and equality and hashing
 * extend Element's type-and-resourceKey check with every Disk field.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class Disk extends Element
{
    private long          homeNodeId;
    private Long          aggregateId;
    private Long          raidGroupId;
    private InterfaceType interfaceType;
    private String        model;
    private String        firmwareRevision;
    private Integer       rpm;
    private String        serialNumber;
    private String        shelf;
    private String        shelfBay;
    private String        vendor;
    private ContainerType containerType;
    /**
     * Nullable; getIsFailed reports a null value as failed rather than healthy.
     */
    private Boolean       isFailed;
    private Long          physicalBlocks;
    /**
     * Neither constructor sets usedBytes or totalBytes, so both stay null until setUsedBytes or
     * setTotalBytes is called.
     */
    private Long          usedBytes;
    private Long          totalBytes; 
    private RaidPosition  raidPosition;

    /**
     * Pairs each disk interface name with a numeric code and an average latency figure; the
     * one-argument constants carry no real latency.
     */
    public static enum InterfaceType
    {
        NOT_MAPPED (1),
        /**
         * Integer literals such as 8 or 13 are widened to float by the two-argument constructor,
         * so FCAL's latency is 8.0f, the same as writing 8.0f.
         */
        ATA        (2,  13.0f),
        BSAS       (2,  13.0f),
        EATA       (3,  13.0f),
        FCAL       (4,  8),
        LUN        (5,  8),
        MSATA      (6,  13),
        SAS        (7,  8),
        SATA       (8,  13),
        SCSI       (9,  8),
        SSD        (10, 1.0f),
        XATA       (11, 13),
        XSAS       (12, 8),
        FSAS       (13, 8),
        UNKNOWN    (14), 
        VMDISK     (15, 13),
        SSD_NVM    (16, 1.0f),
        SSD_CAP    (17, 1.0f),
        SSD_ZNS    (18, 1.0f),
        MEDIATOR   (19, 1.0f);

        private final int  value;
        private final float avgLatency;
        private static final Logger logger = Logger.getLogger(InterfaceType.class) ;

        InterfaceType(int value)
        {
            this.value = value;
            // Float.MIN_VALUE is the smallest positive float (about 1.4e-45), not a negative
            // number. NOT_MAPPED and UNKNOWN therefore report a tiny positive latency rather than
            // zero or a sentinel below zero.
            this.avgLatency = Float.MIN_VALUE;
        }
        
        InterfaceType(int value, float avgLatency)
        {
            this.value = value;
            this.avgLatency = avgLatency;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public float getAvgLatency()
        {
            return avgLatency;
        }

        public static InterfaceType getByName(String name)
        {
            try
            {
                // valueOf needs the exact, case-sensitive constant name, so "SAS" matches but
                // "sas" does not. A null name makes valueOf throw NullPointerException, which the
                // catch also absorbs.
                return valueOf(name);
            }
            catch(Exception e)
            {
                logger.error(MessageFormat.format("Failed to find InterfaceType with name: {0}", name));
            }

            // Reached after logging any failed lookup, so callers always get a non-null constant
            // and must treat UNKNOWN as "not recognised".
            return UNKNOWN;
        }
    }

    public static enum ContainerType
    {
        NOT_MAPPED  (1),
        AGGREGATE   (2),
        BROKEN      (3),
        LABELMAINT  (4),
        MAINTENANCE (5),
        SPARE       (6),
        UNASSIGNED  (7),
        VOLUME      (8),
        UNKNOWN     (9),
        SHARED      (10),
        UNSUPPORTED (11),
        REMOTE      (12);

        private final int  value;
        private static final Logger logger = Logger.getLogger(ContainerType.class) ;

        ContainerType(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }

        public static ContainerType getByName(String name)
        {
            try
            {
                // Same exact-name lookup as InterfaceType; an unknown or null name is logged and
                // mapped to UNKNOWN below.
                return valueOf(name);
            }
            catch(Exception e)
            {
                logger.error(MessageFormat.format("Failed to find ContainerType with name: {0}", name));
            }

            return UNKNOWN;
        }
    }

    public static enum RaidPosition
    {
        NOT_MAPPED     (1),
        COPY           (1),
        DATA           (2),
        DPARITY        (3),
        ORPHAN         (4),
        PARITY         (5),
        PENDING        (6),
        PRESENT        (7),
        SHARED         (8),
        TPARITY        (9);

        private final int  value;
        private static final Logger logger = Logger.getLogger(RaidPosition.class) ;

        RaidPosition(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }

        /**
         * Has no UNKNOWN constant, so a failed lookup falls back to NOT_MAPPED instead.
         */
        public static RaidPosition getByName(String name)
        {
            try
            {
                return valueOf(name);
            }
            catch(Exception e)
            {
                logger.error(MessageFormat.format("Failed to find RaidPosition with name: {0}", name)) ;
            }

            return NOT_MAPPED;
        }
    }

    /**
     * Sets only the element type; every Disk field, and Element's objState, keeps its Java default
     * (null or 0).
     */
    protected Disk()
    {
        super(ElementType.DISK);
    }

    public Disk(long objId, String name, String resourceKey, long clusterId, long homeNodeId, Long aggregateId,
            Long raidGroupId, InterfaceType interfaceType, String model, String firmwareRevision, Integer rpm,
            String serialNumber, String shelf, String shelfBay, String vendor, ContainerType containerType,
            Boolean isFailed, Long physicalBlocks, RaidPosition raidPosition)
    {
        // Delegates with objState null. Because the superclass constructor assigns the state as
        // given, a disk built this way has a null state, not LIVE.
        this(objId, name, resourceKey, clusterId, homeNodeId, aggregateId, raidGroupId, interfaceType, model,
             firmwareRevision, rpm, serialNumber, shelf, shelfBay, vendor, containerType, isFailed, physicalBlocks,
             raidPosition, null);
    }

    public Disk(long objId, String name, String resourceKey, long clusterId, long homeNodeId, Long aggregateId,
            Long raidGroupId, InterfaceType interfaceType, String model, String firmwareRevision, Integer rpm,
            String serialNumber, String shelf, String shelfBay, String vendor, ContainerType containerType,
            Boolean isFailed, Long physicalBlocks, RaidPosition raidPosition, ObjState objState)
    {
        // createtime and updateTime are passed as 0. The seven-argument superclass constructor has
        // no clusterId parameter, which is why setClusterId follows.
        super(ElementType.DISK, objId, name, resourceKey, 0, 0, objState);
        setClusterId(clusterId);
        this.homeNodeId = homeNodeId;
        this.aggregateId = aggregateId;
        this.raidGroupId = raidGroupId;
        this.interfaceType = interfaceType;
        this.model = model;
        this.firmwareRevision = firmwareRevision;
        this.rpm = rpm;
        this.serialNumber = serialNumber;
        this.shelf = shelf;
        this.shelfBay = shelfBay;
        this.vendor = vendor;
        this.containerType = containerType;
        this.isFailed = isFailed;
        this.physicalBlocks = physicalBlocks;
        this.raidPosition = raidPosition;
    }

    public long getHomeNodeId()
    {
        return homeNodeId;
    }

    public Long getAggregateId()
    {
        return aggregateId;
    }

    public Long getRaidGroupId()
    {
        return raidGroupId;
    }

    public InterfaceType getInterfaceType()
    {
        return interfaceType;
    }

    public String getModel()
    {
        return model;
    }

    public String getFirmwareRevision()
    {
        return firmwareRevision;
    }

    public Integer getRpm()
    {
        return rpm;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public String getShelf()
    {
        return shelf;
    }

    public String getShelfBay()
    {
        return shelfBay;
    }

    public String getVendor()
    {
        return vendor;
    }

    public ContainerType getContainerType()
    {
        return containerType;
    }

    public boolean getIsFailed()
    {
        // Returns true when the flag is null or TRUE and false only for an explicit FALSE.
        return isFailed == null || isFailed;
    }

    public Long getPhysicalBlocks()
    {
        return physicalBlocks;
    }

    public RaidPosition getRaidPosition()
    {
        return raidPosition;
    }
    
    public Long getUsedBytes()
    {
        return usedBytes;
    }

    /**
     * Returns this so the calls chain, e.g. new Disk(...).setUsedBytes(used).setTotalBytes(total).
     */
    public Disk setUsedBytes(Long usedBytes)
    {
        this.usedBytes = usedBytes;
        return this;
    }
    
    public Long getTotalBytes()
    {
        return totalBytes;
    }

    public Disk setTotalBytes(Long totalBytes)
    {
        this.totalBytes = totalBytes;
        return this;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starting from Element's hash keeps the contract with equals, which first requires equal
        // type and resourceKey. Because usedBytes and totalBytes are hashed, calling their setters
        // changes the hash, so a Disk must not be changed while it is a key in a hash-based
        // collection.
        int result = super.hashCode();
        result = prime * result + ((aggregateId == null) ? 0 : aggregateId.hashCode());
        result = prime * result + ((containerType == null) ? 0 : containerType.hashCode());
        result = prime * result + ((firmwareRevision == null) ? 0 : firmwareRevision.hashCode());
        // Folds the 64-bit id into an int by XORing its halves. For homeNodeId = 2^32 + 1, the
        // high half 1 XOR low half 1 gives 0, and the cast keeps the low 32 bits, so the result is
        // 0.
        result = prime * result + (int) (homeNodeId ^ (homeNodeId >>> 32));
        result = prime * result + ((interfaceType == null) ? 0 : interfaceType.hashCode());
        result = prime * result + ((isFailed == null) ? 0 : isFailed.hashCode());
        result = prime * result + ((model == null) ? 0 : model.hashCode());
        result = prime * result + ((physicalBlocks == null) ? 0 : physicalBlocks.hashCode());
        result = prime * result + ((raidGroupId == null) ? 0 : raidGroupId.hashCode());
        result = prime * result + ((raidPosition == null) ? 0 : raidPosition.hashCode());
        result = prime * result + ((rpm == null) ? 0 : rpm.hashCode());
        result = prime * result + ((serialNumber == null) ? 0 : serialNumber.hashCode());
        result = prime * result + ((shelf == null) ? 0 : shelf.hashCode());
        result = prime * result + ((shelfBay == null) ? 0 : shelfBay.hashCode());
        result = prime * result + ((totalBytes == null) ? 0 : totalBytes.hashCode());
        result = prime * result + ((usedBytes == null) ? 0 : usedBytes.hashCode());
        result = prime * result + ((vendor == null) ? 0 : vendor.hashCode());
        
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Element.equals returns false for null and for a different runtime class, so by the cast
        // below obj is a non-null Disk with the same type and resourceKey.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        Disk other = (Disk) obj;
        if (aggregateId == null)
        {
            if (other.aggregateId != null)
                return false;
        }
        else if (!aggregateId.equals(other.aggregateId))
            return false;
        // Enum fields are compared by identity; two null values count as equal.
        if (containerType != other.containerType)
            return false;
        if (firmwareRevision == null)
        {
            if (other.firmwareRevision != null)
                return false;
        }
        else if (!firmwareRevision.equals(other.firmwareRevision))
            return false;
        if (homeNodeId != other.homeNodeId)
            return false;
        if (interfaceType != other.interfaceType)
            return false;
        // Compares the raw Boolean, so a null flag and an explicit TRUE differ here even though
        // getIsFailed returns true for both.
        if (isFailed == null)
        {
            if (other.isFailed != null)
                return false;
        }
        else if (!isFailed.equals(other.isFailed))
            return false;
        if (model == null)
        {
            if (other.model != null)
                return false;
        }
        else if (!model.equals(other.model))
            return false;
        if (physicalBlocks == null)
        {
            if (other.physicalBlocks != null)
                return false;
        }
        else if (!physicalBlocks.equals(other.physicalBlocks))
            return false;
        if (raidGroupId == null)
        {
            if (other.raidGroupId != null)
                return false;
        }
        else if (!raidGroupId.equals(other.raidGroupId))
            return false;
        if (raidPosition != other.raidPosition)
            return false;
        if (rpm == null)
        {
            if (other.rpm != null)
                return false;
        }
        else if (!rpm.equals(other.rpm))
            return false;
        if (serialNumber == null)
        {
            if (other.serialNumber != null)
                return false;
        }
        else if (!serialNumber.equals(other.serialNumber))
            return false;
        if (shelf == null)
        {
            if (other.shelf != null)
                return false;
        }
        else if (!shelf.equals(other.shelf))
            return false;
        if (shelfBay == null)
        {
            if (other.shelfBay != null)
                return false;
        }
        else if (!shelfBay.equals(other.shelfBay))
            return false;
        // The byte counts take part in equality, so two otherwise identical disks differ once
        // either one has its used or total bytes set.
        if (totalBytes == null)
        {
            if (other.totalBytes != null)
                return false;
        }
        else if (!totalBytes.equals(other.totalBytes))
            return false;
        if (usedBytes == null)
        {
            if (other.usedBytes != null)
                return false;
        }
        else if (!usedBytes.equals(other.usedBytes))
            return false;
        if (vendor == null)
        {
            if (other.vendor != null)
                return false;
        }
        else if (!vendor.equals(other.vendor))
            return false;
        
        return true;
    }
}
