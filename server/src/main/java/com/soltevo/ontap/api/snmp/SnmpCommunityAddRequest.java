/*
 * Request for the snmp-community-add call, carrying the community to add and the role to give it,
 * and typed to SnmpCommunityAddResponse through APIRequest. Callers fill it with the annotated
 * setters or chain the with methods, for example new
 * SnmpCommunityAddRequest().withCommunity(c).withAccessControl(r). Neither setter checks its
 * argument, so a null is stored as is.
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

/**
 * Carries the same API name, families, status and error codes as SnmpCommunityAddResponse.
 */
@Api("snmp-community-add")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL",
    "E_COMMUNITY_CREATE_FAILED"
})
public class SnmpCommunityAddRequest
    implements APIRequest<SnmpCommunityAddResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    private String accessControl;
    private String community;

    /**
     * 
     * Role to associate with this community
     * 
     */
    @Input("access-control")
    @Type("string")
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * 
     * Role to associate with this community
     * 
     */
    public String getAccessControl() {
        return this.accessControl;
    }

    /**
     * 
     * Role to associate with this community
     * 
     */
    public SnmpCommunityAddRequest withAccessControl(String accessControl) {
        this.accessControl = accessControl;
        // Returns this rather than a copy, so the chained form changes the request it starts from.
        return this;
    }

    /**
     * 
     * Community to add
     * 
     */
    @Input("community")
    @Type("string")
    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * 
     * Community to add
     * 
     */
    public String getCommunity() {
        return this.community;
    }

    /**
     * 
     * Community to add
     * 
     */
    public SnmpCommunityAddRequest withCommunity(String community) {
        this.community = community;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityAddRequest)) {
            return false;
        }
        SnmpCommunityAddRequest rhs = ((SnmpCommunityAddRequest) o);
        // Both fields are compared, so two requests that name the same community with different
        // roles are not equal.
        return new EqualsBuilder().append(this.accessControl, rhs.accessControl).append(this.community, rhs.community).isEquals();
    }

    public int hashCode() {
        // Appended in the same order equals uses, so equal requests hash alike; with only
        // community set to "a" the value is (17*37+0)*37+97 = 23370.
        return new HashCodeBuilder().append(this.accessControl).append(this.community).toHashCode();
    }

}
