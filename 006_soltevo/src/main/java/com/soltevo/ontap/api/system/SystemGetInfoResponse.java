/*
 * Wraps the reply of the "system-get-info" call in a single SystemInfo object. Its generic type
 * pairs it with SystemGetInfoRequest. The object is set by the setter or a chained with-method,
 * and equality and the hash are passed on to SystemInfo's own equals and hashCode.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>SystemGetInfoResponse class.</p>
 *
 */
@Api("system-get-info")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetInfoResponse implements APIResponse<SystemGetInfoRequest>,Serializable {
    private static final long serialVersionUID=1L;

    // A single nested object rather than a list, so this class has no varargs with-method.
    private SystemInfo systemInfo; // Mandatory

    /**
     * <p>Setter for the field <code>systemInfo</code>.</p>
     *
     */
    @Output("system-info")
    @Type("system-info")
    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    /**
     * <p>getSystemInfo.</p>
     *
     */
    public SystemInfo getSystemInfo() {
        return this.systemInfo;
    }

    /**
     * <p>Setter for the field <code>systemInfo</code>.</p>
     *
     */
    public SystemGetInfoResponse withSystemInfo(SystemInfo systemInfo) {
        // Keeps the given SystemInfo by reference, so changing that object afterwards changes this
        // response's hash.
        this.systemInfo = systemInfo;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemGetInfoResponse))
            return false;
        SystemGetInfoResponse that = (SystemGetInfoResponse)obj;
        // A null systemInfo equals only another null systemInfo.
        return new EqualsBuilder().
            append(this.systemInfo, that.systemInfo).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // With systemInfo null the hash is 17 × 37 = 629.
        return new HashCodeBuilder().
            append(this.systemInfo).
            toHashCode();
    }

}
