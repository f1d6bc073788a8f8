/*
 * Describes the request for the "snapvault-remove-softlock" call, naming a volume, a snapshot and
 * an optional softlock name. It is paired through its type parameter with
 * SnapvaultRemoveSoftlockResponse and declares only the ontap-c family and the ESNAPVAULTERR error
 * code. Each property can be set with a setter or a chained with-method on the same instance.
 */
package com.soltevo.ontap.api.snapvault;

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

@Api("snapvault-remove-softlock")
@Family(value = "ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultRemoveSoftlockRequest implements APIRequest<SnapvaultRemoveSoftlockResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String snapshot;

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(final String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public SnapvaultRemoveSoftlockRequest withSnapshot(final String snapshot) {
        this.snapshot = snapshot;

        return this;
    }

    private String softlockName;

    @Input("softlock-name")
    @Type("string")
    @Optional
    public void setSoftlockName(final String softlockName) {
        this.softlockName = softlockName;
    }

    public String getSoftlockName() {
        return this.softlockName;
    }

    public SnapvaultRemoveSoftlockRequest withSoftlockName(final String softlockName) {
        this.softlockName = softlockName;

        return this;
    }

    private String volume;

    @Input("volume")
    @Type("string")
    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    /**
     * Like the other with-methods, sets the field on this request and returns it, so new
     * SnapvaultRemoveSoftlockRequest().withVolume(v).withSnapshot(s) builds a request in one
     * expression.
     */
    public SnapvaultRemoveSoftlockRequest withVolume(final String volume) {
        this.volume = volume;

        return this;
    }

    /**
     * Compares snapshot, softlockName and volume pairwise; hashCode appends the same three fields
     * in the same order.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultRemoveSoftlockRequest)) {
            return false;
        }
        final SnapvaultRemoveSoftlockRequest rhs = (SnapvaultRemoveSoftlockRequest) obj;

        return new EqualsBuilder().append(this.snapshot, rhs.snapshot).append(this.softlockName, rhs.softlockName)
                .append(this.volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.snapshot).append(this.softlockName).append(this.volume).toHashCode();
    }
}
