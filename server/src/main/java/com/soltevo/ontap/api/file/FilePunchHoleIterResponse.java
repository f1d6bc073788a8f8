package com.soltevo.ontap.api.file;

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
 * Punch hole that has been provided in the input. Takes a Path. Punches the hole for the specified range for this path.
 * 
 * @see com.soltevo.ontap.api.file.FilePunchHoleIterRequest
 */
@Api("file-punch-hole-iter")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EONTAPI_EPERM", "EONTAPI_ESTALE", "EVOLUMEDOESNOTEXIST", "EVOL_NOT_MOUNTED", "EVSERVERNOTFOUND"})
public class FilePunchHoleIterResponse implements APIResponse<FilePunchHoleIterRequest>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Null when the server returns no next-tag, meaning there is no further list to continue from.
    private String nextTag;

    /**
     * Set the value of NextTag.
     * @param nextTag: - The next-tag represents an positional handle for an already processed list of hole ranges. This tag should be used in a fresh call to file-punch-hole-iter for processing the next list of hole ranges. If the tag is not set a new request should be submitted with a fresh list of hole ranges.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Passing this value as the tag of a fresh FilePunchHoleIterRequest continues processing;
        // a null value means a new request with fresh ranges is needed.
        this.nextTag = nextTag;
    }

    /**
     * Get the value of NextTag.
     * @return - The next-tag represents an positional handle for an already processed list of hole ranges. This tag should be used in a fresh call to file-punch-hole-iter for processing the next list of hole ranges. If the tag is not set a new request should be submitted with a fresh list of hole ranges.
     */
    public String getNextTag() {
        return nextTag;
    }
    
    /**
     * Set the value of NextTag.
     * @param nextTag: - The next-tag represents an positional handle for an already processed list of hole ranges. This tag should be used in a fresh call to file-punch-hole-iter for processing the next list of hole ranges. If the tag is not set a new request should be submitted with a fresh list of hole ranges.
     */
    public FilePunchHoleIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    // Only nextTag is compared, so two responses that both lack a tag are equal.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FilePunchHoleIterResponse)) {
            return false;
        }
        final FilePunchHoleIterResponse that = (FilePunchHoleIterResponse) obj;
        return new EqualsBuilder().append(this.nextTag, that.nextTag).isEquals();
    }

    // Consistent with equals: a null nextTag gives the same hash for every such response.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.nextTag).toHashCode();
    }
}
