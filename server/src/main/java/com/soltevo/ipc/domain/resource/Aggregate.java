/*
 * Models a storage aggregate under a node: its state, disk-based type, derived type, RAID type,
 * several flags, tiering figures, and two capacity records, one for overall space and one for
 * snapshot space. The full constructors build both capacity records from raw size figures. Derived
 * type, composite, root, SnapLock, shared-disk, tiering and object-store values are set afterwards
 * through setters that return this, so the calls can be chained. The nested enums turn incoming
 * names into constants and constants into localized labels from the common bundle, each with its
 * own key prefix.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.RaidType;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Aggregate object class for Aggregate cache in Node
 */
public class Aggregate extends Element {

	 /**
	  * These are fractions of total capacity at which CapacityDetails sets its warning and error
	  * levels; a total of 2000 gives 1700 and 1900.
	  */
	 private static final double WARNING_THRESHOLD = 0.85;
	 private static final double ERROR_THRESHOLD = 0.95;
	 /**
	  * getDiskType uses this separator and token to split a disk-type list and to skip the SSD
	  * entries.
	  */
	 private static final String DELIMITER_COMMA = ",";
	 private static final String CACHE_SSD = "SSD";

	 /**
     * Parent node identifier
     */
    private long nodeId;

    /**
     * State of this aggregate
     */
    private AggregateState state;

    /**
     * Both capacity records are transient, so Java serialization leaves them out and a
     * deserialized instance has them null. The two shorter constructors also leave them null.
     */
    private transient CapacityDetails capacity;
    private transient CapacityDetails snapshot;
    /**
     * No constructor sets this nullable flag, so it stays null until
     * setInactiveDataReportingEnabled is called.
     */
    private Boolean isInactiveDataReportingEnabled;
    /**
     * Type of the aggregate
     */
    private AggregateType type;

    /**
     * Derived type of the aggregate based on existense of Fabric pool(SSD_FABRIC_POOL OR HDD_FABRIC POOL)
     * or hybrid aggregate (Hybrid, LUN, VM Disk) or type of disk (HDD, SSD)
     */
    private AggregateDerivedType derivedType;

    /**
     * RAID type of aggregate
     */
    private RaidType raidType;

    /**
     * Hybrid enabled?
     */
    private boolean isHybridEnabled;

    private boolean isComposite;

    private boolean usesSharedDisks;

    /**
     * Root aggregate or not
     */
    private boolean isRootAggregate;

    /**
     * SnapLock aggregate or not
     */
    private boolean isSnapLock;

    /**
     * Fullness threshold in tiering of aggregate
     */
    private Long tieringFullnessThreshold;

    /**
     * Used space in tiering layer of aggregate
     */
    private Long tieringUsedSpace;

    /**
     * Object Store name attached to aggregate.
     */
    private String objectstoreName;

    /**
     * Aggregate states carry fixed integer codes from 1 to 18. NOT_MAPPED is the fallback for
     * names that do not match.
     */
    public enum AggregateState {
        NOT_MAPPED(1),
        CREATING(2),
        DESTROYING(3),
        FAILED(4),
        FROZEN(5),
        INCONSISTENT(6),
        IRON_RESTRICTED(7),
        MOUNTING(8),
        ONLINE(9),
        OFFLINE(10),
        PARTIAL(11),
        QUIESCED(12),
        QUIESCING(13),
        RESTRICTED(14),
        REVERTED(15),
        UNKNOWN(16),
        UNMOUNTED(17),
        UNMOUNTING(18),
        ;

        private static final Logger logger = Logger.getLogger(AggregateState.class);
        private static final String COMMON_BUNDLE = "i18n/common/common";
        private static final String AGGR_STATE_TYPE_PREFIX = "AGGR_STATE_";

        private final int value;

        private AggregateState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static AggregateState getByName(String name) {
            try {
                // Uppercasing lets "online" and "Online" both give ONLINE. A null name throws
                // inside the try, is caught with unknown names, and is logged and mapped to
                // NOT_MAPPED.
                return AggregateState.valueOf(name.toUpperCase());
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find AggregateState with name: {0}", name));
                return NOT_MAPPED;
            }
        }

        public String getDisplayString() {
            // The bundle key is the prefix plus the constant name, for example
            // AGGR_STATE_IRON_RESTRICTED.
            return LoadBundle.getBundleValue(COMMON_BUNDLE, AGGR_STATE_TYPE_PREFIX + this.toString());
        }
    }

    /**
     * Derived aggregate type
     */
    public enum AggregateDerivedType {
        /**
         * getByName returns this only for a null name; an unknown name gives null instead.
         */
        NOT_MAPPED,
        HDD,
        SSD,
        SSD_FABRICPOOL,
        HYBRID,
        HYBRID_FLASH_POOL,
        LUN_FLEXARRAY,
        VMDISK_SDS,
        VMDISK_FABRICPOOL,
        HDD_FABRICPOOL;

        private static final Logger logger = Logger.getLogger(AggregateDerivedType.class);
        private static final String COMMON_BUNDLE = "i18n/common/common";
        private static final String AGGR_DERIVED_TYPE_PREFIX = "AGGR_DERIVED_TYPE_";

        public static AggregateDerivedType getByName(String name) {
            // Unlike AggregateState.getByName, matching here is case-sensitive. An unrecognized
            // name is logged with its stack trace and then yields null rather than NOT_MAPPED, so
            // callers must check for null.
            if (name == null) {
                return NOT_MAPPED;
            }

            try {
            	return AggregateDerivedType.valueOf(name);
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find AggregateDerivedType with name: {0}", name),e);
            }
            return null;
        }

        public String getDisplayString() {
            return LoadBundle.getBundleValue(COMMON_BUNDLE, AGGR_DERIVED_TYPE_PREFIX + this.toString());
        }
    }
    
    /**
     * Aggregate type based on disk type.
     */
    public enum AggregateType {
        NOT_MAPPED,
        HDD,
        SSD,
        HYBRID,
        LUN,
        VMDISK;

        private static final Logger logger = Logger.getLogger(AggregateType.class);
        private static final String COMMON_BUNDLE = "i18n/common/common";
        private static final String AGGR_TYPE_PREFIX = "AGGR_TYPE_";

        public static AggregateType getByName(String name) {
            // Same contract as AggregateDerivedType.getByName: exact-case matching, NOT_MAPPED for
            // null, and null after logging for an unknown name such as "hdd".
            if (name == null) {
                return NOT_MAPPED;
            }

            try {
                return AggregateType.valueOf(name);
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find AggregateType with name: {0}", name),e);
            }
            return null;
        }

        public String getDisplayString() {
            return LoadBundle.getBundleValue(COMMON_BUNDLE, AGGR_TYPE_PREFIX + this.toString());
        }
    }

	/**
	 * Sets only the element type; every other field, capacity and state included, keeps its Java
	 * default.
	 */
	protected Aggregate() {
		super(ElementType.AGGREGATE);
	}

	/**
	 * Identity-only constructor: state, types and both capacity records stay null.
	 */
	public Aggregate(long objId, String name, String resourceKey, long clusterId, long nodeId) {
		super(ElementType.AGGREGATE, objId, name, resourceKey);
		setClusterId(clusterId);
		this.nodeId = nodeId;
	}

    public Aggregate(long objId, String name, String resourceKey, long clusterId, long nodeId, long sizeTotal, long sizeUsed, long sizeAvail, long totalLogicalUsed, long overCommittedCapacity,
				 long snapshotSizeTotal, long snapshotSizeUsed, long snapshotSizeAvail, AggregateState state, ObjState objectstate) {
		// Delegates with type and RAID type null and hybrid off. The long totalLogicalUsed is
		// boxed to fit the full constructor.
		this(objId, name, resourceKey, clusterId, nodeId, sizeTotal, sizeUsed, sizeAvail, totalLogicalUsed, overCommittedCapacity, snapshotSizeTotal, snapshotSizeUsed, snapshotSizeAvail, state,
				null, null, false, objectstate);
	}

	public Aggregate(long objId, String name, String resourceKey, long clusterId, long nodeId, long sizeTotal, long sizeUsed, long sizeAvail, Long totalLogicalUsed, long overCommittedCapacity,
					 long snapshotSizeTotal, long snapshotSizeUsed, long snapshotSizeAvail, AggregateState state, AggregateType type, RaidType raidType, boolean isHybridEnabled, ObjState objectstate) {
		super(ElementType.AGGREGATE, objId, name, resourceKey, 0, 0, objectstate);
		setClusterId(clusterId);
		this.nodeId = nodeId;
		this.state = state;
		this.type = type;
		this.raidType = raidType;
		// Overall capacity uses the five-argument CapacityDetails, so it carries the logical-used
		// and overcommitted figures along with the thresholds.
		this.capacity = new CapacityDetails(sizeTotal, sizeUsed, sizeAvail, totalLogicalUsed, overCommittedCapacity);
		// Snapshot capacity uses the three-argument form, so its logical-used and overcommitted
		// values stay null while its thresholds are still computed.
		this.snapshot = new CapacityDetails(snapshotSizeTotal, snapshotSizeUsed, snapshotSizeAvail);
		this.isHybridEnabled = isHybridEnabled;
	}

	public long getNodeId() {
		return nodeId;
	}

	public CapacityDetails getCapacity() {
		return capacity;
	}

	public CapacityDetails getSnapshot() {
		return snapshot;
	}

	public AggregateState getState() {
		return state;
	}

	public void setState(AggregateState state) {
		this.state = state;
	}

        public boolean isHybridEnabled() {
            return isHybridEnabled;
        }

        public AggregateType getType() {
            return type;
        }

        public RaidType getRaidType() {
			return raidType;
		}

        /**
         * Holds the capacity figures for one space, with warning and error levels fixed at
         * construction from the total. Nothing recomputes the levels if values change later.
         */
        public static class CapacityDetails {

            private Long total;
            private Long logicalSpaceUsed;
            private Long used;
            private Long avail;
            private Long overCommitted;
            private Long warningThreshold;
            private Long errorThreshold;

            public CapacityDetails(Long total, Long used, Long avail) {
                this.total = total;
                this.used = used;
                this.avail = avail;
                // With a null total both thresholds stay null. The other figures are stored as
                // given, nulls included.
                if(total != null) {
                    // The cast truncates: a total of 1001 gives 850.85 and 950.95, stored as 850
                    // and 950.
                    this.warningThreshold = (long)(total * WARNING_THRESHOLD);
                    this.errorThreshold = (long)(total * ERROR_THRESHOLD);
                }
            }

            public CapacityDetails(Long total, Long used, Long avail, Long logicalSpaceUsed, long overCommitted) {
                // Runs the three-argument constructor first so the thresholds are set, then adds
                // the two extra figures. overCommitted arrives as a primitive, so it is never null
                // on this path.
                this(total, used, avail);
                this.overCommitted = overCommitted;
                this.logicalSpaceUsed = logicalSpaceUsed;
            }

            public Long getTotal() {
                return total;
            }

	        public Long getLogicalSpaceUsed() {
			        return logicalSpaceUsed;
	        }

            public Long getUsed() {
                return used;
            }

            public Long getAvail() {
                return avail;
            }

            public Long getOverCommitted() { return overCommitted; }


            public Long getWarningThreshold() {
                return warningThreshold;
            }

            public Long getErrorThreshold() {
                return errorThreshold;
            }

	    }

        public boolean isComposite() {
            return isComposite;
        }

        /**
         * Setters of optional attributes return this so several can be chained after a
         * constructor.
         */
        public Aggregate setComposite(boolean isComposite) {
            this.isComposite = isComposite;
            return this;
        }

        public boolean isRootAggregate() {
        	return isRootAggregate;
        }

        public Aggregate setRootAggregate(boolean isRootAggregate) {
            this.isRootAggregate = isRootAggregate;
            return this;
        }

        public Aggregate setSnapLock(boolean isSnapLock) {
            this.isSnapLock = isSnapLock;
            return this;
        }
        public boolean isSnapLock() {
            return isSnapLock;
        }

        public boolean getUsesSharedDisks() {
            return usesSharedDisks;
        }

        public Aggregate setUsesSharedDisks(boolean usesSharedDisks) {
            this.usesSharedDisks = usesSharedDisks;
            return this;
        }

        /**
         * True only for the three fabric-pool derived types; an unset derivedType gives false.
         */
        public boolean isFabricPool() {
            return  derivedType == AggregateDerivedType.SSD_FABRICPOOL ||
                    derivedType == AggregateDerivedType.HDD_FABRICPOOL ||
                    derivedType == AggregateDerivedType.VMDISK_FABRICPOOL;
        }

        public AggregateDerivedType getDerivedType() {
            return derivedType;
        }

        public Aggregate setDerivedType(AggregateDerivedType derivedType) {
            this.derivedType = derivedType;
            return this;
        }

        /**
         * Returns null when the flag was never set, so unboxing the result directly can throw.
         */
        public Boolean isInactiveDataReportingEnabled() {
            return isInactiveDataReportingEnabled;
        }

        public Aggregate setInactiveDataReportingEnabled(Boolean inactiveDataReportingEnabled) {
            isInactiveDataReportingEnabled = inactiveDataReportingEnabled;
            return this;
        }

        public Long getTieringFullnessThreshold() {
            return tieringFullnessThreshold;
        }

        public Aggregate setTieringFullnessThreshold(Long tieringFullnessThreshold) {
            this.tieringFullnessThreshold = tieringFullnessThreshold;
            return this;
        }

        public Long getTieringUsedSpace() {
            return tieringUsedSpace;
        }

        public Aggregate setTieringUsedSpace(Long tierUsedSpace) {
            this.tieringUsedSpace = tierUsedSpace;
            return this;
        }

        public String getObjectstoreName() {
            return this.objectstoreName;
        }

        public Aggregate setObjectStoreName(String objectstoreName) {
            this.objectstoreName = objectstoreName;
            return this;
        }

        /**
         * Picks the first non-SSD disk type from a comma separated list.
         */
        public static String getDiskType(String diskTypeDB){
            // A null input becomes "NOT_MAPPED". Input without a comma, including an empty string
            // or a lone "SSD", is returned unchanged.
            String result=diskTypeDB;
			 if (diskTypeDB != null && diskTypeDB.contains(DELIMITER_COMMA)) {
			     String[] disks = diskTypeDB.split(DELIMITER_COMMA);
			     // Takes the first trimmed entry that is not "SSD", so "SSD, HDD" gives "HDD". If
			     // every entry is SSD, as in "SSD,SSD", the untouched input is returned.
			     for(String disk:disks){
			     // The comparison is case-sensitive, so "ssd" counts as a non-SSD type.
			     if(!CACHE_SSD.equals(disk.trim())){
				    	  result = disk.trim();
				    	  break;
			     		}
				     }
			     } else if (diskTypeDB == null) {
			     result = AggregateType.NOT_MAPPED.name();
			 }
             return result;
        }

	@Override
	public String toString() {
		// Prints aggregate-specific attributes only; capacity, snapshot, tiering used space,
		// object-store name and the Element fields are left out.
		return "Aggregate [nodeId=" + nodeId + ", state=" + state + ", isInactiveDataReportingEnabled=" + isInactiveDataReportingEnabled + ", type=" + type
				+ ", derivedType=" + derivedType + ", raidType=" + raidType + ", isHybridEnabled=" + isHybridEnabled + ", isComposite=" + isComposite + ", usesSharedDisks="
				+ usesSharedDisks + ", isRootAggregate=" + isRootAggregate + ", isSnapLock=" + isSnapLock + ", tieringFullnessThreshold=" + tieringFullnessThreshold + "]";
	}
}
