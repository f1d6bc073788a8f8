/*
 * Carries the two inputs of the "flexcache-create" call, the origin volume and the vserver, and
 * pairs with FlexcacheCreateResponse through APIRequest. Both inputs are strings without an
 * @Optional mark. Its @Family lists both the cluster family and the vserver family, whereas the
 * modify call lists only one. Fields are set by the setters or by the chaining with* methods that
 * return this, and equals and hashCode compare both fields null-safely.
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

@Api("flexcache-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCreateRequest implements APIRequest<FlexcacheCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String originVolume;
    private String vserver;

    // The missing @Optional marks origin-volume as required only in the metadata. The setter
    // stores null just as readily as any string.
    @Input("origin-volume")
    @Type("string")
    public void setOriginVolume(String originVolume) {
        this.originVolume = originVolume;
    }

    public String getOriginVolume() {
        return this.originVolume;
    }

    public FlexcacheCreateRequest withOriginVolume(String originVolume) {
        this.originVolume = originVolume;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FlexcacheCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlexcacheCreateRequest)) {
            return false;
        }
        FlexcacheCreateRequest rhs = ((FlexcacheCreateRequest) obj);
        // Both fields must match, and null is equal only to null. For example, two requests that
        // name the same origin volume but different vservers are unequal.
        return new EqualsBuilder()
            .append(this.originVolume, rhs.originVolume)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals, so equal requests produce equal hash codes.
        return new HashCodeBuilder()
            .append(this.originVolume)
            .append(this.vserver)
            .toHashCode();
    }

}
