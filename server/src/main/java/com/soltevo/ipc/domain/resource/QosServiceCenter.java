/*
 * Domain element for a QoS service center on a node, optionally tied to an aggregate and a parent
 * resource. Its QosCenterType is not passed in but derived from the element name at construction
 * by substring matching against the enum labels in declaration order, so the order of the
 * constants decides which type a name gets. The Type enum maps stored names to small integers,
 * falling back to NOT_MAPPED. The nested enum also exposes a fixed topology ordering and a set of
 * important centers, each returned as a fresh copy.
 */
package com.soltevo.ipc.domain.resource;

import com.google.common.collect.Sets;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Set;

import org.apache.log4j.Logger;

public class QosServiceCenter extends Element {
    private long nodeId;
    private Long aggregateId;
    private Long parentResourceId;
    private Type type;
    /**
     * Derived from the name in the constructors; left null by the protected no-argument
     * constructor.
     */
    private QosCenterType qosCenterType;

    /**
     * Each constant carries a fixed integer code, 1 to 3.
     */
    public static enum Type {
        NOT_MAPPED(1), RESOURCE(2), DELAY_CENTER(3);
        private final int value;
        private static final Logger logger = Logger.getLogger(Type.class);

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * valueOf needs an exact, case-sensitive match; any failure, including a null name, is
         * logged and mapped to NOT_MAPPED instead of being thrown.
         */
        public static Type getByName(String name) {
            try {
                return valueOf(name);
            }
            catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find Type with name: {0}", name));
                return NOT_MAPPED;
            }
        }
    }

    public static enum QosCenterType {
        /* The sequence matching here is important. The longest one should be at the top at the same class level. */
        DELAY_CENTER_NETWORK("DELAY_CENTER_NETWORK"),
        CPU_NBLADE("CPU_nblade"),
        DELAY_CENTER_QOS_LIMIT("DELAY_CENTER_QOS_LIMIT"),
        DELAY_CENTER_CLUSTER_INTERCONNECT("DELAY_CENTER_CLUSTER_INTERCONNECT"),
        DELAY_CENTER_QOS_MIN_THROUGHPUT("DELAY_CENTER_QOS_MIN_THROUGHPUT"),
        /**
         * Must precede CPU_DBLADE: a name containing "CPU_dblade_background" also contains
         * "CPU_dblade" and would otherwise be classed as plain CPU_DBLADE.
         */
        CPU_DBLADE_BGND("CPU_dblade_background"),
        CPU_DBLADE("CPU_dblade"),
        DELAY_CENTER_DISK_IO_OTHER("DELAY_CENTER_DISK_IO_OTHER"),
        /**
         * The trailing underscore means only names with text after "DELAY_CENTER_DISK_IO_" match
         * here; "DELAY_CENTER_DISK_IO_OTHER" is caught one constant earlier, and a bare
         * "DELAY_CENTER_DISK_IO" falls through to the next constant.
         */
        DELAY_CENTER_DISK_IO_AGGR("DELAY_CENTER_DISK_IO_"),
        DELAY_CENTER_DISK_IO("DELAY_CENTER_DISK_IO"),
        DELAY_CENTER_WAFL_SUSP_CP("DELAY_CENTER_WAFL_SUSP_CP"),
        AGGREGATE("Aggregate"),
        DISK_HDD_OTHER("DISK_HDD_OTHER"),
        /**
         * As with the disk IO labels, "DISK_HDD_OTHER" is listed first so it is not swallowed by
         * the shorter "DISK_HDD_" prefix; the SSD pair follows the same rule.
         */
        DISK_HDD("DISK_HDD_"),
        DISK_SSD_OTHER("DISK_SSD_OTHER"),
        DISK_SSD("DISK_SSD_"),
        CPU_EXEMPT("CPU_exempt"),
        DELAY_CENTER_NVLOG_TRANSFER("DELAY_CENTER_NVLOG_TRANSFER"),
        DELAY_CENTER_CLOUD_IO("DELAY_CENTER_CLOUD_IO"),
        DELAY_CENTER_SYNC_REPLICATION("DELAY_CENTER_SYNC_REPLICATION"),
        DELAY_CENTER_COP("DELAY_CENTER_COP"),
        UNSUPPORTED_TYPE("UNSUPPORTED_TYPE");

        /**
         * A fixed ordered subset of seven types; its order differs from declaration order
         * (QOS_LIMIT comes before CPU_NBLADE), so matching order and topology order are
         * independent.
         */
        private static final QosCenterType[] TOPOLOGY_ORDER = new QosCenterType[] { DELAY_CENTER_NETWORK,
                DELAY_CENTER_QOS_LIMIT, CPU_NBLADE, DELAY_CENTER_CLUSTER_INTERCONNECT, CPU_DBLADE, AGGREGATE,
                DELAY_CENTER_NVLOG_TRANSFER };

        /**
         * Eight types; unlike the topology order it includes the disk IO and WAFL suspend delay
         * centers but not AGGREGATE.
         */
        private static final QosCenterType[] IMPORTANT_SERVICE_CENTERS = new QosCenterType[] { DELAY_CENTER_NETWORK,
                DELAY_CENTER_QOS_LIMIT, CPU_NBLADE, DELAY_CENTER_CLUSTER_INTERCONNECT, CPU_DBLADE,
                DELAY_CENTER_DISK_IO, DELAY_CENTER_WAFL_SUSP_CP, DELAY_CENTER_NVLOG_TRANSFER };

        private final String name;

        QosCenterType(String name) {
            this.name = name;
        }

        /**
         * Plain case-sensitive substring test; a null nodeName throws NullPointerException.
         */
        public boolean isInName(String nodeName) {
            return nodeName.contains(name);
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Returns the first constant in declaration order whose label occurs in the name, or
         * UNSUPPORTED_TYPE when none does.
         */
        public static QosCenterType getQosServiceCenterTypeFromName(String name) {
            for (QosCenterType type : QosCenterType.values()) {
                if (type.isInName(name)) {
                    return type;
                }
            }
            return QosCenterType.UNSUPPORTED_TYPE;
        }

        public static QosCenterType[] getTopologyOrder() {
            // Returns a copy so callers cannot reorder the shared static array.
            return TOPOLOGY_ORDER == null ? null : Arrays.copyOf(TOPOLOGY_ORDER, TOPOLOGY_ORDER.length);
        }

        public static Set<QosCenterType> getImportantServiceCenters() {
            // Builds a new mutable set on each call; changes to it do not affect the class.
            return Sets.newHashSet(IMPORTANT_SERVICE_CENTERS);
        }
    }

    protected QosServiceCenter() {
        super(ElementType.QOS_SERVICE_CENTER);
    }

    public QosServiceCenter(long objId, String name, String resourceKey, long clusterId, long nodeId, Long aggregateId,
            Long parentResourceId, Type type, long createtime) {
        // Delegates with a null ObjState.
        this(objId, name, resourceKey, clusterId, nodeId, aggregateId, parentResourceId, type, createtime, null);
    }

    public QosServiceCenter(long objId, String name, String resourceKey, long clusterId, long nodeId, Long aggregateId,
            Long parentResourceId, Type type, long createtime, ObjState objState) {
        // Passes 0 as the update time.
        super(ElementType.QOS_SERVICE_CENTER, objId, name, resourceKey, createtime, 0L, objState);
        setClusterId(clusterId);
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.parentResourceId = parentResourceId;
        this.type = type;
        // The name must be non-null here, because matching calls contains on it.
        this.qosCenterType = QosCenterType.getQosServiceCenterTypeFromName(name);
    }
    /**
     * Same as above but keeps the caller's update time.
     */
    public QosServiceCenter(long objId, String name, String resourceKey, long clusterId, long nodeId, Long aggregateId,
            Long parentResourceId, Type type, long createtime, long updatetime, ObjState objState) {
        super(ElementType.QOS_SERVICE_CENTER, objId, name, resourceKey, createtime, updatetime, objState);
        setClusterId(clusterId);
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.parentResourceId = parentResourceId;
        this.type = type;
        this.qosCenterType = QosCenterType.getQosServiceCenterTypeFromName(name);
    }

    public long getNodeId() {
        return nodeId;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public Type getType() {
        return type;
    }

    public QosCenterType getQosCenterType() {
        return qosCenterType;
    }

    public Long getParentResourceId() {
        return parentResourceId;
    }
}
