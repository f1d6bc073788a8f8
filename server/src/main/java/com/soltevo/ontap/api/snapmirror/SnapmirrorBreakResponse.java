/*
 * Holds the reply to snapmirror-break, whose only output is an optional operation id string
 * declared through annotations on its setter. Its class annotations repeat the families and error
 * codes of SnapmirrorBreakRequest, and the type parameter pairs it with that request.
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

@Api("snapmirror-break")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_IS_EXISTING_SOURCE_VOLUME",
    "EDEST_IS_LS_VOLUME",
    "EDEST_VOL_LOCKED",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EPUSHMSG_ABORTED",
    "ESNAPMIRRORERR",
    "ESOURCE_IS_DIFFERENT",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorBreakResponse implements APIResponse<SnapmirrorBreakRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    private String resultOperationId;

    // Narrowed to two of the four families on the class, so for the other two families this reply
    // declares no output at all.
    @Output("result-operation-id")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setResultOperationId(String resultOperationId)
    {
        this.resultOperationId = resultOperationId;
    }

    public String getResultOperationId()
    {
        return this.resultOperationId;
    }

    // Assigns and returns this same instance, so it can be chained straight after construction.
    public SnapmirrorBreakResponse withResultOperationId(String resultOperationId)
    {
        this.resultOperationId = resultOperationId;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }

        if(!(obj instanceof SnapmirrorBreakResponse))
        {
            return false;
        }

        SnapmirrorBreakResponse that = (SnapmirrorBreakResponse)obj;

        // Equality rests on this single field, so two replies whose ids are both null are equal;
        // hashCode appends the same field to stay consistent with it.
        return new EqualsBuilder()
            .append(this.resultOperationId, that.resultOperationId)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.resultOperationId)
            .toHashCode();
    }
}
