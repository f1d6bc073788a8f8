/*
 * Carries the single input of the aggr-get-filer-info call, a node name, and pairs with
 * AggrGetFilerInfoResponse through the APIRequest type parameter. equals and hashCode depend on
 * that one field only.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Type;

@Api("aggr-get-filer-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetFilerInfoRequest implements APIRequest<AggrGetFilerInfoResponse>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private java.lang.String nodeName;
	// The class lists three families, but this input carries its own @Family that limits it to
	// ontap-cluster; it has no @Optional mark.
	@Input("node-name")
	@Type("string")
	@Family("ontap-cluster")
	public void setNodeName(java.lang.String nodeName) {
		this.nodeName = nodeName;
	}
	public java.lang.String getNodeName() {
		return this.nodeName;
	}
	public AggrGetFilerInfoRequest withNodeName(java.lang.String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrGetFilerInfoRequest)) {
			return false;
		}
		AggrGetFilerInfoRequest o = (AggrGetFilerInfoRequest) obj;
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.nodeName, o.nodeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.nodeName)
			.toHashCode();
	}
}
