/*
 * Carries the inputs for the volume-restrict call: the volume name and an optional delay in
 * seconds before CIFS is terminated. The type parameter links it to VolumeRestrictResponse as its
 * reply. Fields are set through annotated setters or chainable with-methods, and equals and
 * hashCode cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-restrict")
@Family({
    "ontap-c",
    "ontap-vserver",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EMULTIPLEVOLSFOUND",
    "EOBJECTNOTFOUND",
    "EVOLUMEBUSY",
    "EVOLUMECIFSTERMINATE",
    "EVSERVERNOTFOUND",
    "EVSERVER_OP_NOT_ALLOWED"
})
/**
 * <p/>
 * Restrict volume access.
 *
 */
public class VolumeRestrictRequest implements APIRequest<VolumeRestrictResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Time in seconds to wait before terminating CIFS to restrict volume.
     *
     */
    private Long cifsDelay;

    /**
     * <p/>
     * The name of the volume.
     *
     */
    private String name;

    /**
     * <p/>
     * Time in seconds to wait before terminating CIFS to restrict volume.
     *
     */
    @Input("cifs-delay")
    @Type("integer")
    @Optional
    @Family({
        "ontap-c",
        "vfiler"
    })
    public void setCifsDelay(Long cifsDelay) {
        // The @Family on this setter lists only ontap-c and vfiler, which is narrower than the
        // class's three families, so this input is declared for those two only. The value is
        // stored without checks, and null is kept as is, in line with @Optional.
        this.cifsDelay = cifsDelay;
    }

    public Long getCifsDelay() {
        return cifsDelay;
    }

    public VolumeRestrictRequest withCifsDelay(Long cifsDelay) {
        this.cifsDelay = cifsDelay;
        return this;
    }

    /**
     * <p/>
     * The name of the volume.
     *
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Unlike cifs-delay, name carries no @Optional, so it is declared as a required input.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VolumeRestrictRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeRestrictRequest)) {
            return false;
        }
        VolumeRestrictRequest that = (VolumeRestrictRequest) obj;
        return new EqualsBuilder()
            .append(this.cifsDelay, that.cifsDelay)
            .append(this.name, that.name)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order equals compares them. With both fields null, the
        // hash is 17·37·37 = 23273.
        return new HashCodeBuilder()
            .append(cifsDelay)
            .append(name)
            .toHashCode();
    }

}
