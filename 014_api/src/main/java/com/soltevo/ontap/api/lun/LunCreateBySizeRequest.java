/*
 * Gathers the inputs for a lun-create-by-size call: a required path and size plus optional class,
 * OS type, prefix size, QoS policy group and space-reservation flag. Fields are nullable wrappers
 * that start null, set through setters or through chained with* methods that change this object
 * and return it. Setter annotations record each input's name, type tag, optional status, numeric
 * range, and for class and qos-policy-group a narrower family than the class-level list. equals
 * and hashCode both cover all seven fields in the same order.
 */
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

@Api("lun-create-by-size")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value={ "EFTYPE", "EINVALIDINPUTERROR", "EISDIR", "ENAMETOOLONG", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EVDISK_ERROR_FILE_IS_SPC_RESERVED", "EVDISK_ERROR_INVALID_SNAPSHOT_PATH", "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT", "EVDISK_ERROR_NO_SUCH_DIRECTORY", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_VDISK_EXISTS", "EVDISK_ERROR_VOLUME_SPARSE", "EVOLUMEBUSY" })

public class LunCreateBySizeRequest implements APIRequest<LunCreateBySizeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Backs the input tagged "class"; that word is a Java keyword and cannot be used as a field
    // name.
    private String zapiClass;
    private String ostype;
    private String path;
    private Long prefixSize;
    private String qosPolicyGroup;
    private Long size;
    private Boolean spaceReservationEnabled;

    public LunCreateBySizeRequest() {
    }

    // The class-level @Family lists three families, while this setter names only ontap-vserver.
    @Input("class")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
    }
    public String getZapiClass() {
        return zapiClass;
    }

    public LunCreateBySizeRequest withZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
        return this;
    }

    // The type tag is lun-os-type, yet the value is held as a plain String with no check on its
    // content.
    @Input("ostype")
    @Type("lun-os-type")
    @Optional
    public void setOstype(String ostype) {
        this.ostype = ostype;
    }
    public String getOstype() {
        return ostype;
    }

    public LunCreateBySizeRequest withOstype(String ostype) {
        this.ostype = ostype;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    public LunCreateBySizeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // The range 0 to 2^63-1 is the non-negative half of a Java long, ending at Long.MAX_VALUE; the
    // setter itself does no check, so a negative or null value is stored as given.
    @Input("prefix-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
    }
    public Long getPrefixSize() {
        return prefixSize;
    }

    public LunCreateBySizeRequest withPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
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
        return qosPolicyGroup;
    }

    public LunCreateBySizeRequest withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    // Unlike prefixSize this input has no @Optional tag, yet the field still starts null until
    // setSize or withSize is called.
    @Input("size")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setSize(Long size) {
        this.size = size;
    }
    public Long getSize() {
        return size;
    }

    public LunCreateBySizeRequest withSize(Long size) {
        this.size = size;
        return this;
    }

    @Input("space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }
    public Boolean isSpaceReservationEnabled() {
        return spaceReservationEnabled;
    }

    public LunCreateBySizeRequest withSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCreateBySizeRequest)) { return false; }

        LunCreateBySizeRequest rhs = (LunCreateBySizeRequest)obj;
        // Comparison follows declaration order; two requests are equal only when all seven fields
        // match, with null matching only null.
        return new EqualsBuilder()
            .append(this.zapiClass, rhs.zapiClass)
            .append(this.ostype, rhs.ostype)
            .append(this.path, rhs.path)
            .append(this.prefixSize, rhs.prefixSize)
            .append(this.qosPolicyGroup, rhs.qosPolicyGroup)
            .append(this.size, rhs.size)
            .append(this.spaceReservationEnabled, rhs.spaceReservationEnabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The appends mirror equals so equal objects hash alike; with every field null the result
        // is 17*37^7, which overflows int and wraps to -1065792035.
        return new HashCodeBuilder()
            .append(this.zapiClass)
            .append(this.ostype)
            .append(this.path)
            .append(this.prefixSize)
            .append(this.qosPolicyGroup)
            .append(this.size)
            .append(this.spaceReservationEnabled)
            .toHashCode();
    }
}
