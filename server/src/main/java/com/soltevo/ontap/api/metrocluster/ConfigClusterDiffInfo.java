/*
 * Groups, for one object and instance, the names and uuids of a source and a destination cluster,
 * a list of key strings, a skip-excluded-fields flag and a list of per-attribute
 * ConfigClusterAttributeInfo values. It is a serializable bean filled through annotated setters or
 * chained with-methods. The List overloads store the caller's list, while the varargs overloads
 * build their own. Equality and hashing take all nine fields into account, including the nested
 * list element by element.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("config-cluster-diff-info")
public class ConfigClusterDiffInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The List overloads hold this by reference, so later changes the caller makes to that list
	 * show through here; only the varargs overload below builds a fresh list.
	 */
	private List<ConfigClusterAttributeInfo> attributeDiffList;
	private String destinationClusterName;
	private String destinationClusterUuid;
	private Long instance;
	private List<String> keys;
	private String object;
	private Boolean skipExcludedFields;
	private String sourceClusterName;
	private String sourceClusterUuid;
	
	@Element("attribute-diff-list")
	@Type("config-cluster-attribute-info[]")
	@Optional
	public void setAttributeDiffList(List<ConfigClusterAttributeInfo> attributeDiffList) {
		this.attributeDiffList = attributeDiffList;
	}
	
	public List<ConfigClusterAttributeInfo> getAttributeDiffList() {
		return attributeDiffList;
	}
	
	public ConfigClusterDiffInfo withAttributeDiffList(List<ConfigClusterAttributeInfo> attributeDiffList) {
		this.attributeDiffList = attributeDiffList;
		return this;
	}
	
	/**
	 * Copies the arguments into a new ArrayList, so later changes to the array do not reach this
	 * object and the stored list can grow. Calling it with no arguments stores an empty list,
	 * which is not equal to a null list in equals.
	 */
	public ConfigClusterDiffInfo withAttributeDiffList(ConfigClusterAttributeInfo... attributeDiffList) {
		this.attributeDiffList = new ArrayList<ConfigClusterAttributeInfo>(Arrays.asList(attributeDiffList));
		return this;
	}
	
	@Element("destination-cluster-name")
	@Type("string")
	@Optional
	public void setDestinationClusterName(String destinationClusterName) {
		this.destinationClusterName = destinationClusterName;
	}
	
	public String getDestinationClusterName() {
		return destinationClusterName;
	}
	
	public ConfigClusterDiffInfo withDestinationClusterName(String destinationClusterName) {
		this.destinationClusterName = destinationClusterName;
		return this;
	}
	
	@Element("destination-cluster-uuid")
	@Type("uuid")
	@Optional
	public void setDestinationClusterUuid(String destinationClusterUuid) {
		this.destinationClusterUuid = destinationClusterUuid;
	}
	
	public String getDestinationClusterUuid() {
		return destinationClusterUuid;
	}
	
	public ConfigClusterDiffInfo withDestinationClusterUuid(String destinationClusterUuid) {
		this.destinationClusterUuid = destinationClusterUuid;
		return this;
	}
	
	/**
	 * A Long holds the whole annotated range of 0 to 2^32-1 (4294967295), which exceeds the
	 * largest int value of 2147483647.
	 */
	@Element("instance")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setInstance(Long instance) {
		this.instance = instance;
	}
	
	public Long getInstance() {
		return instance;
	}
	
	public ConfigClusterDiffInfo withInstance(Long instance) {
		this.instance = instance;
		return this;
	}
	
	@Element("keys")
	@Type("key-value-pair[]")
	@Optional
	public void setKeys(List<String> keys) {
		this.keys = keys;
	}
	
	public List<String> getKeys() {
		return keys;
	}
	
	public ConfigClusterDiffInfo withKeys(List<String> keys) {
		this.keys = keys;
		return this;
	}
	
	/**
	 * Like the attribute list overload, this copies the given strings into a new list. A single
	 * null argument gives a one-element list holding null, not a null field.
	 */
	public ConfigClusterDiffInfo withKeys(String... keys) {
		this.keys = new ArrayList<String>(Arrays.asList(keys));
		return this;
	}
	
	@Element("object")
	@Type("string")
	@Optional
	public void setObject(String object) {
		this.object = object;
	}
	
	public String getObject() {
		return object;
	}
	
	public ConfigClusterDiffInfo withObject(String object) {
		this.object = object;
		return this;
	}
	
	@Element("skip-excluded-fields")
	@Type("boolean")
	@Optional
	public void setSkipExcludedFields(Boolean skipExcludedFields) {
		this.skipExcludedFields = skipExcludedFields;
	}
	
	/**
	 * Returns the wrapper, which stays null when the element was never set; unboxing that null
	 * into a boolean throws NullPointerException.
	 */
	public Boolean isSkipExcludedFields() {
		return skipExcludedFields;
	}
	
	public ConfigClusterDiffInfo withSkipExcludedFields(Boolean skipExcludedFields) {
		this.skipExcludedFields = skipExcludedFields;
		return this;
	}
	
	@Element("source-cluster-name")
	@Type("string")
	@Optional
	public void setSourceClusterName(String sourceClusterName) {
		this.sourceClusterName = sourceClusterName;
	}
	
	public String getSourceClusterName() {
		return sourceClusterName;
	}
	
	public ConfigClusterDiffInfo withSourceClusterName(String sourceClusterName) {
		this.sourceClusterName = sourceClusterName;
		return this;
	}
	
	@Element("source-cluster-uuid")
	@Type("uuid")
	@Optional
	public void setSourceClusterUuid(String sourceClusterUuid) {
		this.sourceClusterUuid = sourceClusterUuid;
	}
	
	public String getSourceClusterUuid() {
		return sourceClusterUuid;
	}
	
	public ConfigClusterDiffInfo withSourceClusterUuid(String sourceClusterUuid) {
		this.sourceClusterUuid = sourceClusterUuid;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof ConfigClusterDiffInfo) == false) {
			return false;
		}
		
		ConfigClusterDiffInfo rhs = ((ConfigClusterDiffInfo) obj);
		// List fields are compared with List.equals, so both lists must hold equal elements in the
		// same order. Each nested ConfigClusterAttributeInfo is compared with its own equals.
		return new EqualsBuilder()
			.append(attributeDiffList, rhs.attributeDiffList)
			.append(destinationClusterName, rhs.destinationClusterName)
			.append(destinationClusterUuid, rhs.destinationClusterUuid)
			.append(instance, rhs.instance)
			.append(keys, rhs.keys)
			.append(object, rhs.object)
			.append(skipExcludedFields, rhs.skipExcludedFields)
			.append(sourceClusterName, rhs.sourceClusterName)
			.append(sourceClusterUuid, rhs.sourceClusterUuid)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same nine fields in the same order as equals, so equal objects get equal
		// hash codes. A list field contributes its own hashCode, which depends on element order.
		return new HashCodeBuilder()
			.append(attributeDiffList)
			.append(destinationClusterName)
			.append(destinationClusterUuid)
			.append(instance)
			.append(keys)
			.append(object)
			.append(skipExcludedFields)
			.append(sourceClusterName)
			.append(sourceClusterUuid)
			.toHashCode();
	}
}
