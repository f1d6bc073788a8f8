/*
 * Describes one call to vserver-get, which, unlike vserver-get-iter, takes no query, tag or record
 * limit and belongs only to the ontap-vserver family. Its single input is a VserverInfo template
 * for the desired attributes. APIRequest ties it to VserverGetResponse as its reply type.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class VserverGetRequest implements APIRequest<VserverGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private VserverInfo desiredAttributes;

	/**
	 * <td><strong>&lt;desired-attributes&gt;</strong></td>
	 * <td>i</td>
	 * <td>vserver-info</td>
	 */
	@Input("desired-attributes")
	@Type("vserver-info")
	@Optional
	public void setDesiredAttributes(VserverInfo desiredAttributes) {
		// Stores the reference itself, so later changes to the same VserverInfo object show
		// through this request and alter its equals and hashCode results.
		this.desiredAttributes = desiredAttributes;
	}

	public VserverInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public VserverGetRequest withDesiredAttributes(VserverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverGetRequest)) {
			return false;
		}

		VserverGetRequest that = (VserverGetRequest) obj;

		// Equality rests on desiredAttributes alone, so two requests that both leave it null are
		// equal and share a hash code.
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.toHashCode();
	}


}
