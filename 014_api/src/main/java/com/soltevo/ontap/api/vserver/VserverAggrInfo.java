/*
 * Holds one aggregate's name and available size as a mutable value object. It is filled through
 * its annotated setters or its chained with-methods, and equals and hashCode compare it by value
 * over both fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-aggr-info")
public class VserverAggrInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	//	Available size in aggregate
	private Long aggrAvailsize;

	//	Aggregate name
	private String aggrName;


	@Element("aggr-availsize")
	@Type("size")
	@Optional
	public void setAggrAvailsize(Long aggrAvailsize) {
		this.aggrAvailsize = aggrAvailsize;
	}
	public Long getAggrAvailsize() {
		return aggrAvailsize;
	}
	/**
	 * Assigns the field in place and returns this same instance, so chained calls change the
	 * receiver rather than producing a copy.
	 */
	public VserverAggrInfo withAggrAvailsize(Long aggrAvailsize) {
		this.aggrAvailsize = aggrAvailsize;
		return this;
	}

	@Element("aggr-name")
	@Type("aggr-name")
	@Optional
	public void setAggrName(String aggrName) {
		this.aggrName = aggrName;
	}
	public String getAggrName() {
		return aggrName;
	}
	public VserverAggrInfo withAggrName(String aggrName) {
		this.aggrName = aggrName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverAggrInfo)) return false;

		VserverAggrInfo _obj = (VserverAggrInfo) obj;
		return new EqualsBuilder()
		.append(aggrAvailsize, _obj.aggrAvailsize)
		.append(aggrName, _obj.aggrName)
		.isEquals();
	}

	/**
	 * Hashes the same two fields that equals compares, so equal objects get equal hashes. With
	 * both fields null, HashCodeBuilder's default seed 17 and multiplier 37 give 17*37*37 = 23273.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(aggrAvailsize)
		.append(aggrName)
		.toHashCode();
	}

}
