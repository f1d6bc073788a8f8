package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nvram-bar-info")
public class NvramBarInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both addresses are held as strings exactly as received, so they are compared as text. The
	 * same address written in different forms counts as different.
	 */
	private String barPhysicalAddr;
	/**
	 * The size is unsigned 64-bit, so it uses BigInteger. A long would turn values above 2^63-1
	 * negative.
	 */
	private BigInteger barSize;
	private String barVirtualAddr;

	/**
	 * Set the BAR physical address.
	 *
	 * @param barPhysicalAddr
	 *            the BAR physical address.
	 */
	@Element("bar-physical-addr")
	@Type("string")
	public void setBarPhysicalAddr(String barPhysicalAddr) {
		this.barPhysicalAddr = barPhysicalAddr;
	}

	/**
	 * Returns the BAR physical address.
	 *
	 * @return the BAR physical address.
	 */
	public String getBarPhysicalAddr() {
		return barPhysicalAddr;
	}

	/**
	 * Set the BAR physical address.
	 *
	 * @param barPhysicalAddr
	 *            the BAR physical address.
	 */
	public NvramBarInfo withBarPhysicalAddr(String barPhysicalAddr) {
		this.barPhysicalAddr = barPhysicalAddr;
		return this;
	}

	/**
	 * Set the size of the BAR. This value is a 64-bit unsigned integer
	 * value.
	 *
	 * @param barSize
	 *            the size of the BAR.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	@Element("bar-size")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setBarSize(BigInteger barSize) {
		this.barSize = barSize;
	}

	/**
	 * Returns the size of the BAR. This value is a 64-bit unsigned
	 * integer value.
	 *
	 * @return the size of the BAR.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public BigInteger getBarSize() {
		return barSize;
	}

	/**
	 * Set the size of the BAR. This value is a 64-bit unsigned integer
	 * value.
	 *
	 * @param barSize
	 *            the size of the BAR.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public NvramBarInfo withBarSize(BigInteger barSize) {
		this.barSize = barSize;
		return this;
	}

	/**
	 * Set the BAR virtual address.
	 *
	 * @param barVirtualAddr
	 *            the BAR virtual address.
	 */
	@Element("bar-virtual-addr")
	@Type("string")
	public void setBarVirtualAddr(String barVirtualAddr) {
		this.barVirtualAddr = barVirtualAddr;
	}

	/**
	 * Returns the BAR virtual address.
	 *
	 * @return the BAR virtual address.
	 */
	public String getBarVirtualAddr() {
		return barVirtualAddr;
	}

	/**
	 * Set the BAR virtual address.
	 *
	 * @param barVirtualAddr
	 *            the BAR virtual address.
	 */
	public NvramBarInfo withBarVirtualAddr(String barVirtualAddr) {
		this.barVirtualAddr = barVirtualAddr;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NvramBarInfo)) {
			return false;
		}
		NvramBarInfo rhs = ((NvramBarInfo) obj);
		// Compares all three fields. Because addresses are compared as strings, differences in
		// case or padding make objects unequal.
		return new EqualsBuilder().append(barPhysicalAddr, rhs.barPhysicalAddr).append(barSize, rhs.barSize)
				.append(barVirtualAddr, rhs.barVirtualAddr).isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(barPhysicalAddr).append(barSize).append(barVirtualAddr).toHashCode();
	}

}
