/*
 * Output of the "lun-get-persistent-reservation-info" call: an optional list of
 * PersistentReservationInfo entries for one LUN. The list can be set three ways: directly, through
 * a with-method that keeps the given list, or through a varargs with-method that copies the
 * entries into a new ArrayList. Equality and hash code compare the list contents, so two responses
 * with equal entries in the same order are equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-get-persistent-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetPersistentReservationInfoResponse implements APIResponse<LunGetPersistentReservationInfoRequest>, Serializable{

	private static final long serialVersionUID = 1L;

	// Null when the optional element was never set. This is not the same as an empty list, because
	// equals treats null and an empty list as different.
	private List<PersistentReservationInfo> persistentReservation;

	/**
	 * This element contains information about the LUN's persistent reservation.
	 * 
	 */
	@Output("persistent-reservation")
	@Type("persistent-reservation-info[]")
	@Optional
	public void setPersistentReservation(List<PersistentReservationInfo> persistentReservation) {
		this.persistentReservation = persistentReservation;
	}
	public List<PersistentReservationInfo> getPersistentReservation() {
		return persistentReservation;
	}
	// Keeps a reference to the caller's list, so changes made to it afterwards show through the
	// getter.
	public LunGetPersistentReservationInfoResponse withPersistentReservation(List<PersistentReservationInfo> persistentReservation) {
		this.persistentReservation = persistentReservation;
		return this;
	}
	// Wraps Arrays.asList in an ArrayList, so the stored list can be resized and is no longer
	// backed by the argument array. Calling it with no arguments gives an empty list.
	public LunGetPersistentReservationInfoResponse withPersistentReservation(PersistentReservationInfo... persistentReservation) {
		this.persistentReservation = new ArrayList<PersistentReservationInfo>(Arrays.asList(persistentReservation));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetPersistentReservationInfoResponse) == false) {
			return false;
		}
		LunGetPersistentReservationInfoResponse that = ((LunGetPersistentReservationInfoResponse) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.persistentReservation, that.persistentReservation);
		return eb.isEquals();
	}

	// List.hashCode depends on element order, so the same entries in another order usually hash
	// differently. A null list gives 629 and an empty list gives 630.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.persistentReservation);
		return hb.toHashCode();
	}

}
