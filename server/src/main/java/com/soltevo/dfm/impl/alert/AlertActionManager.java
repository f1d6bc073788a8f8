package com.soltevo.dfm.impl.alert;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.soltevo.dfm.entity.platform.event.Alert;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Class helper to get list of alert actions to execute.
 * 
 */

@Named
@RequestScoped
public class AlertActionManager {
    @Inject
    private Set<AlertAction> alertActions;

    /**
     * True when at least one injected action accepts the alert; an empty action set always gives
     * false.
     */
    public boolean hasActionsForAlert(final Alert alert) {
        return getActionsForAlert(alert).iterator().hasNext();
    }

    /**
     * Returns the alert actions that should be executed for the given alert.
     */
    Iterable<AlertAction> getActionsForAlert(final Alert alert) {
        // The filter is lazy, so the snapshot fixes the result once: each action's
        // shouldExecuteForAlert is called exactly once per call, and later iteration will not
        // re-run it.
        return ImmutableSet.copyOf(Iterables.filter(alertActions, new Predicate<AlertAction>() {
            @Override
            public boolean apply(AlertAction alertAction) {
                return alertAction.shouldExecuteForAlert(alert);
            }
        }));
    }
}
