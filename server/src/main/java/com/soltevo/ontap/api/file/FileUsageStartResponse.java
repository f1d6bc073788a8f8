package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations repeat those of the request class so the pair maps to one call; keep the two
 * lists in step.
 */
@Api("file-usage-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EONTAPI_EAGAIN",
    "EONTAPI_EINVAL",
    "EONTAPI_ENOENT",
    "EVSERVERNOTFOUND"
})
public class FileUsageStartResponse
    implements APIResponse<FileUsageStartRequest>, Serializable
{

    // Fixed serial version, as in the request class.
    private static final long serialVersionUID = 1L;

    /**
     * Cookie used to uniquely identify the watching instance
     * 
     */
    private String cookie;

    public FileUsageStartResponse() {
        super();
    }

    /**
     * Cookie used to uniquely identify the watching instance
     * 
     * @param cookie Value to assign to property
     */
    @Output("cookie")
    @Type("string")
    public void setCookie(String cookie) {
        // The cookie is set from the call's output element and is the value handed to the watch
        // call for later status.
        this.cookie = cookie;
    }

    public String getCookie() {
        return cookie;
    }

    /**
     * Cookie used to uniquely identify the watching instance
     * 
     * @param cookie Value to assign to property
     */
    public FileUsageStartResponse withCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    /**
     * Test for equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and for any other type, including the request class.
        if (!(obj instanceof FileUsageStartResponse)) {
            return false;
        }
        FileUsageStartResponse rhs = ((FileUsageStartResponse) obj);
        // Two responses are equal only when their cookies match, and a null cookie equals another
        // null.
        return new EqualsBuilder().append(cookie, rhs.cookie).isEquals();
    }

    /**
     * Create hash code.
     */
    @Override
    public int hashCode() {
        // Built from the same single field as equals.
        return new HashCodeBuilder().append(cookie).toHashCode();
    }

}
