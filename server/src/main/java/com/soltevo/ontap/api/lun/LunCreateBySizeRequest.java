package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for lun-create-by-size. Members marked with a Family annotation apply only to that
 * family; nothing in this class stops them being set for other targets.
 */
@Api("lun-create-by-size")
@Family({"ontap-c","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EFLIHI_DISK_READ_ERROR","EFLIHI_INVALID_FIELD","EFLIHI_RESOURCE_LIMIT",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK","EFLI_UNSUPPORTED_SECTOR_SIZE","EFTYPE",
	"EINVALIDINPUTERROR","EISDIR","ENAMETOOLONG","EOFFLINE","EONTAPI_EEXIST",
	"EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EOP_DISALLOWED_VSERVER_ROOT",
	"EVDISK_ERROR_FILE_IS_SPC_RESERVED","EVDISK_ERROR_INVALID_SNAPSHOT_PATH",
	"EVDISK_ERROR_NOT_IN_SAME_VOLUME","EVDISK_ERROR_NOT_QTREE_ROOT","EVDISK_ERROR_NO_SUCH_DIRECTORY",
	"EVDISK_ERROR_NO_SUCH_VOLUME","EVDISK_ERROR_SIZE_TOO_LARGE","EVDISK_ERROR_SIZE_TOO_SMALL",
	"EVDISK_ERROR_TOO_MANY_LUNS","EVDISK_ERROR_VDISK_EXISTS","EVDISK_ERROR_VOLUME_SPARSE",
	"EVOLUMEBUSY","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG",
	"E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION" })
public class LunCreateBySizeRequest implements APIRequest<LunCreateBySizeResponse>,Serializable {

	// Fixed at 1; changing the twelve fields without changing this number keeps old serialized
	// forms readable with missing or mismatched values.
	private static final long serialVersionUID = 1L;
	// Named zapiClass because class is a Java keyword; it maps to the wire name "class" through
	// the Input annotation.
	private String zapiClass;
	private String comment;
	private String foreignDisk;
	private String ostype;
	private String path;
	// Range 0 to Long.MAX_VALUE. Per the doc, setting this equal to the response's actual-size
	// keeps mirrors in step when the LUN grows.
	private java.lang.Long prefixSize;
	private String qosAdaptivePolicyGroup;
	private String qosPolicyGroup;
	// Optional and boxed; a null size is sent as absent, not as 0. The response's actual-size may
	// differ when the device geometry forces an adjustment.
	private java.lang.Long size;
	private java.lang.Boolean spaceAllocationEnabled;
	private java.lang.Boolean spaceReservationEnabled;
	// Null leaves the server default in place, which is different from sending false; the doc ties
	// the false case to clone sizing when space is non-reserved.
	private java.lang.Boolean useExactSize;

	/**
	 *  Lun class.
	 *
	 * @param zapiClass
	 *  
	 */
	@Input("class")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setZapiClass( String zapiClass ) {
		this.zapiClass = zapiClass;
	}
	public String getZapiClass() {
		return zapiClass;
	}
	public LunCreateBySizeRequest withZapiClass( String zapiClass ) {
		this.zapiClass = zapiClass;
		return this;
	}
	
	/**
	 *  Lun User visible comment.
	 *
	 * @param comment
	 *  
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment( String comment ) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public LunCreateBySizeRequest withComment( String comment ) {
		this.comment = comment;
		return this;
	}
	
	/**
	 *  Path of the disk on the foreign lun.
	 *
	 * @param foreignDisk
	 *  
	 */
	@Input("foreign-disk")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setForeignDisk( String foreignDisk ) {
		this.foreignDisk = foreignDisk;
	}
	public String getForeignDisk() {
		return foreignDisk;
	}
	public LunCreateBySizeRequest withForeignDisk( String foreignDisk ) {
		this.foreignDisk = foreignDisk;
		return this;
	}
	
	/**
	 *  Lun Operating System Type.
	 *
	 * @param ostype
	 *  
	 */
	@Input("ostype")
	@Type("lun-os-type")
	@Optional
	public void setOstype( String ostype ) {
		this.ostype = ostype;
	}
	public String getOstype() {
		return ostype;
	}
	public LunCreateBySizeRequest withOstype( String ostype ) {
		this.ostype = ostype;
		return this;
	}
	
	/**
	 *  Lun path.
	 *
	 * @param path
	 *  
	 */
	@Input("path")
	@Type("string")
	public void setPath( String path ) {
		this.path = path;
	}
	public String getPath() {
		return path;
	}
	public LunCreateBySizeRequest withPath( String path ) {
		this.path = path;
		return this;
	}
	
	/**
	 *  Specifies how much space of the LUN is to be mirrored when the LUN is mirrored.
	 *        Clients should set the value of this field equal to the value returned in the<br>
	 *        'actual-size' field in order to prevent mirrors from getting out of sync because of LUN
	 *        growth.
	 *
	 * @param prefixSize
	 *  
	 */
	@Input("prefix-size")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
	public void setPrefixSize( java.lang.Long prefixSize ) {
		this.prefixSize = prefixSize;
	}
	public java.lang.Long getPrefixSize() {
		return prefixSize;
	}
	public LunCreateBySizeRequest withPrefixSize( java.lang.Long prefixSize ) {
		this.prefixSize = prefixSize;
		return this;
	}
	
	/**
	 *  Qos Adaptive policy-group to be set on the newly created LUN.
	 *
	 * @param qosAdaptivePolicyGroup
	 *  
	 */
	@Input("qos-adaptive-policy-group")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setQosAdaptivePolicyGroup( String qosAdaptivePolicyGroup ) {
		this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
	}
	public String getQosAdaptivePolicyGroup() {
		return qosAdaptivePolicyGroup;
	}
	public LunCreateBySizeRequest withQosAdaptivePolicyGroup( String qosAdaptivePolicyGroup ) {
		this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
		return this;
	}
	
	/**
	 *  Qos policy-group to be set on the newly created LUN.
	 *
	 * @param qosPolicyGroup
	 *  
	 */
	@Input("qos-policy-group")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setQosPolicyGroup( String qosPolicyGroup ) {
		this.qosPolicyGroup = qosPolicyGroup;
	}
	public String getQosPolicyGroup() {
		return qosPolicyGroup;
	}
	public LunCreateBySizeRequest withQosPolicyGroup( String qosPolicyGroup ) {
		this.qosPolicyGroup = qosPolicyGroup;
		return this;
	}
	
	/**
	 *  Lun size.
	 *
	 * @param size
	 *  
	 */
	@Input("size")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
	public void setSize( java.lang.Long size ) {
		this.size = size;
	}
	public java.lang.Long getSize() {
		return size;
	}
	public LunCreateBySizeRequest withSize( java.lang.Long size ) {
		this.size = size;
		return this;
	}
	
	/**
	 *  Space allocation status for the Lun.
	 *
	 * @param spaceAllocationEnabled
	 *  
	 */
	@Input("space-allocation-enabled")
	@Type("boolean")
	@Optional
	public void setSpaceAllocationEnabled( java.lang.Boolean spaceAllocationEnabled ) {
		this.spaceAllocationEnabled = spaceAllocationEnabled;
	}
	// Boolean getters return the boxed value, so auto-unboxing an unset flag throws
	// NullPointerException.
	public java.lang.Boolean isSpaceAllocationEnabled() {
		return spaceAllocationEnabled;
	}
	public LunCreateBySizeRequest withSpaceAllocationEnabled( java.lang.Boolean spaceAllocationEnabled ) {
		this.spaceAllocationEnabled = spaceAllocationEnabled;
		return this;
	}
	
	/**
	 *  Space reservation status for the Lun.
	 *
	 * @param spaceReservationEnabled
	 *  
	 */
	@Input("space-reservation-enabled")
	@Type("boolean")
	@Optional
	public void setSpaceReservationEnabled( java.lang.Boolean spaceReservationEnabled ) {
		this.spaceReservationEnabled = spaceReservationEnabled;
	}
	public java.lang.Boolean isSpaceReservationEnabled() {
		return spaceReservationEnabled;
	}
	public LunCreateBySizeRequest withSpaceReservationEnabled( java.lang.Boolean spaceReservationEnabled ) {
		this.spaceReservationEnabled = spaceReservationEnabled;
		return this;
	}
	
	/**
	 *  The exact-size is applicable to both thick and thin provsioning of luns. A range of<br>
	 *        sizes is accepted for the 'size' and if automatic size adjustment is needed to meet the<br>
	 * device<br>
	 * geometry, it will be done automatically. This function remembers the input value prior to<br>
	 *        the adjustment and sets up auto functions like LUN grow and LUN size increase to<br>
	 *        adjust to the original size value.</li>
	 *        <li>If 'use-exact-size' is set to true, lun clones will be created exactly of the the size<br>
	 *        of the parent, regardless of its original creation size.</li>
	 *        <li>If 'use-exact-size' is set to false and the lun space is non-reserved, then lun<br>
	 *        clones will be created exactly of the size of parent, regardless of its original<br>
	 *        creation size.</li>
	 *
	 * @param useExactSize
	 *  
	 */
	@Input("use-exact-size")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setUseExactSize( java.lang.Boolean useExactSize ) {
		this.useExactSize = useExactSize;
	}
	public java.lang.Boolean isUseExactSize() {
		return useExactSize;
	}
	public LunCreateBySizeRequest withUseExactSize( java.lang.Boolean useExactSize ) {
		this.useExactSize = useExactSize;
		return this;
	}
	
	
	// Every one of the twelve fields takes part, so two requests that differ only in comment or
	// ostype are not equal.
	@Override
	public boolean equals(Object obj) {
		if( obj == this )
			return true;
		if(!( obj instanceof LunCreateBySizeRequest ) )
			return false;

		LunCreateBySizeRequest that = (LunCreateBySizeRequest)obj;

		return new EqualsBuilder()
			.append( this.zapiClass, that.zapiClass)
			.append( this.comment, that.comment)
			.append( this.foreignDisk, that.foreignDisk)
			.append( this.ostype, that.ostype)
			.append( this.path, that.path)
			.append( this.prefixSize, that.prefixSize)
			.append( this.qosAdaptivePolicyGroup, that.qosAdaptivePolicyGroup)
			.append( this.qosPolicyGroup, that.qosPolicyGroup)
			.append( this.size, that.size)
			.append( this.spaceAllocationEnabled, that.spaceAllocationEnabled)
			.append( this.spaceReservationEnabled, that.spaceReservationEnabled)
			.append( this.useExactSize, that.useExactSize)
			.isEquals();
	}

	// Appends the same fields as equals to keep the contract; a field added to one method must
	// also be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(zapiClass)
			.append(comment)
			.append(foreignDisk)
			.append(ostype)
			.append(path)
			.append(prefixSize)
			.append(qosAdaptivePolicyGroup)
			.append(qosPolicyGroup)
			.append(size)
			.append(spaceAllocationEnabled)
			.append(spaceReservationEnabled)
			.append(useExactSize)
			.toHashCode();
	}

}
