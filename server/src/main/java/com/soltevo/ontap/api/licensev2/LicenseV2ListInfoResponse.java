/*
 * Holds the output of the license-v2-list-info call: a single list of LicenseV2Info entries,
 * declared for the ontap-cluster and vfiler families like its request. The list can be set through
 * an annotated setter, through a with-method that keeps the given list, or through a varargs
 * with-method that copies into a new ArrayList.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-list-info")
@Family({"ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2ListInfoResponse implements APIResponse<LicenseV2ListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Has no @Optional, unlike attributes-list. The field still starts null until a setter or
    // with-method runs.
    @Output("licenses")
    @Type("license-v2-info[]")
    public void setLicenses(List<LicenseV2Info> licenses) {
        this.licenses = licenses;
    }

    public List<LicenseV2Info> getLicenses() {
        return licenses;
    }

    public LicenseV2ListInfoResponse withLicenses(List<LicenseV2Info> licenses) {
        this.licenses = licenses;
        return this;
    }

    // Calling with no arguments gives an empty list; a null array makes Arrays.asList throw
    // NullPointerException.
    public LicenseV2ListInfoResponse withLicenses(LicenseV2Info... licenses ) {
        this.licenses = new ArrayList<LicenseV2Info>(Arrays.asList(licenses));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2ListInfoResponse)) {
            return false;
        }
        LicenseV2ListInfoResponse rhs = ((LicenseV2ListInfoResponse) obj);
        // Equality and hashCode depend only on the list, which is compared element by element in
        // order.
        return new EqualsBuilder()
               .append(this.licenses, rhs.licenses)
               .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
               .append(this.licenses)
               .toHashCode();
    }

    private List<LicenseV2Info> licenses;
}
