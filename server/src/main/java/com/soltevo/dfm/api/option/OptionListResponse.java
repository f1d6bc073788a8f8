package com.soltevo.dfm.api.option;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * Response for "option-list", paired with OptionListRequest through the APIResponse type
 * parameter. Status and error codes match the request's.
 */
@Api("option-list")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDOPTIONNAME", "EOBJECTNOTFOUND"})
public class OptionListResponse implements APIResponse<OptionListRequest>, Serializable {

    // Fixed serial version. The Option elements in the list must also be serializable.
    private static final long serialVersionUID = 1L;

    /**
     * object-name
     */
    private String objectName;


    /**
     * object-type
     */
    private String objectType;


    /**
     * option-list
     */
    private List<Option> optionList;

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
    public OptionListResponse withObjectName(final String objectName) {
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
    public OptionListResponse withObjectType(final String objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * Set the "option-list" output parameter
     * variable.
     *
     * @param optionList The "option-list" output parameter
     */
    @Output("option-list")
    @Type("option[]")
    public void setOptionList(final List<Option> optionList) {
        // Has no @Optional, so a list is expected in every response. The reference is stored
        // without a copy, and it may be null if it was never set.
        this.optionList = optionList;
    }

    /**
     * Get the "option-list" output parameter
     * variable.
     *
     * @return output.
     */
    public List<Option> getOptionList() {
        // Returns the internal list itself, so changes made through it change this response.
        return optionList;
    }

    /**
     * Set the "option-list" output parameter
     * variable and return current object to support method chaining
     *
     * @param optionList The "option-list" output parameter
     * @return Current object reference
     */
    public OptionListResponse withOptionList(final List<Option> optionList) {
        this.optionList = optionList;
        return this;
    }

    /**
     * Set the "option-list" output parameter
     * variable and return current object to support method chaining
     *
     * @param optionList The "option-list" output parameter array
     * @return Current object reference
     */
    public OptionListResponse withOptionList(final Option... optionList) {
        // Copies the array into a new mutable list. A null array throws NullPointerException, and
        // an empty call gives an empty list.
        this.optionList = new ArrayList<Option>(Arrays.asList(optionList));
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
        if (!(obj instanceof OptionListResponse)) {
            return false;
        }

        final OptionListResponse that = (OptionListResponse) obj;

        // Compares the options in order using Option.equals, so each element is compared by all of
        // its fields.
        return new EqualsBuilder()
                .append(this.objectName, that.objectName)
                .append(this.objectType, that.objectType)
                .append(this.optionList, that.optionList)
                .isEquals();
    }

    /**
     * Obtain the hash code of object
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals. Each list element adds its Option.hashCode.
        return new HashCodeBuilder()
                .append(this.objectName)
                .append(this.objectType)
                .append(this.optionList)
                .toHashCode();
    }
}
