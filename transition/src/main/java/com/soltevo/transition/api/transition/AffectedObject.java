/*
 * Holds the result recorded for one object: a numeric error code, a message, the object's name and
 * type, a list of detailed error entries and a list of nested sub-objects. Each property has a
 * plain setter, a getter and a chaining with-method that assigns the same field on this instance
 * and returns it. The setters carry element-name and type-label annotations, and the class carries
 * a typedef label. equals and hashCode both walk all six fields in the same order, so two
 * instances compare by content, including the nested lists.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("affected-object")
public class AffectedObject implements Serializable {
    /**
     * The UID required by {@link Serializable}.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as a nullable Long, so an unset code stays null rather than 0; the "integer" label
     * maps to this wrapper, while ErrorInformation keeps its error code as a String.
     */
    private Long errorCode; // integer
    /**
     * Holds whatever list the caller passed, not a copy, so later changes to that list, or to the
     * list returned by the getter, alter this object and its equals and hashCode results.
     */
    private List<ErrorInformation> errorInformationList; // error-information[]
    private String errorMessage; // string
    private String objectName; // string
    private String objectType; // string
    private List<SubAffectedObject> subAffectedObjects; // sub-affected-object[]

    @Element("error-code")
    @Type("integer")
    public void setErrorCode(final Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public AffectedObject withErrorCode(final Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-information-list")
    @Type("error-information[]")
    public void setErrorInformationList(final List<ErrorInformation> errorInformationList) {
        this.errorInformationList = errorInformationList;
    }

    public List<ErrorInformation> getErrorInformationList() {
        return this.errorInformationList;
    }

    public AffectedObject withErrorInformationList(final List<ErrorInformation> errorInformationList) {
        this.errorInformationList = errorInformationList;
        return this;
    }

    /**
     * Unlike the List overload, copies the arguments into a fresh ArrayList, so the stored list
     * can grow and is detached from the array; with no arguments it stores an empty list, while an
     * explicit null array makes Arrays.asList throw NullPointerException.
     */
    public AffectedObject withErrorInformationList(final ErrorInformation... errorInformationList) {
        this.errorInformationList = new ArrayList<ErrorInformation>(Arrays.asList(errorInformationList));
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

    public AffectedObject withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("object-name")
    @Type("string")
    public void setObjectName(final String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public AffectedObject withObjectName(final String objectName) {
        this.objectName = objectName;
        return this;
    }

    /**
     * Besides the element and type labels, this setter is the only one in the class with the
     * Internable marker.
     */
    @Element("object-type")
    @Type("string")
    @Internable
    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public AffectedObject withObjectType(final String objectType) {
        this.objectType = objectType;
        return this;
    }

    @Element("sub-affected-objects")
    @Type("sub-affected-object[]")
    public void setSubAffectedObjects(final List<SubAffectedObject> subAffectedObjects) {
        this.subAffectedObjects = subAffectedObjects;
    }

    public List<SubAffectedObject> getSubAffectedObjects() {
        return this.subAffectedObjects;
    }

    public AffectedObject withSubAffectedObjects(final List<SubAffectedObject> subAffectedObjects) {
        this.subAffectedObjects = subAffectedObjects;
        return this;
    }

    public AffectedObject withSubAffectedObjects(final SubAffectedObject... subAffectedObjects) {
        this.subAffectedObjects = new ArrayList<SubAffectedObject>(Arrays.asList(subAffectedObjects));
        return this;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal; EqualsBuilder treats two null
     * fields as equal and compares the lists with List.equals, which depends on element order and
     * on each element's own equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AffectedObject)) {
            return false;
        }

        final AffectedObject that = (AffectedObject) obj;

        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorInformationList, that.errorInformationList)
            .append(this.errorMessage, that.errorMessage)
            .append(this.objectName, that.objectName)
            .append(this.objectType, that.objectType)
            .append(this.subAffectedObjects, that.subAffectedObjects)
            .isEquals();
    }

    /**
     * HashCodeBuilder starts from 17 and multiplies by 37 before adding each field, so a field
     * hashed here must also be compared in equals; changing a field while the object sits in a
     * hash-based collection leaves it under its old hash there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorInformationList)
            .append(this.errorMessage)
            .append(this.objectName)
            .append(this.objectType)
            .append(this.subAffectedObjects)
            .toHashCode();
    }
}
