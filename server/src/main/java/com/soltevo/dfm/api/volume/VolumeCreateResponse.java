/*
 * Holds the result of a volume-create call: a job id and a resource key. Each field has a setter
 * annotated with its output name and type, a getter, and a chainable with method. The APIResponse
 * type argument ties the class back to VolumeCreateRequest, and it declares the same API name and
 * error codes. Equality and hashing use both fields.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-create")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUT",
    "EOBJECTNOTFOUND"
})
public class VolumeCreateResponse
    implements APIResponse<VolumeCreateRequest>, Serializable
{

    private final static long serialVersionUID = 1L;
    // The job id is stored as a plain String; nothing here parses or checks it, so null or empty
    // values are kept exactly as given.
    private String jobId;
    private ResourceKey vserverResourceKey;

    @Output("job-id")
    @Type("job-id")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public VolumeCreateResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Output("vserver-resource-key")
    @Type("resource-key")
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    public ResourceKey getVserverResourceKey() {
        return vserverResourceKey;
    }

    public VolumeCreateResponse withVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    // Two responses are equal only when both the job id and the key match, with null matching
    // null. hashCode folds in the same two fields, so equal responses hash alike.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof VolumeCreateResponse) == false) {
            return false;
        }
        VolumeCreateResponse that = ((VolumeCreateResponse) obj);
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .append(this.vserverResourceKey, that.vserverResourceKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.jobId)
            .append(this.vserverResourceKey)
            .toHashCode();
    }

}
