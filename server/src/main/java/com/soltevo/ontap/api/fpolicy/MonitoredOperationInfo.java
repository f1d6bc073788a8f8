/*
 * Wraps one operation string as an entry of PolicyInfo's monitored-operations list. Equality and
 * hashing rest on that string alone, so PolicyInfo.equals can compare its lists entry by entry.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "monitored-operation-info")
public class MonitoredOperationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null; nothing here checks the value against any fixed set of operations.
	 */
	private String operation;

	@Element(value = "operation")
	@Type(value = "string")
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getOperation() {
		return operation;
	}
	public MonitoredOperationInfo withOperation(String operation) {
		this.operation = operation;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof MonitoredOperationInfo == false) {
			return false;
		}
		MonitoredOperationInfo that = (MonitoredOperationInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.operation, that.operation);
		// EqualsBuilder treats two null operations as equal and a null against a value as unequal.
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.operation);
		return hashCodeBuilder.toHashCode();
	}

}
