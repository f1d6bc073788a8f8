/*
 * Carries the input for cifs-domain-server-discovery-mode-modify, which is a single optional mode
 * string. Its type parameter names CifsDomainServerDiscoveryModeModifyResponse as the reply. The
 * setter and the with method both write that one field, and the with method returns this for
 * chaining.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "cifs-domain-server-discovery-mode-modify")
@Family(value = { "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(
    value = {
            "EINTERNALERROR", "EOBJECTNOTFOUND",
            "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"
    }
)
public class CifsDomainServerDiscoveryModeModifyRequest
        implements
            APIRequest<CifsDomainServerDiscoveryModeModifyResponse>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // Has the same cifs-domain-server-discovery-mode type and @Internable marker as the mode field
    // of CifsDomainServerDiscoveryModeInfo. A mode read from a get reply therefore has the
    // matching type for this input.
    private String mode;

    /**
     * Input value to CifsDomainServerDiscoveryModeModifyRequest.
     */
    @Input("mode")
    @Type("cifs-domain-server-discovery-mode")
    @Optional
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Input value to CifsDomainServerDiscoveryModeModifyRequest.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Input value to CifsDomainServerDiscoveryModeModifyRequest.
     */
    public CifsDomainServerDiscoveryModeModifyRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainServerDiscoveryModeModifyRequest))
            return false;

        CifsDomainServerDiscoveryModeModifyRequest that = (CifsDomainServerDiscoveryModeModifyRequest) obj;
        // Equality rests on mode alone, and two requests with null mode are equal.
        return new EqualsBuilder().append(this.mode, that.mode).isEquals();
    }

    @Override
    public int hashCode() {
        // With mode null the hash is 17*37 = 629. Otherwise it is 629 plus the string's hashCode.
        return new HashCodeBuilder().append(this.mode).toHashCode();
    }
}
