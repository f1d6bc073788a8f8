/*
 * Mutable input bean for the lun-set-select-attribute call, paired with
 * LunSetSelectAttributeResponse and holding a LUN path and a select value. Each input has an
 * annotated setter, a getter and a with-method that returns this. Neither input is marked
 * @Optional. equals and hashCode both use path, then selectValue.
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

@Api(
    value="lun-set-select-attribute"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINTERNALERROR","EINVALIDINPUTERROR","EONTAPI_EROFS","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY","E_SAN_NOT_READY"}
)
public class LunSetSelectAttributeRequest  implements APIRequest<LunSetSelectAttributeResponse>,Serializable {

    private static final long serialVersionUID=1L;

    private String path;
    private String selectValue;


    public LunSetSelectAttributeRequest() {}


    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path=path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetSelectAttributeRequest withPath(final String path) {
        this.path=path;
        return this;
    }


    // Marked internable, as device-id-type is in the device-id request; here the setter only
    // stores the reference as given.
    @Input("select-value")
    @Type("string")
    @Internable
    public void setSelectValue(final String selectValue) {
        this.selectValue=selectValue;
    }

    public String getSelectValue() {
        return this.selectValue;
    }

    public LunSetSelectAttributeRequest withSelectValue(final String selectValue) {
        this.selectValue=selectValue;
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( ! (obj instanceof LunSetSelectAttributeRequest)) {
            return false;
        }

        final LunSetSelectAttributeRequest that=(LunSetSelectAttributeRequest)obj;

        // Two requests are equal when both path and selectValue match, with null matching only
        // null.
        EqualsBuilder builder=new EqualsBuilder();
        builder.append(this.path,that.path);
        builder.append(this.selectValue,that.selectValue);

        return builder.isEquals();
    }


    @Override
    public int hashCode() {
        final HashCodeBuilder builder=new HashCodeBuilder();

        // Example: with both fields null the result is 17*37*37 = 23273; setting either field to a
        // string adds that string's hash into the sum.
        builder.append(this.path);
        builder.append(this.selectValue);
        return builder.toHashCode();
    }

}
