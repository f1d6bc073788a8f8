/*
 * Supplies the display names of the common actions: each abstract common action passes one of
 * these to its base class as the name shown on its button and menu items. Under GWT's Constants,
 * each method returns the localized value, or its default string when no translation gives one.
 */
package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.i18n.client.Constants;

/**
 * Names of the framework's common actions.
 */
public interface CommonActionConstants extends Constants {

    @DefaultStringValue("Add")
    String addActionName();

    @DefaultStringValue("Edit")
    String editActionName();

    @DefaultStringValue("Delete")
    String deleteActionName();

    @DefaultStringValue("Create")
    String createActionName();

    @DefaultStringValue("Refresh")
    String refreshActionName();

    @DefaultStringValue("View")
    String viewActionName();

    /**
     * The Add Alert action uses the same create icons as Add and Create, so this name is the only
     * thing that sets it apart.
     */
    @DefaultStringValue("Add Alert")
    String addAlertActionName();

    @DefaultStringValue("Enable")
    String enableActionName();

    @DefaultStringValue("Disable")
    String disableActionName();

    @DefaultStringValue("Test")
    String testActionName();

    @DefaultStringValue("Mark as Resolved")
    String markAsResolvedActionName();

    @DefaultStringValue("Assign to Me")
    String assignToMeActionName();

    @DefaultStringValue("Acknowledge")
    String acknowledgeActionName();
}
