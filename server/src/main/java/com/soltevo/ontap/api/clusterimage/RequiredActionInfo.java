/*
 * Carries three optional strings (action, advice and error) as a mutable value object. Its setters
 * are annotated with element names and string types, and its with* methods set a field and return
 * the same instance for chaining. equals and hashCode both use exactly these three fields, so an
 * instance works as a hash key only while it is left unchanged.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("required-action-info")
public class RequiredActionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String action;
    private String advice;
    private String error;
    
    /**
     * Required: false - Can be null
     */
    @Element("action")
    @Type("string")
    @Optional
    public void setAction(String action) { this.action = action; }
    public String getAction() { return this.action; }
    public RequiredActionInfo withAction(String action) {
        this.action = action;
        return this;
    }
    
    /**
     * Required: false - Can be null
     */
    @Element("advice")
    @Type("string")
    @Optional
    public void setAdvice(String advice) { this.advice = advice; }
    public String getAdvice() { return this.advice; }
    public RequiredActionInfo withAdvice(String advice) {
        this.advice = advice;
        return this;
    }
    
    /**
     * Error to check.
     * Required: false - Can be null
     */
    @Element("error")
    @Type("string")
    @Optional
    public void setError(String error) { this.error = error; }
    public String getError() { return this.error; }
    public RequiredActionInfo withError(String error) {
        this.error = error;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RequiredActionInfo)) {
            return false;
        } else {
            RequiredActionInfo that = (RequiredActionInfo) obj;
            // Each pair is checked by reference first and then with String.equals, so a null field
            // matches only another null.
            return new EqualsBuilder()
                .append(this.action, that.action)
                .append(this.advice, that.advice)
                .append(this.error, that.error)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        // Appends the same fields that equals compares, so equal objects get equal hashes. With
        // all three fields null, the result is 17*37^3 = 861101.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.action);
        builder.append(this.advice);
        builder.append(this.error);
        return builder.toHashCode();
    }
}
