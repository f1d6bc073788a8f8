/*
 * Holds one node's name, UUID and a major/minor version pair for the node-ontapi-detail-info
 * typedef as a mutable bean with setters, getters and chaining with-methods. None of its elements
 * is marked @Optional, yet every field starts null and no setter checks its argument. equals and
 * hashCode read the four fields in the same order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("node-ontapi-detail-info")
public class NodeOntapiDetailInfo implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable when the field set changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer is enough here because the declared maximum 2^31-1 = 2147483647 is exactly
	 * Integer.MAX_VALUE, unlike the 2^32-1 counters in NodeDetailsInfo, which need Long.
	 */
	private Integer majorVersion;
		
	@Element("major-version")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setMajorVersion (Integer majorVersion) {
		this.majorVersion = majorVersion;
	}
	public Integer getMajorVersion() {
		return this.majorVersion;
	}
	/**
	 * Changes this instance and returns it, so one chain can set the name, UUID and both version
	 * parts on a single object.
	 */
	public NodeOntapiDetailInfo withMajorVersion(Integer majorVersion) {
		this.majorVersion = majorVersion;
		return this;
	}

	/**
	 * Stored apart from majorVersion, so equals treats versions 1.30 and 1.3 as different because
	 * their minor values, 30 and 3, differ.
	 */
	private Integer minorVersion;
		
	@Element("minor-version")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setMinorVersion (Integer minorVersion) {
		this.minorVersion = minorVersion;
	}
	public Integer getMinorVersion() {
		return this.minorVersion;
	}
	public NodeOntapiDetailInfo withMinorVersion(Integer minorVersion) {
		this.minorVersion = minorVersion;
		return this;
	}

	private String nodeName;
		
	@Element("node-name")
	@Type("string")
	public void setNodeName (String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}
	public NodeOntapiDetailInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	private String nodeUuid;
		
	@Element("node-uuid")
	@Type("string")
	public void setNodeUuid (String nodeUuid) {
		this.nodeUuid = nodeUuid;
	}
	public String getNodeUuid() {
		return this.nodeUuid;
	}
	public NodeOntapiDetailInfo withNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
		return this;
	}

   @Override
   public boolean equals(Object obj) {
       if (obj == this) {
           return true;
       }
       if (!(obj instanceof NodeOntapiDetailInfo)) {
           return false;
       }
       NodeOntapiDetailInfo                  that = (NodeOntapiDetailInfo) obj;
       // Four null-safe comparisons, so two instances with every field unset are equal.
       EqualsBuilder equalsBuilder = new EqualsBuilder();
               equalsBuilder.append(this.majorVersion, that.majorVersion);
               equalsBuilder.append(this.minorVersion, that.minorVersion);
               equalsBuilder.append(this.nodeName, that.nodeName);
               equalsBuilder.append(this.nodeUuid, that.nodeUuid);
       return equalsBuilder.isEquals();
   }

   @Override
   public int hashCode() {
       // Four null fields give 17 × 37^4 = 31860737, the same hash as an all-null
       // StorageInitiatorPathResumeRequest, because only the field values and their count feed the
       // builder.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
               hashCodeBuilder.append(this.majorVersion);
               hashCodeBuilder.append(this.minorVersion);
               hashCodeBuilder.append(this.nodeName);
               hashCodeBuilder.append(this.nodeUuid);
       return hashCodeBuilder.toHashCode();
   }
}
