package com.soltevo.dfm.api.qtree;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Information about qtrees in an aggregate is returned by qtree-iter API.
 * This data object contains information about a single qtree.
 * 
 */
@Typedef(value = "qtree-info")
public class QtreeInfo implements Serializable
{

	/** Serial Version ID. */
	private static final long serialVersionUID = 1L;

	/** The qtree-name. */
	private String qtreeName;
	/** The qtree-resource-key. */
	private ResourceKey qtreeResourceKey;
	/** The qtree-size. */
	private QtreeSizeInfo qtreeSize;
	/** The volume-name. */
	private String volumeName;
	/** The volume-resource-key. */
	private ResourceKey volumeResourceKey;
	/** The vserver-name. */
	private String vserverName;
	/** The vserver-resource-key. */
	private ResourceKey vserverResourceKey;

	/**
	 * Set the qtree-name.
	 * 
	 * @param qtreeName
	 *            qtree-name
	 */
	@Element(value = "qtree-name")
	@Type(value = "string")
	public void setQtreeName(final String qtreeName)
	{
		// The setter and the with-method assign the same field, so either one may be used to fill
		// this object. No null check is made, and null is stored as given.
		this.qtreeName = qtreeName;
	}

	/**
	 * Get the qtree-name.
	 * 
	 * @return qtree-name
	 */
	public String getQtreeName()
	{
		return this.qtreeName;
	}

	/**
	 * Set the qtree-name.
	 * 
	 * @param qtreeName
	 *            qtree-name
	 * @return QtreeInfo
	 */
	public QtreeInfo withQtreeName(final String qtreeName)
	{
		// This changes and returns this same instance rather than a copy, so chained calls all act
		// on one object.
		this.qtreeName = qtreeName;
		return this;
	}

	/**
	 * Set the qtree-resource-key.
	 * 
	 * @param qtreeResourceKey
	 *            qtree-resource-key
	 */
	@Element(value = "qtree-resource-key")
	@Type(value = "resource-key")
	public void setQtreeResourceKey(final ResourceKey qtreeResourceKey)
	{
		// Any key object is stored by reference, so later changes to that key show through this
		// object.
		this.qtreeResourceKey = qtreeResourceKey;
	}

	/**
	 * Get the qtree-resource-key.
	 * 
	 * @return qtree-resource-key
	 */
	public ResourceKey getQtreeResourceKey()
	{
		return this.qtreeResourceKey;
	}

	/**
	 * Set the qtree-resource-key.
	 * 
	 * @param qtreeResourceKey
	 *            qtree-resource-key
	 * @return QtreeInfo
	 */
	public QtreeInfo withQtreeResourceKey(final ResourceKey qtreeResourceKey)
	{
		this.qtreeResourceKey = qtreeResourceKey;
		return this;
	}

	/**
	 * Set the qtree-size.
	 * 
	 * @param qtreeSize
	 *            qtree-size
	 */
	@Element(value = "qtree-size")
	@Type(value = "qtree-size-info")
	public void setQtreeSize(final QtreeSizeInfo qtreeSize)
	{
		// Nested size data is stored by reference, and its own equals and hashCode take part in
		// this object's equality.
		this.qtreeSize = qtreeSize;
	}

	/**
	 * Get the qtree-size.
	 * 
	 * @return qtree-size
	 */
	public QtreeSizeInfo getQtreeSize()
	{
		return this.qtreeSize;
	}

	/**
	 * Set the qtree-size.
	 * 
	 * @param qtreeSize
	 *            qtree-size
	 * @return QtreeInfo
	 */
	public QtreeInfo withQtreeSize(final QtreeSizeInfo qtreeSize)
	{
		this.qtreeSize = qtreeSize;
		return this;
	}

	/**
	 * Set the volume-name.
	 * 
	 * @param volumeName
	 *            volume-name
	 */
	@Element(value = "volume-name")
	@Type(value = "string")
	public void setVolumeName(final String volumeName)
	{
		this.volumeName = volumeName;
	}

	/**
	 * Get the volume-name.
	 * 
	 * @return volume-name
	 */
	public String getVolumeName()
	{
		return this.volumeName;
	}

	/**
	 * Set the volume-name.
	 * 
	 * @param volumeName
	 *            volume-name
	 * @return QtreeInfo
	 */
	public QtreeInfo withVolumeName(final String volumeName)
	{
		this.volumeName = volumeName;
		return this;
	}

	/**
	 * Set the volume-resource-key.
	 * 
	 * @param volumeResourceKey
	 *            volume-resource-key
	 */
	@Element(value = "volume-resource-key")
	@Type(value = "resource-key")
	public void setVolumeResourceKey(final ResourceKey volumeResourceKey)
	{
		this.volumeResourceKey = volumeResourceKey;
	}

	/**
	 * Get the volume-resource-key.
	 * 
	 * @return volume-resource-key
	 */
	public ResourceKey getVolumeResourceKey()
	{
		return this.volumeResourceKey;
	}

	/**
	 * Set the volume-resource-key.
	 * 
	 * @param volumeResourceKey
	 *            volume-resource-key
	 * @return QtreeInfo
	 */
	public QtreeInfo withVolumeResourceKey(final ResourceKey volumeResourceKey)
	{
		this.volumeResourceKey = volumeResourceKey;
		return this;
	}

	/**
	 * Set the vserver-name.
	 * 
	 * @param vserverName
	 *            vserver-name
	 */
	@Element(value = "vserver-name")
	@Type(value = "string")
	public void setVserverName(final String vserverName)
	{
		this.vserverName = vserverName;
	}

	/**
	 * Get the vserver-name.
	 * 
	 * @return vserver-name
	 */
	public String getVserverName()
	{
		return this.vserverName;
	}

	/**
	 * Set the vserver-name.
	 * 
	 * @param vserverName
	 *            vserver-name
	 * @return QtreeInfo
	 */
	public QtreeInfo withVserverName(final String vserverName)
	{
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * Set the vserver-resource-key.
	 * 
	 * @param vserverResourceKey
	 *            vserver-resource-key
	 */
	@Element(value = "vserver-resource-key")
	@Type(value = "resource-key")
	public void setVserverResourceKey(final ResourceKey vserverResourceKey)
	{
		this.vserverResourceKey = vserverResourceKey;
	}

	/**
	 * Get the vserver-resource-key.
	 * 
	 * @return vserver-resource-key
	 */
	public ResourceKey getVserverResourceKey()
	{
		return this.vserverResourceKey;
	}

	/**
	 * Set the vserver-resource-key.
	 * 
	 * @param vserverResourceKey
	 *            vserver-resource-key
	 * @return QtreeInfo
	 */
	public QtreeInfo withVserverResourceKey(final ResourceKey vserverResourceKey)
	{
		this.vserverResourceKey = vserverResourceKey;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj)
	{
		// A subclass instance can compare equal here because the check uses instanceof rather than
		// an exact class match.
		if (obj == this)
		{
			return true;
		}
		else if (!(obj instanceof QtreeInfo))
		{
			return false;
		}
		final QtreeInfo that = (QtreeInfo) obj;
		// All seven fields must match, and null equals only null, so a qtree with a missing name
		// never equals one with an empty name. Equality of the key and size fields rests on their
		// own equals methods.
		return new EqualsBuilder()
			.append(this.qtreeName, that.qtreeName)
			.append(this.qtreeResourceKey, that.qtreeResourceKey)
			.append(this.qtreeSize, that.qtreeSize)
			.append(this.volumeName, that.volumeName)
			.append(this.volumeResourceKey, that.volumeResourceKey)
			.append(this.vserverName, that.vserverName)
			.append(this.vserverResourceKey, that.vserverResourceKey)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// This hash is built from the same seven fields as equals, so both methods must stay in
		// step when a field is added. The fields are mutable, so changing one while the object
		// sits in a hash set or map key makes it unfindable.
		return new HashCodeBuilder()
			.append(this.qtreeName)
			.append(this.qtreeResourceKey)
			.append(this.qtreeSize)
			.append(this.volumeName)
			.append(this.volumeResourceKey)
			.append(this.vserverName)
			.append(this.vserverResourceKey)
			.toHashCode();
	}

}
