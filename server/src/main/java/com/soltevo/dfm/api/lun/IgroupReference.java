/*
 * Holds one reference from a LUN to an igroup mapping. The reference is made of an object id, a
 * name and a resource key. Each value has a plain setter, a getter and a chainable with-method
 * that writes the same field and returns this. The setters carry annotations that pair each value
 * with an element name and a type. equals and hashCode are both built from all three fields, so
 * references with the same id, name and key match in sets and as map keys.
 */
package com.soltevo.dfm.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("igroup-reference")
public class IgroupReference implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/* Attributes */
	private Long				igroupMappingId;

	private String				igroupName;

	/**
	 * Has no setter that takes a string form; the key object is stored as given, and its own
	 * equals and hashCode decide how this reference compares.
	 */
	private ResourceKey			igroupResourceKey;

	/**
	 * Either form sets the field; the with-form returns this, so new
	 * IgroupReference().withIgroupName(n).withIgroupMappingId(id) builds an instance in one
	 * expression.
	 */
	@Element("igroup-mapping-id")
	@Type("obj-id")
	public void setIgroupMappingId(Long igroupMappingId) {
		this.igroupMappingId = igroupMappingId;
	}

	public Long getIgroupMappingId() {
		return this.igroupMappingId;
	}

	public IgroupReference withIgroupMappingId(Long igroupMappingId) {
		this.igroupMappingId = igroupMappingId;
		return this;
	}

	@Element("igroup-name")
	@Type("obj-name")
	public void setIgroupName(String igroupName) {
		this.igroupName = igroupName;
	}

	public String getIgroupName() {
		return this.igroupName;
	}

	public IgroupReference withIgroupName(String igroupName) {
		this.igroupName = igroupName;
		return this;
	}

	@Element("igroup-resource-key")
	@Type("resource-key")
	public void setIgroupResourceKey(ResourceKey igroupResourceKey) {
		this.igroupResourceKey = igroupResourceKey;
	}

	public ResourceKey getIgroupResourceKey() {
		return this.igroupResourceKey;
	}

	public IgroupReference withIgroupResourceKey(ResourceKey igroupResourceKey) {
		this.igroupResourceKey = igroupResourceKey;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof IgroupReference)) {
			return false;
		}

		IgroupReference that = (IgroupReference) obj;

		// EqualsBuilder counts two nulls as equal, so two fresh instances with nothing set compare
		// equal. A null argument already failed the instanceof test above and gave false.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.igroupMappingId, that.igroupMappingId);
		builder.append(this.igroupName, that.igroupName);
		builder.append(this.igroupResourceKey, that.igroupResourceKey);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {

		// Hashes exactly the fields equals compares, so equal objects get equal hash codes. Every
		// setter changes the result, so don't change an instance while it is a HashMap key or sits
		// in a HashSet.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.igroupMappingId);
		builder.append(this.igroupName);
		builder.append(this.igroupResourceKey);
		return builder.toHashCode();
	}

}
