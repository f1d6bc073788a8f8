/*
 * Builds the suggested actions shown for dynamically generated events: three fixed checklist
 * entries always come first, followed by at most one grouped entry built from the given
 * remediations. All text and GUIDs come from one suggested-actions bundle through
 * getPropertyValue.
 */
package com.soltevo.ipc.domain.common;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.incident.remediation.Remediation;

import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Helper class to aid in getting Suggested Actions from dynamically generated contents (eg. remediations)
 */
public final class DynamicEventSuggestedActionsUtil {

    private static final String SUGGESTED_ACTIONS = "/i18n/suggestedActions/suggestedActionsForDynamicEvents";
    private static final int NUM_OF_GENERIC_ACTIONS = 3;
    private static final String GENERIC_ACTION = "INCIDENT_CHECKLIST_REM";
    private static final String GUID = "_GUID";
    private static final String PROLOGUE = "REM_PROLOGUE";

    private DynamicEventSuggestedActionsUtil() {
        // prevent instantiation of utility class
    }

    /**
     * Retrieves suggested actions given the list of remediations
     *
     * @param remediations
     * @return
     */
    public static List<SuggestedAction> getSuggestedActions(List<Remediation> remediations) {
        List<SuggestedAction> actions = Lists.newArrayList();

        // Produces keys INCIDENT_CHECKLIST_REM1 to INCIDENT_CHECKLIST_REM3, each paired with its
        // "_GUID" key, e.g. INCIDENT_CHECKLIST_REM2_GUID.
        IntStream.range(0, NUM_OF_GENERIC_ACTIONS).forEach(
                i -> {
                    String actionKey = GENERIC_ACTION + (i + 1);
                    actions.add(new SuggestedAction(getPropertyValue(actionKey),
                            getPropertyValue(actionKey + GUID)));
                }
        );

        if (remediations != null && !remediations.isEmpty()) {
            // Sorts the caller's list in place using Remediation's natural order, which also sets
            // the order of the grouped actions.
            Collections.sort(remediations);
            String prologue = getPropertyValue(PROLOGUE);
            List<SuggestedAction.Action> resourceActions = Lists.newArrayList();
            remediations.forEach(r -> {
                String actionKey = r.getRemediation();
                String action = getPropertyValue(actionKey);
                // Remediation keys with no text in the bundle are dropped, so an unresolved key
                // never appears as an empty action.
                if (!Strings.isNullOrEmpty(action)) {
                    resourceActions.add(new SuggestedAction.Action(action, getPropertyValue(actionKey + GUID)));
                }
            });
            // If every key was dropped, no grouped entry is added and the result holds only the
            // three generic actions; otherwise it holds four, the last one headed by the prologue
            // text.
            if (!resourceActions.isEmpty()) {
                actions.add(new SuggestedAction(Collections.singletonList(prologue), resourceActions));
            }
        }
        return actions;
    }

    /**
     * Helper method that gets the property from the dynamic events suggested action property file
     *
     * @param propertyName
     * @return
     */
    private static String getPropertyValue(String propertyName) {
        return SuggestedActionsUtil.getPropertyValue(SUGGESTED_ACTIONS, propertyName);
    }
}
