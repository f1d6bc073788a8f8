package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * Response of the "security-login-role-config-get-iter" call, holding one page of role
 * configuration records. The annotations map each setter to a named output element of that call.
 */
@Api("security-login-role-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleConfigGetIterResponse implements GetIterAPIResponse<SecurityLoginRoleConfigGetIterRequest, SecurityLoginRoleConfigInfo>, Serializable {

    /**
     * The version is fixed at 1, so changing the set of fields breaks deserialization of copies
     * serialized before the change unless this value is raised too.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the output has no "attributes-list" element, since the field is marked optional;
     * callers must not assume an empty list.
     */
    private List<SecurityLoginRoleConfigInfo> attributesList;

    /**
     * Null when "next-tag" is absent from the output; only a non-null value is a tag that can be
     * carried into a further request.
     */
    private String nextTag;

    /**
     * Declared with a range of 0 to 100, so one page reports at most 100 records. This value is
     * not checked against the size of attributesList.
     */
    private Integer numRecords;

    /**
     * <p>Sets the value for the field attributesList.</p>
     */
    @Output("attributes-list")
    @Type("security-login-role-config-info[]")
    @Optional
    public void setAttributesList(List<SecurityLoginRoleConfigInfo> attributesList) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // this response.
        this.attributesList = attributesList;
    }

    /**
     * <p>Returns the value of the field attributesList.</p>
     */
    public List<SecurityLoginRoleConfigInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * <p>Sets the value for the field attributesList and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetIterResponse withAttributesList(List<SecurityLoginRoleConfigInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>Sets the value for the field attributesList and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetIterResponse withAttributesList(SecurityLoginRoleConfigInfo... attributesList) {
        // Copying into an ArrayList gives a resizable list that is separate from the varargs
        // array. A call with no arguments stores an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>Sets the value for the field nextTag.</p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <p>Returns the value of the field nextTag.</p>
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * <p>Sets the value for the field nextTag and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>Sets the value for the field numRecords.</p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * <p>Returns the value of the field numRecords.</p>
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * <p>Sets the value for the field numRecords and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Equality compares all three fields, including list order and element equality, so two pages
     * holding the same records in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigGetIterResponse)) {
            return false;
        }
        SecurityLoginRoleConfigGetIterResponse that = (SecurityLoginRoleConfigGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Uses the same fields as equals, which keeps the hashCode contract when instances are used as
     * map keys.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
