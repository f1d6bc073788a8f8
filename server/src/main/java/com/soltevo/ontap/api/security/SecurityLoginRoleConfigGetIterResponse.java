/*
 * Holds the outputs of one security-login-role-config-get-iter call: a list of
 * SecurityLoginRoleConfigInfo records, a string tag and a record count. It repeats the request's
 * API annotations, and its GetIterAPIResponse type parameters link it back to
 * SecurityLoginRoleConfigGetIterRequest and the same record type. Each output has a set-, get- and
 * with- method over one field; the list has a second, varargs with- form. The count is set
 * separately from the list, and this class does not keep the two in step.
 */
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

@Api("security-login-role-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleConfigGetIterResponse implements GetIterAPIResponse<SecurityLoginRoleConfigGetIterRequest, SecurityLoginRoleConfigInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The List setter and the List with- method store the caller's list by reference, so both
     * sides share one list. The varargs with- method makes its own copy instead.
     */
    private List<SecurityLoginRoleConfigInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("security-login-role-config-info[]")
    @Optional
    public void setAttributesList(List<SecurityLoginRoleConfigInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SecurityLoginRoleConfigInfo> getAttributesList() {
        return this.attributesList;
    }

    public SecurityLoginRoleConfigGetIterResponse withAttributesList(List<SecurityLoginRoleConfigInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the array into a new ArrayList, so the list can grow or shrink later and does not
     * write through to the caller's array. Called with no arguments it sets an empty list, not
     * null; called with two records it holds them in argument order.
     */
    public SecurityLoginRoleConfigGetIterResponse withAttributesList(SecurityLoginRoleConfigInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SecurityLoginRoleConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public SecurityLoginRoleConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigGetIterResponse)) {
            return false;
        }
        SecurityLoginRoleConfigGetIterResponse that = (SecurityLoginRoleConfigGetIterResponse) obj;
        // The list is compared with List.equals, so the same records in a different order make two
        // responses unequal. An empty list and a null list also differ.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field; the list's own hashCode depends on element order. With
        // all three fields null the result is 17 times 37 cubed, 861101.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
