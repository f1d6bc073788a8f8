/*
 * Holds one finding as a mutable bean, filled either by the four-argument constructor or by the
 * JSON reader through the setters. The four list setters copy the given collection into a new
 * ArrayList, so later changes to the caller's collection do not reach the result. The getters hand
 * back that stored list itself. The four boolean flags are plain fields that are set one by one
 * and never derived from each other.
 */
package com.soltevo.transition.common.util;

import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.json.parser.OperationMessagesRedirectTo;
import com.soltevo.transition.common.util.ontap.CDOTVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What a check or step found: its code and severity, the message and corrective action shown to the
 * user (and the short and long forms of the assessment report), the objects and storage systems
 * it is about, and the cluster releases it holds for.
 */
public class Result {

    private String code;

    /**
     * The severity of the finding; null only when the no-argument constructor is used and setType
     * is never called.
     */
    private ResultEntry.Type type;

    private String message;

    private String correctiveAction;

    private String aptSummaryMessage;

    private String aptDetailMessage;

    /**
     * Stays null until its setter runs; passing null to the setter keeps it null rather than
     * making it empty.
     */
    private List<AffectedObject> affectedObjects;

    private List<AffectedCommonResource> affectedCommonResources;

    /**
     * Supported and unsupported releases are separate lists, each copied on its own by its setter.
     */
    private List<CDOTVersion> supportedVersions;

    private List<CDOTVersion> unSupportedVersions;

    private OperationMessagesRedirectTo addToFile;

    private boolean ignorable;

    /**
     * Set on its own; setIgnored does not consult ignorable.
     */
    private boolean ignored;

    private boolean acknowledgable;

    /**
     * Set on its own; setAcknowledged does not consult acknowledgable.
     */
    private boolean acknowledged;

    /** For the JSON reader. */
    public Result() {
    }

    /**
     * Leaves the report messages, the four lists and addToFile null, and all four flags false,
     * until their setters run.
     */
    public Result(final String code, final ResultEntry.Type type, final String message, final String correctiveAction) {
        this.code = code;
        this.type = type;
        this.message = message;
        this.correctiveAction = correctiveAction;
    }

    /**
     * Returns null for null, else a new ArrayList of the same elements in iteration order; the
     * elements are shared, not copied. For example, a Set of two volume objects becomes a
     * two-element List.
     */
    private static <T> List<T> copy(final Collection<T> items) {
        return items == null ? null : new ArrayList<T>(items);
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public ResultEntry.Type getType() {
        return type;
    }

    public void setType(final ResultEntry.Type type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public String getAptSummaryMessage() {
        return aptSummaryMessage;
    }

    public void setAptSummaryMessage(final String aptSummaryMessage) {
        this.aptSummaryMessage = aptSummaryMessage;
    }

    public String getAptDetailMessage() {
        return aptDetailMessage;
    }

    public void setAptDetailMessage(final String aptDetailMessage) {
        this.aptDetailMessage = aptDetailMessage;
    }

    public List<AffectedObject> getAffectedObjects() {
        // Returns the stored list itself, so adding to it changes this result; it may be null.
        return affectedObjects;
    }

    public void setAffectedObjects(final Collection<AffectedObject> affectedObjects) {
        // Stores a copy, so the caller may reuse or change its own collection afterwards.
        this.affectedObjects = copy(affectedObjects);
    }

    public List<AffectedCommonResource> getAffectedCommonResources() {
        return affectedCommonResources;
    }

    public void setAffectedCommonResources(final Collection<AffectedCommonResource> affectedCommonResources) {
        this.affectedCommonResources = copy(affectedCommonResources);
    }

    public List<CDOTVersion> getSupportedVersions() {
        return supportedVersions;
    }

    public void setSupportedVersions(final Collection<CDOTVersion> supportedVersions) {
        this.supportedVersions = copy(supportedVersions);
    }

    public List<CDOTVersion> getUnSupportedVersions() {
        return unSupportedVersions;
    }

    public void setUnSupportedVersions(final Collection<CDOTVersion> unSupportedVersions) {
        this.unSupportedVersions = copy(unSupportedVersions);
    }

    public OperationMessagesRedirectTo getAddToFile() {
        return addToFile;
    }

    public void setAddToFile(final OperationMessagesRedirectTo addToFile) {
        this.addToFile = addToFile;
    }

    /**
     * @return true if the user may ignore this failure for the project (it then counts as a serious warning)
     */
    public boolean isIgnorable() {
        return ignorable;
    }

    public void setIgnorable(final boolean ignorable) {
        this.ignorable = ignorable;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(final boolean ignored) {
        this.ignored = ignored;
    }

    /**
     * @return true if the user may acknowledge this result for the project (it then counts as a serious warning)
     */
    public boolean isAcknowledgable() {
        return acknowledgable;
    }

    public void setAcknowledgable(final boolean acknowledgable) {
        this.acknowledgable = acknowledgable;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(final boolean acknowledged) {
        this.acknowledged = acknowledged;
    }
}
