/*
 * Carries the inputs of the tape-mc-info-trace call: a boxed trace flag and a node name, neither
 * marked @Optional. It is paired with TapeMcInfoTraceResponse as its reply type. Fields are set
 * through setters or chained with-methods on the same object, and both take part in equals and
 * hashCode.
 */
package com.soltevo.ontap.api.tapemcinfo;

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

@Api("tape-mc-info-trace")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoTraceRequest implements APIRequest<TapeMcInfoTraceResponse>, Serializable {

    // Kept at 1L, so fields added later read back as null from older streams.
    private static final long serialVersionUID = 1L;
    // Boxed Boolean, so it can hold null as well as true or false.
    private Boolean traceEnabled;
    private String nodeName;

    /**
     * Whether trace is enabled for this node
     */
    @Input("is-trace-enabled")
    @Type("boolean")
    public void setTraceEnabled(Boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }
    // Returns the boxed value as stored; unboxing it in a condition throws NullPointerException if
    // it was never set.
    public Boolean isTraceEnabled() {
        return this.traceEnabled;
    }
    public TapeMcInfoTraceRequest withTraceEnabled(Boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
        return this;
    }

    /**
     * Name of host where trace is enabled for tape library
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public TapeMcInfoTraceRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoTraceRequest)) {
            return false;
        }
        TapeMcInfoTraceRequest rhs = ((TapeMcInfoTraceRequest) obj);
        // Compares the flag and the node name null-safely, so an unset flag only matches another
        // unset flag.
        return new EqualsBuilder()
                .append(this.traceEnabled, rhs.traceEnabled)
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // A Boolean adds its own hashCode, 1231 for true and 1237 for false; with true and a null
        // node name the result is (17*37+1231)*37 = 1860*37 = 68820.
        return new HashCodeBuilder()
                .append(traceEnabled)
                .append(nodeName)
                .toHashCode();
    }

}
