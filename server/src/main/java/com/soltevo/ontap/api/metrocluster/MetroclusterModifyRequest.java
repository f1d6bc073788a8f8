/*
 * Holds the inputs for the metrocluster-modify call: a node name and a boxed node-object-limit
 * flag, each set through a setter or a with-method that returns this for chaining. It is bound
 * through APIRequest to MetroclusterModifyResponse, and equals and hashCode both compare these two
 * fields, so requests built from the same values are equal and hash alike.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// CHECKSTYLE:ON
@Api("metrocluster-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterModifyRequest
	implements APIRequest<MetroclusterModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String	      nodeName;
    // Boxed Boolean, so it has three states: unset (null), true and false.
    private Boolean	      nodeObjectLimit;

    /**
	 * Name of the node.
	 * 
	 * <p>
	 * Required
	 * 
	 * @param nodeName
	 */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
	this.nodeName = nodeName;
     }

    /**
	 * Name of the node.
	 * 
	 * <p>
	 * Required
	 * 
	 * @return nodeName
	 */
    public String getNodeName() {
	return this.nodeName;
     }

    // Keeps the reference without checks; the Required note in the Javadoc is not enforced here.
    public MetroclusterModifyRequest withNodeName(String nodeName) {
	this.nodeName = nodeName;
	return this;
     }

    /**
	 * Whether the node object limit applies.
	 * 
	 * @param nodeObjectLimit
	 */
    @Input("node-object-limit")
    @Type("boolean")
    public void setNodeObjectLimit(Boolean nodeObjectLimit) {
	this.nodeObjectLimit = nodeObjectLimit;
     }

    /**
	 * Whether the node object limit applies.
	 * 
	 * @return nodeObjectLimit
	 */
    public Boolean isNodeObjectLimit() {
	// Returns the boxed value; a caller that unboxes it into a boolean before any setter has run
	// gets a NullPointerException.
	return this.nodeObjectLimit;
     }

    public MetroclusterModifyRequest withNodeObjectLimit(
	Boolean nodeObjectLimit) {
	this.nodeObjectLimit = nodeObjectLimit;
	return this;
     }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	if (!(obj instanceof MetroclusterModifyRequest)) {
	    return false;
	}
	MetroclusterModifyRequest rhs = ((MetroclusterModifyRequest) obj);
	// Null-safe per field: two requests with nodeName "n1" and nodeObjectLimit null on both sides
	// are equal, while null against false is not.
	return new EqualsBuilder().append(this.nodeName, rhs.nodeName).append(
	    this.nodeObjectLimit,
	    rhs.nodeObjectLimit).isEquals();
     }

    @Override
    public int hashCode() {
	return new HashCodeBuilder().append(this.nodeName).append(
	    this.nodeObjectLimit).toHashCode();
     }
}
