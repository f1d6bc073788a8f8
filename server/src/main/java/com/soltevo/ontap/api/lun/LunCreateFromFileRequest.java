/*
 * Holds the inputs of the lun-create-from-file call as a serializable bean that the
 * annotation-driven API layer reads. Each setter carries its wire name, its wire type and whether
 * it may be left out. The class-level annotations tie the bean to its response type, the families
 * it applies to, its status and the error codes it can raise. Callers either use the plain setters
 * or chain the with methods, which set the same field and return this same instance. Equality and
 * hashing cover all nine fields, so two requests built with the same values compare equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Errno list is the same as the one on LunCreateFromFileResponse; keep the two in step when
 * editing either, because both classes describe the same call.
 */
@Api("lun-create-from-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFTYPE","EINVALIDINPUTERROR","EISDIR","ENAMETOOLONG","EOFFLINE","EONTAPI_EEXIST","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EOP_DISALLOWED_VSERVER_ROOT","EVDISK_ERROR_FILE_IS_SPC_RESERVED","EVDISK_ERROR_INVALID_SNAPSHOT_PATH","EVDISK_ERROR_NOT_IN_SAME_VOLUME","EVDISK_ERROR_NOT_QTREE_ROOT","EVDISK_ERROR_NO_SUCH_DIRECTORY","EVDISK_ERROR_NO_SUCH_VOLUME","EVDISK_ERROR_SIZE_TOO_LARGE","EVDISK_ERROR_SIZE_TOO_SMALL","EVDISK_ERROR_SOURCE_IS_VDISK","EVDISK_ERROR_SOURCE_IS_VMALIGNED","EVDISK_ERROR_TOO_MANY_LUNS","EVDISK_ERROR_UNSUPPORTED_INPUT","EVDISK_ERROR_VDISK_EXISTS","EVDISK_ERROR_VOLUME_SPARSE","EVOLUMEBUSY","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG","E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION"})
public class LunCreateFromFileRequest implements APIRequest<LunCreateFromFileResponse>, Serializable {
    // Kept fixed so serialized requests stay readable while the field layout stays compatible;
    // renaming or retyping a field without changing it can break reading older streams.
    private static final long serialVersionUID = 1L;

    // Sent under the input name class, which cannot be a Java identifier, so the field and its
    // accessors use the zapiClass name instead.
    private String zapiClass;
    private String comment;
    private String fileName;
    private String ostype;
    private String path;
    private String qosAdaptivePolicyGroup;
    private String qosPolicyGroup;
    // Every field is a wrapper or a String, so null means the caller never set that input; the two
    // Boolean fields therefore have three states: true, false and unset.
    private Boolean spaceAllocationEnabled;
    private Boolean spaceReservationEnabled;

    // The Family annotation here narrows this input to ontap-vserver, while the class as a whole
    // lists three families.
    @Input("class")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
    }
    public String getZapiClass() {
        return this.zapiClass;
    }
    // Like every with method in this class, this sets the field and returns this object, so calls
    // chain, e.g. new LunCreateFromFileRequest().withPath(p).withFileName(f).
    public LunCreateFromFileRequest withZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
        return this;
    }

    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return this.comment;
    }
    public LunCreateFromFileRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    // There is no Optional annotation, so file-name is one of the two required inputs, together
    // with path; the setter still accepts null and checks nothing itself.
    @Input("file-name")
    @Type("string")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getFileName() {
        return this.fileName;
    }
    public LunCreateFromFileRequest withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    // Declared as lun-os-type on the wire but held as a plain String here, so no check against
    // allowed OS types happens when it is set.
    @Input("ostype")
    @Type("lun-os-type")
    @Optional
    public void setOstype(String ostype) {
        this.ostype = ostype;
    }
    public String getOstype() {
        return this.ostype;
    }
    public LunCreateFromFileRequest withOstype(String ostype) {
        this.ostype = ostype;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return this.path;
    }
    public LunCreateFromFileRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Both QoS inputs, this one and qos-policy-group, are limited to the ontap-vserver family.
    @Input("qos-adaptive-policy-group")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
    }
    public String getQosAdaptivePolicyGroup() {
        return this.qosAdaptivePolicyGroup;
    }
    public LunCreateFromFileRequest withQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
        return this;
    }

    @Input("qos-policy-group")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }
    public String getQosPolicyGroup() {
        return this.qosPolicyGroup;
    }
    public LunCreateFromFileRequest withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    @Input("space-allocation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceAllocationEnabled(Boolean spaceAllocationEnabled) {
        this.spaceAllocationEnabled = spaceAllocationEnabled;
    }
    // Returns the stored Boolean, which may be null; unboxing it to a boolean without a null check
    // throws NullPointerException when the input was never set.
    public Boolean isSpaceAllocationEnabled() {
        return this.spaceAllocationEnabled;
    }
    public LunCreateFromFileRequest withSpaceAllocationEnabled(Boolean spaceAllocationEnabled) {
        this.spaceAllocationEnabled = spaceAllocationEnabled;
        return this;
    }

    @Input("space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }
    public Boolean isSpaceReservationEnabled() {
        return this.spaceReservationEnabled;
    }
    public LunCreateFromFileRequest withSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    // Returns true at once for the same reference, and false for null or any other type, since
    // instanceof is false for null. Otherwise it compares all nine fields pairwise, and
    // EqualsBuilder counts two nulls as equal and null against a value as unequal, e.g. ostype
    // null versus linux makes the requests unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunCreateFromFileRequest)){
            return false;
        }
        LunCreateFromFileRequest rhs = ((LunCreateFromFileRequest) obj);
        return new EqualsBuilder()
                .append(zapiClass, rhs.zapiClass)
                .append(comment, rhs.comment)
                .append(fileName, rhs.fileName)
                .append(ostype, rhs.ostype)
                .append(path, rhs.path)
                .append(qosAdaptivePolicyGroup, rhs.qosAdaptivePolicyGroup)
                .append(qosPolicyGroup, rhs.qosPolicyGroup)
                .append(spaceAllocationEnabled, rhs.spaceAllocationEnabled)
                .append(spaceReservationEnabled, rhs.spaceReservationEnabled)
                .isEquals();
    }

    // Appends the same nine fields as equals so that equal requests get equal hash codes; a field
    // added to one method must be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(zapiClass)
                .append(comment)
                .append(fileName)
                .append(ostype)
                .append(path)
                .append(qosAdaptivePolicyGroup)
                .append(qosPolicyGroup)
                .append(spaceAllocationEnabled)
                .append(spaceReservationEnabled)
                .toHashCode();
    }

}
