/*
 * Request for the "fcp-adapter-topology-list-iter-start" call, which opens a listing of adapter
 * topology switch entries. It has three optional inputs: an adapter name, a verbose flag and a
 * zoned flag. The second generic argument names the entry type that later next-responses carry.
 * Equality and hashing cover all three inputs.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-topology-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterStartRequest implements IterStartAPIRequest<FcpAdapterTopologyListIterStartResponse, FcpAdapterTopologySwitchInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // All three inputs are optional. They stay null until set, and null is distinct from false or
    // an empty string.
    private String fcpAdapter;
    private Boolean verbose;
    private Boolean zoned;

    // @Optional marks this input as one that may be left out. A null adapter is stored without
    // checks.
    @Input("fcp-adapter")
    @Type("string")
    @Optional
    public void setFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
    }

    public String getFcpAdapter() {
        return fcpAdapter;
    }

    public FcpAdapterTopologyListIterStartRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    // Returns a Boolean, so if verbose was never set, unboxing the result in a condition throws
    // NullPointerException. The same holds for isZoned.
    public Boolean isVerbose() {
        return verbose;
    }

    public FcpAdapterTopologyListIterStartRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Input("zoned")
    @Type("boolean")
    @Optional
    public void setZoned(Boolean zoned) {
        this.zoned = zoned;
    }

    public Boolean isZoned() {
        return zoned;
    }

    public FcpAdapterTopologyListIterStartRequest withZoned(Boolean zoned) {
        this.zoned = zoned;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterStartRequest)) {
          return false;
        }
        FcpAdapterTopologyListIterStartRequest that = (FcpAdapterTopologyListIterStartRequest) obj;
        // A request with verbose null and one with verbose false are not equal, because
        // EqualsBuilder treats null as equal only to null.
        return new EqualsBuilder()
            .append(this.fcpAdapter, that.fcpAdapter)
            .append(this.verbose, that.verbose)
            .append(this.zoned, that.zoned)

            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, keeping hashCode consistent with
        // it.
        return new HashCodeBuilder()
            .append(this.fcpAdapter)
            .append(this.verbose)
            .append(this.zoned)

            .toHashCode();
    }

}
