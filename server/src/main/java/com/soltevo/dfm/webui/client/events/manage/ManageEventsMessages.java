/*
 * GWT i18n messages for the manage events page and its disable dialog; GWT generates each method's
 * implementation from localized resources, and methods that take arguments fill them into the
 * pattern.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

public interface ManageEventsMessages extends Messages{

    String pageTitle();
    
    String disableGlobalEvents();
    
    String eventRetentionSettings();
    
    String disableEvent();
    
    String eventNameContains();
    
    String eventSeverity();
    
    String selectEvents();
    
    String selectEventsToDisableGlobally();
    
    String beginTypingToFindByName();
    
    String clear();

    String matchingEvents();
    
    String disableSelectedEvents();

    String all();
    
    String events();
    
    SafeHtml disableEventsDialogTitle();

    String enabledEventsNotification();
    
    /**
     * Receives the number of disabled events and the display text from
     * getDisabledEventDisplayText.
     */
    String disabledEventsNotification(int disabledIds, String eventName);
    
    String getDisabledEventDisplayText(@PluralCount int number);
    
    SafeHtml disableEventsWarningMessage();

    String alert();
    
    String unsavedChangesMessage();

    String unsavedChangesMessageDisableEventsDialog();
    
    String subscribeToEmsEvents();
    
    String mapUiManageEventsPageTitle();
    
    String uploadRules();

}
