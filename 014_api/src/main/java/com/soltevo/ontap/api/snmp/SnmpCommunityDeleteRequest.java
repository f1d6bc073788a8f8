/*
 * Carries the input of snmp-community-delete, with the same two string fields as the add request:
 * access-control and community. Setters and with-methods write the same fields, and the
 * with-methods return this so calls can be chained. Its generic type points at
 * SnmpCommunityDeleteResponse. Equality and hashing compare both fields in a fixed order,
 * access-control then community.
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

@Api("snmp-community-delete")
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityDeleteRequest implements APIRequest<SnmpCommunityDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Only this field's setter carries the extra internable marker; the community setter does not.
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

    // Returns this instance, not a copy, so a later with-call on the same reference overwrites the
    // earlier value.
    public SnmpCommunityDeleteRequest withAccessControl(String accessControl) {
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

    public SnmpCommunityDeleteRequest withCommunity(String community) {
        this.community = community;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityDeleteRequest))
            return false;
        SnmpCommunityDeleteRequest that = (SnmpCommunityDeleteRequest)obj;
        return new EqualsBuilder()
            .append(accessControl, that.accessControl)
            .append(community, that.community)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields feed the hash in the same order as in equals. With both fields null the result is
        // 17*37*37 = 23273, so unset requests share one hash.
        return new HashCodeBuilder()
            .append(accessControl)
            .append(community)
            .toHashCode();
    }

}
