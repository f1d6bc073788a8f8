/*
 * Holds the reply of the ems-event-notification-destination-check call: whether the check passed,
 * and a text log of the check. Values arrive through the annotated setters or the chaining with-
 * methods and are read back with isCheckPassed and getResultLog. Equals and hashCode compare both
 * fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Checks whether the destination is valid.</p>
 */
@Api("ems-event-notification-destination-check")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", 
    "EOBJECTNOTFOUND"
})
public class EmsEventNotificationDestinationCheckResponse implements APIResponse<EmsEventNotificationDestinationCheckRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // This is a boxed Boolean, so it is null until set. Code that writes if (r.isCheckPassed())
    // unboxes it and gets a NullPointerException when no value was ever set.
    private Boolean checkPassed;
    private String resultLog;

    @Output("check-passed")
    @Type("boolean")
    public void setCheckPassed(Boolean checkPassed) {
        this.checkPassed = checkPassed;
    }
    public Boolean isCheckPassed() {
        return this.checkPassed;
    }
    public EmsEventNotificationDestinationCheckResponse withCheckPassed(Boolean checkPassed) {
        this.checkPassed = checkPassed;
        return this;
    }

    /**
     * Result log of the check.
     */
    @Output("result-log")
    @Type("string")
    public void setResultLog(String resultLog) {
        this.resultLog = resultLog;
    }
    public String getResultLog() {
        return this.resultLog;
    }
    public EmsEventNotificationDestinationCheckResponse withResultLog(String resultLog) {
        this.resultLog = resultLog;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationCheckResponse)) {
            return false;
        }

        EmsEventNotificationDestinationCheckResponse that = (EmsEventNotificationDestinationCheckResponse) obj;

        // Both fields take part. A passed check with log "ok" and a passed check with a null log
        // are not equal, while two responses with both fields null are equal.
        return new EqualsBuilder()
                .append(this.checkPassed, that.checkPassed)
                .append(this.resultLog, that.resultLog)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder()
                .append(this.checkPassed)
                .append(this.resultLog)
                .toHashCode();
    }
}
