package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * The interconnect error counters associated with a particular interconnect
 * port.
 *
 */
@Typedef("nvram-per-port-counters-info")
public class NvramPerPortCountersInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The list is optional and may be null, which is distinct from an empty list. Callers should
	 * handle both cases.
	 */
	private List<IcCounter> counterList;
	private Long portNumber;

	/**
	 * Set interconnect error counters.
	 *
	 * @param counterList
	 *            interconnect error counters. Optional.
	 */
	@Element("counter-list")
	@Type("ic-counter[]")
	@Optional
	public void setCounterList(List<IcCounter> counterList) {
		// Stores the caller's reference without copying, so later changes to that list show
		// through this object and alter its hash.
		this.counterList = counterList;
	}

	/**
	 * Returns interconnect error counters.
	 *
	 * @return interconnect error counters. Optional.
	 */
	public List<IcCounter> getCounterList() {
		return counterList;
	}

	/**
	 * Set interconnect error counters.
	 *
	 * @param counterList
	 *            interconnect error counters. Optional.
	 */
	public NvramPerPortCountersInfo withCounterList(List<IcCounter> counterList) {
		this.counterList = counterList;
		return this;
	}

	/**
	 * The varargs form copies into a new ArrayList, so the result can be resized, unlike the
	 * fixed-size view from Arrays.asList. A call with no arguments gives an empty list, not null.
	 */
	public NvramPerPortCountersInfo withCounterList(IcCounter... counterList) {
		this.counterList = new ArrayList<IcCounter>(Arrays.asList(counterList));
		return this;
	}

	/**
	 * Set the port number. This value is a 32-bit unsigned integer value.
	 *
	 * @param portNumber
	 *            the port number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	@Element("port-number")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPortNumber(Long portNumber) {
		this.portNumber = portNumber;
	}

	/**
	 * Returns the port number. This value is a 32-bit unsigned integer value.
	 *
	 * @return the port number.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public Long getPortNumber() {
		return portNumber;
	}

	/**
	 * Set the port number. This value is a 32-bit unsigned integer value.
	 *
	 * @param portNumber
	 *            the port number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public NvramPerPortCountersInfo withPortNumber(Long portNumber) {
		this.portNumber = portNumber;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NvramPerPortCountersInfo)) {
			return false;
		}
		NvramPerPortCountersInfo rhs = ((NvramPerPortCountersInfo) obj);
		// List equality depends on element order and on IcCounter's own equals. The same counters
		// in a different order make the objects unequal.
		return new EqualsBuilder().append(counterList, rhs.counterList).append(portNumber, rhs.portNumber).isEquals();
	}

	/**
	 * Hashing a mutable list means that changing its contents after the object is put in a HashSet
	 * or HashMap loses track of it there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(counterList).append(portNumber).toHashCode();
	}

}
