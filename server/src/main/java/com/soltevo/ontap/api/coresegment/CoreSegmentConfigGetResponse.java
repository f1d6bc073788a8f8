/*
 * Models the reply of core-segment-config-get as a single CoreSegmentConfigInfo holding the
 * retrieved settings. That object is exposed through a setter, a getter and a chaining
 * with-method, and it is mapped to the attributes output element. The type parameter binds the
 * reply back to CoreSegmentConfigGetRequest. equals and hashCode rest entirely on that one nested
 * object.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * core-segment-config-get 响应：包含检索到的核心段配置设置。
 */
@Api("core-segment-config-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentConfigGetResponse implements APIResponse<CoreSegmentConfigGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stored by reference; a caller reading it gets the same object, and changing that object
    // alters this response's equality and hash.
    private CoreSegmentConfigInfo attributes;

    /**
     * @param attributes
     *        已检索的核心段配置设置。
     */
    @Output("attributes")
    @Type("core-segment-config-info")
    public void setAttributes( CoreSegmentConfigInfo attributes ){
        this.attributes = attributes;
    }
    public CoreSegmentConfigInfo getAttributes(){
        return attributes;
    }
    public CoreSegmentConfigGetResponse withAttributes( CoreSegmentConfigInfo attributes ){
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoreSegmentConfigGetResponse) )
            return false;

        CoreSegmentConfigGetResponse that = (CoreSegmentConfigGetResponse) obj;
        // Null-safe: two responses with null attributes compare equal; otherwise
        // CoreSegmentConfigInfo.equals decides.
        return new EqualsBuilder().append( this.attributes, that.attributes ).isEquals();
    }

    @Override
    public int hashCode(){
        // A null attributes field adds a fixed contribution, so all responses with no attributes
        // share one hash.
        return new HashCodeBuilder().append( attributes ).toHashCode();
    }
}
