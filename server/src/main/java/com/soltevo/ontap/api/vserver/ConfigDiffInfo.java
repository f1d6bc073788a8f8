/*
 * Carries nine optional, nullable fields of a config-diff-info record: source and destination
 * vserver names and uuids, an instance number, a list of key strings, an object string, a
 * skip-excluded-fields flag, and a nested list of AttributeInfo values. Each field has an
 * annotated setter, a getter and a with method that writes this instance and returns it. The two
 * list fields also get a varargs with overload that copies its arguments into a fresh ArrayList,
 * while the List overloads and the setters keep the caller's list itself. equals and hashCode
 * cover all nine fields in one order, comparing nested AttributeInfo entries through their own
 * equals.
 */
package com.soltevo.ontap.api.vserver;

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

@Typedef("config-diff-info")
public class ConfigDiffInfo implements Serializable {

    /**
     * Kept at 1; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /*
     * field: attribute-diff-list
     */
    private List<AttributeInfo> attributeDiffList;

    @Element("attribute-diff-list")
    @Type("attribute-info[]")
    @Optional
    public void setAttributeDiffList(List<AttributeInfo> attributeDiffList) {
        // Keeps the caller's list reference, so later adds or removes on that list change this
        // object, its equality and its hash code.
        this.attributeDiffList = attributeDiffList;
    }

    public List<AttributeInfo> getAttributeDiffList() {
        return this.attributeDiffList;
    }

    public ConfigDiffInfo withAttributeDiffList(List<AttributeInfo> attributeDiffList) {
        this.attributeDiffList = attributeDiffList;
        return this;
    }

    /**
     * Copies the arguments into a new mutable ArrayList: withAttributeDiffList(a, b) stores two
     * entries, and withAttributeDiffList() stores an empty list, which is not equal to a null
     * list. A null array makes Arrays.asList throw NullPointerException.
     */
    public ConfigDiffInfo withAttributeDiffList(AttributeInfo... attributeDiffList) {
        this.attributeDiffList = new ArrayList<>(Arrays.asList(attributeDiffList));
        return this;
    }

    /*
     * field: destination-vserver-name
     */
    private String destinationVserverName;

    @Element("destination-vserver-name")
    @Type("string")
    @Optional
    public void setDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
    }

    public String getDestinationVserverName() {
        return this.destinationVserverName;
    }

    public ConfigDiffInfo withDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
        return this;
    }

    /*
     * field: destination-vserver-uuid
     */
    private String destinationVserverUuid;

    @Element("destination-vserver-uuid")
    @Type("uuid")
    @Optional
    public void setDestinationVserverUuid(String destinationVserverUuid) {
        this.destinationVserverUuid = destinationVserverUuid;
    }

    public String getDestinationVserverUuid() {
        return this.destinationVserverUuid;
    }

    public ConfigDiffInfo withDestinationVserverUuid(String destinationVserverUuid) {
        this.destinationVserverUuid = destinationVserverUuid;
        return this;
    }

    /*
     * field: instance
     */
    private Long instance;

    /**
     * The upper bound 2^32-1 = 4294967295 is larger than Integer.MAX_VALUE (2147483647), so the
     * field needs a Long to hold the full declared range.
     */
    @Element("instance")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setInstance(Long instance) {
        // Stores the value as given; the range is only declared by the annotation, and this setter
        // accepts null or any Long.
        this.instance = instance;
    }

    public Long getInstance() {
        return this.instance;
    }

    public ConfigDiffInfo withInstance(Long instance) {
        this.instance = instance;
        return this;
    }

    /*
     * field: keys
     */
    private List<String> keys;

    @Element("keys")
    @Type("key-value-pair[]")
    @Optional
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getKeys() {
        return this.keys;
    }

    public ConfigDiffInfo withKeys(List<String> keys) {
        this.keys = keys;
        return this;
    }

    /**
     * Same copying as the attribute-diff varargs overload: the keys are placed in a new ArrayList,
     * detached from the argument array.
     */
    public ConfigDiffInfo withKeys(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
        return this;
    }

    /*
     * field: object
     */
    private String object;

    @Element("object")
    @Type("string")
    @Optional
    public void setObject(String object) {
        this.object = object;
    }

    public String getObject() {
        return this.object;
    }

    public ConfigDiffInfo withObject(String object) {
        this.object = object;
        return this;
    }

    /*
     * field: skip-excluded-fields
     */
    private Boolean skipExcludedFields;

    @Element("skip-excluded-fields")
    @Type("boolean")
    @Optional
    public void setSkipExcludedFields(Boolean skipExcludedFields) {
        this.skipExcludedFields = skipExcludedFields;
    }

    /**
     * Returns the boxed flag, null until set; unboxing it into a boolean while unset throws
     * NullPointerException.
     */
    public Boolean isSkipExcludedFields() {
        return this.skipExcludedFields;
    }

    public ConfigDiffInfo withSkipExcludedFields(Boolean skipExcludedFields) {
        this.skipExcludedFields = skipExcludedFields;
        return this;
    }

    /*
     * field: source-vserver-name
     */
    private String sourceVserverName;

    @Element("source-vserver-name")
    @Type("string")
    @Optional
    public void setSourceVserverName(String sourceVserverName) {
        this.sourceVserverName = sourceVserverName;
    }

    public String getSourceVserverName() {
        return this.sourceVserverName;
    }

    public ConfigDiffInfo withSourceVserverName(String sourceVserverName) {
        this.sourceVserverName = sourceVserverName;
        return this;
    }

    /*
     * field: source-vserver-uuid
     */
    private String sourceVserverUuid;

    @Element("source-vserver-uuid")
    @Type("uuid")
    @Optional
    public void setSourceVserverUuid(String sourceVserverUuid) {
        this.sourceVserverUuid = sourceVserverUuid;
    }

    public String getSourceVserverUuid() {
        return this.sourceVserverUuid;
    }

    public ConfigDiffInfo withSourceVserverUuid(String sourceVserverUuid) {
        this.sourceVserverUuid = sourceVserverUuid;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ConfigDiffInfo)) {
            return false;
        }

        ConfigDiffInfo that = (ConfigDiffInfo) obj;

        // The list fields compare through List.equals, which is order-sensitive: attribute lists
        // [a, b] and [b, a] make two objects unequal, as do an empty list and null.
        return new EqualsBuilder()
                .append(this.attributeDiffList, that.attributeDiffList)
                .append(this.destinationVserverName, that.destinationVserverName)
                .append(this.destinationVserverUuid, that.destinationVserverUuid)
                .append(this.instance, that.instance)
                .append(this.keys, that.keys)
                .append(this.object, that.object)
                .append(this.skipExcludedFields, that.skipExcludedFields)
                .append(this.sourceVserverName, that.sourceVserverName)
                .append(this.sourceVserverUuid, that.sourceVserverUuid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Stored lists feed into this hash, so changing a list after the object is used as a
        // HashMap key or HashSet element changes its hash and can make it unfindable.
        return new HashCodeBuilder()
                .append(this.attributeDiffList)
                .append(this.destinationVserverName)
                .append(this.destinationVserverUuid)
                .append(this.instance)
                .append(this.keys)
                .append(this.object)
                .append(this.skipExcludedFields)
                .append(this.sourceVserverName)
                .append(this.sourceVserverUuid)
                .toHashCode();
    }

}
