/*
 * Models the suggested-action block of an event diagnosis: prologue lines followed by actions,
 * each with text, a document link, an optional description and optional nested sub-actions.
 * Producers put instances into a HashSet, so equality and hashing are by value over every field,
 * nesting included. List getters at both levels are marked NON_EMPTY, so Jackson leaves null or
 * empty lists out of the JSON. Hash codes depend on list contents, so fill the lists before adding
 * an instance to a set and leave them unchanged afterwards.
 */
package com.soltevo.ocum.event.details.data;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collections;
import java.util.List;

/**
 * Custom data object for the different suggested actions that are displayed as part of the event diagnosis information
 * The suggested action is preceded by a prologue and can contain more than one action item
 *
 */
@ApiModel(value = "EventSuggestedActions")
public class EventSuggestedActions {

    private List<String> prologue;
    private List<EventAction> suggestedAction;

    public EventSuggestedActions(List<String> prologue, List<EventAction> suggestedAction) {
        this.prologue = prologue;
        this.suggestedAction = suggestedAction;
    }

    public EventSuggestedActions(List<String> prologue) {
        this(prologue, Collections.emptyList());
    }

    /**
     * Builds a block with exactly one action, held in a singleton list from Collections whose size
     * stays fixed at one.
     */
    public EventSuggestedActions(List<String> prologue, String action, String documentLink, String description) {
        this(prologue, Collections.singletonList(new EventAction(action, documentLink, description)));
    }

    /**
     * NON_EMPTY on the getter drops the property from the JSON when the list is null or empty, so
     * a block without a prologue serializes only its actions.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> getPrologue() {
        return prologue;
    }

    public void setPrologue(List<String> prologue) {
        this.prologue = prologue;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<EventAction> getSuggestedAction() {
        return suggestedAction;
    }

    public void setSuggestedAction(List<EventAction> suggestedAction) {
        this.suggestedAction = suggestedAction;
    }

    /**
     * Appends to the stored list itself, so this works only when that list accepts additions, such
     * as an ArrayList passed to the two-list constructor. The lists that the other constructors
     * supply come from Collections and are immutable.
     */
    public void addSuggestedAction(EventAction action) {
        suggestedAction.add(action);
    }

    /**
     * Combines the two list hashes with the 31-multiplier scheme, counting a null list as 0. Lists
     * hash element by element, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((prologue == null) ? 0 : prologue.hashCode());
        result = prime * result + ((suggestedAction == null) ? 0 : suggestedAction.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EventSuggestedActions other = (EventSuggestedActions) obj;
        if (prologue == null) {
            if (other.prologue != null)
                return false;
        } else if (!prologue.equals(other.prologue))
            return false;
        if (suggestedAction == null) {
            if (other.suggestedAction != null)
                return false;
        } else if (!suggestedAction.equals(other.suggestedAction))
            return false;
        return true;
    }

    /**
     * Custom container for a single suggested action that can also have a document link
     * 
     *
     */
    public static class EventAction {

        /**
         * All four fields of an action take part in equals and hashCode, sub-actions recursively,
         * so two actions built separately with the same values are equal.
         */
        @ApiModelProperty(value = "The action suggested to remediate the event", required = true)
        private String action;

        @ApiModelProperty(value = "Specifies any document link in the suggested action", required = true)
        private String documentLink;

        @ApiModelProperty(value = "Specifies any sub-actions (if any) associated with the suggested action", required = false)
        private List<EventAction> subActions;

        @ApiModelProperty(value = "Description of the suggested action", required = false)
        private String description;

        public EventAction(String action, String documentLink, List<EventAction> subActions, String description) {
            this.action = action;
            this.documentLink = documentLink;
            this.subActions = subActions;
            this.description = description;
        }

        /**
         * Builds an action with a description and no sub-actions. The sub-action list is the
         * immutable empty list from Collections, which NON_EMPTY keeps out of the JSON.
         */
        public EventAction(String action, String documentLink, String description) {
            this(action, documentLink, Collections.emptyList(), description);
        }

        /**
         * Leaves description null. An action built this way therefore equals a described action
         * only if that one's description is also null.
         */
        public EventAction(String action, String documentLink, List<EventAction> subActions) {
            this.action = action;
            this.documentLink = documentLink;
            this.subActions = subActions;
        }

        public EventAction(String action, String documentLink) {
            this(action, documentLink, Collections.emptyList());
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getDocumentLink() {
            return documentLink;
        }

        public void setDocumentLink(String documentLink) {
            this.documentLink = documentLink;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public List<EventAction> getSubActions() {
            return subActions;
        }

        public void setSubActions(List<EventAction> subActions) {
            this.subActions = subActions;
        }

        /**
         * Hashes action, description, link and sub-actions in turn, counting each null as 0.
         * Sub-actions hash recursively, so every node of a deep tree is visited.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((action == null) ? 0 : action.hashCode());
            result = prime * result + ((description == null) ? 0 : description.hashCode());
            result = prime * result + ((documentLink == null) ? 0 : documentLink.hashCode());
            result = prime * result + ((subActions == null) ? 0 : subActions.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            EventAction other = (EventAction) obj;
            if (action == null) {
                if (other.action != null)
                    return false;
            } else if (!action.equals(other.action))
                return false;
            if (description == null) {
                if (other.description != null)
                    return false;
            } else if (!description.equals(other.description))
                return false;
            if (documentLink == null) {
                if (other.documentLink != null)
                    return false;
            } else if (!documentLink.equals(other.documentLink))
                return false;
            if (subActions == null) {
                if (other.subActions != null)
                    return false;
            } else if (!subActions.equals(other.subActions))
                return false;
            return true;
        }
    }
}
