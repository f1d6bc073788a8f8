package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The key value pair.
 */
@Typedef("registry-pair")
public class RegistryPair implements Serializable {

    /**
     * This is a value object for one registry-pair element. Both fields are null on construction,
     * and equality covers both.
     */
    private static final long serialVersionUID = 1L;
    
    private String registryKey$;

    private String registryValue$;

    public RegistryPair(
    ) {
    }

    /**
     * Sets the value of registryKey$.<br>
     * Registry key path.
     * @param registryKey the new value for registryKey$
     */
    @Element("registry-key")
    @Type("registry-key-string")
    public void setRegistryKey(String registryKey) {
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
    public RegistryPair withRegistryKey(String registryKey) {
        this.registryKey$ = registryKey;
        return this;
    }

    /**
     * Sets the value of registryValue$.<br>
     * Registry value as a string.
     * @param registryValue the new value for registryValue$
     */
    @Element("registry-value")
    @Type("registry-value-string")
    @Optional()
    public void setRegistryValue(String registryValue) {
        this.registryValue$ = registryValue;
    }
    /**
     * Retrieves the value of registryValue$.<br>
     * Registry value as a string.
     * @return  the value of registryValue$
     */
    public String getRegistryValue() {
        return registryValue$;
    }

    /**
     * returns this for use in chaining setters
     * Registry value as a string.
     * @param registryValue the new value for registryValue$
     * @return  this instance
     */
    public RegistryPair withRegistryValue(String registryValue) {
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
        if(!(o instanceof RegistryPair)) {
            return false;
        }
        RegistryPair that = ((RegistryPair) o);
        EqualsBuilder eb = new EqualsBuilder();
        // Key and value are both compared. Two pairs with the same key but different values are
        // unequal.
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
        // The order matters: the result is (17*37 + hash(key))*37 + hash(value). With both fields
        // null it is 629*37 = 23273. Mutating a pair held in a HashSet or used as a map key
        // changes this value, and later lookups will not find it.
        hb.append(registryKey$);
        hb.append(registryValue$);
        return hb.toHashCode();
    }

}
