/*
 * Carries one flag telling whether a capture is in progress, used as the desired-attributes type
 * of MetroclusterCheckCaptureStatusGetRequest. The flag is a nullable Boolean, so it has three
 * states: true, false and unset.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-check-capture-status-info")
public class MetroclusterCheckCaptureStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean captureInProgress;

    @Element("is-capture-in-progress")
    @Type("boolean")
    @Optional
    public void setCaptureInProgress(Boolean captureInProgress) {
        this.captureInProgress = captureInProgress;
    }

    /**
     * Returns the boxed value; unboxing it straight into a boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean isCaptureInProgress() {
        return captureInProgress;
    }

    public MetroclusterCheckCaptureStatusInfo withCaptureInProgress(Boolean captureInProgress) {
        this.captureInProgress = captureInProgress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckCaptureStatusInfo)) return false;

        MetroclusterCheckCaptureStatusInfo that = (MetroclusterCheckCaptureStatusInfo) obj;

        // Null equals null here, so two unset instances are equal and share a hash code.
        return new EqualsBuilder()
                .append(this.captureInProgress, that.captureInProgress)
                .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(this.captureInProgress)
                .toHashCode();
    }
}
