/*
 * Wraps one integer error code from a volume move as a named typedef, with a setter, a getter, a
 * chaining form, and equality and hashing based on that single value.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-move-error-code")
public class VolumeMoveErrorCode implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed, so an unset code stays null; equals treats a null code as matching only another null
	 * code.
	 */
	private Long volumeMoveError;
	
	@Element("volume-move-error")
	@Type("integer")
	public void setVolumeMoveError(Long volumeMoveError) {
		this.volumeMoveError = volumeMoveError;
	}
	public Long getVolumeMoveError() {
		return volumeMoveError;
	}
	public VolumeMoveErrorCode withVolumeMoveError(Long volumeMoveError) {
		this.volumeMoveError = volumeMoveError;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VolumeMoveErrorCode))
			return false;
		VolumeMoveErrorCode that = (VolumeMoveErrorCode) obj;
        return new EqualsBuilder()        
            .append(this.volumeMoveError, that.volumeMoveError)
            .isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
	            .append(this.volumeMoveError)
	            .toHashCode();
	}
}
