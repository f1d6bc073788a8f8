/*
 * Wraps the single optional input of a cluster-zoneinfo-get call, a ZoneinfoInfo named
 * desired-attributes, in a serializable request bean. Its setter, getter and chaining with* method
 * all write or read that one field.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-zoneinfo-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class ClusterZoneinfoGetRequest implements APIRequest<ClusterZoneinfoGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Held by reference: the setter, the with* method and the getter neither copy nor inspect it,
	// so later changes to the passed ZoneinfoInfo show through this request.
	private ZoneinfoInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("zoneinfo-info")
	@Optional
	public void setDesiredAttributes( ZoneinfoInfo desiredAttributes ) {
		this.desiredAttributes=desiredAttributes;
	}

	public ZoneinfoInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public ClusterZoneinfoGetRequest withDesiredAttributes( ZoneinfoInfo desiredAttributes ) {
		this.desiredAttributes=desiredAttributes;
		return this;
	}

	public boolean equals( Object obj ) {
		if( obj == this ) return true;
		if(!( obj instanceof ClusterZoneinfoGetRequest ) ) return false;
		ClusterZoneinfoGetRequest that=(ClusterZoneinfoGetRequest)obj;
		// Equality rests on ZoneinfoInfo's own equals, which EqualsBuilder calls for non-array
		// objects; two requests with null attributes compare equal.
		return new EqualsBuilder().append(this.desiredAttributes,that.desiredAttributes).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).toHashCode();
	}

}
