/*
 * Wraps one initiator-group name as a serializable bean under the initiator-group-list-info
 * typedef, with a setter carrying the mapping annotations, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("initiator-group-list-info")
public class InitiatorGroupListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String initiatorGroupName;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}
	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}
	public InitiatorGroupListInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InitiatorGroupListInfo)) {
			return false;
		}
		InitiatorGroupListInfo that = (InitiatorGroupListInfo) obj;
		return new EqualsBuilder()
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and multiplies by 37 before adding the name's hash, so a null name hashes
		// to 629 and a name of "a" to 629 + 97 = 726. Equality goes only by the name, with two
		// null names counting as equal.
		return new HashCodeBuilder()
			.append(this.initiatorGroupName)
			.toHashCode();
	}
}
