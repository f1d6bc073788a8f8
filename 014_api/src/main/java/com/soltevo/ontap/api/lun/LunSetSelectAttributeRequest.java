/*
 * Gathers the inputs for lun-set-select-attribute: the LUN path and the select value to store on
 * it. Both are plain strings, set through setters or chaining with-methods and kept exactly as
 * given, with no trimming or checks. equals and hashCode are built from path and then selectValue,
 * so a request works as a map key only while neither field changes.
 */
package com.soltevo.ontap.api.lun;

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
 * Sets select value of the lun.
 *
 *
 */
@Api("lun-set-select-attribute")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetSelectAttributeRequest implements APIRequest<LunSetSelectAttributeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * @param path   The path to the lun.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetSelectAttributeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Unlike path, this field's setter is marked @Internable.
    private String selectValue;

    /**
     * @param selectValue   Select value to set.
     */
    @Input("select-value")
    @Type("string")
    @Internable
    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }

    public String getSelectValue() {
        return this.selectValue;
    }

    // Makes the same write as setSelectValue but returns this for chaining.
    public LunSetSelectAttributeRequest withSelectValue(String selectValue) {
        this.selectValue = selectValue;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetSelectAttributeRequest) ) return false;
        LunSetSelectAttributeRequest rhs = (LunSetSelectAttributeRequest) obj;
        // EqualsBuilder stops comparing once a pair differs, and a null is equal only to another
        // null.
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.selectValue, rhs.selectValue)
            .isEquals();
    }
    public int hashCode() {
        // With path "a" (hashCode 97) and a null selectValue, the result is (17*37 + 97)*37 + 0 =
        // 26862.
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.selectValue)
            .toHashCode();
    }
}
