/*
 * Request for the cluster-image-get-download-progress call. It carries no inputs, so an instance
 * only names the call. The @Api, @Family, @Status and @Errno annotations describe the call and
 * pair it with ClusterImageGetDownloadProgressResponse.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-get-download-progress")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "E_PRIMARY_STORE_UNAVAILABLE"
})
public class ClusterImageGetDownloadProgressRequest implements APIRequest<ClusterImageGetDownloadProgressResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetDownloadProgressRequest)) {
            return false;
        }

        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives every instance the same fixed hash, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
