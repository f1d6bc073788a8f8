/*
 * Asks disk-encrypt-status-get for the status of one node, named by nodeName, with an optional
 * DiskEncryptShowStatusInfo template that chooses which attributes come back; the reply type is
 * DiskEncryptStatusGetResponse. Setters carry the input element names, getters read them back, and
 * with-methods set the same field and return this for chaining.
 */
package com.soltevo.ontap.api.diskencrypt;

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

@Api("disk-encrypt-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class DiskEncryptStatusGetRequest implements APIRequest<DiskEncryptStatusGetResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    private DiskEncryptShowStatusInfo desiredAttributes;
    // node-name has no @Optional, unlike desired-attributes, yet nothing in this class checks it
    // for null.
    private String nodeName;

    /**
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is stored in the data model are returned.
     */
    @Input("desired-attributes")
    @Type("disk-encrypt-show-status-info")
    @Optional
    public void setDesiredAttributes(DiskEncryptShowStatusInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    public DiskEncryptShowStatusInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }

    public DiskEncryptStatusGetRequest withDesiredAttributes(DiskEncryptShowStatusInfo desiredAttributes)
    {
        // Stores the template by reference, so changing that DiskEncryptShowStatusInfo afterwards
        // also changes this request and its hashCode.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Node Name
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getNodeName()
    {
        return this.nodeName;
    }

    public DiskEncryptStatusGetRequest withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptStatusGetRequest)) {
            return false;
        }
        DiskEncryptStatusGetRequest that = (DiskEncryptStatusGetRequest) obj;
        // Equality compares both inputs, with the template compared through
        // DiskEncryptShowStatusInfo.equals over its eight fields; two requests with null templates
        // and the same node name are equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.nodeName, that.nodeName);
        return eb.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal requests hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.nodeName);
        return hcb.toHashCode();
    }
}
