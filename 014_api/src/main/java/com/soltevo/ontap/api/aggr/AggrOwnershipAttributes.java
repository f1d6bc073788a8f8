/*
 * Holds ownership details for an aggregate: the home and the current owner, each as a numeric ID
 * and a name, all optional. It carries a @Typedef annotation rather than @Api and has no request
 * or response pairing. All four fields start null, and equals and hashCode use all four.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Ownership attribute for an aggregate.
 * 
 * 
 */

@Typedef("aggr-ownership-attributes")
public class AggrOwnershipAttributes implements Serializable {
	private static final long serialVersionUID=1L;
	/**
	 * A Long holds the full declared range 0 to 2^32-1 = 4294967295, which exceeds
	 * Integer.MAX_VALUE of 2147483647; the setter itself does not check the range.
	 */
	private Long homeId;
	private String homeName;
	private Long ownerId;
	private String ownerName;
	
	/**
	 * Home controller ID.
	 */
	@Element("home-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setHomeId(Long homeId) {
		this.homeId=homeId;
	}
	/**
	 * @see #setHomeId(Long homeId)
	 */
	public Long getHomeId(){
		return homeId;
	}
	
	/**
	 * @see #setHomeId(Long homeId)
	 */
	public AggrOwnershipAttributes withHomeId(Long homeId){
		this.homeId=homeId;
		return this;
	}
	
	/**
	 * Home controller name.
	 */
	@Element("home-name")
	@Type("string")
	@Optional
	public void setHomeName(String homeName) {
		this.homeName=homeName;
	}
	/**
	 * @see #setHomeName(String homeName)
	 */
	public String getHomeName(){
		return homeName;
	}
	
	/**
	 * @see #setHomeName(String homeName)
	 */
	public AggrOwnershipAttributes withHomeName(String homeName){
		this.homeName=homeName;
		return this;
	}
	
	/**
	 * System ID of the current owner of the aggregate.
	 */
	@Element("owner-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setOwnerId(Long ownerId) {
		// Stores the value unchecked; nothing in this class evaluates the @Range annotation, so
		// negative or larger values are kept as given.
		this.ownerId=ownerId;
	}
	/**
	 * @see #setOwnerId(Long ownerId)
	 */
	public Long getOwnerId(){
		return ownerId;
	}
	
	/**
	 * @see #setOwnerId(Long ownerId)
	 */
	public AggrOwnershipAttributes withOwnerId(Long ownerId){
		this.ownerId=ownerId;
		return this;
	}
	
	/**
	 * Name of the current owner of the aggregate.
	 */
	@Element("owner-name")
	@Type("string")
	@Optional
	public void setOwnerName(String ownerName) {
		this.ownerName=ownerName;
	}
	/**
	 * @see #setOwnerName(String ownerName)
	 */
	public String getOwnerName(){
		return ownerName;
	}
	
	/**
	 * @see #setOwnerName(String ownerName)
	 */
	public AggrOwnershipAttributes withOwnerName(String ownerName){
		this.ownerName=ownerName;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOwnershipAttributes)){
			return false;
		}
		AggrOwnershipAttributes that=(AggrOwnershipAttributes)obj;
		// Equality needs all four fields to match; two attributes with the same owner ID but
		// different owner names are unequal.
		return new EqualsBuilder()
			.append(this.homeId,that.homeId)
			.append(this.homeName,that.homeName)
			.append(this.ownerId,that.ownerId)
			.append(this.ownerName,that.ownerName)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// Hashes the same four fields in equals order, keeping equal objects' hash codes equal.
		return new HashCodeBuilder()
			.append(homeId)
			.append(homeName)
			.append(ownerId)
			.append(ownerName)
			.toHashCode();
	}
	
	
}
