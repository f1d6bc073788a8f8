package com.soltevo.dfm.api.option;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("option-set")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOPTIONNAME", "EOBJECTNOTFOUND"})
public class OptionSetRequest implements APIRequest<OptionSetResponse>, Serializable {

    // Fixed serial version. Keep it in step with any field changes by hand.
    private static final long serialVersionUID = 1L;

    /**
     * option-name
     */
    private String optionName;


    /**
     * option-value
     */
    private String optionValue;


    /**
     * resource-key
     */
    private com.soltevo.dfm.api.ResourceKey resourceKey;

    /**
     * Set the "option-name" input parameter variable.
     *
     * @param optionName The "option-name" input parameter
     */
    @Input("option-name")
    @Type("option-name")
    public void setOptionName(final String optionName) {
        // Typed "option-name" on the wire, but any String is stored here, null included.
        this.optionName = optionName;
    }

    /**
     * Get the "option-name" input parameter
     * variable.
     *
     * @return The "option-name" parameter.
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * Set the "option-name" input parameter variable and return current object to support
     * method chaining.
     *
     * @param optionName The "option-name" input parameter
     * @return Current object reference
     */
    public OptionSetRequest withOptionName(final String optionName) {
        this.optionName = optionName;
        return this;
    }

    /**
     * Set the "option-value" input parameter variable.
     *
     * @param optionValue The "option-value" input parameter
     */
    @Input("option-value")
    @Type("string")
    @Optional
    @Sensitive
    public void setOptionValue(final String optionValue) {
        // @Sensitive marks the value so the framework can treat it specially. Note that equals,
        // hashCode and getOptionValue still use and return it in plain form.
        this.optionValue = optionValue;
    }

    /**
     * Get the "option-value" input parameter
     * variable.
     *
     * @return The "option-value" parameter.
     */
    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Set the "option-value" input parameter variable and return current object to support
     * method chaining.
     *
     * @param optionValue The "option-value" input parameter
     * @return Current object reference
     */
    public OptionSetRequest withOptionValue(final String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    /**
     * Set the "resource-key" input parameter variable.
     *
     * @param resourceKey The "resource-key" input parameter
     */
    @Input("resource-key")
    @Type("resource-key")
    @Optional
    public void setResourceKey(final com.soltevo.dfm.api.ResourceKey resourceKey) {
        // Optional input. Null means no resource key is sent.
        this.resourceKey = resourceKey;
    }

    /**
     * Get the "resource-key" input parameter
     * variable.
     *
     * @return The "resource-key" parameter.
     */
    public com.soltevo.dfm.api.ResourceKey getResourceKey() {
        return resourceKey;
    }

    /**
     * Set the "resource-key" input parameter variable and return current object to support
     * method chaining.
     *
     * @param resourceKey The "resource-key" input parameter
     * @return Current object reference
     */
    public OptionSetRequest withResourceKey(final com.soltevo.dfm.api.ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    /**
     * Detect object difference
     *
     * @param obj The object to be compared for the difference
     * @return true - no difference, false - with difference
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionSetRequest)) {
            return false;
        }

        final OptionSetRequest that = (OptionSetRequest) obj;

        // The option value is part of equality, so two requests for the same option with different
        // values are unequal.
        return new EqualsBuilder()
                .append(this.optionName, that.optionName)
                .append(this.optionValue, that.optionValue)
                .append(this.resourceKey, that.resourceKey)
                .isEquals();
    }

    /**
     * Obtain the hash code of object
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals.
        return new HashCodeBuilder()
                .append(this.optionName)
                .append(this.optionValue)
                .append(this.resourceKey)
                .toHashCode();
    }
}
