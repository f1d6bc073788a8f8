/*
 * Carries the single input of the "lun-get-inquiry-info" call, an initiator group name not marked
 * optional. The setter and the with-method assign the same field, and the with-method returns this
 * for chaining. Equality and hashing use only that name, and the annotations list one error code
 * for this call.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-get-inquiry-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class LunGetInquiryInfoRequest implements APIRequest<LunGetInquiryInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; two requests with null names compare equal and hash alike.
    private String initiatorGroupName;

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }

    public String getInitiatorGroupName() {
        return initiatorGroupName;
    }

    // Writes the same field as the setter; it skips the setter's annotations but stores the value
    // identically.
    public LunGetInquiryInfoRequest withInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetInquiryInfoRequest))
            return false;
        LunGetInquiryInfoRequest that = (LunGetInquiryInfoRequest) obj;
        // String comparison is case-sensitive, so names differing only in letter case make the
        // requests unequal.
        return new EqualsBuilder()
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.initiatorGroupName)
            .toHashCode();
    }
}
