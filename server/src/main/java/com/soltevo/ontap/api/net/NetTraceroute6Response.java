/*
 * Holds the result of a net-traceroute6 call, which is a single optional string of raw output. It
 * is paired back to NetTraceroute6Request through its generic APIResponse type and repeats that
 * request's api name, families and error codes. The value is set through the annotated setter or
 * the chaining with-method, and equality and hashing depend only on that string.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-traceroute6")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EAFNOSUPPORT", "EONTAPI_ENOPROTOOPT", "EONTAPI_EPERM" })
public class NetTraceroute6Response implements APIResponse<NetTraceroute6Request>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set: the element is declared optional and the class gives it no default.
    private String rawOutput;

    @Output("raw-output")
    @Type("string")
    @Optional
    public void setRawOutput(final String rawOutput) {
        this.rawOutput = rawOutput;
    }

    public String getRawOutput() {
        return this.rawOutput;
    }

    public NetTraceroute6Response withRawOutput(final String rawOutput) {
        this.rawOutput = rawOutput;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTraceroute6Response)) return false;

        final NetTraceroute6Response that = (NetTraceroute6Response) obj;
        // Two responses are equal exactly when their raw-output strings are equal or both null.
        return new EqualsBuilder().append(this.rawOutput, that.rawOutput).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.rawOutput).toHashCode();
    }
}
