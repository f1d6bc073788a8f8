package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This single-object destroy declares several named errnos, while the iterative call declares only
 * EINTERNALERROR, since it reports each failure through an info entry.
 */
@Api("snapmirror-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS"})
public class SnapmirrorDestroyResponse implements APIResponse<SnapmirrorDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Present only when the destroy runs as an async job; it stays null when delete-destination
    // was set in the request.
    private String resultOperationId;

    
    /**
     * Sets the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input.<p>Attributes: optional-output<p>
     * @param resultOperationId - Result Operation Id
    */
    @Output("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        // The value is stored as given, with no check of its UUID format.
        this.resultOperationId = resultOperationId;
    }

    /**
     * Gets the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input.<p>Attributes: optional-output<p>
     * 
    */
    public String getResultOperationId() {
        return resultOperationId;
    }

    /**
     * Sets the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input.<p>Attributes: optional-output<p>
     * @param resultOperationId - Result Operation Id
     * 
    */
    public SnapmirrorDestroyResponse withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorDestroyResponse)) 
            return false;
        SnapmirrorDestroyResponse that = (SnapmirrorDestroyResponse) obj;
        // Only one field exists, so responses are equal exactly when their operation ids are
        // equal, with both null counting as equal.
        return new EqualsBuilder()
                .append(this.resultOperationId, that.resultOperationId)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.resultOperationId)
                .toHashCode();
    }
}
