/*
 * Holds one softlock entry as a name string and a type string. Each is set through its setter or
 * chainable with- method and read back by its getter, and equals and hashCode compare and combine
 * both fields.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Softlock Information
 *         
 */
@Typedef("snapvault-softlock-info")
public class SnapvaultSoftlockInfo implements Serializable {
	/**
	 * The serialVersionUID constant and the softlockName field share this line; changing the
	 * constant would make objects serialized under 1L fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;	private String softlockName;
	private String type;
	@Element("softlock-name") 
	@Type("string") 
	public void setSoftlockName(String softlockName) {
		this.softlockName = softlockName;
	}
	public String getSoftlockName() {
		return this.softlockName;
	}
	public SnapvaultSoftlockInfo withSoftlockName(String softlockName) {
		this.softlockName = softlockName;
		return this;
	}
	@Element("type") 
	@Type("string") 
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return this.type;
	}
	public SnapvaultSoftlockInfo withType(String type) {
		this.type = type;
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultSoftlockInfo)) return false;
 		SnapvaultSoftlockInfo that = (SnapvaultSoftlockInfo)obj;
 		// The name is compared before the type, and once one pair differs the builder skips the
 		// rest; null matches only null.
 		return new EqualsBuilder()
			.append(this.softlockName, that.softlockName)
			.append(this.type, that.type)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// With both fields null the hash is 17 * 37 * 37 = 23273; because the name is folded
 		// before the type, swapping values between the two fields generally changes the hash.
 		return new HashCodeBuilder()
			.append(this.softlockName)
			.append(this.type)
 			.toHashCode();
 	}
}
