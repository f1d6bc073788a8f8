/*
 * Models the input of core-segment-config-modify: the node to change plus two optional flags, one
 * for automatic deletion and one for automatic splitting of core files into segments. It mirrors
 * the flag fields of CoreSegmentConfigInfo but maps them as Input rather than Element. Its type
 * parameter binds it to CoreSegmentConfigModifyResponse. A flag left null has not been set on the
 * request. equals and hashCode cover all three fields in one order.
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
 * core-segment-config-modify 请求：修改指定节点的核心段配置设置，例如是否自动拆分或删除核心段。
 */
@Api("core-segment-config-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentConfigModifyRequest implements APIRequest<CoreSegmentConfigModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null, true and false are distinct here; EqualsBuilder treats a null flag as unequal to both
    // true and false.
    private Boolean autoDelete;
    private Boolean autoSegment;
    private String node;

    /**
     * @param autoDelete
     *        是否自动删除核心段（可选）。
     */
    @Input("is-auto-delete")
    @Type("boolean")
    @Optional
    public void setAutoDelete( Boolean autoDelete ){
        this.autoDelete = autoDelete;
    }
    // May return null for an unset flag, so callers must null-check it before unboxing.
    public Boolean isAutoDelete(){
        return autoDelete;
    }
    public CoreSegmentConfigModifyRequest withAutoDelete( Boolean autoDelete ){
        this.autoDelete = autoDelete;
        return this;
    }

    /**
     * @param autoSegment
     *        是否自动将核心文件拆分为核心段（可选）。
     */
    @Input("is-auto-segment")
    @Type("boolean")
    @Optional
    public void setAutoSegment( Boolean autoSegment ){
        this.autoSegment = autoSegment;
    }
    public Boolean isAutoSegment(){
        return autoSegment;
    }
    public CoreSegmentConfigModifyRequest withAutoSegment( Boolean autoSegment ){
        this.autoSegment = autoSegment;
        return this;
    }

    /**
     * @param node
     *        指定要修改配置的节点的名称。
     */
    @Input("node")
    @Type("string")
    public void setNode( String node ){
        // This is the only input here without the Optional annotation, yet the setter accepts null
        // like the others.
        this.node = node;
    }
    public String getNode(){
        return node;
    }
    public CoreSegmentConfigModifyRequest withNode( String node ){
        this.node = node;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoreSegmentConfigModifyRequest) )
            return false;

        CoreSegmentConfigModifyRequest that = (CoreSegmentConfigModifyRequest) obj;
        return new EqualsBuilder().append( this.autoDelete, that.autoDelete )
                                  .append( this.autoSegment, that.autoSegment )
                                  .append( this.node, that.node )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        // The hash follows the field order of equals; changing a flag after the request is used as
        // a HashSet element or HashMap key leaves that entry unreachable by lookup.
        return new HashCodeBuilder().append( autoDelete )
                                    .append( autoSegment )
                                    .append( node )
                                    .toHashCode();
    }
}
