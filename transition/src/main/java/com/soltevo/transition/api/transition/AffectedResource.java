/*
 * Bundles fifteen nullable properties for one resource record: identifying strings such as
 * controller name and address, node, aggregate, volume, qtree, LUN, container, type and resource
 * type, a list of resource names, an error code and message, and nested AffectedObject and
 * sub-affected-object lists. Values come in through the annotated setters or the chaining
 * with-methods, which assign fields on this same instance, and go out through the getters.
 * Comparison and hashing descend through the nested lists, so AffectedObject.equals and, below it,
 * ErrorInformation.equals decide part of the result.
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

@Typedef("affected-resource")
public class AffectedResource implements Serializable {
    /**
     * The UID required by {@link Serializable}.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Contains full AffectedObject records, each with its own error-information and sub-object
     * lists, so one resource can carry error details nested two levels deep.
     */
    private List<AffectedObject> affectedObjects; // affected-object[]
    private String aggregate; // string
    private String container; // string
    /**
     * Kept as plain text; nothing here parses or checks the address, so any string, including null
     * or empty, is stored and compared exactly as given.
     */
    private String controllerIpaddress; // string
    private String controllerName; // string
    /**
     * An unset code is null, and equals treats null and a stored 0 as different values.
     */
    private Long errorCode; // integer
    private String errorMessage; // string
    private String lun; // string
    private String nodeName; // string
    private String qtree; // string
    /**
     * Stored by reference like the other list fields; duplicates are kept, and element order
     * counts when two resources are compared.
     */
    private List<String> resourceNames; // string[]
    private String resourceType; // string
    /**
     * Serialization writes whatever List object is stored here, so a caller-supplied list whose
     * class is not Serializable makes serialization fail with NotSerializableException.
     */
    private List<SubAffectedObject> subAffectedObjects; // sub-affected-object[]
    /**
     * Independent of resourceType: the two strings are set, compared and hashed separately, and
     * only the resourceType setter carries the Internable marker.
     */
    private String type; // string
    private String volume; // string

    @Element("affected-objects")
    @Type("affected-object[]")
    public void setAffectedObjects(final List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
    }

    public List<AffectedObject> getAffectedObjects() {
        return this.affectedObjects;
    }

    /**
     * Replaces the whole list instead of appending; calling it twice keeps only the second list.
     */
    public AffectedResource withAffectedObjects(final List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
        return this;
    }

    /**
     * Example: withAffectedObjects(a, b) stores [a, b] in a list that accepts later add calls, and
     * withAffectedObjects() stores an empty list, which equals treats as different from a field
     * left null.
     */
    public AffectedResource withAffectedObjects(final AffectedObject... affectedObjects) {
        this.affectedObjects = new ArrayList<AffectedObject>(Arrays.asList(affectedObjects));
        return this;
    }

    @Element("aggregate")
    @Type("string")
    public void setAggregate(final String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    public AffectedResource withAggregate(final String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Element("container")
    @Type("string")
    public void setContainer(final String container) {
        this.container = container;
    }

    public String getContainer() {
        return this.container;
    }

    public AffectedResource withContainer(final String container) {
        this.container = container;
        return this;
    }

    @Element("controller-ipaddress")
    @Type("string")
    public void setControllerIpaddress(final String controllerIpaddress) {
        this.controllerIpaddress = controllerIpaddress;
    }

    public String getControllerIpaddress() {
        return this.controllerIpaddress;
    }

    public AffectedResource withControllerIpaddress(final String controllerIpaddress) {
        this.controllerIpaddress = controllerIpaddress;
        return this;
    }

    @Element("controller-name")
    @Type("string")
    public void setControllerName(final String controllerName) {
        this.controllerName = controllerName;
    }

    public String getControllerName() {
        return this.controllerName;
    }

    public AffectedResource withControllerName(final String controllerName) {
        this.controllerName = controllerName;
        return this;
    }

    @Element("error-code")
    @Type("integer")
    public void setErrorCode(final Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public AffectedResource withErrorCode(final Long errorCode) {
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

    public AffectedResource withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("lun")
    @Type("string")
    public void setLun(final String lun) {
        this.lun = lun;
    }

    public String getLun() {
        return this.lun;
    }

    public AffectedResource withLun(final String lun) {
        this.lun = lun;
        return this;
    }

    @Element("node-name")
    @Type("string")
    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public AffectedResource withNodeName(final String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("qtree")
    @Type("string")
    public void setQtree(final String qtree) {
        this.qtree = qtree;
    }

    public String getQtree() {
        return this.qtree;
    }

    public AffectedResource withQtree(final String qtree) {
        this.qtree = qtree;
        return this;
    }

    @Element("resource-names")
    @Type("string[]")
    public void setResourceNames(final List<String> resourceNames) {
        this.resourceNames = resourceNames;
    }

    public List<String> getResourceNames() {
        return this.resourceNames;
    }

    public AffectedResource withResourceNames(final List<String> resourceNames) {
        this.resourceNames = resourceNames;
        return this;
    }

    /**
     * The same copy applies to names: withResourceNames("x", "x") keeps both entries, since
     * nothing removes duplicates.
     */
    public AffectedResource withResourceNames(final String... resourceNames) {
        this.resourceNames = new ArrayList<String>(Arrays.asList(resourceNames));
        return this;
    }

    @Element("resource-type")
    @Type("string")
    @Internable
    public void setResourceType(final String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public AffectedResource withResourceType(final String resourceType) {
        this.resourceType = resourceType;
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

    public AffectedResource withSubAffectedObjects(final List<SubAffectedObject> subAffectedObjects) {
        this.subAffectedObjects = subAffectedObjects;
        return this;
    }

    public AffectedResource withSubAffectedObjects(final SubAffectedObject... subAffectedObjects) {
        this.subAffectedObjects = new ArrayList<SubAffectedObject>(Arrays.asList(subAffectedObjects));
        return this;
    }

    @Element("type")
    @Type("string")
    public void setType(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public AffectedResource withType(final String type) {
        this.type = type;
        return this;
    }

    @Element("volume")
    @Type("string")
    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public AffectedResource withVolume(final String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Because affectedObjects and subAffectedObjects go through List.equals, two resources match
     * only when their nested records match element by element in the same order.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AffectedResource)) {
            return false;
        }

        final AffectedResource that = (AffectedResource) obj;

        return new EqualsBuilder()
            .append(this.affectedObjects, that.affectedObjects)
            .append(this.aggregate, that.aggregate)
            .append(this.container, that.container)
            .append(this.controllerIpaddress, that.controllerIpaddress)
            .append(this.controllerName, that.controllerName)
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.lun, that.lun)
            .append(this.nodeName, that.nodeName)
            .append(this.qtree, that.qtree)
            .append(this.resourceNames, that.resourceNames)
            .append(this.resourceType, that.resourceType)
            .append(this.subAffectedObjects, that.subAffectedObjects)
            .append(this.type, that.type)
            .append(this.volume, that.volume)
            .isEquals();
    }

    /**
     * Hashes the same fifteen fields in the same order as equals; a field hashed here but not
     * compared there would let equal resources get different hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.affectedObjects)
            .append(this.aggregate)
            .append(this.container)
            .append(this.controllerIpaddress)
            .append(this.controllerName)
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.lun)
            .append(this.nodeName)
            .append(this.qtree)
            .append(this.resourceNames)
            .append(this.resourceType)
            .append(this.subAffectedObjects)
            .append(this.type)
            .append(this.volume)
            .toHashCode();
    }
}
