/*
 * Describes one request to the autosupport-download-get call, implementing APIRequest with
 * AutosupportDownloadGetResponse as its reply type. It has no tag or record limit. Its annotations
 * list two error codes, EINTERNALERROR and EOBJECTNOTFOUND. Each of the three inputs has a setter
 * with its wire name and type, a getter and a chaining with method, and equality and hashing read
 * all three.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-download-get") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportDownloadGetRequest implements APIRequest<AutosupportDownloadGetResponse>, Serializable {
	private static final long serialVersionUID = 1L; 

	private AutosupportDownloadInfo desiredAttributes;
	// BigInteger holds the whole declared range up to 2^64-1, which is above long's maximum of
	// 2^63-1. For example, 18446744073709551615 fits here but not in a long.
	private BigInteger id;
	private String nodeName;

	@Input("desired-attributes") 
	@Type("autosupport-download-info") 
	@Optional
	public void setDesiredAttributes(AutosupportDownloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public AutosupportDownloadInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public AutosupportDownloadGetRequest withDesiredAttributes(AutosupportDownloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("id") 
	@Type("integer") 
	@Range(min="0", max="2^64-1") 
	public void setId(BigInteger id) {
		this.id = id;
	}

	public BigInteger getId() {
		return this.id;
	}

	public AutosupportDownloadGetRequest withId(BigInteger id) {
		this.id = id;
		return this;
	}

	// Neither this setter nor setId carries the optional marker, while setDesiredAttributes does.
	@Input("node-name") 
	@Type("string") 
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public AutosupportDownloadGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportDownloadGetRequest)) {
			return false;
		}
	
		AutosupportDownloadGetRequest that = (AutosupportDownloadGetRequest)obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.id, that.id)
			.append(this.nodeName, that.nodeName)
			.isEquals();
	}

	// Uses the same three fields as equals, so equal requests hash alike. BigInteger ids hash by
	// value, so two separately built ids of 42 give the same result.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.id)
			.append(this.nodeName)
			.toHashCode();
	}
}
