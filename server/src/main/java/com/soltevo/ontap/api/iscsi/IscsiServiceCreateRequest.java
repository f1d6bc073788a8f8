/*
 * Carries the input of the iscsi-service-create call: an optional alias, an optional node (target)
 * name and an optional start flag. Every field starts null and is filled through the annotated
 * setters or the chaining with-methods. Both equals and hashCode cover the same three fields in
 * the same order.
 */
package com.soltevo.ontap.api.iscsi;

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
* Creates an Internet Small Computer Systems Interface (iSCSI) service,
* optionally setting the node (target) name.
* 
* @see IscsiServiceCreateResponse
*/
@Api("iscsi-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class IscsiServiceCreateRequest implements APIRequest<IscsiServiceCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // All three inputs carry the Optional marker, so any of them may stay null.
    private String aliasName;
    private String nodeName;
    private Boolean start;


// Methods

    @Input("alias-name")
    @Type("string")
    @Optional
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
    
    public String getAliasName() {
        return this.aliasName;
    }
    
    public IscsiServiceCreateRequest withAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }
    
    // The node name is an input here, and IscsiServiceCreateResponse also returns a node-name as
    // its output.
    @Input("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    
    public String getNodeName() {
        return this.nodeName;
    }
    
    public IscsiServiceCreateRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    
    @Input("start")
    @Type("boolean")
    @Optional
    public void setStart(Boolean start) {
        this.start = start;
    }
    
    // Returns the boxed flag, which is null until set, so code that needs a primitive must check
    // for null before unboxing.
    public Boolean isStart() {
        return this.start;
    }
    
    // Returns this same request, so calls chain. For example, new
    // IscsiServiceCreateRequest().withAliasName(a).withStart(true) sets two fields and leaves
    // nodeName null.
    public IscsiServiceCreateRequest withStart(Boolean start) {
        this.start = start;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiServiceCreateRequest))
            return false;
        
        IscsiServiceCreateRequest that = (IscsiServiceCreateRequest)obj;
        // Uses each field's equals, with null matching only null, so a request with start left
        // null differs from one with start set to false.
        return new EqualsBuilder()
            .append(this.aliasName, that.aliasName)
            .append(this.nodeName, that.nodeName)
            .append(this.start, that.start)
            .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(this.aliasName)
            .append(this.nodeName)
            .append(this.start)
            .toHashCode();
    }
}
