/*
 * Describes the input of one symlink-create call: six values, each bound to an input element name
 * by annotations on its setter, with the request typed to its response class through APIRequest.
 * cifsPath, shareName and unixPath carry no Optional mark, while cifsServer, locality and
 * returnRecord do. The class itself checks none of this, since every setter stores whatever it is
 * given. Values are set by plain setters or by chained with-methods on the same instance, and
 * equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-symlink-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSymlinkCreateRequest implements APIRequest<CifsSymlinkCreateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	/** <tt>cifs-path</tt> */
	@Input("cifs-path")
	@Type("string")
	public void setCifsPath(String cifsPath)
	{
		// No null or empty check happens here; a value that is never set stays null.
		this.cifsPath = cifsPath;
	}

	/** @return <tt>cifs-path</tt> */
	public String getCifsPath()
	{
		return cifsPath;
	}
	private String cifsPath;

	/**
	 * @param cifsPath <tt>cifs-path</tt>
	 * @return this object
	 */
	public CifsSymlinkCreateRequest withCifsPath(String cifsPath)
	{
		this.cifsPath = cifsPath;
		return this;
	}

	/** <tt>cifs-server</tt> */
	@Input("cifs-server")
	@Type("string")
	@Optional
	public void setCifsServer(String cifsServer)
	{
		this.cifsServer = cifsServer;
	}

	/** @return <tt>cifs-server</tt> */
	public String getCifsServer()
	{
		return cifsServer;
	}
	private String cifsServer;

	/**
	 * @param cifsServer <tt>cifs-server</tt>
	 * @return this object
	 */
	public CifsSymlinkCreateRequest withCifsServer(String cifsServer)
	{
		this.cifsServer = cifsServer;
		return this;
	}

	/** <tt>locality</tt> */
	@Input("locality")
	@Type("cifs-symlink-locality")
	@Optional
	@Internable
	public void setLocality(String locality)
	{
		// The type name on the annotation does not constrain this String; any text or null is
		// kept.
		this.locality = locality;
	}

	/** @return <tt>locality</tt> */
	public String getLocality()
	{
		return locality;
	}
	private String locality;

	/**
	 * @param locality <tt>locality</tt>
	 * @return this object
	 */
	public CifsSymlinkCreateRequest withLocality(String locality)
	{
		this.locality = locality;
		return this;
	}

	/** <tt>return-record</tt> */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord)
	{
		// A boxed Boolean, so there are three states: true, false, and null for not set.
		this.returnRecord = returnRecord;
	}

	/** @return <tt>return-record</tt> */
	public Boolean isReturnRecord()
	{
		// Returns null when the value was never set, so unboxing the result into a boolean throws
		// NullPointerException.
		return returnRecord;
	}
	private Boolean returnRecord;

	/**
	 * @param returnRecord <tt>return-record</tt>
	 * @return this object
	 */
	public CifsSymlinkCreateRequest withReturnRecord(Boolean returnRecord)
	{
		this.returnRecord = returnRecord;
		// Returns this, so new
		// CifsSymlinkCreateRequest().withUnixPath(u).withShareName(s).withReturnRecord(true)
		// builds one request.
		return this;
	}

	/** <tt>share-name</tt> */
	@Input("share-name")
	@Type("string")
	public void setShareName(String shareName)
	{
		this.shareName = shareName;
	}

	/** @return <tt>share-name</tt> */
	public String getShareName()
	{
		return shareName;
	}
	private String shareName;

	/**
	 * @param shareName <tt>share-name</tt>
	 * @return this object
	 */
	public CifsSymlinkCreateRequest withShareName(String shareName)
	{
		this.shareName = shareName;
		return this;
	}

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
	public CifsSymlinkCreateRequest withUnixPath(String unixPath)
	{
		this.unixPath = unixPath;
		return this;
	}

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSymlinkCreateRequest))
			return false;
		CifsSymlinkCreateRequest that = (CifsSymlinkCreateRequest) obj;
		// Compares all six fields, including returnRecord; Boolean.TRUE against null counts as
		// unequal.
		return new EqualsBuilder()
				.append(this.cifsPath, that.cifsPath)
				.append(this.cifsServer, that.cifsServer)
				.append(this.locality, that.locality)
				.append(this.returnRecord, that.returnRecord)
				.append(this.shareName, that.shareName)
				.append(this.unixPath, that.unixPath)
				.isEquals();
	}

	/** @return the hash code of this object */
	@Override
	public int hashCode()
	{
		// Uses the same six fields in the same order as equals; keep the two lists in step when an
		// input is added.
		return new HashCodeBuilder()
				.append(this.cifsPath)
				.append(this.cifsServer)
				.append(this.locality)
				.append(this.returnRecord)
				.append(this.shareName)
				.append(this.unixPath)
				.toHashCode();
	}
}
