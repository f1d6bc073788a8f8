/*
 * Carries the one required input of a cluster-zoneinfo-load-from-uri call, the uri string, in a
 * serializable request bean whose equality and hash depend on that string alone.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class ClusterZoneinfoLoadFromUriRequest implements APIRequest<ClusterZoneinfoLoadFromUriResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stored exactly as given: the setter does no parsing or format check, so malformed text, an
	// empty string or null reaches whatever reads getUri().
	private String uri;

	@Input("uri")
	@Type("uri")
	public void setUri( String uri ) {
		this.uri=uri;
	}

	public String getUri() {
		return uri;
	}

	public ClusterZoneinfoLoadFromUriRequest withUri( String uri ) {
		this.uri=uri;
		return this;
	}

	public boolean equals( Object obj ) {
		if( obj == this ) return true;
		if(!( obj instanceof ClusterZoneinfoLoadFromUriRequest ) ) return false;
		ClusterZoneinfoLoadFromUriRequest that=(ClusterZoneinfoLoadFromUriRequest)obj;
		// String equality is exact and case-sensitive, so two requests whose uri differs only in
		// letter case or a trailing slash are not equal.
		return new EqualsBuilder().append(this.uri,that.uri).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.uri).toHashCode();
	}

}
