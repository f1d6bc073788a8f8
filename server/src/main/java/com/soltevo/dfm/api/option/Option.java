package com.soltevo.dfm.api.option;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("option")
public class Option implements Serializable {

    /**
     * Fixed serial version, so adding or removing a field changes the serialized form without a
     * version bump.
     */
    private static final long serialVersionUID = 1L;



    /**
     * default-value
     */
    private String defaultValue;


    /**
     * long-name
     */
    private String longName;


    /**
     * name
     */
    private String name;


    /**
     * pretty-default-value
     */
    private String prettyDefaultValue;


    /**
     * pretty-value
     */
    private String prettyValue;


    /**
     * requires-restart
     */
    private Boolean requiresRestart;


    /**
     * value
     */
    private String value;

    /**
     * Set the "default-value" output parameter
     * variable.
     *
     * @param defaultValue The "default-value" output parameter
     */
    @Element("default-value")
    @Type("string")
    @Optional
    public void setDefaultValue(final String defaultValue) {
        // Null is accepted and stored as is, which is how an absent optional element reads back.
        this.defaultValue = defaultValue;
    }

    /**
     * Get the "default-value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Set the "default-value" output parameter
     * variable and return current object to support method chaining
     *
     * @param defaultValue The "default-value" output parameter 
     *
     * @return Current object reference
     */
    public Option withDefaultValue(final String defaultValue) {
        // Same assignment as the setter but without the mapping annotations, so chained
        // construction sets no other field.
        this.defaultValue = defaultValue;
        return this;
    }
    /**
     * Set the "long-name" output parameter
     * variable.
     *
     * @param longName The "long-name" output parameter
     */
    @Element("long-name")
    @Type("string")
    public void setLongName(final String longName) {
        this.longName = longName;
    }

    /**
     * Get the "long-name" output parameter
     * variable.
     *
     * @return output.
     */
    public String getLongName() {
        return longName;
    }

    /**
     * Set the "long-name" output parameter
     * variable and return current object to support method chaining
     *
     * @param longName The "long-name" output parameter 
     *
     * @return Current object reference
     */
    public Option withLongName(final String longName) {
        this.longName = longName;
        return this;
    }
    /**
     * Set the "name" output parameter
     * variable.
     *
     * @param name The "name" output parameter
     */
    @Element("name")
    @Type("option-name")
    public void setName(final String name) {
        // The wire type is "option-name" rather than "string", but any String is stored without
        // checks.
        this.name = name;
    }

    /**
     * Get the "name" output parameter
     * variable.
     *
     * @return output.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the "name" output parameter
     * variable and return current object to support method chaining
     *
     * @param name The "name" output parameter 
     *
     * @return Current object reference
     */
    public Option withName(final String name) {
        this.name = name;
        return this;
    }
    /**
     * Set the "pretty-default-value" output parameter
     * variable.
     *
     * @param prettyDefaultValue The "pretty-default-value" output parameter
     */
    @Element("pretty-default-value")
    @Type("string")
    @Optional
    public void setPrettyDefaultValue(final String prettyDefaultValue) {
        this.prettyDefaultValue = prettyDefaultValue;
    }

    /**
     * Get the "pretty-default-value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getPrettyDefaultValue() {
        return prettyDefaultValue;
    }

    /**
     * Set the "pretty-default-value" output parameter
     * variable and return current object to support method chaining
     *
     * @param prettyDefaultValue The "pretty-default-value" output parameter 
     *
     * @return Current object reference
     */
    public Option withPrettyDefaultValue(final String prettyDefaultValue) {
        this.prettyDefaultValue = prettyDefaultValue;
        return this;
    }
    /**
     * Set the "pretty-value" output parameter
     * variable.
     *
     * @param prettyValue The "pretty-value" output parameter
     */
    @Element("pretty-value")
    @Type("string")
    @Optional
    public void setPrettyValue(final String prettyValue) {
        this.prettyValue = prettyValue;
    }

    /**
     * Get the "pretty-value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getPrettyValue() {
        return prettyValue;
    }

    /**
     * Set the "pretty-value" output parameter
     * variable and return current object to support method chaining
     *
     * @param prettyValue The "pretty-value" output parameter 
     *
     * @return Current object reference
     */
    public Option withPrettyValue(final String prettyValue) {
        this.prettyValue = prettyValue;
        return this;
    }
    /**
     * Set the "requires-restart" output parameter
     * variable.
     *
     * @param requiresRestart The "requires-restart" output parameter
     */
    @Element("requires-restart")
    @Type("boolean")
    public void setRequiresRestart(final Boolean requiresRestart) {
        // A Boolean wrapper, so null means the element was not set; callers unboxing the getter's
        // result must handle null.
        this.requiresRestart = requiresRestart;
    }

    /**
     * Get the "requires-restart" output parameter
     * variable.
     *
     * @return output.
     */
    public Boolean isRequiresRestart() {
        // Named with "is" but returns a Boolean, so tools that expect a primitive boolean getter
        // may not treat it as a bean property.
        return requiresRestart;
    }

    /**
     * Set the "requires-restart" output parameter
     * variable and return current object to support method chaining
     *
     * @param requiresRestart The "requires-restart" output parameter 
     *
     * @return Current object reference
     */
    public Option withRequiresRestart(final Boolean requiresRestart) {
        this.requiresRestart = requiresRestart;
        return this;
    }
    /**
     * Set the "value" output parameter
     * variable.
     *
     * @param value The "value" output parameter
     */
    @Element("value")
    @Type("string")
    @Optional
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Get the "value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getValue() {
        return value;
    }

    /**
     * Set the "value" output parameter
     * variable and return current object to support method chaining
     *
     * @param value The "value" output parameter 
     *
     * @return Current object reference
     */
    public Option withValue(final String value) {
        this.value = value;
        return this;
    }

    /**
     * Detect object difference
     *
     * @param obj The object to be compared for the difference
     *
     * @return true - no difference, false - with difference
     */
    @Override
    public boolean equals(final Object obj) {
        // Identity check that returns early before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, and it accepts subclasses.
        if (!(obj instanceof Option)) {
            return false;
        }

        final Option that = (Option) obj;

        // All seven fields take part, and null equals only null, so two empty instances are equal.
        return new EqualsBuilder()
            .append(this.defaultValue, that.defaultValue)
            .append(this.longName, that.longName)
            .append(this.name, that.name)
            .append(this.prettyDefaultValue, that.prettyDefaultValue)
            .append(this.prettyValue, that.prettyValue)
            .append(this.requiresRestart, that.requiresRestart)
            .append(this.value, that.value)
            .isEquals();
    }

    /**
     * Obtain the hash code of object
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // Covers the same fields in the same order as equals, keeping equal objects' hash codes
        // equal. Changing a field after the object is put in a hash set or map hides it there.
        return new HashCodeBuilder()
            .append(this.defaultValue)
            .append(this.longName)
            .append(this.name)
            .append(this.prettyDefaultValue)
            .append(this.prettyValue)
            .append(this.requiresRestart)
            .append(this.value)
            .toHashCode();
    }
}
