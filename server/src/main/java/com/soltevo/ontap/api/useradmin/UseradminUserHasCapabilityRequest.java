/*
 * Carries the input of useradmin-user-has-capability: a capability string and a user name, each
 * set by a setter or by a chaining with-method that returns this. It pairs with a response holding
 * one boolean output. Both classes are marked with status UNSUPPORTED, whereas the other calls
 * here are PUBLIC. Equality and hash code cover both strings, with capability first.
 */
package com.soltevo.ontap.api.useradmin;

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

@Api("useradmin-user-has-capability")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.UNSUPPORTED) 
@Errno("EINTERNALERROR") 
public class UseradminUserHasCapabilityRequest implements APIRequest<UseradminUserHasCapabilityResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Its setter carries @Internable, which the user name setter does not; null until set.
    private String capability;
    private String userName;
    
    @Input("capability")
    @Type("string")
    @Internable
    public void setCapability(String capability) {
        this.capability = capability;
    }
    public String getCapability() {
        return capability;
    }
    public UseradminUserHasCapabilityRequest withCapability(String capability) {
        this.capability = capability;
        return this;
    }
    
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }
    public UseradminUserHasCapabilityRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserHasCapabilityRequest)) { return false; }
        UseradminUserHasCapabilityRequest that = (UseradminUserHasCapabilityRequest) obj;
        // Both strings must match exactly; two requests with null in the same field count as equal
        // for that field.
        return new EqualsBuilder().append(this.capability, that.capability)
                                  .append(this.userName, that.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // With defaults 17 and 37, a capability of "a" (hash 97) and a null user name give
        // (17*37+97)*37+0 = 726*37 = 26862.
        return new HashCodeBuilder().append(this.capability)
                                    .append(this.userName).toHashCode();    
    }

}
