/*
 * Carries one string, the image, as the only input of the capability-load-manifest-shim call. Its
 * generic parameter pairs it with CapabilityLoadManifestShimResponse. The annotated setter
 * declares the element, and withImage sets the same field and returns this for chaining. Equality
 * and hashing depend only on that string.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CapabilityLoadManifestShimRequest
 * 
 * Request of the capability-load-manifest-shim API.
 */
@Api("capability-load-manifest-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityLoadManifestShimRequest implements APIRequest<CapabilityLoadManifestShimResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private String image;

    // The annotations declare the image input with type image and mark it Internable; the setter
    // itself just stores the value, null included.
    @Input("image")
    @Type("image")
    @Internable
    public void setImage(String image) {
        this.image = image;
    }
    
    public String getImage() {
        return image;
    }
    
    public CapabilityLoadManifestShimRequest withImage(String image) {
        this.image = image;
        return this;
    }

    // Two requests are equal when their image strings are equal or both null; case counts, so "a"
    // and "A" differ.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityLoadManifestShimRequest)) return false;
        
        CapabilityLoadManifestShimRequest that = (CapabilityLoadManifestShimRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.image, that.image);
        return builder.isEquals();
    }

    // A null image hashes to 17 * 37 = 629; otherwise the result is 629 plus the string's hash.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(image);
        return builder.toHashCode();
    }    
}
