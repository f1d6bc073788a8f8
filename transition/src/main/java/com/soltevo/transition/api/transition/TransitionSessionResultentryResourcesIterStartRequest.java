/*
 * Gathers the five string inputs that open a resources iteration: job id, migration type,
 * operation name, result entry id and session name. The class implements IterStartAPIRequest typed
 * on TransitionSessionResultentryResourcesIterStartResponse and AffectedResource. This ties it to
 * the start response whose tag then drives the next and end requests. Each field has an annotated
 * setter, a getter and a with-method that returns the same instance for chaining. Values are
 * stored without checks, so nulls and empty strings pass through unchanged.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-session-resultentry-resources-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR", "E_INVALID_OPERATION_NAME",
        "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionSessionResultentryResourcesIterStartRequest implements
        IterStartAPIRequest<TransitionSessionResultentryResourcesIterStartResponse, AffectedResource>, Serializable {

    private static final long serialVersionUID = 1L;

    // All five fields begin null and are written only by their own setter or with-method, so an
    // input that is never set stays null.
    private String jobId;

    @Input("job-id")
    @Type("string")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    
    public String getJobId() {
        return jobId;
    }
    
    // Returns this, letting calls chain; a second call on the same field replaces the first value.
    public TransitionSessionResultentryResourcesIterStartRequest withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    private String migrationType;

    @Input("migration-type")
    @Type("string")
    public void setMigrationType(String migrationType) {
        this.migrationType = migrationType;
    }
    
    public String getMigrationType() {
        return migrationType;
    }
    
    public TransitionSessionResultentryResourcesIterStartRequest withMigrationType(String migrationType) {
        this.migrationType = migrationType;
        return this;
    }

    // Kept as a free string; nothing in this class ties it to the E_INVALID_OPERATION_NAME error
    // the class declares.
    private String operationName;

    @Input("operation-name")
    @Type("string")
    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
    
    public String getOperationName() {
        return operationName;
    }
    
    public TransitionSessionResultentryResourcesIterStartRequest withOperationName(String operationName) {
        this.operationName = operationName;
        return this;
    }

    private String resultentryId;

    @Input("resultentry-id")
    @Type("string")
    public void setResultentryId(String resultentryId) {
        this.resultentryId = resultentryId;
    }
    
    public String getResultentryId() {
        return resultentryId;
    }
    
    public TransitionSessionResultentryResourcesIterStartRequest withResultentryId(String resultentryId) {
        this.resultentryId = resultentryId;
        return this;
    }

    private String sessionName;

    @Input("session-name")
    @Type("string")
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
    
    public String getSessionName() {
        return sessionName;
    }
    
    public TransitionSessionResultentryResourcesIterStartRequest withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    // Compares all five fields with null-safe equality. An instance of a subclass passes the
    // instanceof test and is judged on the same fields.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryResourcesIterStartRequest)) {
            return false;
        } else {
            TransitionSessionResultentryResourcesIterStartRequest that =
                    (TransitionSessionResultentryResourcesIterStartRequest) obj;
            return new EqualsBuilder().append(jobId, that.jobId)
                                      .append(migrationType, that.migrationType)
                                      .append(operationName, that.operationName)
                                      .append(resultentryId, that.resultentryId)
                                      .append(sessionName, that.sessionName)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // Appends in the same field order as equals, so five nulls give 17*37^5 = 1178847269.
        // Since sessionName is appended last, setting only it from null to a string adds that
        // string's hashCode to that total.
        return new HashCodeBuilder().append(jobId)
                                    .append(migrationType)
                                    .append(operationName)
                                    .append(resultentryId)
                                    .append(sessionName)
                                    .toHashCode();
    }
}
