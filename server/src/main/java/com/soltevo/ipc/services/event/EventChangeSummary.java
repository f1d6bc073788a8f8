/*
 * Holds one change event's details plus display text built from a template, whose placeholders are
 * replaced by element names or plain values. Callers fill the Builder with the event type, the raw
 * template and whichever elements, values, state, times and id apply, then call build. build
 * resolves the template once and copies every builder field into an instance that has no setters.
 * The volume placeholder is resolved for every type. Target and source come from elements for
 * volume moves and HA failover/giveback, from string values for policy-group limit changes and
 * cluster upgrades, and stay untouched for any other type.
 */
package com.soltevo.ipc.services.event;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.regex.Matcher;

public class EventChangeSummary {

    /**
     * As a Java literal each token is backslash, bracket, name, backslash, bracket, so contains
     * looks for that escaped text, such as \[TARGET\], in the template.
     */
    public static final String REPLACEABLE_TARGET = "\\[TARGET\\]";
    /**
     * The _REGEX twin escapes each backslash and bracket again, so replaceAll matches the whole
     * escaped token literally, backslashes included; the template Moved to \[TARGET\] with a
     * target named aggr2 becomes Moved to aggr2.
     */
    public static final String REPLACEABLE_TARGET_REGEX = "\\\\\\[TARGET\\\\\\]";
    public static final String REPLACEABLE_SOURCE = "\\[SOURCE\\]";
    public static final String REPLACEABLE_SOURCE_REGEX = "\\\\\\[SOURCE\\\\\\]";
    public static final String REPLACEABLE_VOLUME = "\\[VOLUME\\]";
    public static final String REPLACEABLE_VOLUME_REGEX = "\\\\\\[VOLUME\\\\\\]";

    /**
     * Decides which placeholders besides volume are resolved, and whether they come from elements
     * or from string values.
     */
    private EventType type;
    private long changeId;
    /**
     * Kept unchanged next to the resolved eventSummaryText, so both the template and the finished
     * text stay available.
     */
    private String rawEventSummaryText;
    private String eventSummaryText;
    private String changeState;
    private long startTime;
    private long endTime;
    private IElement targetElement;
    private IElement sourceElement;
    private IElement volumeElement;
    private String sourceValue;
    private String targetValue;
    private boolean inProgress;

    /**
     * Reachable only through Builder.build, which resolves the text first, so eventSummaryText
     * here is always the resolved form.
     */
    private EventChangeSummary(EventChangeSummary.Builder builder) {
        type = builder.type;
        changeId = builder.changeId;
        rawEventSummaryText = builder.rawEventSummaryText;
        eventSummaryText = builder.eventSummaryText;
        targetElement = builder.targetElement;
        sourceElement = builder.sourceElement;
        volumeElement = builder.volumeElement;
        changeState = builder.changeState;
        startTime = builder.startTime;
        endTime = builder.endTime;
        sourceValue = builder.sourceValue;
        targetValue = builder.targetValue;
        inProgress = builder.inProgress;
    }

    public EventType getType() {
        return type;
    }

    public long getChangeId() {
        return changeId;
    }

    public String getRawEventSummaryText() {
        return rawEventSummaryText;
    }

    public String getEventSummaryText() {
        return eventSummaryText;
    }

    public IElement getTargetElement() {
        return targetElement;
    }

    public IElement getSourceElement() {
        return sourceElement;
    }

    public IElement getVolumeElement() {
        return volumeElement;
    }

    public String getChangeState() {
        return changeState;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public static class Builder {
        private EventType type;
        private long changeId;
        private String rawEventSummaryText;
        private String eventSummaryText;
        private IElement targetElement;
        private IElement sourceElement;
        private IElement volumeElement;
        private String sourceValue;
        private String targetValue;
        private String changeState;
        private long startTime;
        private long endTime;
        private boolean inProgress;

        /**
         * Only the type and template are set here; unset elements and values stay null and unset
         * times and id stay 0, which build accepts unless the template asks for them. The template
         * must not be null, because build calls contains on it.
         */
        public Builder(EventType type, String eventSummaryText) {
            this.type = type;
            this.rawEventSummaryText = eventSummaryText;
        }

        public EventChangeSummary.Builder setTargetElement(IElement targetElement) {
            this.targetElement = targetElement;
            return this;
        }

        public EventChangeSummary.Builder setSourceElement(IElement sourceElement) {
            this.sourceElement = sourceElement;
            return this;
        }

        public EventChangeSummary.Builder setVolumeElement(IElement volumeElement) {
            this.volumeElement = volumeElement;
            return this;
        }

        public EventChangeSummary.Builder setChangeState(String changeState) {
            this.changeState = changeState;
            return this;
        }

        public EventChangeSummary.Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public EventChangeSummary.Builder setChangeId(long changeId) {
            this.changeId = changeId;
            return this;
        }

        public EventChangeSummary.Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public EventChangeSummary.Builder setSourceValue(String sourceValue) {
            this.sourceValue = sourceValue;
            return this;
        }

        public EventChangeSummary.Builder setTargetValue(String targetValue) {
            this.targetValue = targetValue;
            return this;
        }

        public EventChangeSummary.Builder setInProgress(boolean inProgress) {
            this.inProgress = inProgress;
            return this;
        }

        /**
         * Throws IllegalStateException from Preconditions.checkState when the template holds a
         * placeholder whose element or value was never set.
         */
        public EventChangeSummary build() throws IllegalStateException {
            this.prepareEventChangeSummary();
            return new EventChangeSummary(this);
        }

        private void prepareEventChangeSummary() throws IllegalStateException {
            String summary = rawEventSummaryText;
            //The volume placeholder is filled for every event type, before the type-specific ones
            if (summary.contains(REPLACEABLE_VOLUME)) {
                Preconditions.checkState(volumeElement != null, "volume cannot be null if event change summary contains " +
                        "bully variable: " + REPLACEABLE_VOLUME);
                summary = summary.replaceAll(REPLACEABLE_VOLUME_REGEX, Matcher.quoteReplacement(volumeElement.getName()));
            }
            // For these two types the target and source are elements and their names go into the
            // text.
            if (type == EventType.VOLUME_MOVE || type == EventType.HA_FAILOVER_GIVEBACK) {
                if (summary.contains(REPLACEABLE_TARGET)) {
                    Preconditions.checkState(targetElement != null, "targetElement cannot be null if event change summary contains " +
                            "target variable: " + REPLACEABLE_TARGET);
                    summary = summary.replaceAll(REPLACEABLE_TARGET_REGEX, Matcher.quoteReplacement(targetElement.getName()));
                }
                if (summary.contains(REPLACEABLE_SOURCE)) {
                    Preconditions.checkState(sourceElement != null, "sourceElement cannot be null if event change summary contains " +
                            "victim variable: " + REPLACEABLE_SOURCE);
                    summary = summary.replaceAll(REPLACEABLE_SOURCE_REGEX, Matcher.quoteReplacement(sourceElement.getName()));
                }
            }
            else if (type == EventType.POLICY_GROUP_LIMIT_CHANGE || type == EventType.CLUSTER_UPGRADE) {
                // For these types the target and source come from the plain string values, not
                // from elements.
                if (summary.contains(REPLACEABLE_TARGET)) {
                    Preconditions.checkState(targetValue != null, "targetValue cannot be null if event change summary contains " +
                            "target variable: " + REPLACEABLE_TARGET);
                    summary = summary.replaceAll(REPLACEABLE_TARGET_REGEX, targetValue);
                }
                if (summary.contains(REPLACEABLE_SOURCE)) {
                    Preconditions.checkState(sourceValue != null, "sourceValue cannot be null if event change summary contains " +
                            "victim variable: " + REPLACEABLE_SOURCE);
                    summary = summary.replaceAll(REPLACEABLE_SOURCE_REGEX, sourceValue);
                }
            }
            // Stored on the builder so the private constructor can copy it.
            eventSummaryText = summary;
        }
    }
}
