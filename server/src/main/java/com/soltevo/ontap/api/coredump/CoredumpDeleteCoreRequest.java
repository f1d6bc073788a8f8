/*
 * Holds the inputs of the coredump-delete-core call, which identify the target through a node
 * name, a core name and an optional numeric core id. Each field has an annotated setter, a getter
 * and a chaining with-method. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("coredump-delete-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpDeleteCoreRequest implements APIRequest<CoredumpDeleteCoreResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Long because the allowed range of 0 to 2^32-1 does not fit in Integer.
	private Long coreId;
	private String coreName;
	private String nodeName;
	@Input("core-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCoreId(Long coreId) {
		this.coreId = coreId;
	}
	public Long getCoreId() {
		return coreId;
	}
	public CoredumpDeleteCoreRequest withCoreId(Long coreId) {
		this.coreId = coreId;
		return this;
	}
	// Not marked @Optional, unlike core-id, yet the setter still stores null without complaint.
	@Input("core-name")
	@Type("string")
	public void setCoreName(String coreName) {
		this.coreName = coreName;
	}
	public String getCoreName() {
		return coreName;
	}
	public CoredumpDeleteCoreRequest withCoreName(String coreName) {
		this.coreName = coreName;
		return this;
	}
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public CoredumpDeleteCoreRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpDeleteCoreRequest)) {
	        return false;
	    }
	    CoredumpDeleteCoreRequest o = (CoredumpDeleteCoreRequest) obj;
	    // Two requests with the same node and core name but different ids, for example 5 and null,
	    // are not equal.
	    return new EqualsBuilder()
	        .append(coreId, o.coreId)
	        .append(coreName, o.coreName)
	        .append(nodeName, o.nodeName).isEquals();
	}
	
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(coreId)
	        .append(coreName)
	        .append(nodeName).toHashCode();
	}

}
