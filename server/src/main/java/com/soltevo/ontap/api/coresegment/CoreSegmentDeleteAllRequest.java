/*
 * Models the input of core-segment-delete-all. It holds the node the command runs on and an
 * optional owner node whose core segments are to be deleted, set through setters or chaining
 * with-methods. Its type parameter binds it to CoreSegmentDeleteAllResponse. equals and hashCode
 * cover both node names in the same order.
 */
package com.soltevo.ontap.api.coresegment;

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
 * core-segment-delete-all 请求：删除所有核心段。
 */
@Api("core-segment-delete-all")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentDeleteAllRequest implements APIRequest<CoreSegmentDeleteAllResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Starts null until set; unlike the setter for ownerNode, its setter carries no Optional
    // annotation.
    private String node;
    // Null when not supplied; it names the owner of the segments, which can differ from the node
    // the command runs on.
    private String ownerNode;

    /**
     * @param node
     *        指定要在其上发出命令的节点名称。
     */
    @Input("node")
    @Type("string")
    public void setNode( String node ){
        this.node = node;
    }
    public String getNode(){
        return node;
    }
    public CoreSegmentDeleteAllRequest withNode( String node ){
        this.node = node;
        return this;
    }

    /**
     * @param ownerNode
     *        要删除其核心段的所有者节点名称（可选）。
     */
    @Input("owner-node")
    @Type("string")
    @Optional
    public void setOwnerNode( String ownerNode ){
        this.ownerNode = ownerNode;
    }
    public String getOwnerNode(){
        return ownerNode;
    }
    public CoreSegmentDeleteAllRequest withOwnerNode( String ownerNode ){
        this.ownerNode = ownerNode;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoreSegmentDeleteAllRequest) )
            return false;

        CoreSegmentDeleteAllRequest that = (CoreSegmentDeleteAllRequest) obj;
        // Two requests with the same node are still unequal when one has ownerNode null and the
        // other has it set.
        return new EqualsBuilder().append( this.node, that.node )
                                  .append( this.ownerNode, that.ownerNode )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder().append( node )
                                    .append( ownerNode )
                                    .toHashCode();
    }
}
