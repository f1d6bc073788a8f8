/*
 * Request bean for the "iscsi-session-list-info" call, paired through its type parameter with
 * IscsiSessionListInfoResponse. Its one optional value, tsih, is set through a setter or chaining
 * with-method and alone drives equals and hashCode.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-session-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiSessionListInfoRequest implements APIRequest<IscsiSessionListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Held as a Long although annotated as type "integer"; null means the optional input is not
    // set.
    private Long tsih;

    /**
     * <p>Purpose: Target Session Identifier (optional).</p>
     */
    @Input("tsih")
    @Type("integer")
    @Optional
    public void setTsih(Long tsih) {
        // Stores the value unchecked; passing null clears it.
        this.tsih = tsih;
    }
    public Long getTsih() {
        return this.tsih;
    }
    public IscsiSessionListInfoRequest withTsih(Long tsih) {
        this.tsih = tsih;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (obj instanceof IscsiSessionListInfoRequest) {
            IscsiSessionListInfoRequest that = (IscsiSessionListInfoRequest) obj;
            // Only tsih is compared, so two requests that both leave it null are equal and share a
            // hash code.
            return new EqualsBuilder()
                .append(this.tsih, that.tsih)
                .isEquals();
        }
        else return false;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.tsih)
            .toHashCode();
    }
}
