/*
 * Describes one counter's schema as eleven values, mostly strings plus a key flag and a list of
 * labels. Each value has a setter, a getter and a with-method that sets the field and returns
 * this; labels also has a varargs with-method that builds a fresh list. Among the annotated
 * setters only desc, name and privilege-level lack the Optional marker, yet nothing here requires
 * them, so any field may still be null when read. equals and hashCode walk all eleven fields in
 * one fixed order.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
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
 * Counter schema info
 * 
 */
@Typedef("counter-info")
public class CounterInfo implements Serializable {
    /**
     * Fixed at 1L; while the UID stays unchanged, Java serialization reads streams written before
     * a field was added or removed and leaves any missing field null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set only by its own setter and with-method; aggregation-style and translation-input-counter
     * are the two values whose setters carry a Family annotation naming only ontap-cluster.
     */
    private String aggregationStyle;
    private String baseCounter;
    private String desc;
    /**
     * Boxed Boolean, so isKey returns null when the is-key element was never set, and unboxing
     * that result throws NullPointerException.
     */
    private Boolean key;
    /**
     * Holds the caller's list itself when set through setLabels or the list form of withLabels, so
     * later changes to that list show through here and in equals.
     */
    private List<String> labels;
    private String name;
    private String privilegeLevel;
    private String properties;
    private String translationInputCounter;
    private String type;
    private String unit;

    /**
     * <p>
     * <b>Tag</b>: aggregation-style
     * </p>
     * 
     */
    @Element("aggregation-style")
    @Type("string")
    @Optional
    @Family(value = { "ontap-cluster" })
    public void setAggregationStyle(String aggregationStyle) {
        this.aggregationStyle = aggregationStyle;
    }

    public String getAggregationStyle() {
        return this.aggregationStyle;
    }

    /**
     * <p>
     * <b>Tag</b>: aggregation-style
     * </p>
     * 
     */
    public CounterInfo withAggregationStyle(String aggregationStyle) {
        this.aggregationStyle = aggregationStyle;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: base-counter
     * </p>
     * 
     */
    @Element("base-counter")
    @Type("string")
    @Optional
    public void setBaseCounter(String baseCounter) {
        this.baseCounter = baseCounter;
    }

    public String getBaseCounter() {
        return this.baseCounter;
    }

    /**
     * <p>
     * <b>Tag</b>: base-counter
     * </p>
     * 
     */
    public CounterInfo withBaseCounter(String baseCounter) {
        this.baseCounter = baseCounter;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: desc
     * <br>
     * <b>Description</b>: Description for the counter
     * </p>
     * 
     */
    @Element("desc")
    @Type("string")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * <p>
     * <b>Tag</b>: desc
     * <br>
     * <b>Description</b>: Description for the counter
     * </p>
     * 
     */
    public CounterInfo withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: is-key
     * </p>
     * 
     */
    @Element("is-key")
    @Type("boolean")
    @Optional
    public void setKey(Boolean key) {
        this.key = key;
    }

    public Boolean isKey() {
        return this.key;
    }

    /**
     * <p>
     * <b>Tag</b>: is-key
     * </p>
     * 
     */
    public CounterInfo withKey(Boolean key) {
        this.key = key;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: labels
     * </p>
     * <p>
     * <b>Attributes</b>:
     * </p>
     * <ul>
     * <li>arity = array</li>
     * <li>id = label-info</li>
     * </ul>
     * 
     */
    @Element("labels")
    @Type("label-info[]")
    @Optional
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    /**
     * <p>
     * <b>Tag</b>: labels
     * </p>
     * 
     */
    public CounterInfo withLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: labels
     * </p>
     * 
     */
    public CounterInfo withLabels(String... labels) {
        // Copies the varargs array into a new ArrayList, so the stored list can grow and is no
        // longer tied to the array. withLabels() with no arguments stores an empty list rather
        // than null, and passing a null array throws NullPointerException from Arrays.asList.
        this.labels = new ArrayList<>(Arrays.asList(labels));
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        // name is one of the three values without the Optional marker, but the setter still
        // accepts null and stores it unchanged.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    public CounterInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: privilege-level
     * </p>
     * 
     */
    @Element("privilege-level")
    @Type("string")
    @Internable
    public void setPrivilegeLevel(String privilegeLevel) {
        // Stored as given; privilege-level, properties, type and unit carry the Internable
        // annotation, but their setters here only assign the string.
        this.privilegeLevel = privilegeLevel;
    }

    public String getPrivilegeLevel() {
        return this.privilegeLevel;
    }

    /**
     * <p>
     * <b>Tag</b>: privilege-level
     * </p>
     * 
     */
    public CounterInfo withPrivilegeLevel(String privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: properties
     * </p>
     * 
     */
    @Element("properties")
    @Type("string")
    @Optional
    @Internable
    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getProperties() {
        return this.properties;
    }

    /**
     * <p>
     * <b>Tag</b>: properties
     * </p>
     * 
     */
    public CounterInfo withProperties(String properties) {
        this.properties = properties;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: translation-input-counter
     * </p>
     * 
     */
    @Element("translation-input-counter")
    @Type("string")
    @Optional
    @Family(value = { "ontap-cluster" })
    public void setTranslationInputCounter(String translationInputCounter) {
        this.translationInputCounter = translationInputCounter;
    }

    public String getTranslationInputCounter() {
        return this.translationInputCounter;
    }

    /**
     * <p>
     * <b>Tag</b>: translation-input-counter
     * </p>
     * 
     */
    public CounterInfo withTranslationInputCounter(String translationInputCounter) {
        this.translationInputCounter = translationInputCounter;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: type
     * </p>
     * 
     */
    @Element("type")
    @Type("string")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * <p>
     * <b>Tag</b>: type
     * </p>
     * 
     */
    public CounterInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: unit
     * </p>
     * 
     */
    @Element("unit")
    @Type("string")
    @Optional
    @Internable
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * <p>
     * <b>Tag</b>: unit
     * </p>
     * 
     */
    public CounterInfo withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Compares all eleven fields. labels is compared through List.equals, so the same labels in a
     * different order make the two instances unequal, and an empty list does not equal a null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CounterInfo)) {
            return false;
        }
        final CounterInfo that = (CounterInfo) obj;
        return new EqualsBuilder().append(this.aggregationStyle, that.aggregationStyle)
            .append(this.baseCounter, that.baseCounter).append(this.desc, that.desc).append(this.key, that.key)
            .append(this.labels, that.labels).append(this.name, that.name)
            .append(this.privilegeLevel, that.privilegeLevel).append(this.properties, that.properties)
            .append(this.translationInputCounter, that.translationInputCounter).append(this.type, that.type)
            .append(this.unit, that.unit).isEquals();
    }

    /**
     * Folds the same eleven fields in the same order as equals. Because labels is hashed by
     * content, changing a stored list after the instance has gone into a HashSet or become a
     * HashMap key leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregationStyle).append(this.baseCounter).append(this.desc)
            .append(this.key).append(this.labels).append(this.name).append(this.privilegeLevel).append(this.properties)
            .append(this.translationInputCounter).append(this.type).append(this.unit).toHashCode();
    }
}
