/*
 * Holds one attribute of a configuration object together with its value on the source cluster and
 * on the destination cluster, as a serializable bean. Each value can be set through a void setter,
 * which carries the element annotations, or through a chaining with-method. Equality and hashing
 * cover all three fields.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("config-cluster-attribute-info")
public class ConfigClusterAttributeInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String attribute;
	private String destinationClusterValue;
	private String sourceClusterValue;
	
	@Element("attribute")
	@Type("string")
	@Optional
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	
	public String getAttribute() {
		return attribute;
	}
	
	/**
	 * Assigns the same field as the setter but returns this, so calls can be chained while
	 * building a value.
	 */
	public ConfigClusterAttributeInfo withAttribute(String attribute) {
		this.attribute = attribute;
		return this;
	}
	
	@Element("destination-cluster-value")
	@Type("string")
	@Optional
	public void setDestinationClusterValue(String destinationClusterValue) {
		this.destinationClusterValue = destinationClusterValue;
	}
	
	public String getDestinationClusterValue() {
		return destinationClusterValue;
	}
	
	public ConfigClusterAttributeInfo withDestinationClusterValue(String destinationClusterValue) {
		this.destinationClusterValue = destinationClusterValue;
		return this;
	}
	
	@Element("source-cluster-value")
	@Type("string")
	@Optional
	public void setSourceClusterValue(String sourceClusterValue) {
		this.sourceClusterValue = sourceClusterValue;
	}
	
	public String getSourceClusterValue() {
		return sourceClusterValue;
	}
	
	public ConfigClusterAttributeInfo withSourceClusterValue(String sourceClusterValue) {
		this.sourceClusterValue = sourceClusterValue;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof ConfigClusterAttributeInfo) == false) {
			return false;
		}
		
		ConfigClusterAttributeInfo rhs = ((ConfigClusterAttributeInfo) obj);
		// Fields are compared with their own equals, and two null values count as equal, so an
		// empty instance equals another empty instance.
		return new EqualsBuilder()
			.append(attribute, rhs.attribute)
			.append(destinationClusterValue, rhs.destinationClusterValue)
			.append(sourceClusterValue, rhs.sourceClusterValue)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must use the same fields as equals. With the builder's default seeds of 17 and 37, an
		// instance whose three fields are all null hashes to 17 times 37 cubed, which is 861101.
		return new HashCodeBuilder()
			.append(attribute)
			.append(destinationClusterValue)
			.append(sourceClusterValue)
			.toHashCode();
	}
}
