/*
 * Holds one error entry as three strings: a code, a message and a corrective action. Setters,
 * getters and chaining with-methods work on the same fields, and equals and hashCode compare by
 * content. AffectedObject keeps a list of these, so its equality depends on this class's equals.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("error-information")
public class ErrorInformation implements Serializable {
    /**
     * The UID required by {@link Serializable}.
     */
    private static final long serialVersionUID = 1L;
    private String correctiveAction; // string
    /**
     * A String, unlike the Long codes in AffectedObject and AffectedResource, so codes are
     * compared as text: "7" and "07" are different values here.
     */
    private String errorCode; // string
    private String errorMessage; // string

    @Element("corrective-action")
    @Type("string")
    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public String getCorrectiveAction() {
        return this.correctiveAction;
    }

    public ErrorInformation withCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    @Element("error-code")
    @Type("string")
    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public ErrorInformation withErrorCode(final String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public ErrorInformation withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Each field is compared with String.equals, so differences in case or whitespace make two
     * entries unequal, while two null fields count as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ErrorInformation)) {
            return false;
        }

        final ErrorInformation that = (ErrorInformation) obj;

        return new EqualsBuilder()
            .append(this.correctiveAction, that.correctiveAction)
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .isEquals();
    }

    /**
     * With all three fields null the result is 17 × 37^3 = 861101, since HashCodeBuilder
     * multiplies its start value 17 by 37 once for each null field.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.correctiveAction)
            .append(this.errorCode)
            .append(this.errorMessage)
            .toHashCode();
    }
}
