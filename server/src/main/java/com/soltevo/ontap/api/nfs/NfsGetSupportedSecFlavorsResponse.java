/*
 * Carries the list of security flavors returned by nfs-get-supported-sec-flavors. The list can be
 * set in three ways: the annotated setter and the List overload of withSecFlavor keep the caller's
 * list, while the varargs overload builds a new one. Equality and hashing depend on that list's
 * contents and order.
 */
package com.soltevo.ontap.api.nfs;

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

@Api("nfs-get-supported-sec-flavors")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
@SuppressWarnings("all")
public class NfsGetSupportedSecFlavorsResponse implements APIResponse<NfsGetSupportedSecFlavorsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set, which is distinct from an empty list in equals.
    private List<SecFlavorInfo> secFlavor;

    @Output("sec-flavor")
    @Type("sec-flavor-info[]")
    public void setSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
    }

    public List<SecFlavorInfo> getSecFlavor() {
        return secFlavor;
    }

    // Keeps the caller's list object itself, so later edits to that list change this response.
    public NfsGetSupportedSecFlavorsResponse withSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink, unlike the
    // fixed-size view from Arrays.asList. Calling it with no arguments stores an empty list, not
    // null.
    public NfsGetSupportedSecFlavorsResponse withSecFlavor(SecFlavorInfo... secFlavor) {
        this.secFlavor = new ArrayList<SecFlavorInfo>(Arrays.asList(secFlavor));
        return this;
    }

    // Uses List.equals, so element order matters: flavors [a, b] and [b, a] are unequal, and a
    // null list does not equal an empty one.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsGetSupportedSecFlavorsResponse)) {
            return false;
        }
        NfsGetSupportedSecFlavorsResponse rhs = (NfsGetSupportedSecFlavorsResponse)obj;
        return new EqualsBuilder()
            .append(secFlavor, rhs.secFlavor)
            .isEquals();
    }

    // Hashes the list by its elements in order, consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(secFlavor)
            .toHashCode();
    }
}
