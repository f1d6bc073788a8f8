package com.soltevo.ontap.api.registry;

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

/**
 * Response of the registry-list-info API, listing registry keys.
 */
@Api("registry-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG", "EONTAPI_ENOREGKEY"})
public class RegistryListInfoResponse implements APIResponse<RegistryListInfoRequest>, Serializable {

    // The version is fixed at 1. Changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;
    
    // This stays null until set. Null and an empty list are different values for equals and
    // hashCode.
    private List<RegistryPair> registryPairs$;

    public RegistryListInfoResponse() {
    }

    /**
     * Sets the value of registryPairs$.<br>
     * Pair information for each key or subkey in the
     * registry database.
     * @param registryPairs the new value for registryPairs$
     */
    @Output("registry-pairs")
    @Type("registry-pair[]")
    public void setRegistryPairs(List<RegistryPair> registryPairs) {
        // The caller's list is stored itself, not copied. Later changes to that list show through
        // this object and change its hash code.
        this.registryPairs$ = registryPairs;
    }
    /**
     * Retrieves the value of registryPairs$.<br>
     * Pair information for each key or subkey in the
     * registry database.
     * @return  the value of registryPairs$
     */
    public List<RegistryPair> getRegistryPairs() {
        return registryPairs$;
    }

    /**
     * returns this for use in chaining setters
     * Pair information for each key or subkey in the
     * registry database.
     * @param registryPairs the new value for registryPairs$
     * @return  this instance
     */
    public RegistryListInfoResponse withRegistryPairs(List<RegistryPair> registryPairs) {
        this.registryPairs$ = registryPairs;
        return this;
    }
    /**
     * returns this for use in chaining setters
     * Pair information for each key or subkey in the
     * registry database.
     * @param registryPairs$ the new value for registryPairs$
     * @return  this instance
     */
    public RegistryListInfoResponse withRegistryPairs(RegistryPair... registryPairs$) {
        // The elements are copied into a new ArrayList, which can grow and does not depend on the
        // argument array. Calling with no arguments gives an empty list, not null. Passing a null
        // array throws NullPointerException.
        this.registryPairs$ = new ArrayList<>(Arrays.asList(registryPairs$));
        return this;
    }

    /**
     * Compare for equality
     * @param o the object to compare with
     * @return true if I am equal to the supplied object
     */
    @Override()
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if(!(o instanceof RegistryListInfoResponse)) {
            return false;
        }
        RegistryListInfoResponse that = ((RegistryListInfoResponse) o);
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder treats two nulls as equal. Otherwise it calls List.equals, which compares
        // elements in order, so the same pairs in a different order are unequal.
        eb.append(registryPairs$, that.registryPairs$);
        return eb.isEquals();
    }

    /**
     * Calculate my hashcode. 
     * 
     * @return my hashcode
     */
    @Override()
    public int hashCode()
    {
        HashCodeBuilder hb = new HashCodeBuilder();
        // HashCodeBuilder starts at 17 with multiplier 37, so this gives 17*37 + list.hashCode().
        // A null list gives 629.
        hb.append(registryPairs$);
        return hb.toHashCode();
    }

}
