/*
 * Carries one optional Boolean that switches SnapLock compliance-clock synchronization with the
 * node clock on or off, and is typed to expect SnaplockModifyClockNtpSyncResponse as its reply.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-modify-clock-ntp-sync")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class SnaplockModifyClockNtpSyncRequest implements APIRequest<SnaplockModifyClockNtpSyncResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Three states: true, false, or null when left unset.
    private Boolean syncEnabled;

    /**
     * To enable the synchronization of SnapLock compliance clock with
     * the node system clock using NTP, set this option to &lsquo;true&rsquo;.
     * To stop the synchronization, set this option to &lsquo;false&rsquo;.
     *
     *
     */
    @Input("is-sync-enabled")
    @Type("boolean")
    @Optional
    public void setSyncEnabled(Boolean syncEnabled) {
        // The Java property is syncEnabled, while the element name given to @Input is
        // "is-sync-enabled".
        this.syncEnabled = syncEnabled;
    }
    // Returns a Boolean, not a boolean: using it directly in an if statement unboxes it and throws
    // NullPointerException when unset, which Boolean.TRUE.equals(isSyncEnabled()) avoids.
    public Boolean isSyncEnabled() {
        return syncEnabled;
    }
    public SnaplockModifyClockNtpSyncRequest withSyncEnabled(Boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnaplockModifyClockNtpSyncRequest)) return false;
        SnaplockModifyClockNtpSyncRequest that = (SnaplockModifyClockNtpSyncRequest) obj;
        return new EqualsBuilder()
          .append(this.syncEnabled, that.syncEnabled)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked values: null gives 17 × 37 = 629; true adds Boolean.hashCode 1231 for 1860; false
        // adds 1237 for 1866.
        return new HashCodeBuilder()
          .append(syncEnabled)
          .toHashCode();
    }
}
