package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the value of an existing named attribute on a LUN. An oversize value produces
 * EVDISK_ERROR_ATTR_TOO_BIG from the server.
 */
@Api("lun-set-attribute")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EPERM", "EONTAPI_EROFS", "EVDISK_ERROR_ATTR_TOO_BIG",
        "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY" })
public class LunSetAttributeRequest implements APIRequest<LunSetAttributeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The attribute must already exist on the LUN. This class does not check that; the server
    // rejects unknown names.
    private String name;
    private String path;
    private String value;

    /**
     * <pre>The name of the attribute to set on the LUN. This attribute must exist.
     * This means that the creator of the LUN must
     * create this attribute on the LUN as part of the
     * creation of the LUN. Vendor-specific attributes
     * must be prepended with the CCC vendor code and a
     * colon. For example:
     * com.soltevo.example</pre>
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {

        // Stored as given; the vendor-prefix format described above is not enforced here.
        this.name = name;
    }

    /**
     * <pre>The name of the attribute to set on the LUN. This attribute must exist.
     * This means that the creator of the LUN must
     * create this attribute on the LUN as part of the
     * creation of the LUN. Vendor-specific attributes
     * must be prepended with the CCC vendor code and a
     * colon. For example:
     * com.soltevo.example</pre>
     */
    public String getName() {

        return name;
    }

    /**
     * <pre>The name of the attribute to set on the LUN. This attribute must exist.
     * This means that the creator of the LUN must
     * create this attribute on the LUN as part of the
     * creation of the LUN. Vendor-specific attributes
     * must be prepended with the CCC vendor code and a
     * colon. For example:
     * com.soltevo.example</pre>
     */
    public LunSetAttributeRequest withName(String name) {

        this.name = name;
        return this;
    }

    /**
     * <pre>The full pathname of the LUN whose attribute is being set.</pre>
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {

        // Stored as given; no check that this is a full pathname.
        this.path = path;
    }

    /**
     * <pre>The full pathname of the LUN whose attribute is being set.</pre>
     */
    public String getPath() {

        return path;
    }

    /**
     * <pre>The full pathname of the LUN whose attribute is being set.</pre>
     */
    public LunSetAttributeRequest withPath(String path) {

        this.path = path;
        return this;
    }

    /**
     * <pre>The value to associate with the named attribute. This must be
     * equal or less than 4 kilobytes of data.</pre>
     */
    @Input("value")
    @Type("string")
    public void setValue(String value) {

        // The 4-kilobyte limit is not checked here. The string length in chars also differs from
        // the encoded byte count, so a size check belongs on the encoded bytes.
        this.value = value;
    }

    /**
     * <pre>The value to associate with the named attribute. This must be
     * equal or less than 4 kilobytes of data.</pre>
     */
    public String getValue() {

        return value;
    }

    /**
     * <pre>The value to associate with the named attribute. This must be
     * equal or less than 4 kilobytes of data.</pre>
     */
    public LunSetAttributeRequest withValue(String value) {

        this.value = value;
        return this;
    }

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunSetAttributeRequest)) {
            return false;
        }

        LunSetAttributeRequest that = (LunSetAttributeRequest) obj;
        // Name, path and value must all match for two requests to be equal.
        return new EqualsBuilder().append(this.name, that.name).append(this.path, that.path).append(this.value,
                that.value).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // Fields are appended in the same order as in equals so that equal requests hash alike.
        return new HashCodeBuilder().append(this.name).append(this.path).append(this.value).toHashCode();
    }

}
