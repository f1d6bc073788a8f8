package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Hardware information for a battery sensor.
 * 
 */
@Typedef("nvram-battery-info")
public class NvramBatteryInfo implements Serializable {
	/**
	 * Each status is a free-form string with no fixed set of values checked here. A null status
	 * means it was not reported.
	 */
	private static final long serialVersionUID = 1L;
	private String batteryStatus;
	private String chargerStatus;

	/**
	 * Set the battery status.
	 *
	 * @param batteryStatus
	 *            the battery status.
	 */
	@Element("battery-status")
	@Type("string")
	@Internable
	public void setBatteryStatus(String batteryStatus) {
		this.batteryStatus = batteryStatus;
	}

	/**
	 * Returns the battery status.
	 *
	 * @return the battery status.
	 */
	public String getBatteryStatus() {
		return batteryStatus;
	}

	/**
	 * Set the battery status.
	 *
	 * @param batteryStatus
	 *            the battery status.
	 */
	public NvramBatteryInfo withBatteryStatus(String batteryStatus) {
		this.batteryStatus = batteryStatus;
		return this;
	}

	/**
	 * Set the charger status.
	 *
	 * @param chargerStatus
	 *            the charger status.
	 */
	@Element("charger-status")
	@Type("string")
	public void setChargerStatus(String chargerStatus) {
		this.chargerStatus = chargerStatus;
	}

	/**
	 * Returns the charger status.
	 *
	 * @return the charger status.
	 */
	public String getChargerStatus() {
		return chargerStatus;
	}

	/**
	 * Set the charger status.
	 *
	 * @param chargerStatus
	 *            the charger status.
	 */
	public NvramBatteryInfo withChargerStatus(String chargerStatus) {
		this.chargerStatus = chargerStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NvramBatteryInfo)) {
			return false;
		}
		NvramBatteryInfo rhs = ((NvramBatteryInfo) obj);
		// Compares status strings exactly, including case. Two nulls count as equal.
		return new EqualsBuilder().append(batteryStatus, rhs.batteryStatus).append(chargerStatus, rhs.chargerStatus)
				.isEquals();
	}

	/**
	 * Hashes the same fields as equals, in the same order.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(batteryStatus).append(chargerStatus).toHashCode();
	}

}
