/*
 * Holds one outcome reported by a transition operation as a mutable, serializable bean: status
 * flags, message texts and codes, affected objects and resources with their counts, version lists,
 * session and step names, and a time stamp in milliseconds. Each property has a setter annotated
 * with its element name and type string, a getter, and a withX method that sets the same field and
 * returns this so calls can be chained. List properties also get a varargs withX that builds a
 * fresh list. No field is initialised, so every property reads null until something sets it, and
 * no value is checked. equals and hashCode walk the same twenty-five fields in the same order, so
 * two results that compare equal always hash alike.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the result of a transition operation.
 * @Typedef result
 */
@Typedef(value="result")
public class Result implements Serializable {
    /**
     * Serialization writes every non-static field, so a result can only be serialized if its list
     * implementations and their elements are serializable too.
     */
    private static final long serialVersionUID = 1L;
    /**
     * If TRUE, resume of the operation to the next step can be acknowledged.
     */
    private Boolean acknowledgable;
    /**
     * If TRUE, the result has been acknowledged.
     */
    private Boolean acknowledged;
    /**
     * Objects affected by the operation.
     */
    private List<AffectedObject> affectedObjects;
    /**
     * Resources affected by the operation.
     */
    private List<AffectedResource> affectedResources;
    /**
     * Describes the actions to be followed if an error is encountered.
     */
    private String correctiveAction;
    /**
     * The current step.
     */
    private String currentStep;
    /**
     * Description of the result.
     */
    private String description;
    /**
     * If TRUE, the failure can be ignored.
     */
    private Boolean ignorable;
    /**
     * If TRUE, the failure has been ignored.
     */
    private Boolean ignored;
    /**
     * The message text.
     */
    private String message;
    /**
     * The message code identifying the message.
     */
    private String messageCode;
    /**
     * Message shown on acknowledge.
     */
    private String messageOnAcknowledge;
    /**
     * Message shown on ignore.
     */
    private String messageOnIgnore;
    /**
     * Key-value tags describing the message.
     */
    private List<MessageTag> messageTags;
    /**
     * The type of message.
     */
    private String messageType;
    /**
     * Miscellaneous tags.
     */
    private List<String> miscTags;
    /**
     * Describes the type of objects.
     */
    private String objectType;
    /**
     * The number of objects.
     * @Optional
     */
    private Long objectsCount;
    /**
     * The operation that produced this result.
     */
    private String operation;
    /**
     * Number of resources.
     * @Optional
     */
    private Long resourcesCount;
    /**
     * Identifier of the result entry.
     * @Optional
     */
    private String resultentryId;
    /**
     * Name of the transition session.
     */
    private String sessionName;
    /**
     * Supported versions.
     */
    private List<String> supportedVersions;
    /**
     * Time stamp in milliseconds.
     */
    private Long timeStampMillis;
    /**
     * Unsupported versions.
     */
    private List<String> unsupportedVersions;

    /**
     * If TRUE, resume of the operation to the next step can be acknowledged.
     */
    @Element("acknowledgable")
    @Type("boolean")
    public void setAcknowledgable(Boolean acknowledgable) {
        // Stores the wrapper as given, so null stays distinct from FALSE and means the flag was
        // never set.
        this.acknowledgable = acknowledgable;
    }

    /**
     * Returns the Boolean wrapper, which is null when unset. Unboxing it directly, as in if
     * (r.isAcknowledgable()), then throws NullPointerException, so
     * Boolean.TRUE.equals(r.isAcknowledgable()) is the null-tolerant test.
     */
    public Boolean isAcknowledgable() {
        return acknowledgable;
    }

    /**
     * Same assignment as the setter but returns this, so a result can be built in one expression,
     * e.g. new Result().withAcknowledgable(true).withAcknowledged(false).
     */
    public Result withAcknowledgable(Boolean acknowledgable) {
        this.acknowledgable = acknowledgable;
        return this;
    }

    /**
     * If TRUE, the result has been acknowledged.
     */
    @Element("acknowledged")
    @Type("boolean")
    public void setAcknowledged(Boolean acknowledged) {
        // Set independently of acknowledgable; the class keeps no rule linking the two flags.
        this.acknowledged = acknowledged;
    }

    /**
     * Like every Boolean getter here, may return null.
     */
    public Boolean isAcknowledged() {
        return acknowledged;
    }

    public Result withAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
        return this;
    }

    /**
     * Objects affected by the operation.
     */
    @Element("affected-objects")
    @Type("affected-object[]")
    public void setAffectedObjects(List<AffectedObject> affectedObjects) {
        // Keeps the caller's list reference instead of copying it. Later changes the caller makes
        // to that list show up in this result and in its equals and hashCode.
        this.affectedObjects = affectedObjects;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this result. It is null
     * until set, so check before iterating.
     */
    public List<AffectedObject> getAffectedObjects() {
        return affectedObjects;
    }

    /**
     * Shares the caller's list exactly as the setter does.
     */
    public Result withAffectedObjects(List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the result owns a growable list that does not
     * follow later writes to the array. Arrays.asList alone would give a fixed-size view that
     * rejects add. Calling it with no arguments stores an empty list, not null.
     */
    public Result withAffectedObjects(AffectedObject ... args) {
        this.affectedObjects = new ArrayList<AffectedObject>(Arrays.asList(args));
        return this;
    }

    /**
     * Resources affected by the operation.
     */
    @Element("affected-resources")
    @Type("affected-resource[]")
    public void setAffectedResources(List<AffectedResource> affectedResources) {
        // Shares the caller's list, like setAffectedObjects.
        this.affectedResources = affectedResources;
    }

    public List<AffectedResource> getAffectedResources() {
        return affectedResources;
    }

    public Result withAffectedResources(List<AffectedResource> affectedResources) {
        this.affectedResources = affectedResources;
        return this;
    }

    /**
     * Copies like the other varargs builders, e.g. two resources give a new two-element ArrayList
     * in argument order.
     */
    public Result withAffectedResources(AffectedResource ... args) {
        this.affectedResources = new ArrayList<AffectedResource>(Arrays.asList(args));
        return this;
    }

    /**
     * Describes the actions to be followed if an error is encountered.
     */
    @Element("corrective-action")
    @Type("string")
    public void setCorrectiveAction(String correctiveAction) {
        // Stored unchanged, with no trimming or empty check. An empty string and null stay
        // different values and make two results unequal.
        this.correctiveAction = correctiveAction;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public Result withCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    /**
     * The current step.
     */
    @Element("current-step")
    @Type("string")
    public void setCurrentStep(String currentStep) {
        // Free text. Nothing here compares it with any list of known steps.
        this.currentStep = currentStep;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public Result withCurrentStep(String currentStep) {
        this.currentStep = currentStep;
        return this;
    }

    /**
     * Description of the result.
     */
    @Element("description")
    @Type("string")
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Result withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * If TRUE, the failure can be ignored.
     */
    @Element("ignorable")
    @Type("boolean")
    public void setIgnorable(Boolean ignorable) {
        // ignorable and ignored are set on their own; nothing ties one to the other.
        this.ignorable = ignorable;
    }

    public Boolean isIgnorable() {
        return ignorable;
    }

    public Result withIgnorable(Boolean ignorable) {
        this.ignorable = ignorable;
        return this;
    }

    /**
     * If TRUE, the failure has been ignored.
     */
    @Element("ignored")
    @Type("boolean")
    public void setIgnored(Boolean ignored) {
        this.ignored = ignored;
    }

    public Boolean isIgnored() {
        return ignored;
    }

    public Result withIgnored(Boolean ignored) {
        this.ignored = ignored;
        return this;
    }

    /**
     * The message text.
     */
    @Element("message")
    @Type("string")
    public void setMessage(String message) {
        // message and messageCode are separate fields, and neither is derived from the other.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Result withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The message code identifying the message.
     */
    @Element("message-code")
    @Type("string")
    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public Result withMessageCode(String messageCode) {
        this.messageCode = messageCode;
        return this;
    }

    /**
     * Message shown on acknowledge.
     */
    @Element("message-on-acknowledge")
    @Type("string")
    public void setMessageOnAcknowledge(String messageOnAcknowledge) {
        // messageOnAcknowledge and messageOnIgnore are stored text only; setting them does not
        // change the acknowledged or ignored flags.
        this.messageOnAcknowledge = messageOnAcknowledge;
    }

    public String getMessageOnAcknowledge() {
        return messageOnAcknowledge;
    }

    public Result withMessageOnAcknowledge(String messageOnAcknowledge) {
        this.messageOnAcknowledge = messageOnAcknowledge;
        return this;
    }

    /**
     * Message shown on ignore.
     */
    @Element("message-on-ignore")
    @Type("string")
    public void setMessageOnIgnore(String messageOnIgnore) {
        this.messageOnIgnore = messageOnIgnore;
    }

    public String getMessageOnIgnore() {
        return messageOnIgnore;
    }

    public Result withMessageOnIgnore(String messageOnIgnore) {
        this.messageOnIgnore = messageOnIgnore;
        return this;
    }

    /**
     * Key-value tags describing the message.
     */
    @Element("message-tags")
    @Type("message-tag[]")
    public void setMessageTags(List<MessageTag> messageTags) {
        // Shares the caller's list; no copy is made.
        this.messageTags = messageTags;
    }

    public List<MessageTag> getMessageTags() {
        return messageTags;
    }

    public Result withMessageTags(List<MessageTag> messageTags) {
        this.messageTags = messageTags;
        return this;
    }

    /**
     * Builds a new ArrayList of the tags in argument order; an empty call stores an empty list.
     */
    public Result withMessageTags(MessageTag ... args) {
        this.messageTags = new ArrayList<MessageTag>(Arrays.asList(args));
        return this;
    }

    /**
     * The type of message.
     */
    @Element("message-type")
    @Type("string")
    @Internable()
    public void setMessageType(String messageType) {
        // Of the setters in this class, only this one carries @Internable besides its element and
        // type annotations. The value itself is stored unchanged.
        this.messageType = messageType;
    }

    public String getMessageType() {
        return messageType;
    }

    public Result withMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    /**
     * Miscellaneous tags.
     */
    @Element("misc-tags")
    @Type("string[]")
    public void setMiscTags(List<String> miscTags) {
        this.miscTags = miscTags;
    }

    public List<String> getMiscTags() {
        return miscTags;
    }

    public Result withMiscTags(List<String> miscTags) {
        this.miscTags = miscTags;
        return this;
    }

    /**
     * Copies the strings into a new ArrayList, e.g. withMiscTags("a", "b") stores [a, b]. A null
     * argument becomes a null element.
     */
    public Result withMiscTags(String ... args) {
        this.miscTags = new ArrayList<String>(Arrays.asList(args));
        return this;
    }

    /**
     * Describes the type of objects.
     */
    @Element("object-type")
    @Type("string")
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public Result withObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * The number of objects.
     * @Optional
     */
    @Element("objects-count")
    @Type("integer")
    @Optional()
    public void setObjectsCount(Long objectsCount) {
        // Held as a Long although its declared type string is "integer". It is not derived from
        // affectedObjects, so it can differ from that list's size or be null while the list is
        // set.
        this.objectsCount = objectsCount;
    }

    public Long getObjectsCount() {
        return objectsCount;
    }

    public Result withObjectsCount(Long objectsCount) {
        this.objectsCount = objectsCount;
        return this;
    }

    /**
     * The operation that produced this result.
     */
    @Element("operation")
    @Type("string")
    public void setOperation(String operation) {
        // Plain text naming the operation, stored without checks.
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public Result withOperation(String operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Number of resources.
     * @Optional
     */
    @Element("resources-count")
    @Type("integer")
    @Optional()
    public void setResourcesCount(Long resourcesCount) {
        // Like objectsCount, it is stored on its own and not computed from affectedResources.
        this.resourcesCount = resourcesCount;
    }

    public Long getResourcesCount() {
        return resourcesCount;
    }

    public Result withResourcesCount(Long resourcesCount) {
        this.resourcesCount = resourcesCount;
        return this;
    }

    /**
     * Identifier of the result entry.
     * @Optional
     */
    @Element("resultentry-id")
    @Type("string")
    @Optional()
    public void setResultentryId(String resultentryId) {
        // Marked optional, so null is an expected value.
        this.resultentryId = resultentryId;
    }

    public String getResultentryId() {
        return resultentryId;
    }

    public Result withResultentryId(String resultentryId) {
        this.resultentryId = resultentryId;
        return this;
    }

    /**
     * Name of the transition session.
     */
    @Element("session-name")
    @Type("string")
    public void setSessionName(String sessionName) {
        // Stored unchanged; nothing here looks up or validates the session.
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Result withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    /**
     * Supported versions.
     */
    @Element("supported-versions")
    @Type("string[]")
    public void setSupportedVersions(List<String> supportedVersions) {
        this.supportedVersions = supportedVersions;
    }

    public List<String> getSupportedVersions() {
        return supportedVersions;
    }

    public Result withSupportedVersions(List<String> supportedVersions) {
        this.supportedVersions = supportedVersions;
        return this;
    }

    /**
     * Builds a new ArrayList in argument order. supportedVersions and unsupportedVersions are
     * independent, and no check stops a version from appearing in both.
     */
    public Result withSupportedVersions(String ... args) {
        this.supportedVersions = new ArrayList<String>(Arrays.asList(args));
        return this;
    }

    /**
     * Time stamp in milliseconds.
     */
    @Element("time-stamp-millis")
    @Type("integer")
    public void setTimeStampMillis(Long timeStampMillis) {
        // No clock is read here, so the caller supplies the value.
        this.timeStampMillis = timeStampMillis;
    }

    public Long getTimeStampMillis() {
        return timeStampMillis;
    }

    public Result withTimeStampMillis(Long timeStampMillis) {
        this.timeStampMillis = timeStampMillis;
        return this;
    }

    /**
     * Unsupported versions.
     */
    @Element("unsupported-versions")
    @Type("string[]")
    public void setUnsupportedVersions(List<String> unsupportedVersions) {
        this.unsupportedVersions = unsupportedVersions;
    }

    public List<String> getUnsupportedVersions() {
        return unsupportedVersions;
    }

    public Result withUnsupportedVersions(List<String> unsupportedVersions) {
        this.unsupportedVersions = unsupportedVersions;
        return this;
    }

    /**
     * Same copying as withSupportedVersions, into a separate list.
     */
    public Result withUnsupportedVersions(String ... args) {
        this.unsupportedVersions = new ArrayList<String>(Arrays.asList(args));
        return this;
    }

    /**
     * Rejects null and non-Result objects first, then short-cuts on identity. It then compares all
     * twenty-five fields pairwise: nulls match only nulls, Boolean and Long fields compare by
     * value, and lists use List.equals, so the same elements in a different order make two results
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj == null)||(!(obj instanceof Result))) {
            return false;
        }
        // Placed after the type check, so a non-Result never reaches the cast below.
        if (obj == this) {
            return true;
        }
        Result that = ((Result) obj);
        // Once one pair differs, EqualsBuilder ignores later appends, so the result is false as
        // soon as any field mismatches.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.acknowledgable, that.acknowledgable);
        eb.append(this.acknowledged, that.acknowledged);
        // List equality also relies on the elements' own equals, here AffectedObject's.
        eb.append(this.affectedObjects, that.affectedObjects);
        eb.append(this.affectedResources, that.affectedResources);
        eb.append(this.correctiveAction, that.correctiveAction);
        eb.append(this.currentStep, that.currentStep);
        eb.append(this.description, that.description);
        eb.append(this.ignorable, that.ignorable);
        eb.append(this.ignored, that.ignored);
        eb.append(this.message, that.message);
        eb.append(this.messageCode, that.messageCode);
        eb.append(this.messageOnAcknowledge, that.messageOnAcknowledge);
        eb.append(this.messageOnIgnore, that.messageOnIgnore);
        eb.append(this.messageTags, that.messageTags);
        eb.append(this.messageType, that.messageType);
        eb.append(this.miscTags, that.miscTags);
        eb.append(this.objectType, that.objectType);
        eb.append(this.objectsCount, that.objectsCount);
        eb.append(this.operation, that.operation);
        eb.append(this.resourcesCount, that.resourcesCount);
        eb.append(this.resultentryId, that.resultentryId);
        eb.append(this.sessionName, that.sessionName);
        eb.append(this.supportedVersions, that.supportedVersions);
        eb.append(this.timeStampMillis, that.timeStampMillis);
        eb.append(this.unsupportedVersions, that.unsupportedVersions);
        return eb.isEquals();
    }

    /**
     * Folds the same fields in the same order as equals, which keeps equal results hashing alike.
     * With the builder's default seed 17 and multiplier 37, each null field just multiplies the
     * running total by 37. Every field is mutable, so changing one after the result is placed in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.acknowledgable);
        hb.append(this.acknowledged);
        hb.append(this.affectedObjects);
        hb.append(this.affectedResources);
        hb.append(this.correctiveAction);
        hb.append(this.currentStep);
        hb.append(this.description);
        hb.append(this.ignorable);
        hb.append(this.ignored);
        hb.append(this.message);
        hb.append(this.messageCode);
        hb.append(this.messageOnAcknowledge);
        hb.append(this.messageOnIgnore);
        hb.append(this.messageTags);
        hb.append(this.messageType);
        hb.append(this.miscTags);
        hb.append(this.objectType);
        hb.append(this.objectsCount);
        hb.append(this.operation);
        hb.append(this.resourcesCount);
        hb.append(this.resultentryId);
        hb.append(this.sessionName);
        hb.append(this.supportedVersions);
        hb.append(this.timeStampMillis);
        hb.append(this.unsupportedVersions);
        // The int may wrap around during folding; that is normal for this builder.
        return hb.toHashCode();
    }

}
