package com.soltevo.dfm.api.option;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "option-list" call. The annotations record the required privilege, an
 * UNSUPPORTED status and the error codes the call may return. Every input is optional.
 */
@Api("option-list")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOPTIONNAME", "EOBJECTNOTFOUND"})
public class OptionListRequest implements APIRequest<OptionListResponse>, Serializable {

    // Fixed serial version. The class has to stay compatible with its serialized form by hand.
    private static final long serialVersionUID = 1L;

    /**
     * object-type
     */
    private String objectType;


    /**
     * option-names
     */
    private List<String> optionNames;


    /**
     * resource-key
     */
    private com.soltevo.dfm.api.ResourceKey resourceKey;

    /**
     * Set the "object-type" input parameter variable.
     *
     * @param objectType The "object-type" input parameter
     */
    @Input("object-type")
    @Type("obj-type")
    @Optional
    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * Get the "object-type" input parameter
     * variable.
     *
     * @return The "object-type" parameter.
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Set the "object-type" input parameter variable and return current object to support
     * method chaining.
     *
     * @param objectType The "object-type" input parameter
     * @return Current object reference
     */
    public OptionListRequest withObjectType(final String objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * Set the "option-names" input parameter variable.
     *
     * @param optionNames The "option-names" input parameter
     */
    @Input("option-names")
    @Type("option-name[]")
    @Optional
    public void setOptionNames(final List<String> optionNames) {
        // Keeps the caller's list reference, not a copy, so later changes to that list show up in
        // this request.
        this.optionNames = optionNames;
    }

    /**
     * Get the "option-names" input parameter
     * variable.
     *
     * @return The "option-names" parameter.
     */
    public List<String> getOptionNames() {
        return optionNames;
    }

    /**
     * Set the "option-names" input parameter variable and return current object to support
     * method chaining.
     *
     * @param optionNames The "option-names" input parameter
     * @return Current object reference
     */
    public OptionListRequest withOptionNames(final List<String> optionNames) {
        this.optionNames = optionNames;
        return this;
    }

    /**
     * Set the "option-names" input parameter variable as a String array and
     * return current object to support method chaining.
     *
     * @param optionNames The "option-names" input parameter as a String array
     * @return Current object reference
     */
    public OptionListRequest withOptionNames(final String... optionNames) {
        // Copies into a new ArrayList, so later changes to the array do not reach this request and
        // the list can be resized. A null array throws NullPointerException from Arrays.asList.
        // Called with no arguments, it gives an empty list, not null.
        this.optionNames = new ArrayList<String>(Arrays.asList(optionNames));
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
        // Null leaves the key unset because the input is optional.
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
    public OptionListRequest withResourceKey(final com.soltevo.dfm.api.ResourceKey resourceKey) {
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
        if (!(obj instanceof OptionListRequest)) {
            return false;
        }

        final OptionListRequest that = (OptionListRequest) obj;

        // Lists compare element by element in order, so the same names in a different order make
        // two requests unequal.
        return new EqualsBuilder()
                .append(this.objectType, that.objectType)
                .append(this.optionNames, that.optionNames)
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
        // Hashes the same fields as equals. It changes whenever the held list is changed.
        return new HashCodeBuilder()
                .append(this.objectType)
                .append(this.optionNames)
                .append(this.resourceKey)
                .toHashCode();
    }
}
