/*
 * Represents the reply of a cluster-zoneinfo-load-from-uri call, which carries no output fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-zoneinfo-load-from-uri")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUTERROR",
	"E_ZONEINFO_DOWNLOAD_FAILED",
	"E_ZONEINFO_FILESYSTEM_ERROR",
	"E_ZONEINFO_INVALID_FILE",
	"E_ZONEINFO_UNSUPPORTED_FILE_TYPE",
	"E_ZONEINFO_UNTAR_FAILED",
	"E_ZONEINFO_UNZIP_FAILED"
})
public class ClusterZoneinfoLoadFromUriResponse implements APIResponse<ClusterZoneinfoLoadFromUriRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals( Object obj ) {
		if( obj == this ) return true;
		// With no fields to compare, every instance of this class or a subclass equals every
		// other, and null fails the instanceof test.
		return obj instanceof ClusterZoneinfoLoadFromUriResponse;
	}

	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its fixed starting value, so all
		// instances share one hash, which keeps it consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
