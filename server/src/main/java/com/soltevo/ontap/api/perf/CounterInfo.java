/*
 * Describes one counter as a mutable bean: its name and description, aggregation style, base
 * counter, deprecated and key flags, labels, privilege level, properties, replacement, translation
 * input, type and unit. The setter annotations declare element names and types. desc, name and
 * privilegeLevel are the only setters without @Optional, and privilegeLevel, properties, type and
 * unit carry @Internable. The with* methods set the same fields and return this, and equals and
 * hashCode both use all thirteen fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Basic information about a counter.
 *
 */
@Typedef("counter-info")
public class CounterInfo implements Serializable {

    /**
     * Fixed so that serialized counters stay readable after recompiling; changing it breaks
     * deserialization of older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields start as null; the three setters not marked optional still leave their fields
     * null until called, since nothing here requires them.
     */
    private String aggregationStyle;
    private String baseCounter;
    private String desc;
    private Boolean deprecated;
    private Boolean key;
    private List<String> labels;
    private String name;
    private String privilegeLevel;
    private String properties;
    private String replacedBy;
    private String translationInputCounter;
    private String type;
    private String unit;

    @Element("aggregation-style")
    @Type("string")
    @Optional
    public void setAggregationStyle(String aggregationStyle) {
        this.aggregationStyle = aggregationStyle;
    }

    public String getAggregationStyle() {
        return aggregationStyle;
    }

    public CounterInfo withAggregationStyle(String aggregationStyle) {
        this.aggregationStyle = aggregationStyle;
        return this;
    }

    @Element("base-counter")
    @Type("string")
    @Optional
    public void setBaseCounter(String baseCounter) {
        this.baseCounter = baseCounter;
    }

    public String getBaseCounter() {
        return baseCounter;
    }

    public CounterInfo withBaseCounter(String baseCounter) {
        this.baseCounter = baseCounter;
        return this;
    }

    @Element("desc")
    @Type("string")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public CounterInfo withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    @Element("is-deprecated")
    @Type("boolean")
    @Optional
    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }

    /**
     * Both is* getters return Boolean wrappers that are null when unset, so callers that unbox
     * them must check for null first.
     */
    public Boolean isDeprecated() {
        return deprecated;
    }

    public CounterInfo withDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
        return this;
    }

    @Element("is-key")
    @Type("boolean")
    @Optional
    public void setKey(Boolean key) {
        this.key = key;
    }

    public Boolean isKey() {
        return key;
    }

    public CounterInfo withKey(Boolean key) {
        this.key = key;
        return this;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list change this
     * counter's equality and hash.
     */
    @Element("labels")
    @Type("label-info[]")
    @Optional
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getLabels() {
        return labels;
    }

    public CounterInfo withLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * Copies the varargs into a new resizable ArrayList. For example, withLabels("a", "b") stores
     * ["a", "b"], and a call with no arguments stores an empty list rather than null.
     */
    public CounterInfo withLabels(String... labels) {
        this.labels = new ArrayList<>(Arrays.asList(labels));
        return this;
    }

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CounterInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("privilege-level")
    @Type("string")
    @Internable
    public void setPrivilegeLevel(String privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
    }

    public String getPrivilegeLevel() {
        return privilegeLevel;
    }

    public CounterInfo withPrivilegeLevel(String privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
        return this;
    }

    @Element("properties")
    @Type("string")
    @Optional
    @Internable
    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getProperties() {
        return properties;
    }

    public CounterInfo withProperties(String properties) {
        this.properties = properties;
        return this;
    }

    @Element("replaced-by")
    @Type("string")
    @Optional
    public void setReplacedBy(String replacedBy) {
        this.replacedBy = replacedBy;
    }

    public String getReplacedBy() {
        return replacedBy;
    }

    public CounterInfo withReplacedBy(String replacedBy) {
        this.replacedBy = replacedBy;
        return this;
    }

    @Element("translation-input-counter")
    @Type("string")
    @Optional
    public void setTranslationInputCounter(String translationInputCounter) {
        this.translationInputCounter = translationInputCounter;
    }

    public String getTranslationInputCounter() {
        return translationInputCounter;
    }

    public CounterInfo withTranslationInputCounter(String translationInputCounter) {
        this.translationInputCounter = translationInputCounter;
        return this;
    }

    @Element("type")
    @Type("string")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public CounterInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Element("unit")
    @Type("string")
    @Optional
    @Internable
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public CounterInfo withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early; instanceof rejects null and other types but lets
        // subclasses through.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CounterInfo)) {
            return false;
        }

        CounterInfo that = (CounterInfo)obj;
        // Compares all thirteen fields with null-safe equals. For example, two counters with the
        // same name but units A and B are unequal, as are two counters whose labels differ only in
        // order.
        return new EqualsBuilder().
                append(this.aggregationStyle, that.aggregationStyle).
                append(this.baseCounter, that.baseCounter).
                append(this.desc, that.desc).
                append(this.deprecated, that.deprecated).
                append(this.key, that.key).
                append(this.labels, that.labels).
                append(this.name, that.name).
                append(this.privilegeLevel, that.privilegeLevel).
                append(this.properties, that.properties).
                append(this.replacedBy, that.replacedBy).
                append(this.translationInputCounter, that.translationInputCounter).
                append(this.type, that.type).
                append(this.unit, that.unit).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal counters hash alike. The
        // labels list adds its List.hashCode, which depends on element order, so [a, b] and [b, a]
        // generally hash differently.
        return new HashCodeBuilder().
                append(this.aggregationStyle).
                append(this.baseCounter).
                append(this.desc).
                append(this.deprecated).
                append(this.key).
                append(this.labels).
                append(this.name).
                append(this.privilegeLevel).
                append(this.properties).
                append(this.replacedBy).
                append(this.translationInputCounter).
                append(this.type).
                append(this.unit).
                toHashCode();
    }
}
