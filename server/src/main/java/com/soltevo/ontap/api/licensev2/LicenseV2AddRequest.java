/*
 * Request for the "license-v2-add" call, carrying the list of license codes sent as input "codes".
 * The class annotations pair it with LicenseV2AddResponse and list the error codes the call
 * declares. equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2AddRequest implements APIRequest<LicenseV2AddResponse>, Serializable {
    private List<String> codes;

    @Input("codes")
    @Type("license-code-v2[]")
    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public List<String> getCodes() {
        return (this.codes);
    }

    // Stores the caller's list itself, so later changes to that list show up in this request.
    public LicenseV2AddRequest withCodes(List<String> codes) {
        this.codes = codes;
        return (this);
    }

    // Copies the arguments into a new ArrayList, which can grow unlike a bare Arrays.asList view;
    // withCodes("A", "B") gives a two-element list and withCodes() an empty one.
    public LicenseV2AddRequest withCodes(String... codes) {
        this.codes = new ArrayList<String>(Arrays.asList(codes));
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2AddRequest)) {
            return false;
        }
        LicenseV2AddRequest rhs = ((LicenseV2AddRequest) obj);
        // List equality is element by element in order, so the same codes in another order make
        // two requests unequal.
        return new EqualsBuilder().append(this.codes, rhs.codes).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.codes).toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
