/*
 * Request for the "storage-initiator-path-list-info" call, answered by
 * StorageInitiatorPathListInfoResponse, with a single input naming the node.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * EQUIESCE-style codes are absent here: the only declared error code for this call is
 * EINTERNALERROR, shared with the response class.
 */
@Api("storage-initiator-path-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class StorageInitiatorPathListInfoRequest implements APIRequest<StorageInitiatorPathListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String node;

    // Marked @Optional and limited to the ontap-cluster family, so the node may be left null,
    // which is its value on a fresh instance until a setter runs.
    @Input("node")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public StorageInitiatorPathListInfoRequest withNode(final String node) {
        this.node = node;
        return this;
    }

    // Two requests are equal when their node values are equal, so two requests that never set node
    // equal each other; hashCode appends the same single field.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathListInfoRequest)) {
            return false;
        }
        StorageInitiatorPathListInfoRequest that = (StorageInitiatorPathListInfoRequest)obj;
        return new EqualsBuilder()
                        .append(this.node, that.node)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.node)
                        .toHashCode();
    }
}
