/*
 * Holds one initiator name under the initiator-info typedef. InitiatorGroupInfo keeps a list of
 * these, and its equals and hashCode call the ones here for each element.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("initiator-info")
public class InitiatorInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String initiatorName;

	@Element("initiator-name")
	@Type("string")
	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}
	public String getInitiatorName() {
		return initiatorName;
	}
	public InitiatorInfo withInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InitiatorInfo)) {
			return false;
		}
		InitiatorInfo that = (InitiatorInfo) obj;
		// Compares only the name, so two objects with the same name are interchangeable inside an
		// initiators list, and two with null names are equal.
		return new EqualsBuilder()
			.append(this.initiatorName, that.initiatorName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same scheme as the other beans: 17 times 37 plus the name's hash, giving 629 for a null
		// name.
		return new HashCodeBuilder()
			.append(this.initiatorName)
			.toHashCode();
	}
}
