/*
 * Holds the one input of the iscsi-node-set-name call, a string node name, set by a plain or
 * chainable setter and read back by a getter; equality and hashing rest on that field alone.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-node-set-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "EVDISK_ERROR_DUPLICATE_TARGET_NAME", "E_SAN_NOT_READY"})
public class IscsiNodeSetNameRequest implements APIRequest<IscsiNodeSetNameResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the class checks neither emptiness nor format.
	private String nodeName;

	// The string type is the only declared constraint, and no length or pattern is given.
	@Input("node-name")
	@Type("string")
	public void setNodeName(String value) {
		this.nodeName = value;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public IscsiNodeSetNameRequest withNodeName (String value) {
		this.nodeName = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiNodeSetNameRequest)) {
			return false;
		}
		IscsiNodeSetNameRequest rhs = (IscsiNodeSetNameRequest) obj;
		return new EqualsBuilder()
				.append(this.nodeName, rhs.nodeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The name "a" hashes to 17*37+97 = 726, and a null name gives 629.
		return new HashCodeBuilder()
				.append(this.nodeName)
				.toHashCode();
	}

}
