/*
 * Request for the snmp-community-delete call, naming the community to delete along with its
 * security role, and typed to SnmpCommunityDeleteResponse through APIRequest. Each field is filled
 * by its annotated setter or by a with method that stores the argument and returns the same
 * instance. Nothing is checked on the way in, so an unset field stays null.
 */
package com.soltevo.ontap.api.snmp;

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

@Api("snmp-community-delete")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpCommunityDeleteRequest
    implements APIRequest<SnmpCommunityDeleteResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Sent with the community name; the two fields have the same names and types as in
    // SnmpCommunityAddRequest.
    private String accessControl;
    private String community;

    /**
     * 
     * Security role associated with this community.
     * 
     */
    @Input("access-control")
    @Type("string")
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * 
     * Security role associated with this community.
     * 
     */
    public String getAccessControl() {
        return this.accessControl;
    }

    /**
     * 
     * Security role associated with this community.
     * 
     */
    public SnmpCommunityDeleteRequest withAccessControl(String accessControl) {
        this.accessControl = accessControl;
        // Returns this so community and role can be set in one chained expression.
        return this;
    }

    /**
     * 
     * Community to delete
     * 
     */
    @Input("community")
    @Type("string")
    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * 
     * Community to delete
     * 
     */
    public String getCommunity() {
        return this.community;
    }

    /**
     * 
     * Community to delete
     * 
     */
    public SnmpCommunityDeleteRequest withCommunity(String community) {
        this.community = community;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityDeleteRequest)) {
            return false;
        }
        SnmpCommunityDeleteRequest rhs = ((SnmpCommunityDeleteRequest) o);
        // Compares role first and then name, null counting as a value; requests for the same
        // community with different roles are not equal.
        return new EqualsBuilder().append(this.accessControl, rhs.accessControl).append(this.community, rhs.community).isEquals();
    }

    public int hashCode() {
        // Same append order as equals, so equal requests share a hash; with both fields null the
        // result is 17*37*37 = 23273.
        return new HashCodeBuilder().append(this.accessControl).append(this.community).toHashCode();
    }

}
