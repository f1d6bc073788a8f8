/*
 * Reply to "netgroups-file-get", tied back to NetgroupsFileGetRequest through APIResponse and
 * sharing its annotations. It holds a single NetgroupsFileConfigInfo record as its output. equals
 * and hashCode delegate to that record.
 */
package com.soltevo.ontap.api.netgroup;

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

@Api("netgroups-file-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND" })
public class NetgroupsFileGetResponse implements APIResponse<NetgroupsFileGetRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Null until set; a response whose record was never filled equals any other such response.
	private NetgroupsFileConfigInfo attributes;

	// The only output, and it carries no @Optional, unlike the outputs of the get-iter response.
	@Output("attributes")
	@Type("netgroups-file-config-info")
	public void setAttributes(NetgroupsFileConfigInfo attributes)
	{
		this.attributes = attributes;
	}

	/*
	 * <p>
	 * The attribute entry used in netgroup file.
	 * </p>
	 */
	public NetgroupsFileConfigInfo getAttributes()
	{
		return attributes;
	}

	// Stores the given record reference without copying, so later changes to that record are seen
	// through the response.
	public NetgroupsFileGetResponse withAttributes(NetgroupsFileConfigInfo attributes)
	{
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof NetgroupsFileGetResponse))
		{
			return false;
		}
		NetgroupsFileGetResponse that = ((NetgroupsFileGetResponse) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// Delegates to NetgroupsFileConfigInfo.equals, so responses are equal when their records
		// hold the same six values.
		builder.append(attributes, that.attributes);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(attributes);
		return builder.toHashCode();
	}

}
