/*
 * Holds the remediation findings for one workload under one QoS event. The event id, wid, holder
 * id and holder type are fixed in the constructor. Everything else is filled in afterwards through
 * setters that return this, so calls can be chained. The analysis results come in two groups: a
 * QoS limit change, with the node's projected utilization, PCU and latency after the change, and a
 * workload move, with the target node and aggregate and the projected source and destination
 * figures. equals, hashCode and toString cover every field except doesWorkloadHaveQoS and
 * newLimitPerTB, so two records that differ only in those two fields compare equal.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;

/**
 * Has no setters for its four identity fields, so they never change after construction; every
 * other field can be overwritten at any time.
 */
public class QoSEventRemediationWorkloadData {

	private long eventId;
	private long wid;
	/**
	 * Stays false until setWorkloadHaveQoS is called; it takes no part in equals or hashCode.
	 */
	private boolean doesWorkloadHaveQoS;
	private String holderName;
	private long holderId;	
	private ElementType holderType;
	/**
	 * The boxed Float fields are null until their setter runs, and null is a legal value
	 * throughout equals and hashCode.
	 */
	private Float holderStorageCapacity;
	private Float newLimit;
    /**
     * Unlike newLimit, this value is left out of equals, hashCode and toString.
     */
    private Float newLimitPerTB;
	private QosPolicyGroup.QosPolicyGroupUnit limitUnit;
    private boolean isAdaptive;
    private QosPolicyGroup.AllocationType allocationType;

	private Float measuredWorkloadDbladeUtil;
	private String nodeName;
	/**
	 * Primitive, so it reads 0 rather than null until setNodeId is called.
	 */
	private long nodeId;
	private boolean isLimitChangeRecommended;
	//This the Node DBlade utilization that is projected to be after the change
	//in the QoS policy group limit 
	private Float afterLimitChangeNodeUtil;
	/**
	 * Like afterLimitChangeNodeUtil, these hold projected figures for the workload's current node,
	 * taken as if the limit change were applied.
	 */
	private Float afterLimitChangeNodePCU;
	private Float afterLimitChangeNodeLatency;
	
	/**
	 * The move fields below are boxed and stay null unless a move target has been set.
	 */
	private boolean isWorkloadMoveRecommended;
	private Long moveToNodeId;
	private String moveToNodeName;
	private Long moveToAggregateId;
	private String moveToAggregateName;
	/**
	 * Projected PCU and latency on the node the workload would leave, and PCU on the node it would
	 * move to.
	 */
	private Float afterMoveSrcNodePCU;	
	private Float afterMoveSrcNodeLatency;
	private Float afterMoveDestNodePCU;

	
	/**
	 * Sets only the identity fields; booleans start false, nodeId starts 0 and every boxed field
	 * starts null.
	 */
	public QoSEventRemediationWorkloadData(long eventId, long wid, long holderId, ElementType holderType) {
		this.eventId = eventId;		
		this.wid = wid;		
		this.holderId = holderId;
		this.holderType = holderType;		
	}
	
	public long getEventId() {
		return eventId;
	}	

	public Float getHolderStorageCapacity() {
        return holderStorageCapacity;
    }

    /**
     * Each setter returns this so a caller can chain several assignments on one instance.
     */
    public QoSEventRemediationWorkloadData setHolderStorageCapacity(Float holderStorageCapacity) {
        this.holderStorageCapacity = holderStorageCapacity;
        return this;
    }

    public Float getAfterMoveSrcNodePCU() {
        return afterMoveSrcNodePCU;
    }

    public QoSEventRemediationWorkloadData setAfterMoveSrcNodePCU(Float afterMoveSrcNodePCU) {
        this.afterMoveSrcNodePCU = afterMoveSrcNodePCU;
        return this;
    }

    public Float getAfterMoveSrcNodeLatency() {
        return afterMoveSrcNodeLatency;
    }

    public QoSEventRemediationWorkloadData setAfterMoveSrcNodeLatency(Float afterMoveSrcNodeLatency) {
        this.afterMoveSrcNodeLatency = afterMoveSrcNodeLatency;
        return this;
    }

    public Float getAfterMoveDestNodePCU() {
        return afterMoveDestNodePCU;
    }

    public QoSEventRemediationWorkloadData setAfterMoveDestNodePCU(Float afterMoveDestNodePCU) {
        this.afterMoveDestNodePCU = afterMoveDestNodePCU;
        return this;
    }

    public long getWid() {
		return wid;
	}
	
	public boolean doesWorkloadHaveQoS() {
		return doesWorkloadHaveQoS;
	}
	
	/**
	 * Pairs with the getter doesWorkloadHaveQoS; the names differ, so search for both when
	 * renaming.
	 */
	public QoSEventRemediationWorkloadData setWorkloadHaveQoS(boolean doesWorkloadHaveQoS) {
		this.doesWorkloadHaveQoS = doesWorkloadHaveQoS;
		return this;
	}

	public String getHolderName() {
		return holderName;
	}
	
	public QoSEventRemediationWorkloadData setHolderName(String holderName) {
		this.holderName = holderName;
		return this;
	}

	public long getHolderId() {
		return holderId;
	}
	
	public ElementType getHolderType() {
		return holderType;
	}

	public boolean isAdaptive() {
		return isAdaptive;
	}

	public QoSEventRemediationWorkloadData setAdaptive(boolean isAdaptive) {
		this.isAdaptive = isAdaptive;
		return this;
	}
	
	public Float getNewLimit() {
		return newLimit;
	}

	public QoSEventRemediationWorkloadData setNewLimit(Float newLimit) {
		this.newLimit = newLimit;
		return this;
	}
	
	public Float getNewLimitPerTB() {
        return newLimitPerTB;
    }

    public QoSEventRemediationWorkloadData setNewLimitPerTB(Float newLimitPerTB) {
        this.newLimitPerTB = newLimitPerTB;
        return this;
    }

    public String getNodeName() {
		return nodeName;
	}

	/**
	 * The parameter name reflects that nodeName is the node the workload currently runs on, as
	 * opposed to moveToNodeName.
	 */
	public QoSEventRemediationWorkloadData setNodeName(String currentNodename) {
		this.nodeName = currentNodename;
		return this;
	}

	public long getNodeId() {
		return nodeId;
	}

	public QoSEventRemediationWorkloadData setNodeId(long currentNodeId) {
		this.nodeId = currentNodeId;
		return this;
	}
	
	public Float getAfterLimitChangeNodePCU() {
		return afterLimitChangeNodePCU;
	}
	
	/**
	 * Stores into afterLimitChangeNodePCU even though the parameter is named
	 * currentNodeProjectedPCU.
	 */
	public QoSEventRemediationWorkloadData setAfterLimitChangeNodePCU(Float currentNodeProjectedPCU) {
		this.afterLimitChangeNodePCU = currentNodeProjectedPCU;
		return this;
	}

	public Float getAfterLimitChangeNodeLatency() {
		return afterLimitChangeNodeLatency;
	}

	/**
	 * Stores into afterLimitChangeNodeLatency; the parameter name refers to the current node.
	 */
	public QoSEventRemediationWorkloadData setAfterLimitChangeNodeLatency(Float currentNodeProjectedLatency) {
		this.afterLimitChangeNodeLatency = currentNodeProjectedLatency;
		return this;
	}

	public boolean isWorkloadMoveRecommended() {
		return isWorkloadMoveRecommended;
	}

	public QoSEventRemediationWorkloadData setWorkloadMoveRecommended(boolean isWorkloadMoveRecommended) {
		this.isWorkloadMoveRecommended = isWorkloadMoveRecommended;
		return this;
	}

	public Long getMoveToNodeId() {
		return moveToNodeId;
	}

	public QoSEventRemediationWorkloadData setMoveToNodeId(Long moveToNodeId) {
		this.moveToNodeId = moveToNodeId;
		return this;
	}

	public String getMoveToNodeName() {
		return moveToNodeName;
	}

	public QoSEventRemediationWorkloadData setMoveToNodeName(String moveToNodeName) {
		this.moveToNodeName = moveToNodeName;
		return this;
	}

	public Long getMoveToAggregateId() {
		return moveToAggregateId;
	}

	public QoSEventRemediationWorkloadData setMoveToAggregateId(Long moveToAggregateId) {
		this.moveToAggregateId = moveToAggregateId;
		return this;
	}

	public String getMoveToAggregateName() {
		return moveToAggregateName;
	}

	public QoSEventRemediationWorkloadData setMoveToAggregateName(String moveToAggregateName) {
		this.moveToAggregateName = moveToAggregateName;
		return this;
	}
	
	public QosPolicyGroup.QosPolicyGroupUnit getLimitUnit() {
		return limitUnit;
	}
	
	public QoSEventRemediationWorkloadData setLimitUnit(QosPolicyGroup.QosPolicyGroupUnit limitUnit) {
		this.limitUnit = limitUnit;
		return this;
	}
	
	public QosPolicyGroup.AllocationType getAllocationType() {
		return allocationType;
	}
	
	public QoSEventRemediationWorkloadData setAllocationType(QosPolicyGroup.AllocationType allocationType) {
		this.allocationType = allocationType;
		return this;
	}
	
	public Float getMeasuredWorkloadDbladeUtil() {
		return measuredWorkloadDbladeUtil;
	}
	
	public QoSEventRemediationWorkloadData setMeasuredWorkloadDbladeUtil(Float measuredWorkloadDbladeUtil) {
		this.measuredWorkloadDbladeUtil = measuredWorkloadDbladeUtil;
		return this;
	}	
	
	public Float getAfterLimitChangeNodeUtil() {
		return afterLimitChangeNodeUtil;
	}
	
	public QoSEventRemediationWorkloadData setAfterLimitChangeNodeUtil(Float afterLimitChangeNodeUtil) {
		this.afterLimitChangeNodeUtil = afterLimitChangeNodeUtil;
		return this;
	}
	
	public boolean isLimitChangeRecommended() {
		return isLimitChangeRecommended;
	}
	
	public QoSEventRemediationWorkloadData setLimitChangeRecommended(boolean isLimitChangeRecommended) {
		this.isLimitChangeRecommended = isLimitChangeRecommended;
		return this;
	}

	@Override
	public String toString() {
		// Boxed fields that are null print as "null"; doesWorkloadHaveQoS and newLimitPerTB are
		// not printed.
		return "QoSEventRemediationWorkloadData [eventId=" + eventId + ", wid=" + wid + ", holderName=" + holderName 
				+ ", holderId=" + holderId
				+ ", holderType=" + holderType + ", holderStorageCapacity=" + holderStorageCapacity + ", newLimit=" + newLimit
				+ ", limitUnit=" + limitUnit + ", isAdaptive=" + isAdaptive + ", allocationType=" + allocationType 
				+ ", measuredWorkloadDbladeUtil=" + measuredWorkloadDbladeUtil
				+ ", nodeName=" + nodeName + ", nodeId=" + nodeId 
				+ ", isLimitChangeRecommended="
				+ isLimitChangeRecommended + ", afterLimitChangeNodeUtil=" + afterLimitChangeNodeUtil
				+ ", afterLimitChangeNodePCU=" + afterLimitChangeNodePCU
				+ ", afterLimitChangeNodeLatency=" + afterLimitChangeNodeLatency + ", isWorkloadMoveRecommended="
				+ isWorkloadMoveRecommended + ", moveToNodeId=" + moveToNodeId + ", moveToNodeName=" + moveToNodeName
				+ ", moveToAggregateId=" + moveToAggregateId + ", moveToAggregateName=" + moveToAggregateName 
				+ ", afterMoveSrcNodePCU=" + afterMoveSrcNodePCU + ", afterMoveSrcNodeLatency=" + afterMoveSrcNodeLatency
                + ", afterMoveDestNodePCU=" + afterMoveDestNodePCU + "]";
	}

    @Override
    public int hashCode() {
        // Follows the usual multiply-by-31 scheme: each field is folded into the running result in
        // a fixed order, so reordering these lines changes every hash value.
        final int prime = 31;
        int result = 1;
        // A null field contributes 0. Float.hashCode works on the float's bit pattern, which
        // agrees with Float.equals (NaN equals NaN, while 0.0f and -0.0f differ).
        result = prime * result + ((afterLimitChangeNodeLatency == null) ? 0 : afterLimitChangeNodeLatency.hashCode());
        result = prime * result + ((afterLimitChangeNodePCU == null) ? 0 : afterLimitChangeNodePCU.hashCode());
        result = prime * result + ((afterLimitChangeNodeUtil == null) ? 0 : afterLimitChangeNodeUtil.hashCode());
        result = prime * result + ((afterMoveDestNodePCU == null) ? 0 : afterMoveDestNodePCU.hashCode());
        result = prime * result + ((afterMoveSrcNodeLatency == null) ? 0 : afterMoveSrcNodeLatency.hashCode());
        result = prime * result + ((afterMoveSrcNodePCU == null) ? 0 : afterMoveSrcNodePCU.hashCode());
        result = prime * result + ((allocationType == null) ? 0 : allocationType.hashCode());
        // Folds the 64-bit long into an int by XORing its high half onto its low half. For
        // example, eventId = (1L << 32) | 5 gives 5 ^ 1 = 4.
        result = prime * result + (int) (eventId ^ (eventId >>> 32));
        result = prime * result + (int) (holderId ^ (holderId >>> 32));
        result = prime * result + ((holderName == null) ? 0 : holderName.hashCode());
        result = prime * result + ((holderStorageCapacity == null) ? 0 : holderStorageCapacity.hashCode());
        result = prime * result + ((holderType == null) ? 0 : holderType.hashCode());
        // The constants 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (isAdaptive ? 1231 : 1237);
        result = prime * result + (isLimitChangeRecommended ? 1231 : 1237);
        result = prime * result + (isWorkloadMoveRecommended ? 1231 : 1237);
        result = prime * result + ((limitUnit == null) ? 0 : limitUnit.hashCode());
        result = prime * result + ((measuredWorkloadDbladeUtil == null) ? 0 : measuredWorkloadDbladeUtil.hashCode());
        result = prime * result + ((moveToAggregateId == null) ? 0 : moveToAggregateId.hashCode());
        result = prime * result + ((moveToAggregateName == null) ? 0 : moveToAggregateName.hashCode());
        result = prime * result + ((moveToNodeId == null) ? 0 : moveToNodeId.hashCode());
        result = prime * result + ((moveToNodeName == null) ? 0 : moveToNodeName.hashCode());
        result = prime * result + ((newLimit == null) ? 0 : newLimit.hashCode());
        result = prime * result + (int) (nodeId ^ (nodeId >>> 32));
        result = prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
        // Any field added to equals must also be added here, or equal objects could hash
        // differently.
        result = prime * result + (int) (wid ^ (wid >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass instead of instanceof, so an instance of a subclass is never equal to a
        // QoSEventRemediationWorkloadData.
        if (getClass() != obj.getClass())
            return false;
        QoSEventRemediationWorkloadData other = (QoSEventRemediationWorkloadData) obj;
        // This null-safe pattern treats two null fields as equal and a null field against a
        // non-null one as unequal.
        if (afterLimitChangeNodeLatency == null) {
            if (other.afterLimitChangeNodeLatency != null)
                return false;
        } else if (!afterLimitChangeNodeLatency.equals(other.afterLimitChangeNodeLatency))
            return false;
        if (afterLimitChangeNodePCU == null) {
            if (other.afterLimitChangeNodePCU != null)
                return false;
        } else if (!afterLimitChangeNodePCU.equals(other.afterLimitChangeNodePCU))
            return false;
        if (afterLimitChangeNodeUtil == null) {
            if (other.afterLimitChangeNodeUtil != null)
                return false;
        } else if (!afterLimitChangeNodeUtil.equals(other.afterLimitChangeNodeUtil))
            return false;
        if (afterMoveDestNodePCU == null) {
            if (other.afterMoveDestNodePCU != null)
                return false;
        } else if (!afterMoveDestNodePCU.equals(other.afterMoveDestNodePCU))
            return false;
        if (afterMoveSrcNodeLatency == null) {
            if (other.afterMoveSrcNodeLatency != null)
                return false;
        } else if (!afterMoveSrcNodeLatency.equals(other.afterMoveSrcNodeLatency))
            return false;
        if (afterMoveSrcNodePCU == null) {
            if (other.afterMoveSrcNodePCU != null)
                return false;
        } else if (!afterMoveSrcNodePCU.equals(other.afterMoveSrcNodePCU))
            return false;
        // Enum fields are compared by reference, which is enough because each enum constant is a
        // single instance.
        if (allocationType != other.allocationType)
            return false;
        // Primitive ids are compared directly; eventId, holderId, nodeId and wid must all match.
        if (eventId != other.eventId)
            return false;
        if (holderId != other.holderId)
            return false;
        if (holderName == null) {
            if (other.holderName != null)
                return false;
        } else if (!holderName.equals(other.holderName))
            return false;
        if (holderStorageCapacity == null) {
            if (other.holderStorageCapacity != null)
                return false;
        } else if (!holderStorageCapacity.equals(other.holderStorageCapacity))
            return false;
        if (holderType != other.holderType)
            return false;
        if (isAdaptive != other.isAdaptive)
            return false;
        if (isLimitChangeRecommended != other.isLimitChangeRecommended)
            return false;
        if (isWorkloadMoveRecommended != other.isWorkloadMoveRecommended)
            return false;
        if (limitUnit != other.limitUnit)
            return false;
        if (measuredWorkloadDbladeUtil == null) {
            if (other.measuredWorkloadDbladeUtil != null)
                return false;
        } else if (!measuredWorkloadDbladeUtil.equals(other.measuredWorkloadDbladeUtil))
            return false;
        if (moveToAggregateId == null) {
            if (other.moveToAggregateId != null)
                return false;
        } else if (!moveToAggregateId.equals(other.moveToAggregateId))
            return false;
        if (moveToAggregateName == null) {
            if (other.moveToAggregateName != null)
                return false;
        } else if (!moveToAggregateName.equals(other.moveToAggregateName))
            return false;
        if (moveToNodeId == null) {
            if (other.moveToNodeId != null)
                return false;
        } else if (!moveToNodeId.equals(other.moveToNodeId))
            return false;
        if (moveToNodeName == null) {
            if (other.moveToNodeName != null)
                return false;
        } else if (!moveToNodeName.equals(other.moveToNodeName))
            return false;
        if (newLimit == null) {
            if (other.newLimit != null)
                return false;
        } else if (!newLimit.equals(other.newLimit))
            return false;
        if (nodeId != other.nodeId)
            return false;
        if (nodeName == null) {
            if (other.nodeName != null)
                return false;
        } else if (!nodeName.equals(other.nodeName))
            return false;
        if (wid != other.wid)
            return false;
        // Reached only when every compared field matched.
        return true;
    }
	
	
	
}
