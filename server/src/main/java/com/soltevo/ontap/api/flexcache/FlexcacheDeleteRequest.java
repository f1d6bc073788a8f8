/*
 * Carries the inputs of the "flexcache-delete" call, which are the same two required string inputs
 * as the create request: origin volume and vserver. It uses the same family, status and error
 * declarations, and pairs with FlexcacheDeleteResponse through APIRequest. Setters and the
 * chaining with* methods assign the fields without checks, and equals and hashCode cover both
 * fields.
 */
package com.soltevo.ontap.api.flexcache;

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

@Api("flexcache-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheDeleteRequest implements APIRequest<FlexcacheDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String originVolume;
    private String vserver;

    @Input("origin-volume")
    @Type("string")
    public void setOriginVolume(String originVolume) {
        this.originVolume = originVolume;
    }

    public String getOriginVolume() {
        return this.originVolume;
    }

    public FlexcacheDeleteRequest withOriginVolume(String originVolume) {
        this.originVolume = originVolume;
        return this;
    }

    // Like origin-volume, this input has no @Optional mark. The setter still stores null or an
    // empty string unchanged.
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FlexcacheDeleteRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlexcacheDeleteRequest)) {
            return false;
        }
        FlexcacheDeleteRequest rhs = ((FlexcacheDeleteRequest) obj);
        // Compares each field null-safely. A request with only origin-volume set differs from one
        // that also sets vserver, while two requests with both fields unset are equal.
        return new EqualsBuilder()
            .append(this.originVolume, rhs.originVolume)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals, so equal requests keep equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.originVolume)
            .append(this.vserver)
            .toHashCode();
    }

}
