/*
 * Holds the one input of get-adapter-list, an optional node name limited to the ontap-cluster
 * family, and names StorageAdapterGetAdapterListResponse as its reply type. With the node name
 * left null, the request carries no inputs at all.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get information about all adapters
 */
@Api("storage-adapter-get-adapter-list")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageAdapterGetAdapterListRequest implements APIRequest<StorageAdapterGetAdapterListResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String nodeName;

    /**
     * Node Name<p>
     * optional
     */
    @Input("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        // Null is a valid state here because the element is marked optional.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public StorageAdapterGetAdapterListRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageAdapterGetAdapterListRequest)) {
            return false;
        }
        StorageAdapterGetAdapterListRequest rhs = ((StorageAdapterGetAdapterListRequest) obj);
        // Equality rests on the node name alone, so two requests with no node name are equal.
        return new EqualsBuilder()
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // A request with no node name hashes to 17 × 37 = 629.
        return new HashCodeBuilder()
                .append(this.nodeName)
                .toHashCode();
    }
}
