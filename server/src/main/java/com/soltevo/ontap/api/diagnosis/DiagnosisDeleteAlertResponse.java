/*
 * Result of the diagnosis-delete-alert call, which carries no output fields, so any two instances
 * compare equal and share one hash code.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete a proactive health alert.
 */
@Api("diagnosis-delete-alert")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisDeleteAlertResponse implements APIResponse<DiagnosisDeleteAlertRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, matching the type is enough for equality, and a null argument
        // fails instanceof and gives false.
        return (obj instanceof DiagnosisDeleteAlertResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
