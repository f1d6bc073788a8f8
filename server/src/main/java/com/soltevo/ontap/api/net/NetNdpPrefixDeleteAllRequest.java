package com.soltevo.ontap.api.net;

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

/**
 *  When this API is executed, <b>all the configured prefixes will be deleted from 
 *  all nodes in the cluster belonging to the ipspace for which this API is called</b>.
 */
@Api("net-ndp-prefix-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpPrefixDeleteAllRequest implements APIRequest<NetNdpPrefixDeleteAllResponse>, Serializable {

    // Serialized form is versioned by this constant.
    private static final long serialVersionUID = 1L;
    // Required scope of the delete; every prefix of this IPspace on every node is removed.
    private String ipspace;

    /**
    * The name of the IPspace from which the prefixes are to be deleted.
    *
    */
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    // Fluent setter: same assignment as the plain setter but returns this for chaining.
    public NetNdpPrefixDeleteAllRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    // Equal when both requests name the same IPspace.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpPrefixDeleteAllRequest)) {
            return false;
        }

        NetNdpPrefixDeleteAllRequest that = (NetNdpPrefixDeleteAllRequest) obj;

        return new EqualsBuilder()
                .append(this.ipspace, that.ipspace)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(ipspace)
                .toHashCode();
    }
}
