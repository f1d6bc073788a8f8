/*
 * Carries the inputs of a disk-encrypt-get call: the name of one disk, and an optional
 * DiskEncryptInfo template that lists the attributes to return. Values are set through annotated
 * setters or through chained with-methods. equals and hashCode compare both fields.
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

/**
 * The "disk-encrypt-get" API returns all the fields associated with a given disk.
 */
@Api("disk-encrypt-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiskEncryptGetRequest implements APIRequest<DiskEncryptGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Held by reference, so later changes to the passed DiskEncryptInfo show through this request,
    // including in its hashCode.
    private DiskEncryptInfo desiredAttributes;
    // Its setter is not marked Optional, unlike desiredAttributes. This class checks nothing, so
    // the field stays null until it is set.
    private String diskName;

    
    /**
     * <p><b>Optional field</b></p> <p>Specifies the attributes that should be returned.
     * If not present, all attributes for which information is available will be returned.
     * If present, only the specified attributes will be returned.</p>
     *
     */
    @Input("desired-attributes")
    @Type("disk-encrypt-info")
    @Optional
    public void setDesiredAttributes(DiskEncryptInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public DiskEncryptInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Chaining form of setDesiredAttributes that returns this same instance, not a copy.
    public DiskEncryptGetRequest withDesiredAttributes(DiskEncryptInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>Specifies the disk name
     *
     */
    @Input("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return this.diskName;
    }

    public DiskEncryptGetRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof DiskEncryptGetRequest)) {
            return false;
        }
        DiskEncryptGetRequest rhs = ((DiskEncryptGetRequest) obj);
        // Delegates to DiskEncryptInfo.equals for the template, so two requests match when their
        // templates hold equal strings field by field; two null fields also count as equal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(diskName, rhs.diskName).isEquals();
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals, using desiredAttributes then diskName; a template changed
        // after the request sits in a hash set changes this value.
        return new HashCodeBuilder().append(desiredAttributes).append(diskName).toHashCode();
    }

}
