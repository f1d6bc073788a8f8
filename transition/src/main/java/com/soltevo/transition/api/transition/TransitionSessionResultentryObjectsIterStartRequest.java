/*
 * Gathers the five string inputs that open the objects iteration: job id, migration type,
 * operation name, result entry id and session name. Each input has an annotated setter, a getter
 * and a chaining with-method. The class implements IterStartAPIRequest typed on
 * TransitionSessionResultentryObjectsIterStartResponse and AffectedObject, linking it to the start
 * response that hands back the tag. It declares the same api name and error list as that response.
 * Nothing here checks or trims a value, so empty strings and nulls are stored as given.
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

@Api("transition-session-resultentry-objects-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR", "E_INVALID_OPERATION_NAME",
        "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionSessionResultentryObjectsIterStartRequest implements
        IterStartAPIRequest<TransitionSessionResultentryObjectsIterStartResponse, AffectedObject>, Serializable {

    private static final long serialVersionUID = 1L;

    // Like every field here, starts null and is changed only by its own setter or with-method; no
    // defaults are applied.
    private String jobId;

    @Input("job-id")
    @Type("string")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    
    public String getJobId() {
        return jobId;
    }
    
    // Returns this same instance so calls can be chained, e.g. withJobId(a).withSessionName(b).
    // Each call overwrites any earlier value for its field.
    public TransitionSessionResultentryObjectsIterStartRequest withJobId(String jobId) {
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
    
    public TransitionSessionResultentryObjectsIterStartRequest withMigrationType(String migrationType) {
        this.migrationType = migrationType;
        return this;
    }

    private String operationName;

    @Input("operation-name")
    @Type("string")
    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
    
    public String getOperationName() {
        return operationName;
    }
    
    public TransitionSessionResultentryObjectsIterStartRequest withOperationName(String operationName) {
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
    
    public TransitionSessionResultentryObjectsIterStartRequest withResultentryId(String resultentryId) {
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
    
    public TransitionSessionResultentryObjectsIterStartRequest withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    // Two requests are equal when the other is this class or a subclass and all five strings match
    // by String.equals. Two nulls count as a match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryObjectsIterStartRequest)) {
            return false;
        } else {
            TransitionSessionResultentryObjectsIterStartRequest that =
                    (TransitionSessionResultentryObjectsIterStartRequest) obj;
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
        // Fields feed the hash in the same order as equals. With all five null the result is
        // 17*37^5 = 1178847269. Reordering the appends would change the hash but not equality.
        return new HashCodeBuilder().append(jobId)
                                    .append(migrationType)
                                    .append(operationName)
                                    .append(resultentryId)
                                    .append(sessionName)
                                    .toHashCode();
    }
}
