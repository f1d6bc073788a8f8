/*
 * Wraps one optional Volume64bitUpgradeCheckAttributes under the typedef
 * "volume-64bit-upgrade-attributes", with a setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="volume-64bit-upgrade-attributes")
public class Volume64bitUpgradeAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private Volume64bitUpgradeCheckAttributes volume64bitUpgradeCheckAttributes;

	/**
	 * The element name and the declared type both match the nested class's own typedef name.
	 */
	@Element("volume-64bit-upgrade-check-attributes")
	@Type("volume-64bit-upgrade-check-attributes")
	@Optional
	public void setVolume64bitUpgradeCheckAttributes(Volume64bitUpgradeCheckAttributes volume64bitUpgradeCheckAttributes) {
		this.volume64bitUpgradeCheckAttributes = volume64bitUpgradeCheckAttributes;
	}

	public Volume64bitUpgradeCheckAttributes getVolume64bitUpgradeCheckAttributes() {
		return this.volume64bitUpgradeCheckAttributes;
	}

	public Volume64bitUpgradeAttributes withVolume64bitUpgradeCheckAttributes(Volume64bitUpgradeCheckAttributes volume64bitUpgradeCheckAttributes) {
		this.volume64bitUpgradeCheckAttributes = volume64bitUpgradeCheckAttributes;
		return this;
	}

	/**
	 * Two wrappers are equal when both nested objects are null or are equal by
	 * Volume64bitUpgradeCheckAttributes.equals, so this equality rests on that class comparing its
	 * six fields.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof Volume64bitUpgradeAttributes)) {
			return false;
		}

		Volume64bitUpgradeAttributes that = (Volume64bitUpgradeAttributes) obj;

		return new EqualsBuilder().append(this.volume64bitUpgradeCheckAttributes, that.volume64bitUpgradeCheckAttributes).isEquals();
	}

	/**
	 * Hashes only the nested object, which keeps it consistent with equals. A null nested object
	 * gives a fixed hash rather than an exception.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volume64bitUpgradeCheckAttributes).toHashCode();
	}
}
