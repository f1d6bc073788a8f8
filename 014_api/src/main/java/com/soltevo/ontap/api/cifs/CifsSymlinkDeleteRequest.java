/*
 * Carries the single input of a symlink-delete call, unixPath, which annotations bind to its
 * element name, with the request typed to its response class. The setter and withUnixPath write
 * the same field. equals and hashCode depend on that field alone, so two requests with the same
 * path, or both with null, are equal.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-symlink-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsSymlinkDeleteRequest implements APIRequest<CifsSymlinkDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	/** <tt>unix-path</tt> */
	@Input("unix-path")
	@Type("string")
	public void setUnixPath(String unixPath)
	{
		this.unixPath = unixPath;
	}

	/** @return <tt>unix-path</tt> */
	public String getUnixPath()
	{
		return unixPath;
	}
	private String unixPath;

	/**
	 * @param unixPath <tt>unix-path</tt>
	 * @return this object
	 */
	public CifsSymlinkDeleteRequest withUnixPath(String unixPath)
	{
		this.unixPath = unixPath;
		// Returns this, allowing new CifsSymlinkDeleteRequest().withUnixPath(p) in one expression.
		return this;
	}

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSymlinkDeleteRequest))
			return false;
		CifsSymlinkDeleteRequest that = (CifsSymlinkDeleteRequest) obj;
		return new EqualsBuilder()
				.append(this.unixPath, that.unixPath)
				.isEquals();
	}

	/** @return the hash code of this object */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.unixPath)
				.toHashCode();
	}
}
