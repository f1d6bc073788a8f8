/*
 * Holds the one optional input of the nfs-exportfs-load-exports call, a persistent-only flag. The
 * flag can be set through the setter or the chaining with-method. Equality and hashing depend on
 * that flag alone.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-exportfs-load-exports")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsLoadExportsRequest implements APIRequest<NfsExportfsLoadExportsResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Three states are possible: null when unset, true, or false. Equals keeps all three apart.
    private Boolean persistentOnly;

    @Input("persistent-only")
    @Type("boolean")
    @Optional
    public void setPersistentOnly(Boolean persistentOnly) {
        this.persistentOnly = persistentOnly;
    }

    // Returns the stored wrapper, so a caller should check for null before unboxing.
    public Boolean isPersistentOnly() {
        return persistentOnly;
    }

    public NfsExportfsLoadExportsRequest withPersistentOnly(Boolean persistentOnly) {
        this.persistentOnly = persistentOnly;
        return this;
    }

    // Requests with no flag set are equal to each other but not to one whose flag is false.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsLoadExportsRequest)) return false;
        NfsExportfsLoadExportsRequest rhs = ((NfsExportfsLoadExportsRequest)o);
        return new EqualsBuilder()
            .append(persistentOnly, rhs.persistentOnly)
            .isEquals();
    }

    // The flag gives 17*37+1231 = 1860 when true, 17*37+1237 = 1866 when false and 629 when null.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(persistentOnly)
            .toHashCode();
    }
}
