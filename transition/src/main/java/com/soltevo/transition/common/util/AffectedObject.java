/*
 * Describes one object in a result, named either by a name or by a map of labelled name parts,
 * together with the error met on it. The constructors and with methods fill these fields. The ones
 * taking an exception copy its code and message. toString shows the name if there is one,
 * otherwise the map, and then the message.
 */
package com.soltevo.transition.common.util;

import com.soltevo.transition.common.exception.TransitionException;

import java.util.LinkedHashMap;

/**
 * An object a result is about (a volume, a LIF, a share ...), by its type and name, or by the
 * labelled parts of its name (a volume pair: its 7-Mode and its cluster volume), with the error
 * that the operation met on it, if any.
 */
public class AffectedObject {

    /**
     * Printed first by toString. A null type prints as "null".
     */
    private EObjectType objectType;

    /**
     * Null when the object is named only by its map. toString then falls back to the map.
     */
    private String objectName;

    /**
     * A LinkedHashMap, so toString prints the labels in the order they were put, e.g. {a=x, b=y}.
     */
    private LinkedHashMap<String, String> subAffectedObjectsMap;

    /**
     * 0 until set.
     */
    private long errorCode;

    /**
     * Null means no error. toString then adds nothing after the name.
     */
    private String errorMessage;

    /** For the JSON reader. */
    public AffectedObject() {
    }

    public AffectedObject(final EObjectType objectType) {
        this.objectType = objectType;
    }

    public AffectedObject(final EObjectType objectType, final String objectName) {
        this.objectType = objectType;
        this.objectName = objectName;
    }

    /**
     * The exception must not be null, or withException throws NullPointerException.
     */
    public AffectedObject(final EObjectType objectType, final String objectName, final TransitionException exception) {
        this(objectType, objectName);
        withException(exception);
    }

    /**
     * Holds both a name and a map. toString shows only the name, because it checks the name first.
     */
    public AffectedObject(final EObjectType objectType, final String objectName,
            final LinkedHashMap<String, String> subAffectedObjectsMap) {
        this(objectType, objectName);
        this.subAffectedObjectsMap = subAffectedObjectsMap;
    }

    /**
     * Leaves objectName null, so toString prints the map.
     */
    public AffectedObject(final EObjectType objectType, final LinkedHashMap<String, String> subAffectedObjectsMap) {
        this.objectType = objectType;
        this.subAffectedObjectsMap = subAffectedObjectsMap;
    }

    public AffectedObject(final EObjectType objectType, final LinkedHashMap<String, String> subAffectedObjectsMap,
            final TransitionException exception) {
        this(objectType, subAffectedObjectsMap);
        withException(exception);
    }

    /** Takes the error code and message of the exception. */
    public AffectedObject withException(final TransitionException exception) {
        // Overwrites any earlier code and message with the exception's. Returns this for chaining.
        this.errorCode = exception.getErrorCode();
        this.errorMessage = exception.getMessage();
        return this;
    }

    public AffectedObject withObjectType(final EObjectType objectType) {
        this.objectType = objectType;
        return this;
    }

    public AffectedObject withObjectName(final String objectName) {
        this.objectName = objectName;
        return this;
    }

    public AffectedObject withErrorCode(final long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AffectedObject withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public EObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(final EObjectType objectType) {
        this.objectType = objectType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(final String objectName) {
        this.objectName = objectName;
    }

    public LinkedHashMap<String, String> getSubAffectedObjectsMap() {
        return subAffectedObjectsMap;
    }

    public void setSubAffectedObjectsMap(final LinkedHashMap<String, String> subAffectedObjectsMap) {
        this.subAffectedObjectsMap = subAffectedObjectsMap;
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

    @Override
    public String toString() {
        // Traces: a type, name vol1 and message offline give "<type> vol1: offline". No name and
        // map {a=x} give "<type> {a=x}". Neither name nor map gives "<type> null".
        return objectType + " " + (objectName != null ? objectName : String.valueOf(subAffectedObjectsMap))
                + (errorMessage == null ? "" : ": " + errorMessage);
    }
}
