/*
 * Reply to snaplock-get-log-volume holding one optional string, the log-volume output. The
 * annotated setter binds it, the with-method sets it and returns this, and equals and hashCode
 * depend only on that string.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-log-volume")
@Status(StatusEnum.PUBLIC)
@Errno({"ENOENT", "EONTAPI_EIO"})
public class SnaplockGetLogVolumeResponse implements APIResponse<SnaplockGetLogVolumeRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Stays null when the optional output is absent; two responses that both lack it compare
    // equal.
    private String logVolume = null;

    @Output("log-volume")
    @Type("string")
    @Optional
    public void setLogVolume(String logVolume) {
        this.logVolume = logVolume;
    }

    public String getLogVolume() {
        return logVolume;
    }

    // Has the same effect as the setter but returns this, so new
    // SnaplockGetLogVolumeResponse().withLogVolume(x) builds and fills a response in one
    // expression.
    public SnaplockGetLogVolumeResponse withLogVolume(String logVolume) {
        this.logVolume = logVolume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockGetLogVolumeResponse) )
            return false;

        SnaplockGetLogVolumeResponse other = (SnaplockGetLogVolumeResponse) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder handles a null on either side without throwing.
        builder.append(logVolume, other.logVolume);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(logVolume);

        return builder.toHashCode();
    }
}
