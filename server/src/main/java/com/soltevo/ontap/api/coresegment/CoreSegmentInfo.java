/*
 * Describes one core segment record as a bean of eight optional, nullable fields. The same type
 * appears as an element of get-iter results and as the query and desired-attributes inputs of the
 * request types. Each field has an annotated setter naming its element and declared type, a
 * getter, and a with-method that assigns the field and returns this instance, so several fields
 * can be set in one chained expression. Equality compares all eight fields in declaration order
 * and hashCode appends the same eight, which keeps the two consistent.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="core-segment-info")
public class CoreSegmentInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String md5DataChksum;
	private String node;
	private String ownerNode;
	/**
	 * A Long rather than an Integer because the declared range reaches 2^32-1, which is 4294967295
	 * and exceeds Integer.MAX_VALUE of 2147483647.
	 */
	private Long panicSystemId;
	private Long panicTime;
	private String segment;
	private String segmentName;
	private Long totalSegmentCount;
	
	@Element(value="md5-data-chksum")
	@Type(value="string")
	@Optional()
	public void setMd5DataChksum(String md5DataChksum) {
		this.md5DataChksum = md5DataChksum;
	}
	
	public String getMd5DataChksum() {
		return md5DataChksum;
	}
	
	public CoreSegmentInfo withMd5DataChksum(String md5DataChksum) {
		this.md5DataChksum = md5DataChksum;
		return this;
	}
	
	@Element(value="node")
	@Type(value="string")
	@Optional()
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return node;
	}
	
	public CoreSegmentInfo withNode(String node) {
		this.node = node;
		return this;
	}
	
	@Element(value="owner-node")
	@Type(value="string")
	@Optional()
	public void setOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
	}
	
	public String getOwnerNode() {
		return ownerNode;
	}
	
	public CoreSegmentInfo withOwnerNode(String ownerNode) {
		this.ownerNode = ownerNode;
		return this;
	}
	
	@Element(value="panic-system-id")
	@Type(value="integer")
	@Optional()
	@Range(min="0", max="2^32-1")
	public void setPanicSystemId(Long panicSystemId) {
		this.panicSystemId = panicSystemId;
	}
	
	public Long getPanicSystemId() {
		return panicSystemId;
	}
	
	public CoreSegmentInfo withPanicSystemId(Long panicSystemId) {
		this.panicSystemId = panicSystemId;
		return this;
	}
	
	/**
	 * Declared as datetime but stored as a nullable Long; nothing here converts it, so the value
	 * stays exactly as the caller supplies it.
	 */
	@Element(value="panic-time")
	@Type(value="datetime")
	@Optional()
	public void setPanicTime(Long panicTime) {
		this.panicTime = panicTime;
	}
	
	public Long getPanicTime() {
		return panicTime;
	}
	
	public CoreSegmentInfo withPanicTime(Long panicTime) {
		this.panicTime = panicTime;
		return this;
	}
	
	@Element(value="segment")
	@Type(value="string")
	@Optional()
	public void setSegment(String segment) {
		this.segment = segment;
	}
	
	public String getSegment() {
		return segment;
	}
	
	public CoreSegmentInfo withSegment(String segment) {
		this.segment = segment;
		return this;
	}
	
	@Element(value="segment-name")
	@Type(value="string")
	@Optional()
	public void setSegmentName(String segmentName) {
		this.segmentName = segmentName;
	}
	
	public String getSegmentName() {
		return segmentName;
	}
	
	public CoreSegmentInfo withSegmentName(String segmentName) {
		this.segmentName = segmentName;
		return this;
	}
	
	/**
	 * Same range and Long storage as panic-system-id; the setter does not check the 0 to 2^32-1
	 * bound, so a negative or larger Long is stored as given.
	 */
	@Element(value="total-segment-count")
	@Type(value="integer")
	@Optional()
	@Range(min="0", max="2^32-1")
	public void setTotalSegmentCount(Long totalSegmentCount) {
		this.totalSegmentCount = totalSegmentCount;
	}
	
	public Long getTotalSegmentCount() {
		return totalSegmentCount;
	}
	
	public CoreSegmentInfo withTotalSegmentCount(Long totalSegmentCount) {
		this.totalSegmentCount = totalSegmentCount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentInfo))
			return false;
		
		CoreSegmentInfo rhs = (CoreSegmentInfo) obj;
		// Two records with every field null compare equal, so a bare new CoreSegmentInfo() equals
		// any other instance with no fields set.
		return new EqualsBuilder()
				.append(this.md5DataChksum, rhs.md5DataChksum)
				.append(this.node, rhs.node)
				.append(this.ownerNode, rhs.ownerNode)
				.append(this.panicSystemId, rhs.panicSystemId)
				.append(this.panicTime, rhs.panicTime)
				.append(this.segment, rhs.segment)
				.append(this.segmentName, rhs.segmentName)
				.append(this.totalSegmentCount, rhs.totalSegmentCount)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.md5DataChksum)
				.append(this.node)
				.append(this.ownerNode)
				.append(this.panicSystemId)
				.append(this.panicTime)
				.append(this.segment)
				.append(this.segmentName)
				.append(this.totalSegmentCount)
				.toHashCode();
	}
}
