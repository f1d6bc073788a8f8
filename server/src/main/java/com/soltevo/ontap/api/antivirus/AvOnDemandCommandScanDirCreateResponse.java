/*
 * Carries the single output of av-on-demand-command-scan-dir-create: an
 * AvOnDemandCommandScanDirInfo under the element name result, marked Optional and so possibly
 * null. The type parameter links it back to AvOnDemandCommandScanDirCreateRequest, and its
 * class-level annotations match the request's. equals and hashCode depend on result alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-dir-create")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvOnDemandCommandScanDirCreateResponse implements APIResponse<AvOnDemandCommandScanDirCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stores the reference it is given without copying, so later changes to that info object show
    // through getResult, equals and hashCode.
    private AvOnDemandCommandScanDirInfo result;

    @Output("result")
    @Type("av-on-demand-command-scan-dir-info")
    @Optional
    public void setResult(AvOnDemandCommandScanDirInfo result) {
        this.result = result;
    }

    public AvOnDemandCommandScanDirInfo getResult() {
        return this.result;
    }

    public AvOnDemandCommandScanDirCreateResponse withResult(AvOnDemandCommandScanDirInfo result) {
        this.result = result;
        return this;
    }

    // Two responses whose result is null are equal, and a response with a result never equals one
    // without.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirCreateResponse)) {
            return false;
        }
        AvOnDemandCommandScanDirCreateResponse rhs = ((AvOnDemandCommandScanDirCreateResponse) obj);
        return new EqualsBuilder()
                .append(result, rhs.result)
                .isEquals();
    }

    // Built from result only, which matches equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(result)
                .toHashCode();
    }

}
