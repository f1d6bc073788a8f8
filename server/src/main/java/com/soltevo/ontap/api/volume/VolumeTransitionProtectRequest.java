package com.soltevo.ontap.api.volume;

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
 * Inputs are mapped through Input annotations; all three fields are documented as required, yet
 * nothing here checks them, so a null is simply stored.
 */
@Api("volume-transition-protect")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EONTAPI_EINPROGESS",
    "EVOLTRANSERROR",
    "EVOLTRANSNOTALLOWED",
    "EVOLTRANSWARNING",
    "EVOLUMENOTONLINE",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class VolumeTransitionProtectRequest implements APIRequest<VolumeTransitionProtectResponse>, Serializable {
    // Kept fixed so that serialized requests stay readable while the shape remains compatible.
    private static final long serialVersionUID = 1L;
    private Boolean enabled;
    private String volume;
    private String vserver;

    /**
     * Enable or disable the status of volume transition protection.
     * If this value is set to <code>true</code> and the status is already <code>true</code>
     * then the API does nothing and succeeds.
     *
     * <p>This is a required field.
     */
    @Input("is-enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        // Boxed Boolean, so null is possible; the documented no-op applies only when true is sent
        // while the status is already true.
        this.enabled = enabled;
    }

    /**
     * Enable or disable the status of volume transition protection.
     * If this value is set to <code>true</code> and the status is already <code>true</code>
     * then the API does nothing and succeeds.
     *
     * <p>This is a required field.
     */
    public Boolean isEnabled() {
        // Returns null if the value was never set, so callers must check for null before unboxing.
        return enabled;
    }

    /**
     * Enable or disable the status of volume transition protection.
     * If this value is set to <code>true</code> and the status is already <code>true</code>
     * then the API does nothing and succeeds.
     *
     * <p>This is a required field.
     *
     * @param enabled Enable or disable the status of volume transition protection.
     * If this value is set to <code>true</code> and the status is already <code>true</code>
     * then the API does nothing and succeeds.    
     */
    public VolumeTransitionProtectRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * The 7-mode volume name.
     *
     * <p>This is a required field.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * The 7-mode volume name.
     *
     * <p>This is a required field.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * The 7-mode volume name.
     *
     * <p>This is a required field.
     *
     * @param volume The 7-mode volume name.    
     */
    public VolumeTransitionProtectRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * SVM name that can be obtained from the volume transition show
     * command.
     *
     * <p>This is a required field.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * SVM name that can be obtained from the volume transition show
     * command.
     *
     * <p>This is a required field.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * SVM name that can be obtained from the volume transition show
     * command.
     *
     * <p>This is a required field.
     *
     * @param vserver SVM name that can be obtained from the volume transition show
     * command.    
     */
    public VolumeTransitionProtectRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeTransitionProtectRequest)) {
            return false;
        }
        VolumeTransitionProtectRequest that = (VolumeTransitionProtectRequest) obj;
        // The three fields are compared null-safely, so two requests left empty are equal to each
        // other.
        return new EqualsBuilder().append(this.enabled, that.enabled).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals; keep both methods in step.
        return new HashCodeBuilder().append(this.enabled).append(this.volume).append(this.vserver).toHashCode();
    }

}
