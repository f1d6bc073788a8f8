/*
 * Models the input of the coredump-save-core call as a mutable bean. A caller fills the node name,
 * the core name and an optional core ID through the setters or the chaining with-methods. The type
 * parameter ties the request to CoredumpSaveCoreResponse as its reply. The annotations carry the
 * API name, family, status and error codes, plus each field's wire element name and type. equals
 * and hashCode both cover the same three fields, which keeps them consistent.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * coredump-save-core 请求：保存指定节点上的核心转储。
 */
@Api("coredump-save-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpSaveCoreRequest implements APIRequest<CoredumpSaveCoreResponse>, Serializable {

    // Fixed version number for Java serialization; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Boxed Long, so it can be null when the optional core-id is not set, and it can hold the
    // declared upper bound 2^32-1, which is larger than the int maximum of 2^31-1.
    private Long coreId;
    private String coreName;
    private String nodeName;

    /**
     * @param coreId
     *        核心转储文件的核心 ID（可选）。
     */
    @Input("core-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCoreId( Long coreId ){
        // Stores the value as given; the Range annotation states the bounds, but this setter does
        // not check them.
        this.coreId = coreId;
    }
    public Long getCoreId(){
        return coreId;
    }
    // Same assignment as the setter but returns this so calls can chain, e.g. new
    // CoredumpSaveCoreRequest().withNodeName(n).withCoreName(c).
    public CoredumpSaveCoreRequest withCoreId( Long coreId ){
        this.coreId = coreId;
        return this;
    }

    /**
     * @param coreName
     *        核心转储文件的名称。
     */
    @Input("core-name")
    @Type("string")
    public void setCoreName( String coreName ){
        this.coreName = coreName;
    }
    public String getCoreName(){
        return coreName;
    }
    public CoredumpSaveCoreRequest withCoreName( String coreName ){
        this.coreName = coreName;
        return this;
    }

    /**
     * @param nodeName
     *        核心转储所属节点的名称。
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName( String nodeName ){
        this.nodeName = nodeName;
    }
    public String getNodeName(){
        return nodeName;
    }
    public CoredumpSaveCoreRequest withNodeName( String nodeName ){
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoredumpSaveCoreRequest) )
            return false;

        CoredumpSaveCoreRequest that = (CoredumpSaveCoreRequest) obj;
        // EqualsBuilder compares each pair null-safely, so two requests whose fields are all null
        // are equal.
        return new EqualsBuilder().append( this.coreId, that.coreId )
                                  .append( this.coreName, that.coreName )
                                  .append( this.nodeName, that.nodeName )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder().append( coreId )
                                    .append( coreName )
                                    .append( nodeName )
                                    .toHashCode();
    }
}
