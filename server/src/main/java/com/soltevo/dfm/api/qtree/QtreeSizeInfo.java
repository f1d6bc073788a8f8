package com.soltevo.dfm.api.qtree;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Provides properties of a given qtree. 
 * 
 */
@Typedef(value = "qtree-size-info")
public class QtreeSizeInfo implements Serializable
{

	/** Serial Version ID. */
	private static final long serialVersionUID = 1L;

	/** The files-limit. */
	private Long filesLimit;
	/** The files-used. */
	private Long filesUsed;
	/** The hard-limit. */
	private Long hardLimit;
	/** The health-status. */
	private String healthStatus;
	/** The soft-limit. */
	private Long softLimit;
	/** The space-used. */
	private Long spaceUsed;
	/** The status. */
	private String status;

	/**
	 * Set the files-limit.<br>
	 * Specifies the maximum number of files limit for the qtree. 
	 * 
	 * @param filesLimit
	 *            files-limit
	 */
	@Element(value = "files-limit")
	@Type(value = "integer")
	@Optional
	public void setFilesLimit(final Long filesLimit)
	{
		// The Long wrapper lets a missing optional element stay null, which is distinct from a
		// limit of 0.
		this.filesLimit = filesLimit;
	}

	/**
	 * Get the files-limit.
	 * 
	 * @return files-limit
	 */
	public Long getFilesLimit()
	{
		return this.filesLimit;
	}

	/**
	 * Set the files-limit.<br>
	 * Specifies the maximum number of files limit for the qtree. 
	 * 
	 * @param filesLimit
	 *            files-limit
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withFilesLimit(final Long filesLimit)
	{
		this.filesLimit = filesLimit;
		return this;
	}

	/**
	 * Set the files-used.<br>
	 * Specifies the number of files used by the qtree.. 
	 * 
	 * @param filesUsed
	 *            files-used
	 */
	@Element(value = "files-used")
	@Type(value = "integer")
	@Optional
	public void setFilesUsed(final Long filesUsed)
	{
		// Null means the count was not reported, not that the qtree holds zero files.
		this.filesUsed = filesUsed;
	}

	/**
	 * Get the files-used.
	 * 
	 * @return files-used
	 */
	public Long getFilesUsed()
	{
		return this.filesUsed;
	}

	/**
	 * Set the files-used.<br>
	 * Specifies the number of files used by the qtree.. 
	 * 
	 * @param filesUsed
	 *            files-used
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withFilesUsed(final Long filesUsed)
	{
		this.filesUsed = filesUsed;
		return this;
	}

	/**
	 * Set the hard-limit.<br>
	 * Specifies the maximum amount of total space of all files in bytes that can be contained
	 * in a qtree. 
	 * 
	 * @param hardLimit
	 *            hard-limit
	 */
	@Element(value = "hard-limit")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setHardLimit(final Long hardLimit)
	{
		// The declared range of 0 to 2^63-1 equals Long.MAX_VALUE, so every allowed value fits.
		// The setter does not enforce it, and negative values are stored as given.
		this.hardLimit = hardLimit;
	}

	/**
	 * Get the hard-limit.
	 * 
	 * @return hard-limit
	 */
	public Long getHardLimit()
	{
		return this.hardLimit;
	}

	/**
	 * Set the hard-limit.<br>
	 * Specifies the maximum amount of total space of all files in bytes that can be contained
	 * in a qtree. 
	 * 
	 * @param hardLimit
	 *            hard-limit
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withHardLimit(final Long hardLimit)
	{
		this.hardLimit = hardLimit;
		return this;
	}

	/**
	 * Set the health-status.<br>
	 * Health status of the qtree. A qtree is in the good state if space and files limit
	 * are within thresholds. When space and files used exceed their respective limits,
	 * qtree goes to bad state. 
	 * 
	 * @param healthStatus
	 *            health-status
	 */
	@Element(value = "health-status")
	@Type(value = "obj-status")
	public void setHealthStatus(final String healthStatus)
	{
		// The element type is obj-status, but it is held as a plain String with no check against
		// allowed values.
		this.healthStatus = healthStatus;
	}

	/**
	 * Get the health-status.
	 * 
	 * @return health-status
	 */
	public String getHealthStatus()
	{
		return this.healthStatus;
	}

	/**
	 * Set the health-status.<br>
	 * Health status of the qtree. A qtree is in the good state if space and files limit
	 * are within thresholds. When space and files used exceed their respective limits,
	 * qtree goes to bad state. 
	 * 
	 * @param healthStatus
	 *            health-status
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withHealthStatus(final String healthStatus)
	{
		this.healthStatus = healthStatus;
		return this;
	}

	/**
	 * Set the soft-limit.<br>
	 * Specifies the soft maximum amount of total space of all files in bytes that can
	 * be contained in a qtree. When the qtree changes to soft quota exceeded status,
	 * this value is used. 
	 * 
	 * @param softLimit
	 *            soft-limit
	 */
	@Element(value = "soft-limit")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSoftLimit(final Long softLimit)
	{
		// Same range rule as hard-limit, and it is likewise not enforced here. Nothing ties this
		// value to hard-limit.
		this.softLimit = softLimit;
	}

	/**
	 * Get the soft-limit.
	 * 
	 * @return soft-limit
	 */
	public Long getSoftLimit()
	{
		return this.softLimit;
	}

	/**
	 * Set the soft-limit.<br>
	 * Specifies the soft maximum amount of total space of all files in bytes that can
	 * be contained in a qtree. When the qtree changes to soft quota exceeded status,
	 * this value is used. 
	 * 
	 * @param softLimit
	 *            soft-limit
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withSoftLimit(final Long softLimit)
	{
		this.softLimit = softLimit;
		return this;
	}

	/**
	 * Set the space-used.<br>
	 * Specifies the  disk space used by the qtree in bytes. 
	 * 
	 * @param spaceUsed
	 *            space-used
	 */
	@Element(value = "space-used")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSpaceUsed(final Long spaceUsed)
	{
		// The declared range is non-negative, but it is not enforced, and no check against the
		// limits is made.
		this.spaceUsed = spaceUsed;
	}

	/**
	 * Get the space-used.
	 * 
	 * @return space-used
	 */
	public Long getSpaceUsed()
	{
		return this.spaceUsed;
	}

	/**
	 * Set the space-used.<br>
	 * Specifies the  disk space used by the qtree in bytes. 
	 * 
	 * @param spaceUsed
	 *            space-used
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withSpaceUsed(final Long spaceUsed)
	{
		this.spaceUsed = spaceUsed;
		return this;
	}

	/**
	 * Set the status.<br>
	 * Specifies whether the qtree is in the normal mode or in dormant mode. 
	 * 
	 * @param status
	 *            status
	 */
	@Element(value = "status")
	@Type(value = "string")
	@Internable
	public void setStatus(final String status)
	{
		// The Internable mark applies to this element only. Comparison stays by value through
		// equals, so interned and non-interned strings still match.
		this.status = status;
	}

	/**
	 * Get the status.
	 * 
	 * @return status
	 */
	public String getStatus()
	{
		return this.status;
	}

	/**
	 * Set the status.<br>
	 * Specifies whether the qtree is in the normal mode or in dormant mode. 
	 * 
	 * @param status
	 *            status
	 * @return QtreeSizeInfo
	 */
	public QtreeSizeInfo withStatus(final String status)
	{
		this.status = status;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		else if (!(obj instanceof QtreeSizeInfo))
		{
			return false;
		}
		final QtreeSizeInfo that = (QtreeSizeInfo) obj;
		// Long fields are compared by value, and null matches only null, so a missing limit
		// differs from a limit of 0.
		return new EqualsBuilder()
			.append(this.filesLimit, that.filesLimit)
			.append(this.filesUsed, that.filesUsed)
			.append(this.hardLimit, that.hardLimit)
			.append(this.healthStatus, that.healthStatus)
			.append(this.softLimit, that.softLimit)
			.append(this.spaceUsed, that.spaceUsed)
			.append(this.status, that.status)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// The same seven fields as equals are hashed, so both methods must change together when a
		// field is added.
		return new HashCodeBuilder()
			.append(this.filesLimit)
			.append(this.filesUsed)
			.append(this.hardLimit)
			.append(this.healthStatus)
			.append(this.softLimit)
			.append(this.spaceUsed)
			.append(this.status)
			.toHashCode();
	}

}
