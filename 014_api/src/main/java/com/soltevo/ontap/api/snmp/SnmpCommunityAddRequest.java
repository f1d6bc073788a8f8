/*
 * Carries the input of the snmp-community-add call: an access-control string and a community name.
 * Each can be set by a plain setter, or by a with-method that returns the same object for
 * chaining. Its generic parameter names SnmpCommunityAddResponse, and that response names this
 * class back, so both are tied to one call name. Equality and hashing cover both fields, so two
 * requests built from the same strings compare equal.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-community-add")
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityAddRequest implements APIRequest<SnmpCommunityAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String accessControl;

    @Input("access-control")
    @Type("string")
    @Internable
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    public String getAccessControl() {
        return this.accessControl;
    }

    // Returns this, not a copy, so new
    // SnmpCommunityAddRequest().withAccessControl(a).withCommunity(c) fills one instance.
    public SnmpCommunityAddRequest withAccessControl(String accessControl) {
        this.accessControl = accessControl;
        return this;
    }

    private String community;

    @Input("community")
    @Type("string")
    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return this.community;
    }

    public SnmpCommunityAddRequest withCommunity(String community) {
        this.community = community;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityAddRequest))
            return false;
        SnmpCommunityAddRequest that = (SnmpCommunityAddRequest)obj;
        // EqualsBuilder treats two nulls as equal and a null against a string as unequal, so an
        // unset field only matches another unset field.
        return new EqualsBuilder()
            .append(accessControl, that.accessControl)
            .append(community, that.community)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(accessControl)
            .append(community)
            .toHashCode();
    }

}
