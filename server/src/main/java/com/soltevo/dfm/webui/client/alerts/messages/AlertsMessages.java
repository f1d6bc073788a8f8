/*
 * GWT i18n Messages interface holding the localized text of the alerts screens: labels, validation
 * errors, confirmation and success notices, and tooltips. GWT generates the implementation at
 * compile time and by default looks up each message under a key equal to the method name in the
 * locale's properties files. Methods that take parameters substitute them into the message pattern
 * in declaration order, as {0}, {1} and so on, so adding a parameter means updating every locale's
 * pattern too.
 */
package com.soltevo.dfm.webui.client.alerts.messages;

import com.google.gwt.i18n.client.Messages;

/**
 * <b>File:</b> AlertsMessages.java<br>
 *
 */

public interface AlertsMessages extends Messages {

    String resources();

    String events();

    String actions();

    String emailRecipients();

    String alertName();

    String alert();

    String alertTheseUsers();

    String email();

    String selectEventsForAlertTrigger();

    String matchingEvents();

    String selectedEvents();

    String search();

    String selectTheResources();

    String availableResources();

    String selectedResources();

    String addAlert();

    String manageAlerts();

    String viewAlerts();

    String textMessage();

    String onCommand();

    String notificationFrequency();

    String sendSnmpTrap();

    String remindEvery();

    String minutesBetween();

    String and();

    String resourceType();

    String eventSeverity();

    String eventType();

    String eventNameContains();


    String invalidAlertName();

    String nameLengthExceeded();

    String severity();

    String invalidEmailAddress();

    String notificationMethod();

    String status();

    String disabled();

    String enabled();

    String unsavedChanges();

    String mandatoryFieldsNotProvided();

    String text();

    String snmp();

    String alertNameContainsSlash();

    String alertCreated();

    String alertSaved();

    String once();

    String add();

    String name();

    String alertDescription();

    /**
     * The int is the description length limit, inserted into the message as {0}.
     */
    String maxDescriptionLimitReached(int descriptionLimit);

    String resourceName();

    String all();

    String beginTypingToFindByName();

    String clear();

    String eventsFound();

    String confirmDelete();

    String alertsDisabled();

    String alertsEnabled();

    String editAlert();

    String alertState();

    String alertsDeletedSuccessfully();

    String alertsTestedEmailSuccessfully();

    String alertsTestedTrapSuccessfully();

    String alertsTestedEmailTrapSuccessfully();

    String description();

    String minutes();

    String snmpTrapHost();

    /**
     * Each variant takes the resource name as {0}; the method receives no count or rule, so the
     * caller chooses between the S, ES and VES forms.
     */
    String resourceNameWithPluralPostfixS(String resourceName);

    String resourceNameWithPluralPostfixES(String resourceName);

    String resourceNameWithPluralPostfixVES(String resourceName);

    /**
     * Same three suffix forms as above, for the all-prefixed wording.
     */
    String allResourceNameWithPluralPostfixS(String resourceName);

    String allResourceNameWithPluralPostfixES(String resourceName);

    String allResourceNameWithPluralPostfixVES(String resourceName);

    String typeAnEmailAddressOrUserName();

    /**
     * The user name that was not found fills {0}.
     */
    String userNotFound(String username);

    /**
     * The alertResourceLimit value fills {0}.
     */
    String maxResourceLimitReached(int alertResourceLimit);

    String atLeastOneEmailRecipientsOrSNMPTrapHostRequired();

    String emailAddressesMandatoryForAllRecipients();

    String alertNameIsMandatory();

    String resourceOrEventsMandatory();

    /**
     * from fills {0} and to fills {1}; both arrive already formatted as strings.
     */
    String timeFromToDuration(String from, String to);

    /**
     * The events argument is one preformatted string, so any joining of event names happens before
     * the call.
     */
    String unsupportedEventsPresent(String events);

    String relatedAlerts();

    /**
     * num is inserted as an integer into {0}.
     */
    String relatedAlertsWithCount(int num);

    String thisAlertIsDisabled();

    String disabledWithinBraces();

    String warning();

    /**
     * num, the count of further items, fills {0}.
     */
    String moreItemsToDisplay(int num);

    String excludeResources();

    String noResourcesToExclude();

    String enterResourcesToExclude();

    String filterAlreadyExists();

    String filter();

    String includeHelpResourcesTip();

    String addResourceForExclusion();

    String excludeResourcesMismatch();

    String excludedResourcesSaved();

    String nameContaining();

    /**
     * resourceType fills {0}.
     */
    String nameContainingWithAllResource(String resourceType);

    String excludes();

    String exclude();

    String alerts();

    String include();

    String excludeToolTip();

    String nameContains();

    String includeDisclaimer();

    String excludeDisclaimer();

    String includes();

    String warningMessageForExclude();

    String timeRangeHoursLabel();

    String scripttoExecute();

    String sendEmailLabel();

    String executeScriptLabel();

    String scriptsDetailsMessage();

    String selectScriptName();

    String noScript();

    String script();

    String alertsPageTitle();

    String disableAlertEventSuccess();

    String enableAlertEventSuccess();

    String obsoleteSuppressEventLabel();
}
