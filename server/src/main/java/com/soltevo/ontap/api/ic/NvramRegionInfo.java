package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Information about a region in NVRAM.
 *
 */
@Typedef("nvram-region-info")
public class NvramRegionInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A small code restricted by annotation to 0 through 3, which fits in an Integer. This setter
	 * does not check the bound.
	 */
	private Integer regionComponent;
	private String regionName;
	/**
	 * Unsigned 64-bit, so it uses BigInteger. Values up to 2^64-1 = 18446744073709551615 do not
	 * fit in a long.
	 */
	private BigInteger regionSize;
	/**
	 * The start address is kept as a string, not a number, so no arithmetic with regionSize is
	 * possible without parsing it first.
	 */
	private String regionStartAddr;

	/**
	 * Set the component associated with the NVRAM region.
	 *
	 * @param regionComponent
	 *            the component associated with the NVRAM region.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..3].
	 */
	@Element("region-component")
	@Type("integer")
	@Range(min = "0", max = "3")
	public void setRegionComponent(Integer regionComponent) {
		this.regionComponent = regionComponent;
	}

	/**
	 * Returns the component associated with the NVRAM region.
	 *
	 * @return the component associated with the NVRAM region.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..3].
	 */
	public Integer getRegionComponent() {
		return regionComponent;
	}

	/**
	 * Set the component associated with the NVRAM region.
	 *
	 * @param regionComponent
	 *            the component associated with the NVRAM region.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..3].
	 */
	public NvramRegionInfo withRegionComponent(Integer regionComponent) {
		this.regionComponent = regionComponent;
		return this;
	}

	/**
	 * Set the NVRAM region name.
	 *
	 * @param regionName
	 *            the NVRAM region name.
	 */
	@Element("region-name")
	@Type("string")
	@Internable
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	/**
	 * Returns the NVRAM region name.
	 *
	 * @return the NVRAM region name.
	 */
	public String getRegionName() {
		return regionName;
	}

	/**
	 * Set the NVRAM region name.
	 *
	 * @param regionName
	 *            the NVRAM region name.
	 */
	public NvramRegionInfo withRegionName(String regionName) {
		this.regionName = regionName;
		return this;
	}

	/**
	 * Set the region size. This value is a 64-bit unsigned integer value.
	 *
	 * @param regionSize
	 *            the region size.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	@Element("region-size")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setRegionSize(BigInteger regionSize) {
		this.regionSize = regionSize;
	}

	/**
	 * Returns the region size. This value is a 64-bit unsigned integer value.
	 *
	 * @return the region size.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public BigInteger getRegionSize() {
		return regionSize;
	}

	/**
	 * Set the region size. This value is a 64-bit unsigned integer value.
	 *
	 * @param regionSize
	 *            the region size.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public NvramRegionInfo withRegionSize(BigInteger regionSize) {
		this.regionSize = regionSize;
		return this;
	}

	/**
	 * Set the NVRAM start address.
	 *
	 * @param regionStartAddr
	 *            the NVRAM start address.
	 */
	@Element("region-start-addr")
	@Type("string")
	public void setRegionStartAddr(String regionStartAddr) {
		this.regionStartAddr = regionStartAddr;
	}

	/**
	 * Returns the NVRAM start address.
	 *
	 * @return the NVRAM start address.
	 */
	public String getRegionStartAddr() {
		return regionStartAddr;
	}

	/**
	 * Set the NVRAM start address.
	 *
	 * @param regionStartAddr
	 *            the NVRAM start address.
	 */
	public NvramRegionInfo withRegionStartAddr(String regionStartAddr) {
		this.regionStartAddr = regionStartAddr;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NvramRegionInfo)) {
			return false;
		}
		NvramRegionInfo rhs = ((NvramRegionInfo) obj);
		// Compares all four fields. The address is compared as text, so equivalent addresses
		// written differently are unequal.
		return new EqualsBuilder().append(regionComponent, rhs.regionComponent).append(regionName, rhs.regionName)
				.append(regionSize, rhs.regionSize).append(regionStartAddr, rhs.regionStartAddr).isEquals();
	}

	/**
	 * Uses the same four fields in the same order as equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(regionComponent).append(regionName).append(regionSize)
				.append(regionStartAddr).toHashCode();
	}

}
