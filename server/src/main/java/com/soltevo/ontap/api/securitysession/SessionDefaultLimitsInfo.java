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
 * The structure contains the category and active session limit for
 * that category.
 * 
 *
 */
@Typedef("session-default-limits-info")
public class SessionDefaultLimitsInfo implements Serializable{
    /**
     * Fixed at 1 so serialized instances stay compatible; change it only on an incompatible field
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds a value of the session-limit-type type as a plain string, without checking it against
     * any list. Null means the element was absent.
     */
    private String category;

    /**
     * Maps to the XML element "interface"; the field is renamed because interface is a Java
     * keyword.
     */
    private String zapiInterface;

    /**
     * Integer suffices for the documented range of 0 to 250.
     */
    private Integer maxActiveLimit;

    /**
     *
     * Session category.
     * 
     * @param category
     *
     * <p>
     * corresponds to XML schema element "category"
     * <p>
     * Sets Session category.
     * 
     */
    @Element("category")
    @Type("session-limit-type")
    @Optional
    public void setCategory(String category) {
        // Stores any string or null; the allowed categories are not checked here.
        this.category = category;
    }

    /**
     *
     * Session category.
     * 
     * <p>
     * corresponds to XML schema element "category"
     * <p>
     * Gets Session category.
     * 
     */
    public String getCategory() {
        return this.category;
    }

    /**
     *
     * Session category.
     * 
     * @param category
     *
     * <p>
     * corresponds to XML schema element "category"
     * <p>
     * Fluent wrapper of setCategory().
     * <p>
     * Session category.
     * 
     */
    public SessionDefaultLimitsInfo withCategory(String category){
        // Chainable form of setCategory; returns this.
        this.category = category;
        return this;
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
     * Sets Interface used to access the application.
     * 
     */
    @Element("interface")
    @Type("session-if-type")
    @Optional
    public void setZapiInterface(String zapiInterface) {
        // Element name "interface" comes from @Element, not from the method name.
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
    public SessionDefaultLimitsInfo withZapiInterface(String zapiInterface){
        // Chainable form of setZapiInterface; returns this.
        this.zapiInterface = zapiInterface;
        return this;
    }
        

    /**
     *
     * The maximum active sessions for this category.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Sets The maximum active sessions for this category.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    @Element("max-active-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="250")
    public void setMaxActiveLimit(Integer maxActiveLimit) {
        // The 0 to 250 bound is only declared through @Range; out-of-range values and null are
        // stored unchanged.
        this.maxActiveLimit = maxActiveLimit;
    }

    /**
     *
     * The maximum active sessions for this category.
     * 
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Gets The maximum active sessions for this category.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public Integer getMaxActiveLimit() {
        return this.maxActiveLimit;
    }

    /**
     *
     * The maximum active sessions for this category.
     * 
     * @param maxActiveLimit
     *
     * <p>
     * corresponds to XML schema element "max-active-limit"
     * <p>
     * Fluent wrapper of setMaxActiveLimit().
     * <p>
     * The maximum active sessions for this category.
     * Value range: <min> 0 </min>, <max> 250 </max>
     * 
     */
    public SessionDefaultLimitsInfo withMaxActiveLimit(Integer maxActiveLimit){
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
        // Returns false for null and for unrelated types. Subclass instances pass this test.
        if (obj instanceof SessionDefaultLimitsInfo == false)
            return false;
        SessionDefaultLimitsInfo that = (SessionDefaultLimitsInfo)obj;
        // All three fields take part. Two instances with every field null are equal.
        return new EqualsBuilder()
            .append(category, that.category)
            .append(zapiInterface, that.zapiInterface)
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

        // Uses the same three fields as equals, so equal objects always hash alike; keep the two
        // lists in step.
        return new HashCodeBuilder()
            .append(category)
            .append(zapiInterface)
            .append(maxActiveLimit)
            .toHashCode();
    }

}
