package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.igroup.InitiatorGroupListInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Information about a logged-in iSCSI initiator
 * </p>
 * 
 */
@Typedef("iscsi-initiator-list-entry-info")
public class IscsiInitiatorListEntryInfo implements Serializable {
	/**
	 * Any change to the field set also changes the serialized form, because the version identifier
	 * is fixed at 1.
	 */
	private static final long serialVersionUID = 1L;

	private String initiatorAliasname;
	/**
	 * This is null until it is set, and the getter returns this same reference. Callers must check
	 * for null and must not assume they hold a private copy.
	 */
	private List<InitiatorGroupListInfo> initiatorGroupList;
	private String initiatorNodename;
	private String isid;
	/**
	 * Boxed so that an absent value stays null, not 0. The setter declares the range 0 to 65535,
	 * but nothing in this class enforces it.
	 */
	private Integer targetSessionId;
	private String tpgroupName;
	/**
	 * Boxed for the same reason as targetSessionId, with the same declared range of 0 to 65535 and
	 * no check here.
	 */
	private Integer tpgroupTag;
	private String vserver;

	/**
	 * Sets an initiator aliasname. 
	 * 
	 */	 
	@Element("initiator-aliasname")
	@Type("string")
	@Optional
	public void setInitiatorAliasname(String initiatorAliasname) {
		this.initiatorAliasname = initiatorAliasname;
	}	

	/**
	 * @return initiatorAliasname the field initiatorAliasname.
	 */
	public String getInitiatorAliasname()  {
		return initiatorAliasname;
	}

	/**
	 * Sets the field initiatorAliasname. 
	 * 
     * @param initiatorAliasname
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withInitiatorAliasname(String initiatorAliasname) {
		this.initiatorAliasname=  initiatorAliasname;
		return this;
	}

	/**
	 * Sets List of initiator-group name/LUN mapping entries for this initiator
	 * 
	 */	 
	@Element("initiator-group-list")
	@Type("initiator-group-list-info[]")
	@Optional
	public void setInitiatorGroupList(List<InitiatorGroupListInfo> initiatorGroupList) {
		// The list reference is stored as given, so later changes the caller makes to that list
		// show up in this object and in its equals and hashCode.
		this.initiatorGroupList = initiatorGroupList;
	}	

	/**
	 * @return initiatorGroupList the field initiatorGroupList.
	 */
	public List<InitiatorGroupListInfo> getInitiatorGroupList()  {
		return initiatorGroupList;
	}
	
	/**
	 * Sets the field initiatorGroupList. 
	 * 
     * @param initiatorGroupList
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withInitiatorGroupList(List<InitiatorGroupListInfo> initiatorGroupList) {
		// The list is stored without copying. Passing null clears the field.
		this.initiatorGroupList=  initiatorGroupList;
		return this;
	}

	/**
	 * Sets the field initiatorGroupList. 
	 * 
     * @param initiatorGroupList
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withInitiatorGroupList(InitiatorGroupListInfo...initiatorGroupList) {
		// The array is copied into a new ArrayList, so the result can grow and does not track the
		// varargs array. Calling with no arguments gives an empty list, not null. Passing a null
		// array throws a NullPointerException.
		this.initiatorGroupList = new ArrayList<InitiatorGroupListInfo>(Arrays.asList(initiatorGroupList));
		return this;
	}
	/**
	 * Sets the initiatorNodename. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Element("initiator-nodename")
	@Type("string")
	public void setInitiatorNodename(String initiatorNodename) {
		this.initiatorNodename = initiatorNodename;
	}	

	/**
	 * @return initiatorNodename the field initiatorNodename.
	 */
	public String getInitiatorNodename()  {
		return initiatorNodename;
	}

	/**
	 * Sets the field initiatorNodename. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param initiatorNodename
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withInitiatorNodename(String initiatorNodename) {
		this.initiatorNodename=  initiatorNodename;
		return this;
	}

	/**
	 * Sets an at-most 6 byte Initiator Session Identifier (separated by ':'), in Hex.
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Element("isid")
	@Type("string")
	public void setIsid(String isid) {
		// The value is stored as given. No check is made on the 6-byte limit or the
		// colon-separated hex form.
		this.isid = isid;
	}	

	/**
	 * @return isid the field isid.
	 */
	public String getIsid()  {
		return isid;
	}

	/**
	 * Sets the field isid. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param isid an at-most 6 byte Initiator Session Identifier (separated by ':'), in Hex.
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withIsid(String isid) {
		this.isid=  isid;
		return this;
	}

	/**
	 * Sets an iSCSI target session Identifier
	 * 
	 */	 
	@Element("target-session-id")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setTargetSessionId(Integer targetSessionId) {
		// A value outside 0 to 65535, or a null, is accepted here. Any range check belongs to
		// whatever reads the @Range annotation.
		this.targetSessionId = targetSessionId;
	}	

	/**
	 * @return targetSessionId the field targetSessionId.
	 */
	public Integer getTargetSessionId()  {
		return targetSessionId;
	}

	/**
	 * Sets the field targetSessionId. 
	 * 
     * @param targetSessionId an iSCSI target session Identifier
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withTargetSessionId(Integer targetSessionId) {
		this.targetSessionId=  targetSessionId;
		return this;
	}

	/**
	 * Sets the tpgroupName. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Element("tpgroup-name")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setTpgroupName(String tpgroupName) {
		// The @Family annotation limits this element to the listed families. The field is still
		// present and compared in every family.
		this.tpgroupName = tpgroupName;
	}	

	/**
	 * @return tpgroupName the field tpgroupName.
	 */
	public String getTpgroupName()  {
		return tpgroupName;
	}

	/**
	 * Sets the field tpgroupName. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param tpgroupName
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withTpgroupName(String tpgroupName) {
		this.tpgroupName=  tpgroupName;
		return this;
	}

	/**
	 * Sets an iSCSI Target Portal Group
	 * 
	 */	 
	@Element("tpgroup-tag")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
	}	

	/**
	 * @return tpgroupTag the field tpgroupTag.
	 */
	public Integer getTpgroupTag()  {
		return tpgroupTag;
	}

	/**
	 * Sets the field tpgroupTag. 
	 * 
     * @param tpgroupTag an iSCSI Target Portal Group
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag=  tpgroupTag;
		return this;
	}

	/**
	 * Sets the vserver. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Element("vserver")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}	

	/**
	 * @return vserver the field vserver.
	 */
	public String getVserver()  {
		return vserver;
	}

	/**
	 * Sets the field vserver. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param vserver
     * @return IscsiInitiatorListEntryInfo instance object.
     */
	public IscsiInitiatorListEntryInfo withVserver(String vserver) {
		this.vserver=  vserver;
		return this;
	}

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same-instance shortcut. The instanceof check after it also rejects null, so no separate
		// null test is needed.
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorListEntryInfo)) return false;
		IscsiInitiatorListEntryInfo that = (IscsiInitiatorListEntryInfo) obj;
		// All eight fields take part, and two null fields count as equal. The list is compared by
		// its elements in order, so the same groups in a different order make the entries unequal.
		return new EqualsBuilder()
			.append(initiatorAliasname, that.initiatorAliasname)
			.append(initiatorGroupList, that.initiatorGroupList)
			.append(initiatorNodename, that.initiatorNodename)
			.append(isid, that.isid)
			.append(targetSessionId, that.targetSessionId)
			.append(tpgroupName, that.tpgroupName)
			.append(tpgroupTag, that.tpgroupTag)
			.append(vserver, that.vserver)
		.isEquals();
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This must append exactly the fields used in equals, so that equal objects give equal
		// hashes. Because the list is mutable and shared, changing it after the object is placed
		// in a hash set or map breaks lookups.
		return new HashCodeBuilder()
			.append(initiatorAliasname)
			.append(initiatorGroupList)
			.append(initiatorNodename)
			.append(isid)
			.append(targetSessionId)
			.append(tpgroupName)
			.append(tpgroupTag)
			.append(vserver)
		.toHashCode();		
	}

}
