package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Module-level attributes
 */
@Typedef("storage-shelf-error-info")
public class StorageShelfErrorInfo implements Serializable {

    /**
     * Fixed at 1 for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;

    private String componentLocation;

    /**
     * Shelf component location
     * <br>
     * <b>Optional</b>
     * 
     * @param componentLocation a String object
     * @return nothing
     * 
     */
    @Element("component-location")
    @Type("string")
    @Optional
    public void setComponentLocation(String componentLocation) {
        this.componentLocation = componentLocation;
    }

    /**
     * Shelf component location
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getComponentLocation() {
        return this.componentLocation;
    }

    /**
     * Shelf component location
     * <br>
     * <b>Optional</b>
     * 
     * @param componentLocation a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withComponentLocation(String componentLocation) {
        this.componentLocation = componentLocation;
        return this;
    }

    private String correctiveAction;

    /**
     * Recommended corrective action
     * <br>
     * <b>Optional</b>
     * 
     * @param correctiveAction a String object
     * @return nothing
     * 
     */
    @Element("corrective-action")
    @Type("string")
    @Optional
    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    /**
     * Recommended corrective action
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getCorrectiveAction() {
        return this.correctiveAction;
    }

    /**
     * Recommended corrective action
     * <br>
     * <b>Optional</b>
     * 
     * @param correctiveAction a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    /**
     * Kept as a String because the unsigned64-or-dash type may hold a dash instead of a number,
     * and an unsigned 64-bit value can also exceed Long.MAX_VALUE.
     */
    private String errorId;

    /**
     * A numeric identifier for this error entry
     * <br>
     * <b>Optional</b>
     * 
     * @param errorId a String object
     * @return nothing
     * 
     */
    @Element("error-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    /**
     * A numeric identifier for this error entry
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getErrorId() {
        return this.errorId;
    }

    /**
     * A numeric identifier for this error entry
     * <br>
     * <b>Optional</b>
     * 
     * @param errorId a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withErrorId(String errorId) {
        this.errorId = errorId;
        return this;
    }

    /**
     * The severity and type fields are Internable strings; no set of values is enforced here.
     */
    private String errorSeverity;

    /**
     * Module error severity
     * <br>
     * <b>Optional</b>
     * 
     * @param errorSeverity a String object
     * @return nothing
     * 
     */
    @Element("error-severity")
    @Type("storage-shelf-error-severity")
    @Optional
    @Internable
    public void setErrorSeverity(String errorSeverity) {
        this.errorSeverity = errorSeverity;
    }

    /**
     * Module error severity
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getErrorSeverity() {
        return this.errorSeverity;
    }

    /**
     * Module error severity
     * <br>
     * <b>Optional</b>
     * 
     * @param errorSeverity a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withErrorSeverity(String errorSeverity) {
        this.errorSeverity = errorSeverity;
        return this;
    }

    private String errorText;

    /**
     * Module error text
     * <br>
     * <b>Optional</b>
     * 
     * @param errorText a String object
     * @return nothing
     * 
     */
    @Element("error-text")
    @Type("string")
    @Optional
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Module error text
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getErrorText() {
        return this.errorText;
    }

    /**
     * Module error text
     * <br>
     * <b>Optional</b>
     * 
     * @param errorText a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    private String errorType;

    /**
     * Module error type
     * <br>
     * <b>Optional</b>
     * 
     * @param errorType a String object
     * @return nothing
     * 
     */
    @Element("error-type")
    @Type("storage-shelf-error-type")
    @Optional
    @Internable
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * Module error type
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getErrorType() {
        return this.errorType;
    }

    /**
     * Module error type
     * <br>
     * <b>Optional</b>
     * 
     * @param errorType a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withErrorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    private String shelfComponent;

    /**
     * Shelf component
     * <br>
     * <b>Optional</b>
     * 
     * @param shelfComponent a String object
     * @return nothing
     * 
     */
    @Element("shelf-component")
    @Type("string")
    @Optional
    public void setShelfComponent(String shelfComponent) {
        this.shelfComponent = shelfComponent;
    }

    /**
     * Shelf component
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getShelfComponent() {
        return this.shelfComponent;
    }

    /**
     * Shelf component
     * <br>
     * <b>Optional</b>
     * 
     * @param shelfComponent a String object
     * @return {@code this}
     * 
     */
    public StorageShelfErrorInfo withShelfComponent(String shelfComponent) {
        this.shelfComponent = shelfComponent;
        return this;
    }

    /**
     * @see Object#equals(Object)
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof StorageShelfErrorInfo))
            return false;

        StorageShelfErrorInfo that = (StorageShelfErrorInfo) obj;
        // Every field is compared as a String, so the same error id written in different text
        // forms does not match.
        return (new EqualsBuilder()).append(this.componentLocation, that.componentLocation).append(this.correctiveAction, that.correctiveAction).append(this.errorId, that.errorId).append(this.errorSeverity, that.errorSeverity).append(this.errorText, that.errorText).append(this.errorType, that.errorType).append(this.shelfComponent, that.shelfComponent).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Field order matches equals.
        return (new HashCodeBuilder()).append(this.componentLocation).append(this.correctiveAction).append(this.errorId).append(this.errorSeverity).append(this.errorText).append(this.errorType).append(this.shelfComponent).toHashCode();
    }

}
