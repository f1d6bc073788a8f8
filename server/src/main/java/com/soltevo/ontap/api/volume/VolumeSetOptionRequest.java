/*
 * Carries the three string inputs for changing one option on one volume: the option name, the
 * option value and the volume name. Each has a plain setter, a getter and a chaining setter, and
 * the class is typed to the empty response class. All three fields decide equality and hashing, so
 * two requests for the same volume and option but with different values count as distinct.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify a volume option.
 */
@Api("volume-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRY_FIRST","EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EONTAPI_EVOLOPNOTSUPP","ESWAPFILENOSPACE","EVOLUMEBUSY","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeSetOptionRequest implements APIRequest<VolumeSetOptionResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Option name.
	 */
	@Input("option-name")
	@Type("string")
	@Internable
	@Range(min="0",max="2048")
	public void setOptionName(String optionName) {
		// Stored as given. The 0 to 2048 range and the @Internable mark are annotations only, and
		// this setter checks neither.
		this.optionName = optionName;
	}
	public String getOptionName() {
		return optionName;
	}
	public VolumeSetOptionRequest withOptionName(String optionName) {
		this.optionName = optionName;
		return this;
	}
	
	/**
	 * Option value.
	 */
	@Input("option-value")
	@Type("string")
	public void setOptionValue(String optionValue) {
		// The value is a free string. Nothing in this class converts it or checks it against the
		// option name.
		this.optionValue = optionValue;
	}
	public String getOptionValue() {
		return optionValue;
	}
	public VolumeSetOptionRequest withOptionValue(String optionValue) {
		this.optionValue = optionValue;
		return this;
	}
		
	/**
	 * Volume name.
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		// None of the three inputs is marked @Optional, yet the setter still accepts and keeps
		// null.
		this.volume = volume;
	}
	public String getVolume() {
		return volume;
	}
	public VolumeSetOptionRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	private String optionName;
	private String optionValue;
	private String volume;

    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
        if (!(obj instanceof VolumeSetOptionRequest)) return false;
        VolumeSetOptionRequest that = (VolumeSetOptionRequest) obj;
        // Compares name, value and volume in that order. The result is true only when every pair
        // is equal or both sides are null.
        return new EqualsBuilder()
            .append(this.optionName,that.optionName)
	            .append(this.optionValue,that.optionValue)
	            .append(this.volume,that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal requests always hash
        // alike.
        return new HashCodeBuilder()
            .append(this.optionName)
	            .append(this.optionValue)
	            .append(this.volume)
            .toHashCode();
    }

}
