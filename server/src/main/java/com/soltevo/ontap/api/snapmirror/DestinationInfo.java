/*
 * Holds one destination-info typedef entry made of three strings: destination location, source
 * location and source snapshot. Each field has a setter, a getter and a chaining with-method.
 * Equality compares all three fields null-safely, and hashing mixes them in the same order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("destination-info")
public class DestinationInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String destinationLocation;
	private String sourceLocation;
	private String sourceSnapshot;
	
	@Element("destination-location")
	@Type("string")
	public void setDestinationLocation(String v) {
		destinationLocation = v;
	}
	public String getDestinationLocation() {
		return destinationLocation;
	}
	public DestinationInfo withDestinationLocation(String v) {
		destinationLocation = v;
		return this;
	}
	
	@Element("source-location")
	@Type("string")
	public void setSourceLocation(String v) {
		sourceLocation = v;
	}
	public String getSourceLocation() {
		return sourceLocation;
	}
	public DestinationInfo withSourceLocation(String v) {
		sourceLocation = v;
		return this;
	}
	
	/**
	 * Stored as given, so an empty snapshot name and null are different values for equals.
	 */
	@Element("source-snapshot")
	@Type("string")
	public void setSourceSnapshot(String v) {
		sourceSnapshot = v;
	}
	public String getSourceSnapshot() {
		return sourceSnapshot;
	}
	public DestinationInfo withSourceSnapshot(String v) {
		sourceSnapshot = v;
		return this;
	}
	
	/**
	 * Two entries with the same locations but different snapshots are not equal, since every field
	 * takes part.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof DestinationInfo))
			return false;
		
		DestinationInfo obj = (DestinationInfo)o;
		return new EqualsBuilder()
			.append(destinationLocation, obj.destinationLocation)
			.append(sourceLocation, obj.sourceLocation)
			.append(sourceSnapshot, obj.sourceSnapshot)
			.isEquals();
	}
	
	/**
	 * The result is ((17*37 + h1)*37 + h2)*37 + h3 in int arithmetic, where each h is the string's
	 * hash or 0 for null, and overflow wraps without error.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(destinationLocation)
			.append(sourceLocation)
			.append(sourceSnapshot)
			.toHashCode();
	}
}
