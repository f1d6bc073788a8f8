/*
 * Wraps a single error-or-warning message string in a mutable bean with setter, getter, chaining
 * with-method, and equality and hashing on that one value.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("errors-warnings-info")
public class ErrorsWarningsInfo implements Serializable {

    
    private static final long serialVersionUID = 1L;
    /**
     * The only state; the message is stored as given, with no trimming or null check.
     */
    private String errorWarning;

    // Constructors
    public ErrorsWarningsInfo () {}

    @Element("error-warning")
    @Type("string")
    public void setErrorWarning(String errorWarning) {
        // No optional annotation is declared for this element, yet the setter accepts null like
        // any other value.
        this.errorWarning = errorWarning;
    }
    public String getErrorWarning() {
        return errorWarning;
    }
    public ErrorsWarningsInfo withErrorWarning(String errorWarning) {
        this.errorWarning = errorWarning;
        return this;
    } 
     @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof ErrorsWarningsInfo)) return false;
        ErrorsWarningsInfo that = (ErrorsWarningsInfo)obj;
        // Two instances are equal when their messages are equal strings or both null; case and
        // whitespace differences make them unequal.
        return new EqualsBuilder().append(this.errorWarning, that.errorWarning).isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.errorWarning).toHashCode();
    }
}
