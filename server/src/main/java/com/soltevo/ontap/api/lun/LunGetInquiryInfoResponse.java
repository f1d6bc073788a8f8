/*
 * Holds the result of the "lun-get-inquiry-info" call as three strings: firmware revision, product
 * id and vendor id, none marked optional. Each has a setter carrying the output name, a getter and
 * a with-method returning this, so a full response can be built in one chained expression. equals
 * and hashCode compare all three strings through Apache Commons Lang builders, so two responses
 * are equal only when every string matches, with null matching only null.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-get-inquiry-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class LunGetInquiryInfoResponse implements APIResponse<LunGetInquiryInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; nothing in the class gives it a default value.
    private String firmwareRevision;

    @Output("firmware-revision")
    @Type("string")
    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    // Chains with the other two, e.g. new
    // LunGetInquiryInfoResponse().withFirmwareRevision(f).withProductId(p).withVendorId(v) fills
    // every output field.
    public LunGetInquiryInfoResponse withFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
        return this;
    }

    private String productId;

    @Output("product-id")
    @Type("string")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public LunGetInquiryInfoResponse withProductId(String productId) {
        this.productId = productId;
        return this;
    }

    private String vendorId;

    @Output("vendor-id")
    @Type("string")
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public LunGetInquiryInfoResponse withVendorId(String vendorId) {
        this.vendorId = vendorId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetInquiryInfoResponse))
            return false;
        LunGetInquiryInfoResponse that = (LunGetInquiryInfoResponse) obj;
        // Comparison runs in field order and stops at the first mismatch; a response with only
        // vendorId set equals another only if that one also has null firmwareRevision and
        // productId.
        return new EqualsBuilder()
            .append(this.firmwareRevision, that.firmwareRevision)
            .append(this.productId, that.productId)
            .append(this.vendorId, that.vendorId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses always hash alike; because the
        // builder multiplies by 37 before each field, swapping two values between fields changes
        // the hash.
        return new HashCodeBuilder()
            .append(this.firmwareRevision)
            .append(this.productId)
            .append(this.vendorId)
            .toHashCode();
    }
}
