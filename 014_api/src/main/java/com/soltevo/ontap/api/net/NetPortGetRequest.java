/*
 * Carries the inputs of the net-port-get call in three fields: node and port names, which have no
 * @Optional mark, and an optional NetPortInfo of desired attributes. Each field is written by a
 * setter or by a with method that returns this for chaining, and read by a getter. equals and
 * hashCode cover all three fields, so requests with equal inputs compare and hash alike.
 */
package com.soltevo.ontap.api.net;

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

/**
 * Return a particular system port.
 *
 */
@Api("net-port-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortGetRequest implements APIRequest<NetPortGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Held as given: no copy is made on set or get, so later changes to the passed object show
	// through here.
	private NetPortInfo desiredAttributes;
	private String node;
	private String port;

	/**
	* <p>Purpose: </p>
	*     Specify the attributes that should be returned.
	*     If not present, all attributes for which data is
	*     available will be returned.
	* @param desiredAttributes <code>com.soltevo.ontap.api.net.NetPortInfo</code>
	*/
	@Input("desired-attributes")
	@Type("net-port-info")
	@Optional
	public void setDesiredAttributes(com.soltevo.ontap.api.net.NetPortInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public com.soltevo.ontap.api.net.NetPortInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Writes the same field as the setter and returns this so calls chain, as in new
	// NetPortGetRequest().withNode(n).withPort(p).
	public NetPortGetRequest withDesiredAttributes(com.soltevo.ontap.api.net.NetPortInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the node.
	*
	* @param node <code>java.lang.String</code>
	*/
	@Input("node")
	@Type("string")
	public void setNode(java.lang.String node) {
		this.node = node;
	}

	public java.lang.String getNode() {
		return this.node;
	}

	public NetPortGetRequest withNode(java.lang.String node) {
		this.node = node;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the port.
	*
	* @param port <code>java.lang.String</code>
	*/
	@Input("port")
	@Type("string")
	public void setPort(java.lang.String port) {
		this.port = port;
	}

	public java.lang.String getPort() {
		return this.port;
	}

	public NetPortGetRequest withPort(java.lang.String port) {
		this.port = port;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		// Fails for null, since instanceof is false on null, but lets subclass instances through.
		if (!(o instanceof NetPortGetRequest)) {
			return false;
		}
		NetPortGetRequest rhs = ((NetPortGetRequest) o);
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
		// with no desired attributes matches another with none if node and port agree.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.node, rhs.node).append(this.port, rhs.port).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same three fields as equals, in the same order, so equal requests get equal
		// hash codes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).append(this.port).toHashCode();
    }
}
