/*
 * Holds the single input, base-name, of the snaplock-archive-vserver-log call. Its generic
 * parameter pairs it with SnaplockArchiveVserverLogResponse, which has the same call name, family,
 * status and error codes. The value comes from setBaseName or withBaseName and is the only field
 * that equals and hashCode read.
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

@Api("snaplock-archive-vserver-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "E_AUDIT_LOG_NOT_CONFIGURED" })
public class SnaplockArchiveVserverLogRequest implements APIRequest<SnaplockArchiveVserverLogResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
      // Null until set. The setter carries @Optional, unlike the volume setter in
      // SnaplockCreateVserverLogRequest.
      private String baseName;
    
    @Input("base-name")
    @Type("string")
    @Optional
    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }
    
    public String getBaseName() {
        return this.baseName;
    }
    
    public SnaplockArchiveVserverLogRequest withBaseName(String baseName) {
        this.baseName = baseName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockArchiveVserverLogRequest)) {
            return false;
        }
        SnaplockArchiveVserverLogRequest that = (SnaplockArchiveVserverLogRequest) obj;
        // Two requests that both leave the base name null compare equal, because the builder
        // counts a pair of nulls as a match.
        return new EqualsBuilder()
            .append(this.baseName, that.baseName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For example, an unset name hashes to 17 × 37 = 629, and a set name adds the string's
        // hashCode to that.
        return new HashCodeBuilder()
            .append(this.baseName)
            .toHashCode();
    }
}
