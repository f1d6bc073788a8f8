/*
 * Carries the two string inputs of lun-set-qos-policy-group, the LUN path and the policy group
 * name, and its @Family names only ontap-vserver. Values are stored as given, through setters or
 * chaining with-methods, with no validation. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * LUN set Qos policy group
 *
 *
 */
@Api("lun-set-qos-policy-group")
@Family({ "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND"})
public class LunSetQosPolicyGroupRequest implements APIRequest<LunSetQosPolicyGroupResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * @param path   Path of the LUN.
     *
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    // Returns this so that the path and the group can be set in one chained expression; a repeated
    // call replaces the earlier value.
    public LunSetQosPolicyGroupRequest withPath(String path) {
        this.path = path;
        return this;
    }

    private String qosPolicyGroup;

    /**
     * @param qosPolicyGroup   The Qos Policy Group to set to for the LUN.
     *
     */
    @Input("qos-policy-group")
    @Type("string")
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup() {
        return this.qosPolicyGroup;
    }

    public LunSetQosPolicyGroupRequest withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetQosPolicyGroupRequest) ) return false;
        LunSetQosPolicyGroupRequest rhs = (LunSetQosPolicyGroupRequest) obj;
        // Path is compared before the group, and a null field matches only a null field.
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.qosPolicyGroup, rhs.qosPolicyGroup)
            .isEquals();
    }
    public int hashCode() {
        // Computes (17*37 + hash(path))*37 + hash(qosPolicyGroup), with null counting as 0. With
        // both fields null this gives 23273. Swapping the two values between the fields generally
        // changes the result.
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.qosPolicyGroup)
            .toHashCode();
    }
}
