/*
 * Holds advice as prologue lines followed by a list of actions. Each Action carries its text, a
 * document link and nested sub-actions, so actions form a tree. The convenience constructors fill
 * absent parts with empty lists and wrap a single action in a singleton list. The main constructor
 * stores the lists it receives, and the getters return them as they are.
 */
package com.soltevo.ipc.domain.common;

import java.util.Collections;
import java.util.List;

/**
 * Suggested Action
 *
 */
public class SuggestedAction
{
    private final List<String> prologue;
    private final List<Action> actions;

    public static class Action
    {
        private final String action;
        private final String documentLink;
        private final List<Action> subActions;

        public Action(String action, String documentLink, List<Action> subActions)
        {
            this.action = action;
            this.documentLink = documentLink;
            this.subActions = subActions;
        }

        public Action(String action, String documentLink)
        {
            // With no sub-actions given, the list is an empty list rather than null.
            this(action, documentLink, Collections.<SuggestedAction.Action>emptyList());
        }

        public Action(String action)
        {
            // The one-argument form sets the link to an empty string instead of null.
            this(action, "", Collections.<SuggestedAction.Action>emptyList());
        }

        public String getAction()
        {
            return action;
        }

        public String getDocumentLink()
        {
            return documentLink;
        }

        public List<Action> getSubActions()
        {
            return subActions;
        }
    }

    public SuggestedAction(List<String> prologue, List<Action> actions)
    {
        this.prologue = prologue;
        this.actions = actions;
    }

    public SuggestedAction(List<Action> actions)
    {
        this(Collections.<String>emptyList(), actions);
    }

    public SuggestedAction(String prologue, String action, String documentLink)
    {
        // Both lists built here hold exactly one element.
        this(Collections.singletonList(prologue), Collections.singletonList(new Action(action, documentLink)));
    }

    public SuggestedAction(String action, String documentLink)
    {
        this(Collections.<String>emptyList(), Collections.singletonList(new Action(action, documentLink)));
    }

    public List<String> getPrologue()
    {
        return prologue;
    }

    public List<Action> getActions()
    {
        return actions;
    }
}
