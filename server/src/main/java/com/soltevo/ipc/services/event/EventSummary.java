/*
 * Holds one event occurrence's display text together with the elements it names; the text is
 * resolved from a template whose target, victim and bully placeholders become element names.
 * Callers use the Builder, starting either from an occurrence id and raw template or from an
 * existing summary, so elements can be swapped and the text rebuilt. build resolves target, then
 * victim, then bully, and throws IllegalStateException when the template holds a placeholder with
 * no matching element. A victim or bully set contributes its single member's name, or otherwise
 * its size.
 */
package com.soltevo.ipc.services.event;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.Set;
import java.util.regex.Matcher;

public class EventSummary {

    /**
     * These use the same escaped-token scheme as EventChangeSummary: contains looks for the
     * literal \[TARGET\] text, and the _REGEX twin matches that whole token for replaceAll.
     */
    public static final String REPLACEABLE_TARGET = "\\[TARGET\\]";
    public static final String REPLACEABLE_TARGET_REGEX = "\\\\\\[TARGET\\\\\\]";
    public static final String REPLACEABLE_VICTIM = "\\[VICTIM\\]";
    public static final String REPLACEABLE_VICTIM_REGEX = "\\\\\\[VICTIM\\\\\\]";
    public static final String REPLACEABLE_BULLY = "\\[BULLY\\]";
    public static final String REPLACEABLE_BULLY_REGEX = "\\\\\\[BULLY\\\\\\]";

    private long eventOccurrenceId;
    private String rawEventSummaryText;
    private String eventSummaryText;
    private IElement targetElement;
    private Set<IElement> victimElements;
    private Set<IElement> bullyElements;

    private EventSummary(EventSummary.Builder builder) {
        eventOccurrenceId = builder.eventId;
        rawEventSummaryText = builder.rawEventSummaryText;
        eventSummaryText = builder.eventSummaryText;
        targetElement = builder.targetElement;
        victimElements = builder.victimElements;
        bullyElements = builder.bullyElements;
    }

    public long getEventOccurrenceId() {
        return eventOccurrenceId;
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

    public Set<IElement> getVictimElements() {
        return victimElements;
    }

    public Set<IElement> getBullyElements() {
        return bullyElements;
    }

    public static class Builder {
        private long eventId;
        private String rawEventSummaryText;
        private String eventSummaryText;
        private IElement targetElement;
        private Set<IElement> victimElements;
        private Set<IElement> bullyElements;

        /**
         * The template must not be null because build calls contains on it; unset elements stay
         * null and are needed only if their placeholder appears.
         */
        public Builder(long eventOccurrenceId, String eventSummaryText) {
            this.eventId = eventOccurrenceId;
            this.rawEventSummaryText = eventSummaryText;
        }

        /**
         * The sets are taken by reference, so the new builder and the existing summary share them;
         * build overwrites the copied resolved text by resolving the raw template again.
         */
        public Builder(EventSummary existingSummary) {
            this.eventId = existingSummary.getEventOccurrenceId();
            this.rawEventSummaryText = existingSummary.getRawEventSummaryText();
            this.eventSummaryText = existingSummary.getEventSummaryText();
            this.targetElement = existingSummary.getTargetElement();
            this.victimElements = existingSummary.getVictimElements();
            this.bullyElements = existingSummary.getBullyElements();
        }

        public EventSummary.Builder setTargetElement(IElement targetElement) {
            this.targetElement = targetElement;
            return this;
        }

        public EventSummary.Builder setVictimElements(Set<IElement> victimElements) {
            this.victimElements = victimElements;
            return this;
        }

        public EventSummary.Builder setBullyElements(Set<IElement> bullyElements) {
            this.bullyElements = bullyElements;
            return this;
        }

        /**
         * Resolution runs first so that the private constructor copies the finished text.
         */
        public EventSummary build() throws IllegalStateException {
            this.prepareEventSummary();
            return new EventSummary(this);
        }

        private void prepareEventSummary() throws IllegalStateException {
            String summary = rawEventSummaryText;
            if (summary.contains(REPLACEABLE_TARGET)) {
                Preconditions.checkState(targetElement != null, "targetElement cannot be null if event summary contains " +
                        "target variable: " + REPLACEABLE_TARGET);
                // quoteReplacement makes a $ or backslash in the name literal instead of a group
                // reference; Latency high on \[TARGET\] with target vol1 gives Latency high on
                // vol1.
                summary = summary.replaceAll(REPLACEABLE_TARGET_REGEX, Matcher.quoteReplacement(targetElement.getName()));
            }
            if (summary.contains(REPLACEABLE_VICTIM)) {
                // Only null is rejected; an empty set passes this check and elementsToText renders
                // it as 0.
                Preconditions.checkState(victimElements != null, "victimElement cannot be null if event summary contains " +
                        "victim variable: " + REPLACEABLE_VICTIM);
                summary = summary.replaceAll(REPLACEABLE_VICTIM_REGEX, Matcher.quoteReplacement(elementsToText(victimElements)));
            }
            if (summary.contains(REPLACEABLE_BULLY)) {
                Preconditions.checkState(bullyElements != null, "bullyElement cannot be null if event summary contains " +
                        "bully variable: " + REPLACEABLE_BULLY);
                summary = summary.replaceAll(REPLACEABLE_BULLY_REGEX, Matcher.quoteReplacement(elementsToText(bullyElements)));
            }
            eventSummaryText = summary;
        }

        // A single element is shown by name, several only by their count
        private String elementsToText(Set<IElement> elements) {
            // An empty set falls to the else branch and yields "0"; three elements yield "3".
            if(elements.size() == 1) {
                return elements.iterator().next().getName();
            } else {
                return Integer.toString(elements.size());
            }
        }
    }
}
