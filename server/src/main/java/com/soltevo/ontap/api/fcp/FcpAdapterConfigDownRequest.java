package com.soltevo.ontap.api.fcp;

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
 * fcp-adapter-config-down API 요청입니다.
 * 
 */
@Api("fcp-adapter-config-down")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "ENTAPI_EINVAL" })
public class FcpAdapterConfigDownRequest implements APIRequest<FcpAdapterConfigDownResponse>, Serializable {

    // Left at 1L; revisit if fields are removed or retyped.
    private final static long serialVersionUID = 1L;

    private String fcpAdapter;

    /**
     * 어댑터의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the adapter.
     */
    @Input("fcp-adapter")
    @Type("string")
    public void setFcpAdapter(String fcpAdapter) {
        // Stored without validation; null is kept as is.
        this.fcpAdapter = fcpAdapter;
    }

    /**
     * 어댑터의 이름입니다.
     * 
     * @return
     *     Name of the adapter.
     */
    public String getFcpAdapter() {
        return fcpAdapter;
    }

    /**
     * 어댑터의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the adapter.
     * 
     */
    public FcpAdapterConfigDownRequest withFcpAdapter(String fcpAdapter) {
        // Fluent setter; it mutates this request and returns it for chaining.
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    private String node;

    /**
     * 어댑터가 있는 클러스터 노드의 이름입니다. 클러스터 모드에서만 사용됩니다.
     * 
     * @param node
     *     Name of the cluster node hosting the adapter. Cluster mode only.
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        // Marked for the cluster family only; in other families this value is expected to stay
        // null.
        this.node = node;
    }

    /**
     * 어댑터가 있는 클러스터 노드의 이름입니다. 클러스터 모드에서만 사용됩니다.
     * 
     * @return
     *     Name of the cluster node hosting the adapter. Cluster mode only.
     */
    public String getNode() {
        return node;
    }

    /**
     * 어댑터가 있는 클러스터 노드의 이름입니다. 클러스터 모드에서만 사용됩니다.
     * 
     * @param node
     *     Name of the cluster node hosting the adapter. Cluster mode only.
     * 
     */
    public FcpAdapterConfigDownRequest withNode(String node) {
        // Same mutation as setNode, returned for chaining.
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before comparing fields.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterConfigDownRequest) == false) {
            return false;
        }
        FcpAdapterConfigDownRequest rhs = ((FcpAdapterConfigDownRequest) obj);
        // Both adapter and node take part, so the same adapter name on different nodes gives
        // unequal requests.
        return new EqualsBuilder().append(fcpAdapter, rhs.fcpAdapter).append(node, rhs.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals; keep the two in step.
        return new HashCodeBuilder().append(fcpAdapter).append(node).toHashCode();
    }

}
