package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * status
 * <p>
 * XML specification:
 * <pre>
 *  {@code
 *  <element name="ems-routing-modify" type="ontap:ems-routing-modify"/>
 * }
 * </pre>
 * for further information refer complex type:
 * <pre>
 *  {@code
 *  <complexType name="ems-routing-modify">
 *  	<sequence>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 * 
 */
@Api("ems-routing-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingModifyResponse
		implements APIResponse<EmsRoutingModifyRequest>, Serializable {
	// Changing the fields without updating this value can break deserializing instances written
	// before the change.
	private static final long serialVersionUID = 1L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EmsRoutingModifyResponse))
			return false;
		// The class has no fields, so any two instances are equal.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A constant hash that agrees with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
