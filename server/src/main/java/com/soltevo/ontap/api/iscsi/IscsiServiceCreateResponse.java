/*
 * Holds the reply to iscsi-service-create, whose single output is the node name. The name is set
 * through the Output-annotated setter or withNodeName and read through getNodeName. Equality and
 * hashing both rest on that one string.
 */
package com.soltevo.ontap.api.iscsi;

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
* Creates an Internet Small Computer Systems Interface (iSCSI) service,
* optionally setting the node (target) name.
* 
* @see IscsiServiceCreateRequest
*/
@Api("iscsi-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class IscsiServiceCreateResponse implements APIResponse<IscsiServiceCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; this field alone decides equals and hashCode.
    private String nodeName;

    @Output("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    
    public String getNodeName() {
        return this.nodeName;
    }
    
    // Sets the name and returns this same response for chaining, not a copy.
    public IscsiServiceCreateResponse withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiServiceCreateResponse))
            return false;
        
        IscsiServiceCreateResponse that = (IscsiServiceCreateResponse)obj;
        // Two responses are equal when both node names are null or both are equal strings; a null
        // name never equals a set one.
        return new EqualsBuilder()
            .append(this.nodeName, that.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the same single field that equals compares, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.nodeName)
            .toHashCode();
    }
}
