/*
 * Holds one node's core segment settings: two optional Boolean flags and an optional node name. It
 * is shared as the desired-attributes template in CoreSegmentConfigGetRequest and as the returned
 * attributes in CoreSegmentConfigGetResponse. The Typedef and Element annotations give the type
 * name and the element name used for each field. equals and hashCode cover all three fields, so
 * comparisons of the classes that nest it depend on them.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 节点的核心段配置信息。
 */
@Typedef("core-segment-config-info")
public class CoreSegmentConfigInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean with three states: true, false, or null when the element was not set.
     */
    private Boolean autoDelete;
    private Boolean autoSegment;
    private String node;

    /**
     * @param autoDelete
     *        是否自动删除核心段。
     */
    @Element("is-auto-delete")
    @Type("boolean")
    @Optional
    public void setAutoDelete( Boolean autoDelete ){
        this.autoDelete = autoDelete;
    }
    /**
     * Returns the boxed value, which may be null; using it directly in a condition unboxes it and
     * throws NullPointerException when it is null.
     */
    public Boolean isAutoDelete(){
        return autoDelete;
    }
    public CoreSegmentConfigInfo withAutoDelete( Boolean autoDelete ){
        this.autoDelete = autoDelete;
        return this;
    }

    /**
     * @param autoSegment
     *        是否自动将核心文件拆分为核心段。
     */
    @Element("is-auto-segment")
    @Type("boolean")
    @Optional
    public void setAutoSegment( Boolean autoSegment ){
        this.autoSegment = autoSegment;
    }
    public Boolean isAutoSegment(){
        return autoSegment;
    }
    public CoreSegmentConfigInfo withAutoSegment( Boolean autoSegment ){
        this.autoSegment = autoSegment;
        return this;
    }

    /**
     * @param node
     *        这些核心段设置所属的节点名称。
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode( String node ){
        this.node = node;
    }
    public String getNode(){
        return node;
    }
    public CoreSegmentConfigInfo withNode( String node ){
        this.node = node;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoreSegmentConfigInfo) )
            return false;

        CoreSegmentConfigInfo that = (CoreSegmentConfigInfo) obj;
        // Any field added here must also go into hashCode below, so that equal objects keep equal
        // hashes.
        return new EqualsBuilder().append( this.autoDelete, that.autoDelete )
                                  .append( this.autoSegment, that.autoSegment )
                                  .append( this.node, that.node )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder().append( autoDelete )
                                    .append( autoSegment )
                                    .append( node )
                                    .toHashCode();
    }
}
