package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the power-supply-info typedef. The Boolean fields are three-valued: TRUE, FALSE, or null
 * when absent.
 */
@Typedef("power-supply-info")
public class PowerSupplyInfo  implements Serializable  
{
	/**
	 * Pinned serialization id. Change it only for incompatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Boolean. The isX getter returns it as-is, so unboxing a null in a condition throws
	 * NullPointerException.
	 */
	private Boolean autoPowerResetEnabled;
	private Boolean powerResetCapable;
	/**
	 * This is the only required field in this class. Its declared range is 0 to 255, which fits in
	 * an Integer.
	 */
	private Integer powerSupplyElementNumber;
	private String powerSupplyFirmwareRevision;
	private Boolean powerSupplyIsError;
	/**
	 * A negative flag. Here null means unreported, which is not the same as installed.
	 */
	private Boolean powerSupplyIsNotInstalled;
	private String powerSupplyPartNo;
	private String powerSupplySerialNo;
	/**
	 * Optional, with a declared range of 0 to 255. Null means the element was absent.
	 */
	private Integer powerSupplySwapCount;
	private String powerSupplyType;

	/**
	 * Set the is-auto-power-reset-enabled property: Automatic Power Reset Enabled flag for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param autoPowerResetEnabled
	 */
	@Element("is-auto-power-reset-enabled")
	@Type("boolean")
	@Optional
	public void setAutoPowerResetEnabled(Boolean autoPowerResetEnabled)
	{
		// The element name carries an "is-" prefix, but the Java property drops it. The getter is
		// isAutoPowerResetEnabled, not getAutoPowerResetEnabled.
		this.autoPowerResetEnabled = autoPowerResetEnabled;
	}

	/**
	 * Get the is-auto-power-reset-enabled property: Automatic Power Reset Enabled flag for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return autoPowerResetEnabled
	 */
	public Boolean isAutoPowerResetEnabled()
	{
		// Returns a boxed Boolean under an is-prefix. Some bean introspectors recognize is-getters
		// only for primitive boolean, so this property may not be found by them.
		return autoPowerResetEnabled;
	}

	/**
	 * Fluent setter for the is-auto-power-reset-enabled property: Automatic Power Reset Enabled flag for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param autoPowerResetEnabled
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withAutoPowerResetEnabled(Boolean autoPowerResetEnabled)
	{
		this.autoPowerResetEnabled = autoPowerResetEnabled;
		return this;
	}

	/**
	 * Set the is-power-reset-capable property: Whether the power supply is capable of a power reset.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerResetCapable
	 */
	@Element("is-power-reset-capable")
	@Type("boolean")
	@Optional
	public void setPowerResetCapable(Boolean powerResetCapable)
	{
		this.powerResetCapable = powerResetCapable;
	}

	/**
	 * Get the is-power-reset-capable property: Whether the power supply is capable of a power reset.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerResetCapable
	 */
	public Boolean isPowerResetCapable()
	{
		// May return null. Use Boolean.TRUE.equals(...) rather than unboxing when testing it.
		return powerResetCapable;
	}

	/**
	 * Fluent setter for the is-power-reset-capable property: Whether the power supply is capable of a power reset.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerResetCapable
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerResetCapable(Boolean powerResetCapable)
	{
		this.powerResetCapable = powerResetCapable;
		return this;
	}

	/**
	 * Set the power-supply-element-number property: Element number of this power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param powerSupplyElementNumber
	 */
	@Element("power-supply-element-number")
	@Type("integer")
	@Range(min = "0", max = "255")
	public void setPowerSupplyElementNumber(Integer powerSupplyElementNumber)
	{
		// Required by the annotations, since @Optional is absent, but null and out-of-range values
		// are accepted and stored.
		this.powerSupplyElementNumber = powerSupplyElementNumber;
	}

	/**
	 * Get the power-supply-element-number property: Element number of this power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return powerSupplyElementNumber
	 */
	public Integer getPowerSupplyElementNumber()
	{
		return powerSupplyElementNumber;
	}

	/**
	 * Fluent setter for the power-supply-element-number property: Element number of this power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param powerSupplyElementNumber
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyElementNumber(Integer powerSupplyElementNumber)
	{
		this.powerSupplyElementNumber = powerSupplyElementNumber;
		return this;
	}

	/**
	 * Set the power-supply-firmware-revision property: Firmware revision level of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyFirmwareRevision
	 */
	@Element("power-supply-firmware-revision")
	@Type("string")
	@Optional
	public void setPowerSupplyFirmwareRevision(String powerSupplyFirmwareRevision)
	{
		this.powerSupplyFirmwareRevision = powerSupplyFirmwareRevision;
	}

	/**
	 * Get the power-supply-firmware-revision property: Firmware revision level of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplyFirmwareRevision
	 */
	public String getPowerSupplyFirmwareRevision()
	{
		return powerSupplyFirmwareRevision;
	}

	/**
	 * Fluent setter for the power-supply-firmware-revision property: Firmware revision level of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyFirmwareRevision
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyFirmwareRevision(String powerSupplyFirmwareRevision)
	{
		this.powerSupplyFirmwareRevision = powerSupplyFirmwareRevision;
		return this;
	}

	/**
	 * Set the power-supply-is-error property: Whether the power supply is in error.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyIsError
	 */
	@Element("power-supply-is-error")
	@Type("boolean")
	@Optional
	public void setPowerSupplyIsError(Boolean powerSupplyIsError)
	{
		this.powerSupplyIsError = powerSupplyIsError;
	}

	/**
	 * Get the power-supply-is-error property: Whether the power supply is in error.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplyIsError
	 */
	public Boolean isPowerSupplyIsError()
	{
		// The name repeats the "is" from the element name, giving isPowerSupplyIsError. Keep it
		// unchanged, because callers bind to it.
		return powerSupplyIsError;
	}

	/**
	 * Fluent setter for the power-supply-is-error property: Whether the power supply is in error.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyIsError
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyIsError(Boolean powerSupplyIsError)
	{
		this.powerSupplyIsError = powerSupplyIsError;
		return this;
	}

	/**
	 * Set the power-supply-is-not-installed property: Whether the power supply is not installed.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyIsNotInstalled
	 */
	@Element("power-supply-is-not-installed")
	@Type("boolean")
	@Optional
	public void setPowerSupplyIsNotInstalled(Boolean powerSupplyIsNotInstalled)
	{
		this.powerSupplyIsNotInstalled = powerSupplyIsNotInstalled;
	}

	/**
	 * Get the power-supply-is-not-installed property: Whether the power supply is not installed.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplyIsNotInstalled
	 */
	public Boolean isPowerSupplyIsNotInstalled()
	{
		// May return null when the element was absent. Treat null as unknown rather than as
		// installed.
		return powerSupplyIsNotInstalled;
	}

	/**
	 * Fluent setter for the power-supply-is-not-installed property: Whether the power supply is not installed.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyIsNotInstalled
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyIsNotInstalled(Boolean powerSupplyIsNotInstalled)
	{
		this.powerSupplyIsNotInstalled = powerSupplyIsNotInstalled;
		return this;
	}

	/**
	 * Set the power-supply-part-no property: The part number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyPartNo
	 */
	@Element("power-supply-part-no")
	@Type("string")
	@Optional
	public void setPowerSupplyPartNo(String powerSupplyPartNo)
	{
		this.powerSupplyPartNo = powerSupplyPartNo;
	}

	/**
	 * Get the power-supply-part-no property: The part number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplyPartNo
	 */
	public String getPowerSupplyPartNo()
	{
		return powerSupplyPartNo;
	}

	/**
	 * Fluent setter for the power-supply-part-no property: The part number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyPartNo
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyPartNo(String powerSupplyPartNo)
	{
		this.powerSupplyPartNo = powerSupplyPartNo;
		return this;
	}

	/**
	 * Set the power-supply-serial-no property: The serial number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplySerialNo
	 */
	@Element("power-supply-serial-no")
	@Type("string")
	@Optional
	public void setPowerSupplySerialNo(String powerSupplySerialNo)
	{
		this.powerSupplySerialNo = powerSupplySerialNo;
	}

	/**
	 * Get the power-supply-serial-no property: The serial number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplySerialNo
	 */
	public String getPowerSupplySerialNo()
	{
		return powerSupplySerialNo;
	}

	/**
	 * Fluent setter for the power-supply-serial-no property: The serial number of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplySerialNo
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplySerialNo(String powerSupplySerialNo)
	{
		this.powerSupplySerialNo = powerSupplySerialNo;
		return this;
	}

	/**
	 * Set the power-supply-swap-count property: The swap count for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplySwapCount
	 */
	@Element("power-supply-swap-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setPowerSupplySwapCount(Integer powerSupplySwapCount)
	{
		// Out-of-range values such as 300 are stored unchanged. The 0 to 255 bound is annotation
		// metadata only.
		this.powerSupplySwapCount = powerSupplySwapCount;
	}

	/**
	 * Get the power-supply-swap-count property: The swap count for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplySwapCount
	 */
	public Integer getPowerSupplySwapCount()
	{
		return powerSupplySwapCount;
	}

	/**
	 * Fluent setter for the power-supply-swap-count property: The swap count for the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplySwapCount
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplySwapCount(Integer powerSupplySwapCount)
	{
		this.powerSupplySwapCount = powerSupplySwapCount;
		return this;
	}

	/**
	 * Set the power-supply-type property: Type of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyType
	 */
	@Element("power-supply-type")
	@Type("string")
	@Optional
	public void setPowerSupplyType(String powerSupplyType)
	{
		this.powerSupplyType = powerSupplyType;
	}

	/**
	 * Get the power-supply-type property: Type of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerSupplyType
	 */
	public String getPowerSupplyType()
	{
		return powerSupplyType;
	}

	/**
	 * Fluent setter for the power-supply-type property: Type of the power supply.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerSupplyType
	 * @return this object to facilitate fluent api
	 */
	public PowerSupplyInfo withPowerSupplyType(String powerSupplyType)
	{
		this.powerSupplyType = powerSupplyType;
		return this;
	}

	/**
	 * Overrides Object.equals(); compares all attributes.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut before the full comparison.
		if (obj == this)
			return true;

		// Rejects null and other types. Subclasses are admitted by instanceof.
		if (!(obj instanceof PowerSupplyInfo))
			return false;

		PowerSupplyInfo that = (PowerSupplyInfo) obj;

		// Compares all ten fields, treating two nulls as equal. Boolean.TRUE and a null flag
		// compare as different.
		return new EqualsBuilder()
			.append(this.autoPowerResetEnabled, that.autoPowerResetEnabled)
			.append(this.powerResetCapable, that.powerResetCapable)
			.append(this.powerSupplyElementNumber, that.powerSupplyElementNumber)
			.append(this.powerSupplyFirmwareRevision, that.powerSupplyFirmwareRevision)
			.append(this.powerSupplyIsError, that.powerSupplyIsError)
			.append(this.powerSupplyIsNotInstalled, that.powerSupplyIsNotInstalled)
			.append(this.powerSupplyPartNo, that.powerSupplyPartNo)
			.append(this.powerSupplySerialNo, that.powerSupplySerialNo)
			.append(this.powerSupplySwapCount, that.powerSupplySwapCount)
			.append(this.powerSupplyType, that.powerSupplyType)
			.isEquals();
	}

	/**
	 * Overrides Object.hashCode(); incorporates all attributes.
	 */
	@Override
	public int hashCode()
	{
		// Hashes exactly the fields that equals compares. A field mutated after insertion into a
		// hash-based collection strands the entry.
		return new HashCodeBuilder()
			.append(this.autoPowerResetEnabled)
			.append(this.powerResetCapable)
			.append(this.powerSupplyElementNumber)
			.append(this.powerSupplyFirmwareRevision)
			.append(this.powerSupplyIsError)
			.append(this.powerSupplyIsNotInstalled)
			.append(this.powerSupplyPartNo)
			.append(this.powerSupplySerialNo)
			.append(this.powerSupplySwapCount)
			.append(this.powerSupplyType)
			.toHashCode();
	}
}
