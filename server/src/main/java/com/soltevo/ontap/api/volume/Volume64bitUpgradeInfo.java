/*
 * Wraps one optional Volume64bitUpgradeCheckInfo, stored in the element named "check", under the
 * typedef "volume-64bit-upgrade-info".
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="volume-64bit-upgrade-info")
public class Volume64bitUpgradeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Volume64bitUpgradeCheckInfo check;

	/**
	 * The element is named "check", but its declared type is the nested class's typedef name.
	 */
	@Element("check")
	@Type("volume-64bit-upgrade-check-info")
	@Optional
	public void setCheck(Volume64bitUpgradeCheckInfo check) {
		this.check = check;
	}

	public Volume64bitUpgradeCheckInfo getCheck() {
		return this.check;
	}

	public Volume64bitUpgradeInfo withCheck(Volume64bitUpgradeCheckInfo check) {
		this.check = check;
		return this;
	}

	/**
	 * Equality delegates to the nested check object and is null-safe, so two wrappers with no
	 * check set are equal.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof Volume64bitUpgradeInfo)) {
			return false;
		}

		Volume64bitUpgradeInfo that = (Volume64bitUpgradeInfo) obj;

		return new EqualsBuilder().append(this.check, that.check).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.check).toHashCode();
	}
}
