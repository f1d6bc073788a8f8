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
 * fcp-adapter-config-up API 요청입니다.
 * 
 */
@Api("fcp-adapter-config-up")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" })
public class FcpAdapterConfigUpRequest implements APIRequest<FcpAdapterConfigUpResponse>, Serializable {

    // Left at 1L; change it if the field set changes incompatibly.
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
        // Stored as given; no null or format check.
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
    public FcpAdapterConfigUpRequest withFcpAdapter(String fcpAdapter) {
        // Fluent setter returning this same, mutated instance.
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
        // Limited to the cluster family; outside it this stays null.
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
    public FcpAdapterConfigUpRequest withNode(String node) {
        // Mutates and returns this request for chaining.
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterConfigUpRequest) == false) {
            return false;
        }
        FcpAdapterConfigUpRequest rhs = ((FcpAdapterConfigUpRequest) obj);
        // Adapter and node together define equality, so one adapter name on two nodes gives two
        // distinct requests.
        return new EqualsBuilder().append(fcpAdapter, rhs.fcpAdapter).append(node, rhs.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals; change both together.
        return new HashCodeBuilder().append(fcpAdapter).append(node).toHashCode();
    }

}
