/*
 * Records one change to a cluster object: when it happened, which cluster and object, the object's
 * type, the kind of change, and an attribute's old and new values. All fields are final and set
 * only by the constructor. Sorting uses updateTime alone, while equality also compares cluster,
 * object, object type and change type. hashCode uses only updateTime, which stays consistent with
 * equals because equal events share an update time.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;

public class ChangeEvent implements Comparable<ChangeEvent> {
	private final long id;
	private final long updateTime;
	private final long clusterId;
	private final long objId;
	private final ElementType objectType;
	private final ChangeRecord.ChangeType changeType;
	private final String attribute;
	private final String oldValue;
	private final String newValue;

	public ChangeEvent(long id, long updateTime, long clusterId, long objId,
			ElementType objectType, ChangeRecord.ChangeType changeType, String atribute,
			String oldValue, String newValue) {
		super();
		this.id = id;
		this.updateTime = updateTime;
		this.clusterId = clusterId;
		this.objId = objId;
		this.objectType = objectType;
		this.changeType = changeType;
		attribute = atribute;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit time into an int by XOR-ing its high and low halves. For updateTime
		// 4294967301, the halves are 1 and 5, so the XOR gives 4 and the result is 31 * 1 + 4 =
		// 35.
		result = prime * result + (int) (updateTime ^ (updateTime >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChangeEvent ce = (ChangeEvent) obj;
		// Object and change types are compared by their numeric codes, and either being null
		// throws. The id, attribute and value fields are ignored, so two events that differ only
		// in attribute are equal.
		return (getUpdateTime() == ce.getUpdateTime() 
				&& getClusterId() == ce.getClusterId() 
				&& getObjId() == ce.getObjId()
				&& getObjectType().getValue() == ce.getObjectType().getValue()
				&& getChangeType().getDatabaseId() == ce.getChangeType().getDatabaseId());
	}

	public long getId() {
		return id;
	}
	
	public long getUpdateTime() {
		return updateTime;
	}

	public long getClusterId() {
		return clusterId;
	}

	public long getObjId() {
		return objId;
	}

	public ElementType getObjectType() {
		return objectType;
	}

	public ChangeRecord.ChangeType getChangeType() {
		return changeType;
	}

	public String getAttribute() {
		return attribute;
	}

	public String getOldValue() {
		return oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	@Override
	public String toString() {
		return "ChangeEvent [id=" + id + ", updateTime=" + updateTime
				+ ", clusterId=" + clusterId + ", objId=" + objId
				+ ", objectType=" + objectType + ", changeType=" + changeType
				+ ", atribute=" + attribute + ", oldValue=" + oldValue
				+ ", newValue=" + newValue + "]";
	}

	@Override
	public int compareTo(ChangeEvent o) {
		// Explicit comparisons avoid the overflow a subtracted long difference could cause. Events
		// with the same timestamp compare as 0 even when equals is false, so a sorted set or map
		// keeps only one of them.
		if(updateTime > o.getUpdateTime()) return 1;
		if(updateTime < o.getUpdateTime()) return -1;
		return 0;
	}
}
