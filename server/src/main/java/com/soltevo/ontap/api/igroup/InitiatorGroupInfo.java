/*
 * Carries one initiator-group record as a mutable bean. Each of its fourteen fields has three
 * members: a setter that carries the element name and type annotations, a getter (is-prefixed for
 * the Boolean ones), and a with-method that sets the same field and returns this so calls can be
 * chained. Every field is a boxed type or a list, so any of them can be null. The nested
 * initiators list holds InitiatorInfo objects, and their own equals and hashCode feed into the
 * equals and hashCode here. Both of those cover all fourteen fields through the commons-lang
 * builders.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("initiator-group-info")
public class InitiatorGroupInfo implements Serializable {
	/**
	 * Pinned at 1 instead of the value Java would compute from the class shape, so adding or
	 * removing a field does not by itself make older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields start as null, and the Boolean ones stay null until set, so code that unboxes
	 * them, such as if (info.isInitiatorGroupVsaEnabled()), throws NullPointerException on an
	 * unset value.
	 */
	private Boolean initiatorGroupAluaEnabled;
	private String initiatorGroupName;
	private String initiatorGroupOsType;
	private String initiatorGroupPortsetName;
	private Boolean initiatorGroupReportScsiNameEnabled;
	private Boolean initiatorGroupThrottleBorrow;
	private Long initiatorGroupThrottleReserve;
	private String initiatorGroupType;
	private Boolean initiatorGroupUsePartner;
	private String initiatorGroupUuid;
	private Boolean initiatorGroupVsaEnabled;
	/**
	 * May be null, empty or a list the caller still holds, depending on which setter filled it;
	 * see the two withInitiators overloads.
	 */
	private List<InitiatorInfo> initiators;
	/**
	 * The 0 to 4095 range is declared only by the annotation on setLunId; the setter and
	 * with-method store any Integer, including null or values outside it.
	 */
	private Integer lunId;
	private String vserver;

	/**
	 * The mapping annotations sit only on the setters and not on the getter or with-method beside
	 * each one, so each with-method must keep assigning the same field as its setter for both
	 * paths to agree.
	 */
	@Element("initiator-group-alua-enabled")
	@Type("boolean")
	public void setInitiatorGroupAluaEnabled(Boolean initiatorGroupAluaEnabled) {
		this.initiatorGroupAluaEnabled = initiatorGroupAluaEnabled;
	}
	public Boolean isInitiatorGroupAluaEnabled() {
		return initiatorGroupAluaEnabled;
	}
	public InitiatorGroupInfo withInitiatorGroupAluaEnabled(Boolean initiatorGroupAluaEnabled) {
		this.initiatorGroupAluaEnabled = initiatorGroupAluaEnabled;
		return this;
	}

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}
	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}
	public InitiatorGroupInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Element("initiator-group-os-type")
	@Type("initiator-group-os-type")
	public void setInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
	}
	public String getInitiatorGroupOsType() {
		return initiatorGroupOsType;
	}
	public InitiatorGroupInfo withInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
		return this;
	}

	@Element("initiator-group-portset-name")
	@Type("string")
	@Optional
	public void setInitiatorGroupPortsetName(String initiatorGroupPortsetName) {
		this.initiatorGroupPortsetName = initiatorGroupPortsetName;
	}
	public String getInitiatorGroupPortsetName() {
		return initiatorGroupPortsetName;
	}
	public InitiatorGroupInfo withInitiatorGroupPortsetName(String initiatorGroupPortsetName) {
		this.initiatorGroupPortsetName = initiatorGroupPortsetName;
		return this;
	}

	@Element("initiator-group-report-scsi-name-enabled")
	@Type("boolean")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setInitiatorGroupReportScsiNameEnabled(Boolean initiatorGroupReportScsiNameEnabled) {
		this.initiatorGroupReportScsiNameEnabled = initiatorGroupReportScsiNameEnabled;
	}
	public Boolean isInitiatorGroupReportScsiNameEnabled() {
		return initiatorGroupReportScsiNameEnabled;
	}
	public InitiatorGroupInfo withInitiatorGroupReportScsiNameEnabled(Boolean initiatorGroupReportScsiNameEnabled) {
		this.initiatorGroupReportScsiNameEnabled = initiatorGroupReportScsiNameEnabled;
		return this;
	}

	@Element("initiator-group-throttle-borrow")
	@Type("boolean")
	public void setInitiatorGroupThrottleBorrow(Boolean initiatorGroupThrottleBorrow) {
		this.initiatorGroupThrottleBorrow = initiatorGroupThrottleBorrow;
	}
	public Boolean isInitiatorGroupThrottleBorrow() {
		return initiatorGroupThrottleBorrow;
	}
	public InitiatorGroupInfo withInitiatorGroupThrottleBorrow(Boolean initiatorGroupThrottleBorrow) {
		this.initiatorGroupThrottleBorrow = initiatorGroupThrottleBorrow;
		return this;
	}

	/**
	 * Declared with the integer type like lun-id, but held in a Long rather than an Integer, so
	 * values beyond the int range fit here.
	 */
	@Element("initiator-group-throttle-reserve")
	@Type("integer")
	public void setInitiatorGroupThrottleReserve(Long initiatorGroupThrottleReserve) {
		this.initiatorGroupThrottleReserve = initiatorGroupThrottleReserve;
	}
	public Long getInitiatorGroupThrottleReserve() {
		return initiatorGroupThrottleReserve;
	}
	public InitiatorGroupInfo withInitiatorGroupThrottleReserve(Long initiatorGroupThrottleReserve) {
		this.initiatorGroupThrottleReserve = initiatorGroupThrottleReserve;
		return this;
	}

	@Element("initiator-group-type")
	@Type("string")
	@Internable
	public void setInitiatorGroupType(String initiatorGroupType) {
		this.initiatorGroupType = initiatorGroupType;
	}
	public String getInitiatorGroupType() {
		return initiatorGroupType;
	}
	public InitiatorGroupInfo withInitiatorGroupType(String initiatorGroupType) {
		this.initiatorGroupType = initiatorGroupType;
		return this;
	}

	@Element("initiator-group-use-partner")
	@Type("boolean")
	@Optional
	public void setInitiatorGroupUsePartner(Boolean initiatorGroupUsePartner) {
		this.initiatorGroupUsePartner = initiatorGroupUsePartner;
	}
	public Boolean isInitiatorGroupUsePartner() {
		return initiatorGroupUsePartner;
	}
	public InitiatorGroupInfo withInitiatorGroupUsePartner(Boolean initiatorGroupUsePartner) {
		this.initiatorGroupUsePartner = initiatorGroupUsePartner;
		return this;
	}

	@Element("initiator-group-uuid")
	@Type("string")
	@Optional
	public void setInitiatorGroupUuid(String initiatorGroupUuid) {
		this.initiatorGroupUuid = initiatorGroupUuid;
	}
	public String getInitiatorGroupUuid() {
		return initiatorGroupUuid;
	}
	public InitiatorGroupInfo withInitiatorGroupUuid(String initiatorGroupUuid) {
		this.initiatorGroupUuid = initiatorGroupUuid;
		return this;
	}

	@Element("initiator-group-vsa-enabled")
	@Type("boolean")
	public void setInitiatorGroupVsaEnabled(Boolean initiatorGroupVsaEnabled) {
		this.initiatorGroupVsaEnabled = initiatorGroupVsaEnabled;
	}
	public Boolean isInitiatorGroupVsaEnabled() {
		return initiatorGroupVsaEnabled;
	}
	public InitiatorGroupInfo withInitiatorGroupVsaEnabled(Boolean initiatorGroupVsaEnabled) {
		this.initiatorGroupVsaEnabled = initiatorGroupVsaEnabled;
		return this;
	}

	@Element("initiators")
	@Type("initiator-info[]")
	@Optional
	public void setInitiators(List<InitiatorInfo> initiators) {
		// Stores the caller's list itself, not a copy, so later adds or removes by the caller show
		// up in this object and in its equals and hashCode.
		this.initiators = initiators;
	}
	public List<InitiatorInfo> getInitiators() {
		return initiators;
	}
	public InitiatorGroupInfo withInitiators(List<InitiatorInfo> initiators) {
		this.initiators = initiators;
		return this;
	}
	/**
	 * Called with no arguments this yields an empty list, not null, and equals treats an empty
	 * list as different from an unset one.
	 */
	public InitiatorGroupInfo withInitiators(InitiatorInfo... initiators) {
		// Arrays.asList gives a fixed-size view backed by the array, and wrapping it in a new
		// ArrayList detaches it from the caller's array and lets elements be added later; a null
		// array itself fails here with NullPointerException.
		this.initiators = new ArrayList<InitiatorInfo>(Arrays.asList(initiators));
		return this;
	}

	@Element("lun-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="4095")
	public void setLunId(Integer lunId) {
		this.lunId = lunId;
	}
	public Integer getLunId() {
		return lunId;
	}
	public InitiatorGroupInfo withLunId(Integer lunId) {
		this.lunId = lunId;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public InitiatorGroupInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Two records are equal only when all fourteen fields match. EqualsBuilder compares each pair
	 * with equals, treating two nulls as equal but null against a value as unequal. For initiators
	 * this means List.equals, which walks both lists in order and calls InitiatorInfo.equals, so
	 * the same initiators in a different order make the records unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null and accepts subclasses of this class.
		if (!(obj instanceof InitiatorGroupInfo)) {
			return false;
		}
		InitiatorGroupInfo that = (InitiatorGroupInfo) obj;
		return new EqualsBuilder()
			.append(this.initiatorGroupAluaEnabled, that.initiatorGroupAluaEnabled)
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.append(this.initiatorGroupOsType, that.initiatorGroupOsType)
			.append(this.initiatorGroupPortsetName, that.initiatorGroupPortsetName)
			.append(this.initiatorGroupReportScsiNameEnabled, that.initiatorGroupReportScsiNameEnabled)
			.append(this.initiatorGroupThrottleBorrow, that.initiatorGroupThrottleBorrow)
			.append(this.initiatorGroupThrottleReserve, that.initiatorGroupThrottleReserve)
			.append(this.initiatorGroupType, that.initiatorGroupType)
			.append(this.initiatorGroupUsePartner, that.initiatorGroupUsePartner)
			.append(this.initiatorGroupUuid, that.initiatorGroupUuid)
			.append(this.initiatorGroupVsaEnabled, that.initiatorGroupVsaEnabled)
			.append(this.initiators, that.initiators)
			.append(this.lunId, that.lunId)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * Hashes the same fourteen fields in the same order as equals, so equal records get equal hash
	 * codes. Every setter can change a field, so a record changed after going into a HashSet or
	 * serving as a HashMap key can no longer be found there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.initiatorGroupAluaEnabled)
			.append(this.initiatorGroupName)
			.append(this.initiatorGroupOsType)
			.append(this.initiatorGroupPortsetName)
			.append(this.initiatorGroupReportScsiNameEnabled)
			.append(this.initiatorGroupThrottleBorrow)
			.append(this.initiatorGroupThrottleReserve)
			.append(this.initiatorGroupType)
			.append(this.initiatorGroupUsePartner)
			.append(this.initiatorGroupUuid)
			.append(this.initiatorGroupVsaEnabled)
			.append(this.initiators)
			.append(this.lunId)
			.append(this.vserver)
			.toHashCode();
	}
}
