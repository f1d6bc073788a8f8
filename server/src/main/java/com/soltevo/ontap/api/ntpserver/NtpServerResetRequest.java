/*
 * Carries the single optional input of the ntp-server-reset call, the use-public flag. Its generic
 * parameter pairs it with the fieldless NtpServerResetResponse. Its error list differs from those
 * of the get and modify calls: it names ENTP_NO_RESET_SELECTED where they name EOBJECTNOTFOUND.
 */
package com.soltevo.ontap.api.ntpserver;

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

@Api("ntp-server-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_NO_RESET_SELECTED","ENTP_USE_NODE_SCOPE"})
public class NtpServerResetRequest implements APIRequest<NtpServerResetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Has three states: null when use-public was not given, and TRUE or FALSE otherwise. equals
    // and hashCode tell all three apart.
    private Boolean usePublic;
	
	public Boolean isUsePublic() {
		return usePublic;
	}
	@Input("use-public")
	@Type("boolean")
	@Optional
    public void setUsePublic(Boolean usePublic) {
		this.usePublic = usePublic;
	}
	public NtpServerResetRequest withUsePublic(Boolean usePublic) {
		this.usePublic = usePublic;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerResetRequest)) {
            return false;
        }

        NtpServerResetRequest rhs = (NtpServerResetRequest) obj;
        return new EqualsBuilder()
            .append(usePublic, rhs.usePublic)
            .isEquals();
    }

    // Worked values: null hashes to 17 * 37 = 629, TRUE to 629 + 1231 = 1860, and FALSE to 629 +
    // 1237 = 1866.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(usePublic)
            .toHashCode();
    }
}
