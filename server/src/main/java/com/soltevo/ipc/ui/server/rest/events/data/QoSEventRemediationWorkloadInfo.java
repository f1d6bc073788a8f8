/*
 * Holds the remediation outcome for one workload in a QoS event as a response object. It records
 * the holder the workload sits on, whether a limit change is recommended along with the proposed
 * limit, and the node the workload runs on, with projected utilization and latency after the
 * change. It also records whether a move to another node and aggregate is recommended, with
 * projected values for the source and destination nodes. The constructor copies every value from a
 * QoSEventRemediationWorkloadData once, and the class has no setters, so the object is a fixed
 * snapshot. Some getters convert units or round on each read, while toString, equals and hashCode
 * work on the stored raw values.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.ipc.analyses.remediation.RemediationStatsUtil;
import com.soltevo.ipc.analyses.remediation.data.QoSEventRemediationWorkloadData;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.narwhal.util.Unit;

public class QoSEventRemediationWorkloadInfo {
    private long wid;
    private String holderName;
    private long holderId;
    private ElementType  holderType;
    private boolean isLimitChangeRecommended;
    /**
     * Stored as received and converted from Unit.BYTE to Unit.TERABYTE only in its getter.
     */
    private Float holderStorageCapacity;
    private boolean doesWorkloadHaveQos;
    /**
     * Raw proposed limit. Its getter rounds it through RemediationStatsUtil.roundUpQoSLimit, but
     * equals, hashCode and toString use the unrounded value.
     */
    private Float newLimit;
    private QosPolicyGroup.QosPolicyGroupUnit limitUnit;
    /**
     * The only field left out of equals, hashCode and toString. Its getter rounds it the same way
     * as newLimit.
     */
    private Float newLimitPerTB;
    private boolean isAdaptive;
    private QosPolicyGroup.AllocationType allocationType;
    private String nodeName;
    private long nodeId;
    private Float afterLimitChangeNodePCU;
    /**
     * Its getter passes it through Unit.convert from Unit.MICROSECOND to Unit.MILLISECOND;
     * afterMoveSrcNodeLatency is read the same way, while the PCU fields are returned unconverted.
     */
    private Float afterLimitChangeNodeLatency;
    private boolean isWorkloadMoveRecommended;
    /**
     * Boxed, so this and moveToAggregateId can hold null, unlike the primitive nodeId and
     * holderId.
     */
    private Long moveToNodeId;
    private String moveToNodeName;
    private Long moveToAggregateId;
    private String moveToAggregateName;
    private Float afterMoveSrcNodePCU;
    private Float afterMoveSrcNodeLatency;
    private Float afterMoveDestNodePCU;

    /**
     * Reads each getter of data exactly once, so later changes to data do not reach this object; a
     * null data throws NullPointerException on the first read.
     */
    public QoSEventRemediationWorkloadInfo(QoSEventRemediationWorkloadData data) {
        this.wid = data.getWid();
        this.holderName = data.getHolderName();
        this.holderId = data.getHolderId();
        this.holderType = data.getHolderType();
        this.isLimitChangeRecommended = data.isLimitChangeRecommended();
        this.holderStorageCapacity = data.getHolderStorageCapacity();
        this.doesWorkloadHaveQos = data.doesWorkloadHaveQoS();
        this.newLimit = data.getNewLimit();
        this.limitUnit = data.getLimitUnit();
        this.newLimitPerTB = data.getNewLimitPerTB();
        this.isAdaptive = data.isAdaptive();
        this.allocationType = data.getAllocationType();
        this.nodeName = data.getNodeName();
        this.nodeId = data.getNodeId();
        this.afterLimitChangeNodePCU = data.getAfterLimitChangeNodePCU();
        this.afterLimitChangeNodeLatency = data.getAfterLimitChangeNodeLatency();
        this.isWorkloadMoveRecommended = data.isWorkloadMoveRecommended();
        this.moveToNodeId = data.getMoveToNodeId();
        this.moveToNodeName = data.getMoveToNodeName();
        this.moveToAggregateId = data.getMoveToAggregateId();
        this.moveToAggregateName = data.getMoveToAggregateName();
        this.afterMoveSrcNodePCU = data.getAfterMoveSrcNodePCU();
        this.afterMoveSrcNodeLatency = data.getAfterMoveSrcNodeLatency();
        this.afterMoveDestNodePCU = data.getAfterMoveDestNodePCU();
    }

    public boolean isLimitChangeRecommended() {
        return isLimitChangeRecommended ;
    }


    /**
     * Converts on every read rather than once at construction, so the stored value seen by equals,
     * hashCode and toString stays in the source unit.
     */
    public Float getHolderStorageCapacity() {
        return Unit.convert(
                    holderStorageCapacity,
                    Unit.BYTE,
                    Unit.TERABYTE);
    }


    /**
     * Returned as stored, with no unit conversion.
     */
    public Float getAfterMoveSrcNodePCU() {
        return afterMoveSrcNodePCU;
    }


    /**
     * Converts on each read from Unit.MICROSECOND to Unit.MILLISECOND; the stored value is left
     * unchanged.
     */
    public Float getAfterMoveSrcNodeLatency() {
        return Unit.convert(
                    afterMoveSrcNodeLatency,
                    Unit.MICROSECOND,
                    Unit.MILLISECOND);
    }


    public Float getAfterMoveDestNodePCU() {
        return afterMoveDestNodePCU;
    }


    public long getWid() {
        return wid;
    }

    public String getHolderName() {
        return holderName;
    }

    public long getHolderId() {
        return holderId;
    }

    public ElementType  getHolderType() {
        return holderType;
    }

    public boolean isAdaptive() {
        return isAdaptive;
    }

    public Float getNewLimit() {
        // Rounds on each read, so two objects can return the same rounded limit yet be unequal,
        // because equals compares the raw newLimit.
        return RemediationStatsUtil.roundUpQoSLimit(newLimit);
    }


    /**
     * Rounded like getNewLimit. Because the raw value plays no part in equals or hashCode, objects
     * that differ only in this limit compare equal.
     */
    public Float getNewLimitPerTB() {
        return RemediationStatsUtil.roundUpQoSLimit(newLimitPerTB);
    }

    public String getNodeName() {
        return nodeName;
    }

    public long getNodeId() {
        return nodeId;
    }

    public Float getAfterLimitChangeNodePCU() {
        return this.afterLimitChangeNodePCU;
    }

    public Float getAfterLimitChangeNodeLatency() {
        // Converted on each read, like getAfterMoveSrcNodeLatency.
        return Unit.convert(this.afterLimitChangeNodeLatency, Unit.MICROSECOND, Unit.MILLISECOND);
    }

    public boolean isWorkloadMoveRecommeded() {
        return isWorkloadMoveRecommended;
    }

    public Long getMoveToNodeId() {
        return moveToNodeId;
    }

    public String getMoveToNodeName() {
        return moveToNodeName;
    }

    public Long getMoveToAggregateId() {
        return moveToAggregateId;
    }

    public String getMoveToAggregateName() {
        return moveToAggregateName;
    }

    public QosPolicyGroup.QosPolicyGroupUnit getLimitUnit() {
        return limitUnit;
    }

    public QosPolicyGroup.AllocationType getAllocationType() {
        return allocationType;
    }

    public boolean doesWorkloadHaveQos() {
        return doesWorkloadHaveQos;
    }

    @Override
    public String toString() {
        // Prints raw stored values, so capacity, latencies and limits appear unconverted and
        // unrounded and can differ from what the getters return. The doesWorkloadHaveQos flag is
        // printed under the label isQoSLimitExists, and newLimitPerTB is not printed.
        return "QoSEventRemediationWorkloadInfo [wid=" + wid + ", holderName="
                + holderName
                + ", holderId=" + holderId + ", holderType=" + holderType
                + ", isLimitChangeRecommended=" + isLimitChangeRecommended
                + ", holderStorageCapacity=" + holderStorageCapacity
                + ", isQoSLimitExists=" + doesWorkloadHaveQos + ", newLimit="
                + newLimit + ", limitUnit=" + limitUnit
                + ", isAdaptive=" + isAdaptive
                + ", allocationType=" + allocationType
                + ", nodeName=" + nodeName
                + ", nodeId=" + nodeId
                + ", afterLimitChangeNodePCU=" + afterLimitChangeNodePCU
                + ", afterLimitChangeNodeLatency="
                    + afterLimitChangeNodeLatency
                + ", isWorkloadMoveRecommended="
                + isWorkloadMoveRecommended + ", moveToNodeId="
                    + moveToNodeId + ", moveToNodeName="
                    + moveToNodeName + ", moveToAggregateId="
                + moveToAggregateId + ", moveToAggregateName="
                + moveToAggregateName + ", afterMoveSrcNodePCU="
                + afterMoveSrcNodePCU + ", afterMoveSrcNodeLatency="
                + afterMoveSrcNodeLatency + ", afterMoveDestNodePCU="
                + afterMoveDestNodePCU
                + ']';
    }

    @Override
    public int hashCode() {
        // Runs the same 31-multiplier chain over every field except newLimitPerTB. These are
        // exactly the fields equals compares, so equal objects hash alike. A null object field
        // adds 0.
        final int prime = 31;
        int result = 1;
        result = prime
                    * result
                    + (afterLimitChangeNodeLatency == null ? 0
                                : afterLimitChangeNodeLatency.hashCode());
        result = prime
                    * result
                    + (afterLimitChangeNodePCU == null ? 0
                                : afterLimitChangeNodePCU.hashCode());
        result = prime
                    * result
                    + (afterMoveDestNodePCU == null ? 0
                                : afterMoveDestNodePCU.hashCode());
        result = prime
                    * result
                    + (afterMoveSrcNodeLatency == null ? 0
                                : afterMoveSrcNodeLatency.hashCode());
        result = prime
                    * result
                    + (afterMoveSrcNodePCU == null ? 0
                                : afterMoveSrcNodePCU.hashCode());
        result = prime
                    * result
                    + (allocationType == null ? 0 : allocationType
                            .hashCode());
        // (int)(v ^ (v >>> 32)) folds the upper half of a long into the lower half before the cast
        // truncates it. For holderId = 0x100000001, the shift gives 1, the XOR gives 0x100000000,
        // and the cast keeps the low 32 bits, so it adds 0. nodeId and wid use the same rule.
        result = prime * result
                    + (int) (holderId ^ (holderId >>> 32));
        result = prime * result
                    + (holderName == null ? 0 : holderName.hashCode());
        result = prime
                    * result
                    + (holderStorageCapacity == null ? 0
                            : holderStorageCapacity.hashCode());
        result = prime * result
                    + (holderType == null ? 0 : holderType.hashCode());
        // Each boolean adds 1231 when true and 1237 when false, the same constants
        // Boolean.hashCode uses.
        result = prime * result + (isAdaptive ? 1231 : 1237);
        result = prime * result + (isLimitChangeRecommended ? 1231 : 1237);
        result = prime * result + (doesWorkloadHaveQos ? 1231 : 1237);
        result = prime * result
                    + (isWorkloadMoveRecommended ? 1231 : 1237);
        result = prime * result
                    + (limitUnit == null ? 0 : limitUnit.hashCode());
        result = prime
                    * result
                    + (moveToAggregateId == null ? 0 : moveToAggregateId
                            .hashCode());
        result = prime
                    * result
                    + (moveToAggregateName == null ? 0
                            : moveToAggregateName.hashCode());
        result = prime
                    * result
                    + (moveToNodeId == null ? 0 : moveToNodeId
                            .hashCode());
        result = prime
                    * result
                    + (moveToNodeName == null ? 0 : moveToNodeName
                            .hashCode());
        result = prime * result
                    + (newLimit == null ? 0 : newLimit.hashCode());
        result = prime * result + (int) (nodeId ^ (nodeId >>> 32));
        result = prime * result
                    + (nodeName == null ? 0 : nodeName.hashCode());
        result = prime * result + (int) (wid ^ (wid >>> 32));
        return result;
    }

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
        QoSEventRemediationWorkloadInfo other = (QoSEventRemediationWorkloadInfo) obj;
        // Float fields are compared with Float.equals, which compares bit patterns. A NaN equals
        // another NaN and 0.0f is unequal to -0.0f, which matches Float.hashCode.
        if (afterLimitChangeNodeLatency == null) {
            if (other.afterLimitChangeNodeLatency != null) {
                return false;
            }
        } else if (!afterLimitChangeNodeLatency
                .equals(other.afterLimitChangeNodeLatency)) {
            return false;
        }
        if (afterLimitChangeNodePCU == null) {
            if (other.afterLimitChangeNodePCU != null) {
                return false;
            }
        } else if (!afterLimitChangeNodePCU
                .equals(other.afterLimitChangeNodePCU)) {
            return false;
        }
        if (afterMoveDestNodePCU == null) {
            if (other.afterMoveDestNodePCU != null) {
                return false;
            }
        } else if (!afterMoveDestNodePCU
                .equals(other.afterMoveDestNodePCU)) {
            return false;
        }
        if (afterMoveSrcNodeLatency == null) {
            if (other.afterMoveSrcNodeLatency != null) {
                return false;
            }
        } else if (!afterMoveSrcNodeLatency
                .equals(other.afterMoveSrcNodeLatency)) {
            return false;
        }
        if (afterMoveSrcNodePCU == null) {
            if (other.afterMoveSrcNodePCU != null) {
                return false;
            }
        } else if (!afterMoveSrcNodePCU
                .equals(other.afterMoveSrcNodePCU)) {
            return false;
        }
        // allocationType, holderType and limitUnit are compared by reference with !=, so only the
        // same instance matches. hashCode stays consistent because one instance always gives one
        // hash.
        if (allocationType != other.allocationType) {
            return false;
        }
        if (holderId != other.holderId) {
            return false;
        }
        if (holderName == null) {
            if (other.holderName != null) {
                return false;
            }
        } else if (!holderName.equals(other.holderName)) {
            return false;
        }
        if (holderStorageCapacity == null) {
            if (other.holderStorageCapacity != null) {
                return false;
            }
        } else if (!holderStorageCapacity
                .equals(other.holderStorageCapacity)) {
            return false;
        }
        if (holderType != other.holderType) {
            return false;
        }
        if (isAdaptive != other.isAdaptive) {
            return false;
        }
        if (isLimitChangeRecommended != other.isLimitChangeRecommended) {
            return false;
        }
        if (doesWorkloadHaveQos != other.doesWorkloadHaveQos) {
            return false;
        }
        if (isWorkloadMoveRecommended != other.isWorkloadMoveRecommended) {
            return false;
        }
        if (limitUnit != other.limitUnit) {
            return false;
        }
        if (moveToAggregateId == null) {
            if (other.moveToAggregateId != null) {
                return false;
            }
        } else if (!moveToAggregateId
                .equals(other.moveToAggregateId)) {
            return false;
        }
        if (moveToAggregateName == null) {
            if (other.moveToAggregateName != null) {
                return false;
            }
        } else if (!moveToAggregateName
                .equals(other.moveToAggregateName)) {
            return false;
        }
        if (moveToNodeId == null) {
            if (other.moveToNodeId != null) {
                return false;
            }
        } else if (!moveToNodeId.equals(other.moveToNodeId)) {
            return false;
        }
        if (moveToNodeName == null) {
            if (other.moveToNodeName != null) {
                return false;
            }
        } else if (!moveToNodeName
                .equals(other.moveToNodeName)) {
            return false;
        }
        if (newLimit == null) {
            if (other.newLimit != null) {
                return false;
            }
        } else if (!newLimit.equals(other.newLimit)) {
            return false;
        }
        if (nodeId != other.nodeId) {
            return false;
        }
        if (nodeName == null) {
            if (other.nodeName != null) {
                return false;
            }
        } else if (!nodeName.equals(other.nodeName)) {
            return false;
        }
        if (wid != other.wid) {
            return false;
        }
        // Reaching here means every field except newLimitPerTB matched.
        return true;
    }

}
