/*
 * Carries the input of the system-node-modify call: the target node plus four values,
 * is-diff-svcs, node-asset-tag, node-location and node-owner. Each of the four is marked
 * @Optional, so an unset one stays null. Callers fill the request through setters or the chaining
 * with* methods, and the setter annotations give each value's wire name and type. equals and
 * hashCode cover all five fields, so requests with the same content compare and hash alike.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeModifyRequest implements APIRequest<SystemNodeModifyResponse>,Serializable {
    private static final long serialVersionUID=1L;

    // is-diff-svcs
    private Boolean diffSvcs;
    @Input("is-diff-svcs")
    @Type("boolean")
    @Optional
    public void setDiffSvcs(Boolean diffSvcs) {
        this.diffSvcs=diffSvcs;
    }
    // Returns the boxed Boolean, which is null when never set; unboxing that null in a boolean
    // expression throws NullPointerException, so test it for null first.
    public Boolean isDiffSvcs() {
        return diffSvcs;
    }
    // Mutates and returns this instance, so several with* calls can build one request in a single
    // expression, e.g. new SystemNodeModifyRequest().withNode(n).withNodeOwner(o).
    public SystemNodeModifyRequest withDiffSvcs(Boolean diffSvcs) {
        this.diffSvcs=diffSvcs;
        return this;
    }

    // node
    private String node;
    // The only input in this request without @Optional; the other four are marked optional.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node=node;
    }
    public String getNode() {
        return node;
    }
    public SystemNodeModifyRequest withNode(String node) {
        this.node=node;
        return this;
    }

    // node-asset-tag
    private String nodeAssetTag;
    @Input("node-asset-tag")
    @Type("string")
    @Optional
    public void setNodeAssetTag(String nodeAssetTag) {
        this.nodeAssetTag=nodeAssetTag;
    }
    public String getNodeAssetTag() {
        return nodeAssetTag;
    }
    public SystemNodeModifyRequest withNodeAssetTag(String nodeAssetTag) {
        this.nodeAssetTag=nodeAssetTag;
        return this;
    }

    // node-location
    private String nodeLocation;
    @Input("node-location")
    @Type("string")
    @Optional
    public void setNodeLocation(String nodeLocation) {
        this.nodeLocation=nodeLocation;
    }
    public String getNodeLocation() {
        return nodeLocation;
    }
    public SystemNodeModifyRequest withNodeLocation(String nodeLocation) {
        this.nodeLocation=nodeLocation;
        return this;
    }

    // node-owner
    private String nodeOwner;
    @Input("node-owner")
    @Type("string")
    @Optional
    public void setNodeOwner(String nodeOwner) {
        this.nodeOwner=nodeOwner;
    }
    public String getNodeOwner() {
        return nodeOwner;
    }
    public SystemNodeModifyRequest withNodeOwner(String nodeOwner) {
        this.nodeOwner=nodeOwner;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodeModifyRequest)) return false;
        SystemNodeModifyRequest that=(SystemNodeModifyRequest)obj;
        // All five fields take part; adding a field means appending it here and in hashCode, or
        // equal objects could hash differently.
        return new EqualsBuilder()
            .append(diffSvcs,that.diffSvcs)
            .append(node,that.node)
            .append(nodeAssetTag,that.nodeAssetTag)
            .append(nodeLocation,that.nodeLocation)
            .append(nodeOwner,that.nodeOwner)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // HashCodeBuilder folds the fields in the order appended, so reordering changes the value,
        // but equals and hashCode need only share the same set of fields.
        return new HashCodeBuilder()
            .append(diffSvcs)
            .append(node)
            .append(nodeAssetTag)
            .append(nodeLocation)
            .append(nodeOwner)
            .toHashCode();
    }
}
