/*
 * Holds the reply of the snapmirror-release API, tied to its request type through
 * APIResponse<SnapmirrorReleaseRequest>. Its only state is the optional result-operation-id, which
 * can be assigned by the annotated setter or by the chaining withResultOperationId. The class
 * lists four families, but the setter declares only ontap-cluster and ontap-vserver. Equality and
 * hashing both rest on that single field.
 */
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

@Api("snapmirror-release")
@Family(value={"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "EREL_SRC_INFO_NOT_FOUND", "ESNAPMIRRORERR", "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_DST_VSERVER_LOCAL", "EVSERVERDR_SRC_IS_NOT_LOCAL", "EVSERVER_OP_NOT_ALLOWED", "E_JOB_EXISTS"})
public class SnapmirrorReleaseResponse implements APIResponse<SnapmirrorReleaseRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until setResultOperationId or withResultOperationId assigns it, and equals and
    // hashCode treat null like any other value.
    private String resultOperationId;

    
    /**
     * Returns the result-operation-id element.
     * @return The result-operation-id
     */
    public String getResultOperationId() {
        return resultOperationId;
    }

    /**
     * Sets a new result-operation-id element.
     * @param resultOperationId The result-operation-id to set
     */
    @Output("result-operation-id")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

        
    /**
     * Set the result-operation-id element.
     * @param resultOperationId The result-operation-id to set
     * @return SnapmirrorReleaseResponse object for method chaining.
     */
    public SnapmirrorReleaseResponse withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        // Returning this lets calls chain, as in new
        // SnapmirrorReleaseResponse().withResultOperationId(id).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The instanceof test is also false for null, so equals(null) returns false without a
        // cast.
        if (!(obj instanceof SnapmirrorReleaseResponse)) {
            return false;
        }

        SnapmirrorReleaseResponse that = (SnapmirrorReleaseResponse) obj;
        // Two responses whose ids are both null compare equal here.
        return new EqualsBuilder().append(resultOperationId, that.resultOperationId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal responses always get equal hash codes.
        return new HashCodeBuilder()
            .append(resultOperationId)
            .toHashCode();
    }

}
