/*
 * Holds a single optional flag, mapped to the is-local-attach element of the
 * disk-metrocluster-info typedef, that says whether a disk is attached locally. The class has the
 * same setter, getter and chaining with-method layout as other struct classes, plus equals and
 * hashCode over that one field.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This struct holds disk Metrocluster information.
 */
@Typedef("disk-metrocluster-info")
public class DiskMetroclusterInfo implements Serializable {

	private static final long serialVersionUID = 1L;


	// is-local-attach
	private Boolean localAttach;
	
	/**
	* Is this disk attached locally or not
	*/
	@Element("is-local-attach")
	@Type("boolean")
	@Optional
	
	
	public void setLocalAttach(Boolean localAttach){ 
		// Any Boolean value is stored, including null for an absent element.
		this.localAttach = localAttach;
	}	
	/**
	 * Returns null when unset, so unboxing the result into a primitive boolean throws
	 * NullPointerException in that case.
	 */
	public Boolean isLocalAttach() { 
		return localAttach;
	}	
	public DiskMetroclusterInfo withLocalAttach(Boolean localAttach) { 
		this.localAttach = localAttach;
		return this;
	}

	/**
	 * Equality depends only on localAttach: two instances that both leave it null are equal, and
	 * hashCode appends the same field to stay consistent with this method.
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	       return true;
	    }
	    if (!(obj instanceof DiskMetroclusterInfo)) {
	        return false;
	    }
	    DiskMetroclusterInfo rhs = ((DiskMetroclusterInfo) obj);
	    return new EqualsBuilder()
			.append(this.localAttach, rhs.localAttach)
			.isEquals();
	}

	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
			.append(localAttach)
			.toHashCode();
	}	
}
