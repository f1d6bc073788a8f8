/*
 * Builds the input for the storage-transition-volumes-start call: a session id, a list of
 * per-volume TransVolInfo entries, and an optional list of error names to ignore. ignoreErrors
 * carries @Optional, while sessionId and volTransAttr do not, and no setter checks its argument.
 * Each list can be set from a caller's list, which is kept by reference, or from varargs, which
 * are copied into a new ArrayList. The class-level Errno annotation names five error codes for the
 * call. equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.storagetransition;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the storage-transition-volumes-start API.
 */
@Api(value="storage-transition-volumes-start")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"EFILER_NOT_HEALTHY","EINTERNALERROR","EINVALIDINPUTERROR","E_CFT_JOB_EXISTS","E_CFT_NO_ENTRIES"})
public class StorageTransitionVolumesStartRequest implements APIRequest<StorageTransitionVolumesStartResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // The entries are plain strings. Only the annotation types them as trans-vol-ignore-error, and
    // nothing here checks them against that type.
    private List<String> ignoreErrors;
    // Unlike ignoreErrors, sessionId and volTransAttr have no @Optional annotation.
    private String sessionId;
    private List<TransVolInfo> volTransAttr;
    
    /**
     * Ignore-errors
     */
    @Input(value="ignore-errors")
    @Type(value="trans-vol-ignore-error[]")
    @Optional
    public void setIgnoreErrors(List<String> ignoreErrors) {
        this.ignoreErrors=ignoreErrors;
    }
    
    public List<String> getIgnoreErrors() {
        return this.ignoreErrors;
    }
    
    public StorageTransitionVolumesStartRequest withIgnoreErrors(List<String> ignoreErrors) {
        this.ignoreErrors=ignoreErrors;
        return this;
    }
    // The varargs form gives a new, resizable ArrayList. With no arguments it stores an empty
    // list, not null.
    public StorageTransitionVolumesStartRequest withIgnoreErrors(String... ignoreErrors) {
        this.ignoreErrors=new ArrayList<String>(Arrays.asList(ignoreErrors));
        return this;
    }

    /**
     * Session id.
     */
    @Input(value="session-id")
    @Type(value="uuid")
    public void setSessionId(String sessionId) {
        this.sessionId=sessionId;
    }
    
    public String getSessionId() {
        return this.sessionId;
    }
    
    public StorageTransitionVolumesStartRequest withSessionId(String sessionId) {
        this.sessionId=sessionId;
        return this;
    }

    /**
     * Vol trans attributes
     */
    @Input(value="vol-trans-attr")
    @Type(value="trans-vol-info[]")
    public void setVolTransAttr(List<TransVolInfo> volTransAttr) {
        this.volTransAttr=volTransAttr;
    }
    
    public List<TransVolInfo> getVolTransAttr() {
        return this.volTransAttr;
    }
    
    public StorageTransitionVolumesStartRequest withVolTransAttr(List<TransVolInfo> volTransAttr) {
        this.volTransAttr=volTransAttr;
        return this;
    }
    // This copies the TransVolInfo arguments in the order given, so the stored list keeps the
    // caller's order.
    public StorageTransitionVolumesStartRequest withVolTransAttr(TransVolInfo... volTransAttr) {
        this.volTransAttr=new ArrayList<TransVolInfo>(Arrays.asList(volTransAttr));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof StorageTransitionVolumesStartRequest)) return false;
        StorageTransitionVolumesStartRequest rhs=(StorageTransitionVolumesStartRequest)obj;
        // The list fields are compared element by element and in order. The same ignore-error
        // names in a different order make two requests unequal.
        return new EqualsBuilder()
            .append(this.ignoreErrors,rhs.ignoreErrors)
            .append(this.sessionId,rhs.sessionId)
            .append(this.volTransAttr,rhs.volTransAttr)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.ignoreErrors)
            .append(this.sessionId)
            .append(this.volTransAttr)
            .toHashCode();
    }
}
