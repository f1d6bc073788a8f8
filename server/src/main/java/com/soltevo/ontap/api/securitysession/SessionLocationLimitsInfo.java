package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * The structure contains the type of login interface, network address
 * and active session limit for that combination.
 * 
 *
 */
@Typedef("session-location-limits-info")
public class SessionLocationLimitsInfo implements Serializable{
    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps to the XML element "interface", renamed because interface is a Java keyword.
     */
    private String zapiInterface;

    /**
     * Plain string. Nothing here checks that location actually belongs to this ipspace.
     */
    private String ipspace;

    /**
     * May hold an IP address, a subnet or a hostname, with no parsing or format check here.
     * Equality compares it as an exact string, so two spellings of the same address are unequal.
     */
    private String location;

    /**
     * Integer suffices for the documented range of 0 to 250.
     */
    private Integer maxActiveLimit;

    /**
     *
     * Interface used to access the application.
     * 
     * @param zapiInterface
     *
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Sets Interface used to access the application.
     * 
     */
    @Element("interface")
    @Type("session-if-type")
    @Optional
    public void setZapiInterface(String zapiInterface) {
        this.zapiInterface = zapiInterface;
    }

    /**
     *
     * Interface used to access the application.
     * 
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Gets Interface used to access the application.
     * 
     */
    public String getZapiInterface() {
        return this.zapiInterface;
    }

    /**
     *
     * Interface used to access the application.
     * 
     * @param zapiInterface
     *
     * <p>
     * corresponds to XML schema element "interface"
     * <p>
     * Fluent wrapper of setZapiInterface().
     * <p>
     * Interface used to access the application.
     * 
     */
    public SessionLocationLimitsInfo withZapiInterface(String zapiInterface){
        this.zapiInterface = zapiInterface;
        return this;
    }
        

    /**
     *
     * Ipspace to which the ip address belongs.
     * 
     * @param ipspace
     *
     * <p>
     * corresponds to XML schema element "ipspace"
     * <p>
     * Sets Ipspace to which the IP address belongs.
     * 
     */
    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        // Stored as given, including null.
        this.ipspace = ipspace;
    }

    /**
     *
     * Ipspace to which the ip address belongs.
     * 
     * <p>
     * corresponds to XML schema element "ipspace"
     * <p>
     * Gets Ipspace to which the IP address belongs.
     * 
     */
    public String getIpspace() {
        return this.ipspace;
    }

    /**
     *
     * Ipspace to which the ip address belongs.
     * 
     * @param ipspace
     *
     * <p>
     * corresponds to XML schema element "ipspace"
     * <p>
     * Fluent wrapper of setIpspace().
     * <p>
     * Ipspace to which the IP address belongs.
     * 
     */
    public SessionLocationLimitsInfo withIpspace(String ipspace){
        // Chainable form of setIpspace; returns this.
        this.ipspace = ipspace;
        return this;
    }
        

    /**
     *
     * IP address or subnet mask or Hostname.
     * 
     * @param location
     *
     * <p>
     * corresponds to XML schema element "location"
     * <p>
     * Sets IP address or subnet mask or Hostname.
     * 
     */
    @Element("location")
    @Type("string")
    @Optional
    public void setLocation(String location) {
        // No normalization is done, so the stored text is exactly what the caller passed.
        this.location = location;
    }

    /**
     *
     * IP address or subnet mask or Hostname.
     * 
     * <p>
     * corresponds to XML schema element "location"
     * <p>
     * Gets IP address or subnet mask or Hostname.
     * 
     */
    public String getLocation() {
        return this.location;
    }

    /**
     *
     * IP address or subnet mask or Hostname.
     * 
     * @param location
     *
     * <p>
     * corresponds to XML schema element "location"
     * <p>
     * Fluent wrapper of setLocation().
     * <p>
     * IP address or subnet mask or Hostname.
     * 
     */
    public SessionLocationLimitsInfo withLocation(String location){
        // Chainable form of setLocation; returns this.
        this.location = location;
        return this;
    }
        

    /**
     *
     * The maximum active sessions for this type and location.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Sets The maximum active sessions for this type and location.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    @Element("max-active-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="250")
    public void setMaxActiveLimit(Integer maxActiveLimit) {
        // The 0 to 250 bound is only declared, not enforced.
        this.maxActiveLimit = maxActiveLimit;
    }

    /**
     *
     * The maximum active sessions for this type and location.
     * 
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Gets The maximum active sessions for this type and location.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public Integer getMaxActiveLimit() {
        return this.maxActiveLimit;
    }

    /**
     *
     * The maximum active sessions for this type and location.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Fluent wrapper of setMaxActiveLimit().
     * <p>
     * The maximum active sessions for this type and location.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public SessionLocationLimitsInfo withMaxActiveLimit(Integer maxActiveLimit){
        // Chainable form of setMaxActiveLimit; returns this.
        this.maxActiveLimit = maxActiveLimit;
        return this;
    }
        

    /**
     * Standard equality method.
     *
     * Returns true if and only if all fields are equal.
     * 
     *
     * @param obj the object to be compared.
     * @return <code>true</code> if this object is equal to the specified
     * object, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        // Identity shortcut before any field is compared.
        if (obj == this)
            return true;
        // Returns false for null and for other types; subclasses pass.
        if (obj instanceof SessionLocationLimitsInfo == false)
            return false;
        SessionLocationLimitsInfo that = (SessionLocationLimitsInfo)obj;
        // Compares all four fields, with strings compared case-sensitively. A limit keyed by the
        // same interface and location but a different ipspace is a different object.
        return new EqualsBuilder()
            .append(zapiInterface, that.zapiInterface)
            .append(ipspace, that.ipspace)
            .append(location, that.location)
            .append(maxActiveLimit, that.maxActiveLimit)
            .isEquals();
    }

    /**
     * Standard hashCode method.
     *
     * Returns a hash code value for all fields
     * excluding {@code serialVersionUID} field for this object.
     *
     * @return hash code for this object.
     */
    @Override
    public int hashCode() {

        // Same four fields as equals, so equal objects always share a hash; keep the two lists
        // aligned.
        return new HashCodeBuilder()
            .append(zapiInterface)
            .append(ipspace)
            .append(location)
            .append(maxActiveLimit)
            .toHashCode();
    }

}
