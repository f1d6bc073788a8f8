/*
 * Wraps one optional flag, is-sync-enabled, as the snaplock-clock-ntp-sync structure, with a
 * setter, an is-getter and a chaining with method. equals and hashCode are based on that flag
 * alone.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-clock-ntp-sync")
public class SnaplockClockNtpSync implements Serializable {

    private static final long serialVersionUID = 1L;
    
      /**
       * The flag has three states: true, false, or null when it was never set. Callers that unbox
       * isSyncEnabled must handle the null.
       */
      private Boolean syncEnabled;
    
    @Element("is-sync-enabled")
    @Type("boolean")
    @Optional
    public void setSyncEnabled(Boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }
    
    public Boolean isSyncEnabled() {
        return this.syncEnabled;
    }
    
    public SnaplockClockNtpSync withSyncEnabled(Boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockClockNtpSync)) {
            return false;
        }
        SnaplockClockNtpSync that = (SnaplockClockNtpSync) obj;
        return new EqualsBuilder()
            .append(this.syncEnabled, that.syncEnabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Gives 629 when unset. Otherwise it gives 629 plus Boolean.hashCode, which is 629 + 1231
        // = 1860 for true and 629 + 1237 = 1866 for false.
        return new HashCodeBuilder()
            .append(this.syncEnabled)
            .toHashCode();
    }
}
