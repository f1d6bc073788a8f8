/*
 * Models the system-services-web-get request, whose only input is an optional
 * SystemServicesWebInfo template for the attributes wanted back. The template is set through the
 * setter or the chaining with-method and read by getDesiredAttributes. It alone drives equals and
 * hashCode.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-services-web-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemServicesWebGetRequest implements APIRequest<SystemServicesWebGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Specifies the desired attributes to be returned.
	 *          Optional.          
	 */
	private SystemServicesWebInfo desiredAttributes;
	// Stores the reference without copying, so later changes to the passed SystemServicesWebInfo
	// show through this request and alter its equals and hashCode results.
	@Input("desired-attributes")
	@Type("system-services-web-info")
	@Optional
	public void setDesiredAttributes(SystemServicesWebInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public SystemServicesWebInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public SystemServicesWebGetRequest withDesiredAttributes(SystemServicesWebInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebGetRequest)) return false;
		SystemServicesWebGetRequest rhs = (SystemServicesWebGetRequest) obj;
		// Delegates to SystemServicesWebInfo.equals, which compares all ten of its fields; two
		// requests whose templates are both null are equal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).toHashCode();
	}
}
