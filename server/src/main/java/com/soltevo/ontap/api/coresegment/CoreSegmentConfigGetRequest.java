/*
 * Models the input of the core-segment-config-get call. It carries the node whose settings are
 * wanted and an optional CoreSegmentConfigInfo template naming which attributes the reply should
 * include. Its type parameter binds it to CoreSegmentConfigGetResponse, and its Family annotation
 * lists two families, ontap-c and ontap-cluster. equals and hashCode cover both fields, handing
 * the template's part to CoreSegmentConfigInfo's own field-wise equals and hashCode.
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
 * core-segment-config-get 请求：检索指定节点的核心段配置设置。
 */
@Api("core-segment-config-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentConfigGetRequest implements APIRequest<CoreSegmentConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Held by reference, not copied, so later changes to the passed object also change this
    // request's equality and hash; null means no template was supplied.
    private CoreSegmentConfigInfo desiredAttributes;
    private String node;

    /**
     * @param desiredAttributes
     *        指定要包含在响应中的 core-segment-config-info 元素。
     */
    @Input("desired-attributes")
    @Type("core-segment-config-info")
    @Optional
    public void setDesiredAttributes( CoreSegmentConfigInfo desiredAttributes ){
        this.desiredAttributes = desiredAttributes;
    }
    public CoreSegmentConfigInfo getDesiredAttributes(){
        return desiredAttributes;
    }
    public CoreSegmentConfigGetRequest withDesiredAttributes( CoreSegmentConfigInfo desiredAttributes ){
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * @param node
     *        要报告配置的节点名称。
     */
    @Input("node")
    @Type("string")
    public void setNode( String node ){
        this.node = node;
    }
    public String getNode(){
        return node;
    }
    public CoreSegmentConfigGetRequest withNode( String node ){
        this.node = node;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoreSegmentConfigGetRequest) )
            return false;

        CoreSegmentConfigGetRequest that = (CoreSegmentConfigGetRequest) obj;
        // Comparing desiredAttributes calls CoreSegmentConfigInfo.equals, so two requests with
        // distinct but field-wise equal templates are equal.
        return new EqualsBuilder().append( this.desiredAttributes, that.desiredAttributes )
                                  .append( this.node, that.node )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        // Appending desiredAttributes uses its hashCode, which in turn hashes autoDelete,
        // autoSegment and node.
        return new HashCodeBuilder().append( desiredAttributes )
                                    .append( node )
                                    .toHashCode();
    }
}
