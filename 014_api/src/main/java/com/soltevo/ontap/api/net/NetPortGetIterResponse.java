package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Return information about all of the available network ports on the system. This can be restricted by using a query.
 *
 */
@Api("net-port-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class NetPortGetIterResponse implements GetIterAPIResponse<NetPortGetIterRequest, NetPortInfo>, Serializable {

	// Serial form is pinned at 1; the list field must hold serializable elements for the response
	// to serialize.
	private static final long serialVersionUID = 1L;
	
	// Null when the reply carries no attribute list, which the Optional marker allows; callers
	// should not treat null as an error.
	private List<NetPortInfo> attributesList;
	// Per the field doc an empty next tag means no more records; otherwise pass it back as the tag
	// of the next request.
	private String nextTag;
	// Declared range is 0 to 100, matching the 1 to 100 page cap on the request plus an empty
	// page.
	private Integer numRecords;

    /**
	* <p>Purpose: </p>
	*     This field contains the list of network port
	*     records in the current API.
	*
	* @param attributesList <code>java.util.List [com.soltevo.ontap.api.net.NetPortInfo]</code>
	*/
	@Output("attributes-list")
	@Type("net-port-info[]")
	@Optional
	public void setAttributesList(java.util.List<NetPortInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public java.util.List<NetPortInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's list itself, so later changes to that list show through this response.
	public NetPortGetIterResponse withAttributesList(java.util.List<NetPortInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a fresh ArrayList, so the result is resizable and detached from the
	// array; for example three ports give a list of size three.
	public NetPortGetIterResponse withAttributesList(NetPortInfo... attributesList ) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}



   /**
	* <p>Purpose: </p>
	*     This field is the next tag to be sent back in an
	*     iterator. It is empty if there are no
	*     more records. Otherwise it is returned
	*     as tag in get-iter.
	*
	* @param nextTag <code>java.lang.String</code>
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
	}

	public java.lang.String getNextTag() {
		return this.nextTag;
	}

	public NetPortGetIterResponse withNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
		return this;
	}



   /**
	* allowed values from 0 to 100
	* @param numRecords <code>java.lang.Integer</code>
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
	}

	public java.lang.Integer getNumRecords() {
		return this.numRecords;
	}

	public NetPortGetIterResponse withNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPortGetIterResponse)) {
			return false;
		}
		NetPortGetIterResponse rhs = ((NetPortGetIterResponse) o);
		// List equality is ordered and element by element, so the same ports in another order
		// compare unequal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
