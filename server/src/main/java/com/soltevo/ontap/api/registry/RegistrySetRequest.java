package com.soltevo.ontap.api.registry;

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
 * Sets the registry value.
 */
@Api("registry-set")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG"})
public class RegistrySetRequest implements APIRequest<RegistrySetResponse>, Serializable {

    // This request is paired with RegistrySetResponse through the APIRequest type parameter. It
    // must keep the same @Api name, family list and error list as that response.
    private static final long serialVersionUID = 1L;
    
    // Neither input is marked @Optional, unlike the value in RegistryPair. The class itself does
    // not enforce this: both fields start null.
    private String registryKey$;

    private String registryValue$;

    public RegistrySetRequest() {
    }

    /**
     * Sets the value of registryKey$.<br>
     * Registry key path.
     * @param registryKey the new value for registryKey$
     */
    @Input("registry-key")
    @Type("registry-key-string")
    public void setRegistryKey(String registryKey) {
        // No validation happens here. Null and empty strings are stored as given.
        this.registryKey$ = registryKey;
    }
    /**
     * Retrieves the value of registryKey$.<br>
     * Registry key path.
     * @return  the value of registryKey$
     */
    public String getRegistryKey() {
        return registryKey$;
    }

    /**
     * returns this for use in chaining setters
     * Registry key path.
     * @param registryKey the new value for registryKey$
     * @return  this instance
     */
    public RegistrySetRequest withRegistryKey(String registryKey) {
        this.registryKey$ = registryKey;
        return this;
    }

    /**
     * Sets the value of registryValue$.<br>
     * The value to be set.
     * @param registryValue the new value for registryValue$
     */
    @Input("registry-value")
    @Type("registry-value-string")
    public void setRegistryValue(String registryValue) {
        this.registryValue$ = registryValue;
    }
    /**
     * Retrieves the value of registryValue$.<br>
     * The value to be set.
     * @return  the value of registryValue$
     */
    public String getRegistryValue() {
        return registryValue$;
    }

    /**
     * returns this for use in chaining setters
     * The value to be set.
     * @param registryValue the new value for registryValue$
     * @return  this instance
     */
    public RegistrySetRequest withRegistryValue(String registryValue) {
        this.registryValue$ = registryValue;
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
        if(!(o instanceof RegistrySetRequest)) {
            return false;
        }
        RegistrySetRequest that = ((RegistrySetRequest) o);
        EqualsBuilder eb = new EqualsBuilder();
        // Both key and value must match. A null field equals only another null field.
        eb.append(registryKey$, that.registryKey$);
        eb.append(registryValue$, that.registryValue$);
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
        // With both fields null this gives (17*37)*37 = 23273. Changing a field after the object
        // is placed in a hashed collection strands it there.
        hb.append(registryKey$);
        hb.append(registryValue$);
        return hb.toHashCode();
    }

}
