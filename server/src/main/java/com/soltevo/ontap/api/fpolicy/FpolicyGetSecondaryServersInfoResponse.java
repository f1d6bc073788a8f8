/*
 * Holds the reply to fpolicy-get-secondary-servers-info: a list of SecondaryServerInfo entries,
 * set either from an existing list or from varargs, and compared by value. It is the response half
 * of the pair with FpolicyGetSecondaryServersInfoRequest. FpolicyGetPolicyOptionsResponse carries
 * the same secondary-servers element, declared the same way, next to its other options.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-get-secondary-servers-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetSecondaryServersInfoResponse implements APIResponse<FpolicyGetSecondaryServersInfoRequest>, Serializable {

    private static final long serialVersionUID = 1;

    // Null until set. An empty list and null are different states, and equals treats them as
    // unequal.
    private List<SecondaryServerInfo> secondaryServers;

    /**
     *  List of Secondary servers associated with this policy.
     */
    @Output("secondary-servers")
    @Type("secondary-server-info[]")
    public void setSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
        // Keeps the caller's list itself, so edits the caller makes afterwards are visible through
        // getSecondaryServers().
        this.secondaryServers = secondaryServers;
    }

    public List<SecondaryServerInfo> getSecondaryServers() {
        return this.secondaryServers;
    }

    public FpolicyGetSecondaryServersInfoResponse withSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }

    public FpolicyGetSecondaryServersInfoResponse withSecondaryServers(SecondaryServerInfo... secondaryServers) {
        // Copies into a fresh ArrayList that is not tied to the argument array. Calling
        // withSecondaryServers() with no arguments stores an empty list rather than null.
        this.secondaryServers = new ArrayList<SecondaryServerInfo>(Arrays.asList(secondaryServers));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyGetSecondaryServersInfoResponse)) {
            return false;
        }

        FpolicyGetSecondaryServersInfoResponse that = (FpolicyGetSecondaryServersInfoResponse) obj;

        // List.equals is order-sensitive: servers [a, b] and [b, a] make unequal replies, and each
        // pair of entries is compared with SecondaryServerInfo.equals.
        return new EqualsBuilder()
            .append(this.secondaryServers, that.secondaryServers)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.secondaryServers)
            .toHashCode();
    }
}
