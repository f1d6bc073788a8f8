/*
 * One nfs-all-flash-optimized-info record, pairing a node name with a flag saying whether that
 * node is all-flash-optimized. The request classes use this type for their desired-attributes and
 * query inputs, and the iter response holds a list of them as results.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(
	value = "nfs-all-flash-optimized-info"
)
public class NfsAllFlashOptimizedInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A Boolean wrapper rather than a primitive, so null can mean the flag was not set. Unboxing a
	 * null from isAllFlashOptimized in a condition throws NullPointerException.
	 */
	private Boolean allFlashOptimized;
	private String nodeName;

	/**
	Specifies whether the node is all-flash-optimized.
	*/
	@Element("is-all-flash-optimized")
	@Type("boolean")
	@Optional
	public void setAllFlashOptimized(Boolean allFlashOptimized) {
		this.allFlashOptimized = allFlashOptimized;
	}
	public Boolean isAllFlashOptimized() {
		return this.allFlashOptimized;
	}
	public NfsAllFlashOptimizedInfo withAllFlashOptimized(Boolean allFlashOptimized) {
		this.allFlashOptimized = allFlashOptimized;
		return this;
	}

	/**
	The name of the cluster node for which the all-flash-optimized status is being queried.
	*/
	@Element("node-name")
	@Type("filer-id")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}
	public NfsAllFlashOptimizedInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}


	/**
	 * Compares both fields through EqualsBuilder. A null on both sides counts as equal, so two
	 * empty query templates are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsAllFlashOptimizedInfo)) {
			return false;
		}
		NfsAllFlashOptimizedInfo that = (NfsAllFlashOptimizedInfo)obj;
		return new EqualsBuilder()
				.append(this.allFlashOptimized, that.allFlashOptimized)
				.append(this.nodeName, that.nodeName)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.allFlashOptimized)
				.append(this.nodeName)
				.toHashCode();
	}
	
}
