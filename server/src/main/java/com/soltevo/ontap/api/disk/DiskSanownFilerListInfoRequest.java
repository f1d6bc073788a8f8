/*
 * Carries the one parameter of the disk-sanown-filer-list-info call, and the APIRequest type
 * argument pairs it with DiskSanownFilerListInfoResponse as its reply. The node name goes in
 * through setNode or the chaining withNode and comes back out through getNode. Equality and hash
 * code depend only on that field, so two requests naming the same node are interchangeable.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-sanown-filer-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ESANOWNNOTENABLED"})
public class DiskSanownFilerListInfoRequest implements APIRequest<DiskSanownFilerListInfoResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until a setter runs. Unlike the optional inputs of the other requests, its setter
    // carries no Optional marker and is tagged for the ontap-cluster family alone.
    private String node;

    /**
     * Set the node to obtain disk ownership information for.
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Get the node to obtain disk ownership information for.
     */
    public String getNode() {
        return node;
    }

    /**
     * Set the node to obtain disk ownership information for.
     */
    public DiskSanownFilerListInfoRequest withNode(String node) {
        this.node = node;
        // Returning this lets calls chain, as in new
        // DiskSanownFilerListInfoRequest().withNode(name).
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof DiskSanownFilerListInfoRequest)) {
            return false;
        }

        DiskSanownFilerListInfoRequest that = (DiskSanownFilerListInfoRequest) obj;

        // EqualsBuilder handles null fields, so two requests that never had a node set compare
        // equal.
        return new EqualsBuilder()
            .append(this.node, that.node)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests always produce
        // equal hash codes.
        return new HashCodeBuilder()
            .append(this.node)
            .toHashCode();
    }
}
