/*
 * Returns the one record from av-on-demand-command-scan-dir-get under the element attributes,
 * typed as AvOnDemandCommandScanDirInfo. Unlike the create response's result, attributes has no
 * Optional mark. equals and hashCode depend on attributes alone.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-dir-get")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirGetResponse implements APIResponse<AvOnDemandCommandScanDirGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stores the given reference without copying, so changes made afterwards to that info object
    // are visible through getAttributes.
    private AvOnDemandCommandScanDirInfo attributes;

    @Output("attributes")
    @Type("av-on-demand-command-scan-dir-info")
    public void setAttributes(AvOnDemandCommandScanDirInfo attributes) {
        this.attributes = attributes;
    }

    public AvOnDemandCommandScanDirInfo getAttributes() {
        return this.attributes;
    }

    // Assigns like setAttributes but returns this, so a response can be built in one expression.
    public AvOnDemandCommandScanDirGetResponse withAttributes(AvOnDemandCommandScanDirInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    // Two responses with null attributes compare equal. Otherwise the result rests on
    // AvOnDemandCommandScanDirInfo.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirGetResponse)) {
            return false;
        }
        AvOnDemandCommandScanDirGetResponse rhs = ((AvOnDemandCommandScanDirGetResponse) obj);
        return new EqualsBuilder()
                .append(attributes, rhs.attributes)
                .isEquals();
    }

    // Hashes attributes only, keeping equal responses at equal hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributes)
                .toHashCode();
    }

}
