/*
 * Holds the reply to cifs-domain-server-discovery-mode-get: one CifsDomainServerDiscoveryModeInfo
 * record in attributes. It is paired with CifsDomainServerDiscoveryModeGetRequest through its type
 * parameter, and it compares and hashes by that record alone.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "cifs-domain-server-discovery-mode-get")
@Family(value = { "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsDomainServerDiscoveryModeGetResponse
        implements
            APIResponse<CifsDomainServerDiscoveryModeGetRequest>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // Its setter carries no @Optional marker, unlike the request's desired-attributes input. The
    // field is still null until set.
    private CifsDomainServerDiscoveryModeInfo attributes;

    @Output("attributes")
    @Type("cifs-domain-server-discovery-mode-info")
    public void setAttributes(CifsDomainServerDiscoveryModeInfo attributes) {
        this.attributes = attributes;
    }

    public CifsDomainServerDiscoveryModeInfo getAttributes() {
        return attributes;
    }

    public CifsDomainServerDiscoveryModeGetResponse withAttributes(CifsDomainServerDiscoveryModeInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainServerDiscoveryModeGetResponse))
            return false;

        CifsDomainServerDiscoveryModeGetResponse that = (CifsDomainServerDiscoveryModeGetResponse) obj;
        // Delegates to CifsDomainServerDiscoveryModeInfo.equals, which compares mode and vserver.
        // Two responses whose attributes are both null are equal.
        return new EqualsBuilder().append(this.attributes, that.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Adds the record's own hashCode to 17*37. With mode and vserver both null inside the
        // record this gives 629 + 23273 = 23902.
        return new HashCodeBuilder().append(this.attributes).toHashCode();
    }
}
