/*
 * Models the output of the "system-get-info" call as a single SystemInfo value. That value is set
 * from its wire element through the annotated setter or the chained withSystemInfo. Only this
 * field decides equality and the hash code, so responses holding equal SystemInfo values compare
 * equal.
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

@Api("system-get-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetInfoResponse implements APIResponse<SystemGetInfoRequest>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	// Held by reference: the response keeps the caller's SystemInfo object itself, not a copy of
	// it.
	private SystemInfo systemInfo;

    @Output("system-info")
    @Type("system-info")
    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public SystemGetInfoResponse withSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemGetInfoResponse)) {
            return false;
        }
        // Delegates to SystemInfo.equals, and two null values also count as equal.
        SystemGetInfoResponse rhs = ((SystemGetInfoResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.systemInfo, rhs.systemInfo);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // A null systemInfo gives 17*37 = 629. Otherwise that value plus SystemInfo.hashCode.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.systemInfo);
        return hashCodeBuilder.toHashCode();
    }
}
