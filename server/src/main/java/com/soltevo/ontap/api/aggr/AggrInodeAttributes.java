/*
 * Describes inode usage as a typed record named aggr-inode-attributes, with ten optional numeric
 * elements. Each element has a setter carrying its name, wire type, Optional marker and declared
 * range, a getter, and a chaining with-method. There are no list fields, so there are no varargs
 * forms. The Java type of each field follows its declared width: BigInteger for the 2^64-1 counts,
 * Long for the 2^32-1 value and Integer for the 0 to 100 percentage. equals and hashCode cover all
 * ten fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class is marked Typedef rather than Api, and it implements neither the request nor the
 * response interface, so it serves as a nested element type inside other messages.
 */
@Typedef("aggr-inode-attributes")
public class AggrInodeAttributes implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * BigInteger is needed for the 0 to 2^64-1 counts because long stops at 2^63-1, so a value
	 * such as 2^63 would not fit. The setters do not reject negative or oversized BigIntegers.
	 */
	private BigInteger filesPrivateUsed;
	private BigInteger filesTotal;
	private BigInteger filesUsed;
	private BigInteger inodefilePrivateCapacity;
	private BigInteger inodefilePublicCapacity;
	/**
	 * This is a Long rather than an Integer because the declared maximum 2^32-1, which is
	 * 4294967295, is larger than Integer's 2147483647.
	 */
	private Long inofileVersion;
	private BigInteger maxfilesAvailable;
	private BigInteger maxfilesPossible;
	private BigInteger maxfilesUsed;
	/**
	 * An Integer is enough for a 0 to 100 percentage. Values outside that range are still stored
	 * as given.
	 */
	private Integer percentInodeUsedCapacity;

	@Element("files-private-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
	}

	public BigInteger getFilesPrivateUsed()
	{
		return this.filesPrivateUsed;
	}

	/**
	 * Each with-method returns this after assigning, so new
	 * AggrInodeAttributes().withFilesTotal(a).withFilesUsed(b) builds a record in one expression.
	 * The setter and the with-method write the same field, so whichever runs last wins.
	 */
	public AggrInodeAttributes withFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
		return this;
	}

	/**
	 * files-total, files-used and files-private-used are separate fields, and nothing here checks
	 * that the used counts stay at or below the total.
	 */
	@Element("files-total")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
	}

	public BigInteger getFilesTotal()
	{
		return this.filesTotal;
	}

	public AggrInodeAttributes withFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
		return this;
	}

	@Element("files-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
	}

	public BigInteger getFilesUsed()
	{
		return this.filesUsed;
	}

	public AggrInodeAttributes withFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
		return this;
	}

	@Element("inodefile-private-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
	}

	public BigInteger getInodefilePrivateCapacity()
	{
		return this.inodefilePrivateCapacity;
	}

	public AggrInodeAttributes withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
		return this;
	}

	@Element("inodefile-public-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
	}

	public BigInteger getInodefilePublicCapacity()
	{
		return this.inodefilePublicCapacity;
	}

	public AggrInodeAttributes withInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
		return this;
	}

	@Element("inofile-version")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setInofileVersion(Long inofileVersion)
	{
		this.inofileVersion = inofileVersion;
	}

	public Long getInofileVersion()
	{
		return this.inofileVersion;
	}

	public AggrInodeAttributes withInofileVersion(Long inofileVersion)
	{
		this.inofileVersion = inofileVersion;
		return this;
	}

	@Element("maxfiles-available")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesAvailable(BigInteger maxfilesAvailable)
	{
		this.maxfilesAvailable = maxfilesAvailable;
	}

	public BigInteger getMaxfilesAvailable()
	{
		return this.maxfilesAvailable;
	}

	public AggrInodeAttributes withMaxfilesAvailable(BigInteger maxfilesAvailable)
	{
		this.maxfilesAvailable = maxfilesAvailable;
		return this;
	}

	@Element("maxfiles-possible")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesPossible(BigInteger maxfilesPossible)
	{
		this.maxfilesPossible = maxfilesPossible;
	}

	public BigInteger getMaxfilesPossible()
	{
		return this.maxfilesPossible;
	}

	public AggrInodeAttributes withMaxfilesPossible(BigInteger maxfilesPossible)
	{
		this.maxfilesPossible = maxfilesPossible;
		return this;
	}

	@Element("maxfiles-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesUsed(BigInteger maxfilesUsed)
	{
		this.maxfilesUsed = maxfilesUsed;
	}

	public BigInteger getMaxfilesUsed()
	{
		return this.maxfilesUsed;
	}

	public AggrInodeAttributes withMaxfilesUsed(BigInteger maxfilesUsed)
	{
		this.maxfilesUsed = maxfilesUsed;
		return this;
	}

	@Element("percent-inode-used-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentInodeUsedCapacity(Integer percentInodeUsedCapacity)
	{
		this.percentInodeUsedCapacity = percentInodeUsedCapacity;
	}

	public Integer getPercentInodeUsedCapacity()
	{
		return this.percentInodeUsedCapacity;
	}

	public AggrInodeAttributes withPercentInodeUsedCapacity(Integer percentInodeUsedCapacity)
	{
		this.percentInodeUsedCapacity = percentInodeUsedCapacity;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if(o == this)
		{
			return true;
		}
		else if(!(o instanceof AggrInodeAttributes))
		{
			return false;
		}

		AggrInodeAttributes rhs = (AggrInodeAttributes)o;
		// BigInteger.equals compares numeric value, so two separately created BigIntegers holding
		// the same count compare equal.
		return new EqualsBuilder()
				.append(this.filesPrivateUsed, rhs.filesPrivateUsed)
				.append(this.filesTotal, rhs.filesTotal)
				.append(this.filesUsed, rhs.filesUsed)
				.append(this.inodefilePrivateCapacity, rhs.inodefilePrivateCapacity)
				.append(this.inodefilePublicCapacity, rhs.inodefilePublicCapacity)
				.append(this.inofileVersion, rhs.inofileVersion)
				.append(this.maxfilesAvailable, rhs.maxfilesAvailable)
				.append(this.maxfilesPossible, rhs.maxfilesPossible)
				.append(this.maxfilesUsed, rhs.maxfilesUsed)
				.append(this.percentInodeUsedCapacity, rhs.percentInodeUsedCapacity)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// The ten fields are hashed in the same order as in equals. BigInteger.hashCode depends
		// only on the value, which keeps equal records at equal hash codes.
		return new HashCodeBuilder()
				.append(this.filesPrivateUsed)
				.append(this.filesTotal)
				.append(this.filesUsed)
				.append(this.inodefilePrivateCapacity)
				.append(this.inodefilePublicCapacity)
				.append(this.inofileVersion)
				.append(this.maxfilesAvailable)
				.append(this.maxfilesPossible)
				.append(this.maxfilesUsed)
				.append(this.percentInodeUsedCapacity)
				.toHashCode();
	}
}
