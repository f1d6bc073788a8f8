package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Turns CIFS services off for the specified Flexvol.
 */
@Api("cifs-stop-on-target")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED", "ESVCNOTAVAIL", "EVOLUMEDOESNOTEXIST" })
public class CifsStopOnTargetRequest implements APIRequest<CifsStopOnTargetResponse>, Serializable {
	// This class mirrors CifsStartOnTargetRequest but stops the service. Its @Errno list also
	// includes EINVALIDINPUTERROR.
	private static final long serialVersionUID = 1L;
	// This field carries no @Optional, which marks it as required. Nothing here checks that it was
	// set before sending.
	private String targetName;
	// The only listed value is "volume".
	private String targetType;

	/**
	 * Sets the targetName property.
	 * <p class="description">
	 * Apply operation to the specific Flexvol.
	 * <p> Required parameter.
	 *
	 * @param targetName Target Name
	 */
	@Input("target-name")
	@Type("string")
	public void setTargetName(String targetName){
		this.targetName = targetName;
	}

	/**
	 * Gets the targetName property.
	 * <p class="description">
	 * Apply operation to the specific Flexvol.
	 * <p> Required parameter.
	 *
	 * @return Target Name
	 */
	public String getTargetName(){
		return this.targetName;
	}

	/**
	 * Sets the targetName property.
	 * <p class="description">
	 * Apply operation to the specific Flexvol.
	 * <p> Required parameter.
	 *
	 * @param targetName Target Name
	 * @return This instance
	 */
	public CifsStopOnTargetRequest withTargetName(String targetName){
		this.targetName = targetName;
		return this;
	}

	/**
	 * Sets the targetType property.
	 * <p class="description">
	 * Operation target type. Set to "volume" for volume.
	 * <p> Possible values:
	 * <ul>
	 * <li> volume
	 * </ul>
	 * <p> Required parameter.
	 *
	 * @param targetType Target Type
	 */
	@Input("target-type")
	@Type("string")
	@Internable
	public void setTargetType(String targetType){
		// The value is stored as given, and values other than "volume" are not rejected here.
		this.targetType = targetType;
	}

	/**
	 * Gets the targetType property.
	 * <p class="description">
	 * Operation target type. Set to "volume" for volume.
	 * <p> Possible values:
	 * <ul>
	 * <li> volume
	 * </ul>
	 * <p> Required parameter.
	 *
	 * @return Target Type
	 */
	public String getTargetType(){
		return this.targetType;
	}

	/**
	 * Sets the targetType property.
	 * <p class="description">
	 * Operation target type. Set to "volume" for volume.
	 * <p> Possible values:
	 * <ul>
	 * <li> volume
	 * </ul>
	 * <p> Required parameter.
	 *
	 * @param targetType Target Type
	 * @return This instance
	 */
	public CifsStopOnTargetRequest withTargetType(String targetType){
		this.targetType = targetType;
		return this;
	}

	// Both target fields take part in equality, and nulls compare equal.
	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStopOnTargetRequest)){
			return false;
		}
		CifsStopOnTargetRequest that = (CifsStopOnTargetRequest)obj;
		return new EqualsBuilder()
			.append(this.targetName, that.targetName)
			.append(this.targetType, that.targetType)
			.isEquals();
	}

	// This uses the same fields as equals, so equal requests hash alike.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.targetName)
			.append(this.targetType)
			.toHashCode();
	}
}
