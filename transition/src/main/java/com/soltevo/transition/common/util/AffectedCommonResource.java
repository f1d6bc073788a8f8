/*
 * Names a storage system and, optionally, a container on it, with an error and the objects a
 * result lists there. The constructors fix the identity. The with methods set the error, location
 * and object fields on the same instance and return it, so calls can chain. equals and hashCode
 * use only the controller name, address, container and system type. Two resources that differ only
 * in objects or errors are therefore equal and share one key in a hash set or map, so one of them
 * can take the other's objects.
 */
package com.soltevo.transition.common.util;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A storage system (and its vFiler or SVM) that a result is about, with the objects on it the
 * result names. Two resources of the same system and container are equal, whatever objects they
 * hold, so results can merge their objects.
 */
public class AffectedCommonResource {

    /**
     * One of the four identity fields that equals and hashCode read. Changing any of them while
     * the object sits in a HashSet or HashMap leaves it stored under its old hash.
     */
    private String controllerName;

    private String controllerIpaddress;

    private String container;

    private OnTapSystemType systemType;

    /**
     * 0 until a code or an exception is set.
     */
    private long errorCode;

    private String errorMessage;

    private String aggregate;

    private String volume;

    private String qtree;

    private String lun;

    private String nodeName;

    /**
     * Starts as an empty list so objects can be added to a new resource at once. If
     * setAffectedObjects is given null, later calls to addAffectedObject or withAffectedObjects
     * throw NullPointerException.
     */
    private List<AffectedObject> affectedObjects = new ArrayList<AffectedObject>();

    /**
     * Null until set. A LinkedHashMap keeps its entries in insertion order.
     */
    private LinkedHashMap<String, String> keyValuePair;

    /** For the JSON reader. */
    public AffectedCommonResource() {
    }

    /** A 7-Mode system and vFiler. */
    public AffectedCommonResource(final String controllerName, final String controllerIpaddress,
            final String container) {
        // The system type is always SEVEN_MODE here, so this resource equals a cluster resource
        // with the same names only if the latter was built as SEVEN_MODE too.
        this(controllerName, controllerIpaddress, container, OnTapSystemType.SEVEN_MODE);
    }

    /** A whole system, no container. */
    public AffectedCommonResource(final String controllerName, final String controllerIpaddress,
            final OnTapSystemType systemType) {
        // The container is null. EqualsBuilder treats two nulls as equal, so this matches only
        // other whole-system resources of the same controller.
        this(controllerName, controllerIpaddress, null, systemType);
    }

    /**
     * Sets the four fields that make up the identity. Every other constructor ends here.
     */
    public AffectedCommonResource(final String controllerName, final String controllerIpaddress,
            final String container, final OnTapSystemType systemType) {
        this.controllerName = controllerName;
        this.controllerIpaddress = controllerIpaddress;
        this.container = container;
        this.systemType = systemType;
    }

    /**
     * Returns this, so a call such as new AffectedCommonResource(name, ip,
     * vfiler).withErrorCode(code).withVolume(vol) builds the resource in one expression.
     */
    public AffectedCommonResource withErrorCode(final long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AffectedCommonResource withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public AffectedCommonResource withAggregate(final String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /** The volume (and below, the qtree or LUN) of the system the resource is about, if any. */
    public AffectedCommonResource withVolume(final String volume) {
        this.volume = volume;
        return this;
    }

    public AffectedCommonResource withQtree(final String qtree) {
        this.qtree = qtree;
        return this;
    }

    public AffectedCommonResource withLun(final String lun) {
        this.lun = lun;
        return this;
    }

    /** The node of the cluster the resource is on, if it is about one node. */
    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(final String controllerName) {
        this.controllerName = controllerName;
    }

    public String getControllerIpaddress() {
        return controllerIpaddress;
    }

    public void setControllerIpaddress(final String controllerIpaddress) {
        this.controllerIpaddress = controllerIpaddress;
    }

    /** The vFiler or SVM. */
    public String getContainer() {
        return container;
    }

    public void setContainer(final String container) {
        this.container = container;
    }

    public OnTapSystemType getSystemType() {
        return systemType;
    }

    public void setSystemType(final OnTapSystemType systemType) {
        this.systemType = systemType;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final long errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(final String aggregate) {
        this.aggregate = aggregate;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public String getQtree() {
        return qtree;
    }

    public void setQtree(final String qtree) {
        this.qtree = qtree;
    }

    public String getLun() {
        return lun;
    }

    public void setLun(final String lun) {
        this.lun = lun;
    }

    public List<AffectedObject> getAffectedObjects() {
        return affectedObjects;
    }

    public void setAffectedObjects(final List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
    }

    /**
     * Takes the error code and message of a failed call on this resource.
     */
    public void setException(final TransitionException exception) {
        // Overwrites any earlier code and message. The exception must not be null, or the call
        // throws NullPointerException.
        this.errorCode = exception.getErrorCode();
        this.errorMessage = exception.getMessage();
    }

    /**
     * Same as setException, but returns this for chaining.
     */
    public AffectedCommonResource withException(final TransitionException exception) {
        setException(exception);
        return this;
    }

    public LinkedHashMap<String, String> getKeyValuePair() {
        return keyValuePair;
    }

    public void setKeyValuePair(final LinkedHashMap<String, String> keyValuePair) {
        this.keyValuePair = keyValuePair;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes the caller makes to it show
     * here.
     */
    public AffectedCommonResource withKeyValuePair(final LinkedHashMap<String, String> keyValuePair) {
        this.keyValuePair = keyValuePair;
        return this;
    }

    /**
     * Appends the object without checking for one already held, so the same object added twice is
     * listed twice.
     */
    public AffectedCommonResource withAffectedObject(final AffectedObject affectedObject) {
        addAffectedObject(affectedObject);
        return this;
    }

    public void addAffectedObject(final AffectedObject affectedObject) {
        this.affectedObjects.add(affectedObject);
    }

    /**
     * Appends in the collection's iteration order. A null collection throws NullPointerException.
     */
    public AffectedCommonResource withAffectedObjects(final Collection<AffectedObject> objects) {
        this.affectedObjects.addAll(objects);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity shortcut skips the field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check.
        if (!(obj instanceof AffectedCommonResource)) {
            return false;
        }
        final AffectedCommonResource rhs = (AffectedCommonResource) obj;
        // Compares only the identity fields, each null-safe. Objects, error, location and
        // key-value pairs play no part.
        return new EqualsBuilder().append(controllerName, rhs.controllerName)
                .append(controllerIpaddress, rhs.controllerIpaddress).append(container, rhs.container)
                .append(systemType, rhs.systemType).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal resources get equal hashes. The two
        // methods must change together.
        return new HashCodeBuilder().append(controllerName).append(controllerIpaddress).append(container)
                .append(systemType).toHashCode();
    }
}
