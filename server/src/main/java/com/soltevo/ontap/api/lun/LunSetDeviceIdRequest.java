/*
 * Mutable input bean for the lun-set-device-id call, typed through APIRequest to its empty
 * LunSetDeviceIdResponse. Each of its three string inputs has an annotated setter that names the
 * wire field, a getter, and a with-method that writes the same field and returns this. Only
 * device-id-type is marked optional, limited to ontap-vserver and internable. equals and hashCode
 * read all three fields in the same order, so equal requests hash alike.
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

@Api(
    value="lun-set-device-id"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINVALIDINPUTERROR","EVDISK_ERROR_INVALID_DEVICE_ID","EVDISK_ERROR_LUN_IS_BUSY","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VDISK_NOT_DISABLED","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY","E_SAN_NOT_READY","VDISK_ERROR_NO_SUCH_VDISK"}
)
public class LunSetDeviceIdRequest  implements APIRequest<LunSetDeviceIdResponse>,Serializable {

    // Fixed serial version; the serialized form is the three String fields below.
    private static final long serialVersionUID=1L;

    private String deviceId;
    private String deviceIdType;
    private String path;


    public LunSetDeviceIdRequest() {}


    @Input("device-id")
    @Type("string")
    public void setDeviceId(final String deviceId) {
        this.deviceId=deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    // Same assignment as setDeviceId but returns this, so calls chain, e.g. new
    // LunSetDeviceIdRequest().withPath(p).withDeviceId(id).
    public LunSetDeviceIdRequest withDeviceId(final String deviceId) {
        this.deviceId=deviceId;
        return this;
    }


    // The class lists three families, but this input is declared only for ontap-vserver and may be
    // left unset, so the field can stay null.
    @Input("device-id-type")
    @Type("string")
    @Optional
    @Family(
        value="ontap-vserver"
    )
    @Internable
    public void setDeviceIdType(final String deviceIdType) {
        this.deviceIdType=deviceIdType;
    }

    public String getDeviceIdType() {
        return this.deviceIdType;
    }

    public LunSetDeviceIdRequest withDeviceIdType(final String deviceIdType) {
        this.deviceIdType=deviceIdType;
        return this;
    }


    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path=path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetDeviceIdRequest withPath(final String path) {
        this.path=path;
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( ! (obj instanceof LunSetDeviceIdRequest)) {
            return false;
        }

        final LunSetDeviceIdRequest that=(LunSetDeviceIdRequest)obj;

        // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so two
        // freshly built instances compare equal.
        EqualsBuilder builder=new EqualsBuilder();
        builder.append(this.deviceId,that.deviceId);
        builder.append(this.deviceIdType,that.deviceIdType);
        builder.append(this.path,that.path);

        return builder.isEquals();
    }


    @Override
    public int hashCode() {
        final HashCodeBuilder builder=new HashCodeBuilder();

        // Same fields in the same order as equals; with all three null the result is 17*37*37*37 =
        // 861101, because each null appends zero.
        builder.append(this.deviceId);
        builder.append(this.deviceIdType);
        builder.append(this.path);
        return builder.toHashCode();
    }

}
