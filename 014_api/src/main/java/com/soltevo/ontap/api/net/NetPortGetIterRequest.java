package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class NetPortGetIterRequest implements GetIterAPIRequest<NetPortGetIterResponse, NetPortInfo>, Serializable {

	// Serial form is pinned at 1; field changes alter the serialized layout without changing this
	// value.
	private static final long serialVersionUID = 1L;

	private NetPortInfo desiredAttributes;
	// Boxed Integer so an unset limit stays null and is sent as absent; when set it is declared to
	// lie in 1 to 100, so 0 is outside the range.
	private Integer maxRecords;
	// The query and desired attributes share the port info type; one holds match values, the other
	// marks which attributes come back.
	private NetPortInfo query;
	// Null on a first call; set it from the next tag of the previous response to continue from
	// where that page stopped.
	private String tag;

	/**
	* <p>Purpose: </p>
	*     Specify the attributes that should be returned.
	*     If not present, all attributes for which data is
	*     available will be returned.
	* @param desiredAttributes <code>com.soltevo.ontap.api.net.NetPortInfo</code>
	*/
	@Override
	@Input("desired-attributes")
	@Type("net-port-info")
	@Optional
	public void setDesiredAttributes(com.soltevo.ontap.api.net.NetPortInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public com.soltevo.ontap.api.net.NetPortInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public NetPortGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.net.NetPortInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The maximum number of records to return in this call.
	*
	* @param maxRecords <code>java.lang.Integer</code>
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public java.lang.Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Overrides the interface builder so chains keep this concrete type; the plain setter and
	// getter for this field are not interface overrides.
	@Override
	public NetPortGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     A query that specifies which objects to return.
	*     A query could be specified on any number of attributes in the net-port object.
	*     All net-port objects matching this query up to
	*     'max-records' will be returned.
	*
	* @param query <code>com.soltevo.ontap.api.net.NetPortInfo</code>
	*/
	@Override
	@Input("query")
	@Type("net-port-info")
	@Optional
	public void setQuery(com.soltevo.ontap.api.net.NetPortInfo query) {
		this.query = query;
	}

	@Override
	public com.soltevo.ontap.api.net.NetPortInfo getQuery() {
		return this.query;
	}

	@Override
	public NetPortGetIterRequest withQuery(com.soltevo.ontap.api.net.NetPortInfo query) {
		this.query = query;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     Tag from a previous get-iter call. This restores the iterator to a specific
	*     position so that records can be retrieved after a given object.
	*
	* @param tag <code>java.lang.String</code>
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(java.lang.String tag) {
		this.tag = tag;
	}

	public java.lang.String getTag() {
		return this.tag;
	}

	@Override
	public NetPortGetIterRequest withTag(java.lang.String tag) {
		this.tag = tag;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPortGetIterRequest)) {
			return false;
		}
		NetPortGetIterRequest rhs = ((NetPortGetIterRequest) o);
		// Value equality over all four fields; depends on the port info type defining its own
		// equals for the query and attribute fields to compare by content.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields and order as equals, keeping equal requests on equal hashes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
