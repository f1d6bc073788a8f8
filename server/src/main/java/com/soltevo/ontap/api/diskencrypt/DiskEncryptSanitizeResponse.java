/*
 * Declares the reply type for the disk-encrypt-sanitize call, tied to its request type through
 * APIResponse; it holds no fields, so equality goes by type alone.
 */
package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is the response from the API request disk-encrypt-sanitize
 * 
 * @see com.soltevo.ontap.api.diskencrypt.DiskEncryptSanitizeRequest
 * @see Errno
 */
@Api("disk-encrypt-sanitize")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class DiskEncryptSanitizeResponse implements APIResponse<DiskEncryptSanitizeRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any DiskEncryptSanitizeResponse equals any other, and a
        // subclass instance also passes this instanceof test.
        return obj instanceof DiskEncryptSanitizeResponse;
    }

    @Override
    public int hashCode()
    {
        // Nothing is appended, so this returns the builder's fixed starting value and every
        // instance shares one hash, which matches equals.
        return (new HashCodeBuilder()).toHashCode();
    }
}
