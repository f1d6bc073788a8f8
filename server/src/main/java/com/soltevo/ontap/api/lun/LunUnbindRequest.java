/*
 * Carries the inputs of the lun-unbind call: the path of a protocol endpoint LUN, the path of a
 * VVol LUN, and an optional force flag. Its generic type pairs the call with LunUnbindResponse.
 * The two paths carry no @Optional marker, while force does. Fields are filled by setters or the
 * chaining with-methods, and all three take part in equality and hashing.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-unbind")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EONTAPI_ENOSPCAGGR", "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY", "EVOLUMEOFFLINE",
        "E_SAN_NOT_READY"})
public class LunUnbindRequest implements APIRequest<LunUnbindResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean force;

    private String protocolEndpointPath;

    private String vvolPath;

    /**
     * Force the unbind operation.
     *
     * @param force the force to set.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    // Returns the boxed flag, which is null when force was never set; unboxing it into a boolean
    // without a check throws NullPointerException.
    public Boolean isForce() {
        return this.force;
    }

    public LunUnbindRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Path to the LUN Protocol Endpoint Object.
     *
     * @param protocolEndpointPath the protocolEndpointPath to set.
     */
    @Input("protocol-endpoint-path")
    @Type("string")
    public void setProtocolEndpointPath(String protocolEndpointPath) {
        this.protocolEndpointPath = protocolEndpointPath;
    }

    public String getProtocolEndpointPath() {
        return this.protocolEndpointPath;
    }

    // Returns this request, so a full request reads new
    // LunUnbindRequest().withProtocolEndpointPath(pe).withVvolPath(vv).withForce(true).
    public LunUnbindRequest withProtocolEndpointPath(String protocolEndpointPath) {
        this.protocolEndpointPath = protocolEndpointPath;
        return this;
    }

    /**
     * Path to the VVol LUN Object.
     *
     * @param vvolPath the vvolPath to set.
     */
    @Input("vvol-path")
    @Type("string")
    public void setVvolPath(String vvolPath) {
        this.vvolPath = vvolPath;
    }

    public String getVvolPath() {
        return this.vvolPath;
    }

    public LunUnbindRequest withVvolPath(String vvolPath) {
        this.vvolPath = vvolPath;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunUnbindRequest)) {
            return false;
        }
        LunUnbindRequest rhs = ((LunUnbindRequest) obj);
        // force is compared as a Boolean, so null, false and true are three distinct values: a
        // request with force unset is not equal to one with force explicitly false.
        return new EqualsBuilder()
                .append(force, rhs.force)
                .append(protocolEndpointPath, rhs.protocolEndpointPath)
                .append(vvolPath, rhs.vvolPath)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals, so equal requests always produce equal hash
        // codes.
        return new HashCodeBuilder()
                .append(force)
                .append(protocolEndpointPath)
                .append(vvolPath)
                .toHashCode();
    }

}
