package com.soltevo.ontap.api.nfs;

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
 * Single-node get request; unlike the iterator it also may fail with EOBJECTNOTFOUND when the
 * named node does not exist.
 */
@Api("nfs-all-flash-optimized-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NfsAllFlashOptimizedGetRequest implements APIRequest<NfsAllFlashOptimizedGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private NfsAllFlashOptimizedInfo desiredAttributes;
	// Required input, as it lacks the optional mark; it picks the one node whose status is
	// returned.
	private String nodeName;

	/**
	The contents of this element are used to specify the desired attributes. Users must build this element
	such that it is an instance of nfs-all-flash-optimized-info inside the desired-attributes element. The caller
	specifies the attributes it wants to see in the output by populating the available inner elements. Only those
	attributes will be returned in the output.
	*/
	@Input("desired-attributes")
	@Type("nfs-all-flash-optimized-info")
	@Optional
	public void setDesiredAttributes(NfsAllFlashOptimizedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NfsAllFlashOptimizedInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	// Fluent form of the setter, returning this so calls can be chained.
	public NfsAllFlashOptimizedGetRequest withDesiredAttributes(NfsAllFlashOptimizedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	The name of the cluster node for which the all-flash-optimized status is being queried.
	*/
	@Input("node-name")
	@Type("filer-id")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}
	public NfsAllFlashOptimizedGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}


	// Two requests are equal when both the node name and the desired-attributes template match.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsAllFlashOptimizedGetRequest)) {
			return false;
		}
		NfsAllFlashOptimizedGetRequest that = (NfsAllFlashOptimizedGetRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.nodeName, that.nodeName)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.nodeName)
				.toHashCode();
	}
	
}
