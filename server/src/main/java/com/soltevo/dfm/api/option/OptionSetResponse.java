package com.soltevo.dfm.api.option;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for "option-set", paired with OptionSetRequest. Both boolean outputs are required
 * elements, and the rest are optional.
 */
@Api("option-set")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOPTIONNAME", "EOBJECTNOTFOUND"})
public class OptionSetResponse implements APIResponse<OptionSetRequest>, Serializable {

    // Fixed serial version. Fields can change without this number changing.
    private static final long serialVersionUID = 1L;

    /**
     * changed
     */
    private Boolean changed;


    /**
     * object-name
     */
    private String objectName;


    /**
     * object-type
     */
    private String objectType;


    /**
     * option-pretty-value
     */
    private String optionPrettyValue;


    /**
     * option-value
     */
    private String optionValue;


    /**
     * requires-restart
     */
    private Boolean requiresRestart;

    /**
     * Set the "changed" output parameter
     * variable.
     *
     * @param changed The "changed" output parameter
     */
    @Output("changed")
    @Type("boolean")
    public void setChanged(final Boolean changed) {
        // A Boolean wrapper, so null means it was not set, which is different from false.
        this.changed = changed;
    }

    /**
     * Get the "changed" output parameter
     * variable.
     *
     * @return output.
     */
    public Boolean isChanged() {
        // An "is" getter that returns a wrapper. Unboxing a null here throws NullPointerException.
        return changed;
    }

    /**
     * Set the "changed" output parameter
     * variable and return current object to support method chaining
     *
     * @param changed The "changed" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withChanged(final Boolean changed) {
        this.changed = changed;
        return this;
    }

    /**
     * Set the "object-name" output parameter
     * variable.
     *
     * @param objectName The "object-name" output parameter
     */
    @Output("object-name")
    @Type("obj-name")
    @Optional
    public void setObjectName(final String objectName) {
        this.objectName = objectName;
    }

    /**
     * Get the "object-name" output parameter
     * variable.
     *
     * @return output.
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * Set the "object-name" output parameter
     * variable and return current object to support method chaining
     *
     * @param objectName The "object-name" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withObjectName(final String objectName) {
        this.objectName = objectName;
        return this;
    }

    /**
     * Set the "object-type" output parameter
     * variable.
     *
     * @param objectType The "object-type" output parameter
     */
    @Output("object-type")
    @Type("obj-type")
    @Optional
    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * Get the "object-type" output parameter
     * variable.
     *
     * @return output.
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Set the "object-type" output parameter
     * variable and return current object to support method chaining
     *
     * @param objectType The "object-type" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withObjectType(final String objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * Set the "option-pretty-value" output parameter
     * variable.
     *
     * @param optionPrettyValue The "option-pretty-value" output parameter
     */
    @Output("option-pretty-value")
    @Type("string")
    @Optional
    @Sensitive
    public void setOptionPrettyValue(final String optionPrettyValue) {
        // Marked @Sensitive like option-value, since the display form carries the same content.
        this.optionPrettyValue = optionPrettyValue;
    }

    /**
     * Get the "option-pretty-value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getOptionPrettyValue() {
        return optionPrettyValue;
    }

    /**
     * Set the "option-pretty-value" output parameter
     * variable and return current object to support method chaining
     *
     * @param optionPrettyValue The "option-pretty-value" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withOptionPrettyValue(final String optionPrettyValue) {
        this.optionPrettyValue = optionPrettyValue;
        return this;
    }

    /**
     * Set the "option-value" output parameter
     * variable.
     *
     * @param optionValue The "option-value" output parameter
     */
    @Output("option-value")
    @Type("string")
    @Optional
    @Sensitive
    public void setOptionValue(final String optionValue) {
        // @Sensitive, matching the request's option-value input.
        this.optionValue = optionValue;
    }

    /**
     * Get the "option-value" output parameter
     * variable.
     *
     * @return output.
     */
    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Set the "option-value" output parameter
     * variable and return current object to support method chaining
     *
     * @param optionValue The "option-value" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withOptionValue(final String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    /**
     * Set the "requires-restart" output parameter
     * variable.
     *
     * @param requiresRestart The "requires-restart" output parameter
     */
    @Output("requires-restart")
    @Type("boolean")
    public void setRequiresRestart(final Boolean requiresRestart) {
        this.requiresRestart = requiresRestart;
    }

    /**
     * Get the "requires-restart" output parameter
     * variable.
     *
     * @return output.
     */
    public Boolean isRequiresRestart() {
        // Returns null when unset. Check for null before treating it as true or false.
        return requiresRestart;
    }

    /**
     * Set the "requires-restart" output parameter
     * variable and return current object to support method chaining
     *
     * @param requiresRestart The "requires-restart" output parameter
     * @return Current object reference
     */
    public OptionSetResponse withRequiresRestart(final Boolean requiresRestart) {
        this.requiresRestart = requiresRestart;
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
        if (!(obj instanceof OptionSetResponse)) {
            return false;
        }

        final OptionSetResponse that = (OptionSetResponse) obj;

        // All six fields take part, and null equals only null.
        return new EqualsBuilder()
                .append(this.changed, that.changed)
                .append(this.objectName, that.objectName)
                .append(this.objectType, that.objectType)
                .append(this.optionPrettyValue, that.optionPrettyValue)
                .append(this.optionValue, that.optionValue)
                .append(this.requiresRestart, that.requiresRestart)
                .isEquals();
    }

    /**
     * Obtain the hash code of object
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order.
        return new HashCodeBuilder()
                .append(this.changed)
                .append(this.objectName)
                .append(this.objectType)
                .append(this.optionPrettyValue)
                .append(this.optionValue)
                .append(this.requiresRestart)
                .toHashCode();
    }
}
