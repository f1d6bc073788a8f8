/*
 * Holds the six string attributes of one CIFS symlink mapping as a mutable, serializable bean,
 * with an element name bound by annotations on each setter. Each attribute has three members that
 * share one private field: a setter, a getter, and a with-method that sets the field and returns
 * the same instance so calls can be chained. Every attribute is marked optional, so any field may
 * stay null. equals and hashCode read the same six fields in the same order, which keeps equal
 * objects at equal hash codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-symlink")
public class CifsSymlink implements Serializable
{
	/**
	 * Kept fixed so that serialized instances stay readable; changing it makes earlier serialized
	 * forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** <tt>cifs-path</tt> */
	@Element("cifs-path")
	@Type("string")
	@Optional
	public void setCifsPath(String cifsPath)
	{
		this.cifsPath = cifsPath;
	}

	/** @return <tt>cifs-path</tt> */
	public String getCifsPath()
	{
		return cifsPath;
	}
	/**
	 * Null until set; the setter and withCifsPath both write this field, so the last call wins.
	 */
	private String cifsPath;

	/**
	 * @param cifsPath <tt>cifs-path</tt>
	 * @return this object
	 */
	public CifsSymlink withCifsPath(String cifsPath)
	{
		this.cifsPath = cifsPath;
		// Returns the same object rather than a copy, so new
		// CifsSymlink().withVserver(v).withUnixPath(p) fills one instance.
		return this;
	}

	/** <tt>cifs-server</tt> */
	@Element("cifs-server")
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
	public CifsSymlink withCifsServer(String cifsServer)
	{
		this.cifsServer = cifsServer;
		return this;
	}

	/** <tt>locality</tt> */
	@Element("locality")
	@Type("cifs-symlink-locality")
	@Optional
	@Internable
	public void setLocality(String locality)
	{
		// Stored as a plain String; the type name on the annotation is not checked here, so any
		// text or null is kept.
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
	public CifsSymlink withLocality(String locality)
	{
		this.locality = locality;
		return this;
	}

	/** <tt>share-name</tt> */
	@Element("share-name")
	@Type("string")
	@Optional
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
	public CifsSymlink withShareName(String shareName)
	{
		this.shareName = shareName;
		return this;
	}

	/** <tt>unix-path</tt> */
	@Element("unix-path")
	@Type("string")
	@Optional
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
	public CifsSymlink withUnixPath(String unixPath)
	{
		this.unixPath = unixPath;
		return this;
	}

	/** <tt>vserver</tt> */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	/** @return <tt>vserver</tt> */
	public String getVserver()
	{
		return vserver;
	}
	private String vserver;

	/**
	 * @param vserver <tt>vserver</tt>
	 * @return this object
	 */
	public CifsSymlink withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// The instanceof test also rejects null, so equals(null) returns false before any field is
		// read.
		if (!(obj instanceof CifsSymlink))
			return false;
		CifsSymlink that = (CifsSymlink) obj;
		// EqualsBuilder compares each pair with equals and handles null on either side, so two
		// instances with all six fields null are equal; a field added to the class must be
		// appended here and in hashCode alike.
		return new EqualsBuilder()
				.append(this.cifsPath, that.cifsPath)
				.append(this.cifsServer, that.cifsServer)
				.append(this.locality, that.locality)
				.append(this.shareName, that.shareName)
				.append(this.unixPath, that.unixPath)
				.append(this.vserver, that.vserver)
				.isEquals();
	}

	/** @return the hash code of this object */
	@Override
	public int hashCode()
	{
		// Folds in the six fields in the same order as equals, so equal objects hash alike.
		return new HashCodeBuilder()
				.append(this.cifsPath)
				.append(this.cifsServer)
				.append(this.locality)
				.append(this.shareName)
				.append(this.unixPath)
				.append(this.vserver)
				.toHashCode();
	}
}
