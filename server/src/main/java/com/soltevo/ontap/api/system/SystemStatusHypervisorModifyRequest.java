/*
 * Holds the two string inputs of system-status-hypervisor-modify, host type and support level, in
 * a mutable bean. Each value can be written through its annotated setter, which carries the input
 * name and type, or through a with-method that writes the same field and returns this instance.
 * Equality and hash code are built from both fields, so two requests holding the same pair of
 * values are equal, and that includes the case where both values are null.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the status attributes (host type and support level) of a
 * hypervisor.
 */
@Api("system-status-hypervisor-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDACCESS")
public class SystemStatusHypervisorModifyRequest implements APIRequest<SystemStatusHypervisorModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields start null and stay null until set. Nothing in this class checks their content.
     */
    private String hostType;
    private String supportLevel;

    @Input("host-type")
    @Type("oss-host-type")
    public void setHostType(String hostType) {
        this.hostType = hostType;
    }

    public String getHostType() {
        return this.hostType;
    }

    /**
     * Modifies this object rather than a copy. A chain of with-calls on a shared request is
     * therefore seen by every holder of it.
     */
    public SystemStatusHypervisorModifyRequest withHostType(String hostType) {
        this.hostType = hostType;
        return this;
    }

    @Input("support-level")
    @Type("oss-support-level")
    public void setSupportLevel(String supportLevel) {
        this.supportLevel = supportLevel;
    }

    public String getSupportLevel() {
        return this.supportLevel;
    }

    public SystemStatusHypervisorModifyRequest withSupportLevel(String supportLevel) {
        this.supportLevel = supportLevel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemStatusHypervisorModifyRequest)) {
            return false;
        }
        SystemStatusHypervisorModifyRequest other = (SystemStatusHypervisorModifyRequest)obj;
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal. A request
        // with only hostType set does not match one with both fields set.
        return new EqualsBuilder()
            .append(this.hostType, other.hostType)
            .append(this.supportLevel, other.supportLevel)
            .isEquals();
    }

    /**
     * With the default HashCodeBuilder seeds, a request with both fields null hashes to
     * (17*37+0)*37+0 = 23273. Because the hash follows mutable fields, changing a field after the
     * request is stored in a hash set hides it from lookups.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.hostType)
            .append(this.supportLevel)
            .toHashCode();
    }
}
