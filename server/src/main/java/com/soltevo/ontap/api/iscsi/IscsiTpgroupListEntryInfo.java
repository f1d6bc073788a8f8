/*
 * Holds one target portal group as reported by the list call: its name, tag, bound interfaces,
 * ALUA preferred flag and access state, whether the tag is user-defined, and the vserver. Each
 * property follows the same pattern of an annotated setter, a getter and a chaining with-method,
 * and the interface list also has a varargs with-method. The @Family annotations split the
 * properties: the two ALUA fields are marked for the ontap-c and vfiler families, while the
 * user-defined flag and the vserver are marked for the cluster and vserver families. equals and
 * hashCode take in all seven fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-tpgroup-list-entry-info")
public class IscsiTpgroupListEntryInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When set through the setter or the List with-method, this field holds the caller's list
	 * itself rather than a copy, so later changes the caller makes to that list show up here and
	 * in equals.
	 */
	private List<InterfaceListEntryInfo> interfaceListEntries;

	/** 
	 * The interface list for this group.
	 */
	@Element("interface-list-entries")
	@Type("interface-list-entry-info[]")
	@Optional
	public void setInterfaceListEntries(List<InterfaceListEntryInfo> interfaceListEntries) {
		this.interfaceListEntries = interfaceListEntries;
	}

	public List<InterfaceListEntryInfo> getInterfaceListEntries() {
		return interfaceListEntries;
	}
	
	public IscsiTpgroupListEntryInfo withInterfaceListEntries(List<InterfaceListEntryInfo> interfaceListEntries) {
		this.interfaceListEntries = interfaceListEntries;
		return this;
	}
	public IscsiTpgroupListEntryInfo withInterfaceListEntries(InterfaceListEntryInfo... interfaceListEntries) {
		// Copies the arguments into a new ArrayList, so the stored list can grow or shrink and
		// does not track the array; calling with no arguments gives an empty list rather than
		// null.
		this.interfaceListEntries = new ArrayList<InterfaceListEntryInfo>(Arrays.asList(interfaceListEntries));
		return this;
	}
	
	private Boolean userDefined;

	/** 
	 *  Whether the iSCSI TPGroup Tag is user-defined.
	 */
	@Element("is-user-defined")
	@Type("boolean")
	@Family( { "ontap-cluster", "ontap-vserver" })
	public void setUserDefined(Boolean userDefined) {
		this.userDefined = userDefined;
	}

	/**
	 * Returns the wrapper as stored, so the result is null when the element was never set;
	 * unboxing it straight into a boolean would then throw NullPointerException.
	 */
	public Boolean isUserDefined() {
		return userDefined;
	}
	
	public IscsiTpgroupListEntryInfo withUserDefined(Boolean userDefined) {
		this.userDefined = userDefined;
		return this;
	}
	
	private Boolean tpgroupAluaPreferred;

	/** 
	 * ALUA preferred status.
	 */
	@Element("tpgroup-alua-preferred")
	@Type("boolean")
	@Optional
	@Family( { "ontap-c", "vfiler" })
	public void setTpgroupAluaPreferred(Boolean tpgroupAluaPreferred) {
		this.tpgroupAluaPreferred = tpgroupAluaPreferred;
	}

	public Boolean isTpgroupAluaPreferred() {
		return tpgroupAluaPreferred;
	}
	
	public IscsiTpgroupListEntryInfo withTpgroupAluaPreferred(Boolean tpgroupAluaPreferred) {
		this.tpgroupAluaPreferred = tpgroupAluaPreferred;
		return this;
	}
	
	private String tpgroupAluaState;

	/** 
	 * ALUA access state.
	 */
	@Element("tpgroup-alua-state")
	@Type("string")
	@Optional
	@Family( { "ontap-c", "vfiler" })
	@Internable 
	public void setTpgroupAluaState(String tpgroupAluaState) {
		this.tpgroupAluaState = tpgroupAluaState;
	}

	public String getTpgroupAluaState() {
		return tpgroupAluaState;
	}
	
	public IscsiTpgroupListEntryInfo withTpgroupAluaState(String tpgroupAluaState) {
		this.tpgroupAluaState = tpgroupAluaState;
		return this;
	}
	
	private String tpgroupName;

	/** 
	 * The iSCSI Target Portal group name.
	 */
	@Element("tpgroup-name")
	@Type("string")
	public void setTpgroupName(String tpgroupName) {
		this.tpgroupName = tpgroupName;
	}

	public String getTpgroupName() {
		return tpgroupName;
	}
	
	public IscsiTpgroupListEntryInfo withTpgroupName(String tpgroupName) {
		this.tpgroupName = tpgroupName;
		return this;
	}
	
	/**
	 * Held as a Long here, while the add and delete requests take the tag as an Integer, so
	 * passing a tag from an entry to them needs a conversion.
	 */
	private Long tpgroupTag;

	/** 
	 * The iSCSI Target Portal group tag.
	 */
	@Element("tpgroup-tag")
	@Type("integer")
	public void setTpgroupTag(Long tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
	}

	public Long getTpgroupTag() {
		return tpgroupTag;
	}
	
	public IscsiTpgroupListEntryInfo withTpgroupTag(Long tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
		return this;
	}
	
	private String vserver;

	@Element("vserver")
	@Type("string")
	@Optional
	@Family( { "ontap-cluster", "ontap-vserver" })
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}
	
	public IscsiTpgroupListEntryInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupListEntryInfo)) {
			return false;
		}
		IscsiTpgroupListEntryInfo rhs = (IscsiTpgroupListEntryInfo) obj;
		// All seven fields must match. The interface lists compare through List.equals, so two
		// entries whose lists hold the same interfaces in a different order are unequal.
		return new EqualsBuilder().append(this.interfaceListEntries, rhs.interfaceListEntries)
				.append(this.userDefined, rhs.userDefined)
				.append(this.tpgroupAluaPreferred, rhs.tpgroupAluaPreferred)
				.append(this.tpgroupAluaState, rhs.tpgroupAluaState)
				.append(this.tpgroupName, rhs.tpgroupName)
				.append(this.tpgroupTag, rhs.tpgroupTag)
				.append(this.vserver, rhs.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals, so a list's element order affects the hash just
		// as it affects equality.
		return new HashCodeBuilder().append(this.interfaceListEntries).append(this.userDefined)
				.append(this.tpgroupAluaPreferred).append(this.tpgroupAluaState)
				.append(this.tpgroupName).append(this.tpgroupTag).append(this.vserver)
				.toHashCode();
	}

}
