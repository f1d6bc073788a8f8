/*
 * Holds the inputs of the coredump-get call: node name, core name, an optional numeric core id and
 * an optional desired-attributes object. It has the same shape as the delete-core request with
 * desiredAttributes added. Each field has an annotated setter, a getter and a chaining
 * with-method. equals and hashCode cover all four fields.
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

@Api("coredump-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpGetRequest implements APIRequest<CoredumpGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Long because the range of 0 to 2^32-1 exceeds Integer.MAX_VALUE.
	private Long coreId;
	private String coreName;
	private CoredumpInfo desiredAttributes;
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
	public CoredumpGetRequest withCoreId(Long coreId) {
		this.coreId = coreId;
		return this;
	}
	// Not marked @Optional, like node-name, while core-id and desired-attributes are optional.
	@Input("core-name")
	@Type("string")
	public void setCoreName(String coreName) {
		this.coreName = coreName;
	}
	public String getCoreName() {
		return coreName;
	}
	public CoredumpGetRequest withCoreName(String coreName) {
		this.coreName = coreName;
		return this;
	}
	@Input("desired-attributes")
	@Type("coredump-info")
	@Optional
	public void setDesiredAttributes(CoredumpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public CoredumpInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	// Keeps the given reference, so mutating that CoredumpInfo afterwards changes this request's
	// equality and hash.
	public CoredumpGetRequest withDesiredAttributes(CoredumpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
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
	public CoredumpGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpGetRequest)) {
	        return false;
	    }
	    CoredumpGetRequest o = (CoredumpGetRequest) obj;
	    // Uses exactly the fields that hashCode uses. Equal requests therefore give equal hashes,
	    // as long as CoredumpInfo keeps its own equals and hashCode consistent.
	    return new EqualsBuilder()
	        .append(coreId, o.coreId)
	        .append(coreName, o.coreName)
	        .append(desiredAttributes, o.desiredAttributes)
	        .append(nodeName, o.nodeName).isEquals();
	}
	
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(coreId)
	        .append(coreName)
	        .append(desiredAttributes)
	        .append(nodeName).toHashCode();
	}

}
