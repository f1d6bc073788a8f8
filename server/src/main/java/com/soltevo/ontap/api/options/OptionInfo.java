/*
 * Holds one option record as eight nullable String fields. Each field has a plain setter, a getter
 * and a with-method that writes the same field and returns this same instance. The setters carry
 * the annotations that give each field its element name and type string. The option-info typedef
 * name on the class is the value the other classes in this package use in @Type for their
 * OptionInfo fields. equals and hashCode are built from all eight fields in one fixed order, so
 * two records holding the same values are interchangeable in sets and maps.
 */
package com.soltevo.ontap.api.options;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A record changed after it is placed in a HashSet, or used as a HashMap key, can no longer be
 * found there, because its hash comes from every current field value.
 */
@Typedef("option-info")
public class OptionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

    private String clusterConstraint;
	private String dataType;
	private String defaultValue;
	private String description;
	private String name;
	private String privLevel;
	private String value;
	private String vserver;

	@Element("cluster-constraint")
	@Type("string")
	@Optional
	public void setClusterConstraint(String clusterConstraint) {
		this.clusterConstraint = clusterConstraint;
	}

	public String getClusterConstraint() {
		return clusterConstraint;
	}

	/**
	 * Writes the same field as setClusterConstraint but returns this instance, so calls chain, as
	 * in new OptionInfo().withName(n).withValue(v); no copy is made.
	 */
	public OptionInfo withClusterConstraint(String clusterConstraint) {
		this.clusterConstraint = clusterConstraint;
		return this;
	}

	@Element("data-type")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Internable
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataType() {
		return dataType;
	}

	public OptionInfo withDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	@Element("default-value")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public OptionInfo withDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	@Element("description")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public OptionInfo withDescription(String description) {
		this.description = description;
		return this;
	}

	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public OptionInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("priv-level")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Internable
	public void setPrivLevel(String privLevel) {
		this.privLevel = privLevel;
	}

	public String getPrivLevel() {
		return privLevel;
	}

	public OptionInfo withPrivLevel(String privLevel) {
		this.privLevel = privLevel;
		return this;
	}

	@Element("value")
	@Type("string")
	@Optional
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public OptionInfo withValue(String value) {
		this.value = value;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public OptionInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Each field goes through a null-checked equals, so two nulls match, a null never matches a
	 * set value, and an empty string is not the same as null.
	 */
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionInfo)) {
			return false;
		}
		OptionInfo that = (OptionInfo)obj;
		return new EqualsBuilder().append(this.clusterConstraint, that.clusterConstraint).append(this.dataType, that.dataType).append(this.defaultValue, that.defaultValue).append(this.description, that.description).append(this.name, that.name).append(this.privLevel, that.privLevel).append(this.value, that.value).append(this.vserver, that.vserver).isEquals();
	}

	/**
	 * Must append the same fields as equals. HashCodeBuilder starts at 17 and, for each field,
	 * multiplies by 37 and adds that field's hash, or adds nothing for null.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.clusterConstraint).append(this.dataType).append(this.defaultValue).append(this.description).append(this.name).append(this.privLevel).append(this.value).append(this.vserver).toHashCode();
	}
}
