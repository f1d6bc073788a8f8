package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Firmware version information for a particular hardware device.
 * 
 */
@Typedef("nvram-firmware-info")
public class NvramFirmwareInfo implements Serializable {
	/**
	 * Each field holds an unsigned 32-bit value, which needs a Long because 2^32-1 = 4294967295
	 * exceeds Integer.MAX_VALUE = 2147483647.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The wrapper type lets a revision be absent as null, which differs from a reported 0.
	 * Unboxing a null field throws.
	 */
	private Long firmwareMajorRevision;
	private Long firmwareMinorRevision;
	private Long firmwareSubminorRevision;
	private Long firmwareVersion;

	/**
	 * Set the firmware major revision number. This value is a 32-bit unsigned
	 * integer value.
	 *
	 * @param firmwareMajorRevision
	 *            the firmware major revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	@Element("firmware-major-revision")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setFirmwareMajorRevision(Long firmwareMajorRevision) {
		this.firmwareMajorRevision = firmwareMajorRevision;
	}

	/**
	 * Returns the firmware major revision number. This value is a 32-bit
	 * unsigned integer value.
	 *
	 * @return the firmware major revision number.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public Long getFirmwareMajorRevision() {
		return firmwareMajorRevision;
	}

	/**
	 * Set the firmware major revision number. This value is a 32-bit unsigned
	 * integer value.
	 *
	 * @param firmwareMajorRevision
	 *            the firmware major revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public NvramFirmwareInfo withFirmwareMajorRevision(Long firmwareMajorRevision) {
		this.firmwareMajorRevision = firmwareMajorRevision;
		return this;
	}

	/**
	 * Set the firmware minor revision number. This value is a 32-bit unsigned
	 * integer value.
	 *
	 * @param firmwareMinorRevision
	 *            the firmware minor revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	@Element("firmware-minor-revision")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setFirmwareMinorRevision(Long firmwareMinorRevision) {
		this.firmwareMinorRevision = firmwareMinorRevision;
	}

	/**
	 * Returns the firmware minor revision number. This value is a 32-bit
	 * unsigned integer value.
	 *
	 * @return the firmware minor revision number.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public Long getFirmwareMinorRevision() {
		return firmwareMinorRevision;
	}

	/**
	 * Set the firmware minor revision number. This value is a 32-bit unsigned
	 * integer value.
	 *
	 * @param firmwareMinorRevision
	 *            the firmware minor revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public NvramFirmwareInfo withFirmwareMinorRevision(Long firmwareMinorRevision) {
		this.firmwareMinorRevision = firmwareMinorRevision;
		return this;
	}

	/**
	 * Set the firmware subminor revision number. This value is a 32-bit
	 * unsigned integer value.
	 *
	 * @param firmwareSubminorRevision
	 *            the firmware subminor revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	@Element("firmware-subminor-revision")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setFirmwareSubminorRevision(Long firmwareSubminorRevision) {
		this.firmwareSubminorRevision = firmwareSubminorRevision;
	}

	/**
	 * Returns the firmware subminor revision number. This value is a 32-bit
	 * unsigned integer value.
	 *
	 * @return the firmware subminor revision number.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public Long getFirmwareSubminorRevision() {
		return firmwareSubminorRevision;
	}

	/**
	 * Set the firmware subminor revision number. This value is a 32-bit
	 * unsigned integer value.
	 *
	 * @param firmwareSubminorRevision
	 *            the firmware subminor revision number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public NvramFirmwareInfo withFirmwareSubminorRevision(Long firmwareSubminorRevision) {
		this.firmwareSubminorRevision = firmwareSubminorRevision;
		return this;
	}

	/**
	 * Set the firmware version number. This value is a 32-bit unsigned integer
	 * value.
	 *
	 * @param firmwareVersion
	 *            the firmware version number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	@Element("firmware-version")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setFirmwareVersion(Long firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * Returns the firmware version number. This value is a 32-bit unsigned
	 * integer value.
	 *
	 * @return the firmware version number.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public Long getFirmwareVersion() {
		return firmwareVersion;
	}

	/**
	 * Set the firmware version number. This value is a 32-bit unsigned integer
	 * value.
	 *
	 * @param firmwareVersion
	 *            the firmware version number.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>32</sup>-1].
	 */
	public NvramFirmwareInfo withFirmwareVersion(Long firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NvramFirmwareInfo)) {
			return false;
		}
		NvramFirmwareInfo rhs = ((NvramFirmwareInfo) obj);
		// All four numbers must match for equality. A version that is null on one side and 0 on
		// the other is unequal.
		return new EqualsBuilder().append(firmwareMajorRevision, rhs.firmwareMajorRevision)
				.append(firmwareMinorRevision, rhs.firmwareMinorRevision)
				.append(firmwareSubminorRevision, rhs.firmwareSubminorRevision).append(firmwareVersion,
						rhs.firmwareVersion)
				.isEquals();
	}

	/**
	 * Follows the same field order as equals. A field added to one method must be added to the
	 * other.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(firmwareMajorRevision).append(firmwareMinorRevision)
				.append(firmwareSubminorRevision).append(firmwareVersion).toHashCode();
	}

}
