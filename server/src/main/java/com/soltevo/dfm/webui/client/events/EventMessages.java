/*
 * Declares the localized text of the events pages as a GWT Messages interface. GWT generates the
 * implementation, and each method returns the pattern stored under its own name, with any
 * parameters substituted in order into the pattern's placeholders. Methods without parameters
 * return fixed text, and String or int parameters are formatted into the text. Methods returning
 * SafeHtml give markup meant to be inserted as HTML. Labels, state names, success and warning
 * messages, recommendation texts and their detail texts all come from here, and no key annotations
 * are used, so renaming a method also changes the key its translations are looked up by.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * EventStatusPanel, for one, receives an implementation by injection instead of creating it
 * itself.
 */
public interface EventMessages extends Messages {
    String event();

    String events();

    String severity();

    String source();

    String sourceType();

    String triggeredTime();

    String notes();

    String information();

    String warning();

    String error();

    String normal();

    String critical();

    String resolve();

    String acknowledge();

    /**
     * These counts arrive already as strings, so any number formatting is done by the caller
     * before the value reaches the pattern.
     */
    String criticalCount(String criticalCount);

    String errorCount(String errorCount);

    String warningCount(String warningCount);

    String viewAllEvents();

    /**
     * Here the count is an int and is formatted by the message pattern itself; the one-event
     * wording is the separate no-argument method below.
     */
    String resolveSuccessMessage(int numSelectedEvents);

    String resolveSuccessMessageForOneEvent();

    String state();

    String newState();

    String acknowledged();

    String resolved();

    String obsolete();

    String acknowledgeSuccessMessage(int numSelectedEvents);

    String acknowledgeSuccessMessageForOneEvent();

    /**
     * Takes the number of events the warning applies to; the singular wording is the next method.
     */
    String getWarningMessageForResolvingNewEvents(int numUnsupportedEvents);

    String getWarningMessageForResolvingNewEvent();

    String assignedTo();

    String assignTo();

    String assignedTime();

    String eventAssignDialogTitle();

    String eventAssignDialogButtonTitle();

    String assignToAnotherUser();

    String changeOwnershipTo();

    String unassigned();

    String resolvedTime();

    String resolvedBy();

    String acknowledgedTime();

    String acknowledgedBy();

    String assignSuccessfulMessage(int selectedEventsCount);

    String assignSuccessfulMessageOneEvent();

    String unassignSuccessfulMessageOneEvent();

    String unassignSuccessfulMessage(int selectedEventsCount);

    String assignToMe();

    String eventNameTooltip();

    String notesAndUpdates();

    String noteId();

    String post();

    String summaryLabel();

    String status();

    String triggerCondition();

    String addNoteMaxLimitError();

    String invalidUserName();

    String manageAlerts();

    String viewDetails();

    /**
     * eventCount takes the selected count as a string, unlike the int counts used by the success
     * messages above.
     */
    String eventCount(String selectedEventCount);

    String theEventRemoved();

    String oneEventRemoved();

    String moreThanOneEventRemoved();

    String alertSettings();

    String addAlert();

    String viewEvents();

    String assignedToMe();

    String assignToOthers();

    String possibleCausesTitle();

    String resourceImpactedTitle();

    String recommendedActions();

    String recommendedActionsTooltip();

    String loadingRecommendations();
    
    String noRecommendationsAvailable();
    
    /**
     * Short titles for recommended actions start here; several have a longer counterpart further
     * down whose name adds a Details suffix, such as volumeResize and volumeResizeDetails.
     */
    String volumeEnableAutogrow();
    
    String volumeAutogrowIncreaseMaxsize();
    
    String volumeResize();

    String contactNetAppSupport();
    
    String aggregateResize();
    
    String volumeEnableDedupe();

    String volumeEnableCompression();
    
    String volumeEnableSnapshotAutodelete();
    
    String volumeManualDeleteSnapshot();

    String volumeMove();
    
    String unknownRecommendation();
    
    String volumeEnableDedupeDetails();

    /**
     * By their names, these four variants cover each combination of snapshot reserve present or
     * absent and snapshot autodelete on or off, and the next two depend only on the reserve.
     */
    String volumeManualDeleteSnapshotWithoutSnapshotReserveAndWithSnapshotAutoDeleteDetails();

    String volumeManualDeleteSnapshotWithSnapshotReserveAndWithSnapshotAutoDeleteDetails();
    
    String volumeManualDeleteSnapshotWithoutSnapshotReserveAndWithoutSnapshotAutoDeleteDetails();
    
    String volumeManualDeleteSnapshotWithSnapshotReserveAndWithoutSnapshotAutoDeleteDetails();
    
    String volumeManualDeleteSnapshotWithoutSnapshotReserveDetails();

    String volumeManualDeleteSnapshotWithSnapshotReserveDetails();
    
    String volumeEnableSnapshotAutodeleteDetails();
    
    String volumeMoveWithAutoSizeDetails();
    
    String volumeMoveWithOutAutoSizeDetails();
    
    String volumeEnableCompressionDetails();
    
    String volumeEnableAutogrowDetails();
    
    String volumeAutogrowIncreaseMaxsizeDetails();

    String volumeResizeDetails();
        
    String volumeResizeDetailsForMultipleAggrs();

    String auditVolumeAlmostFullDetails();
    
    String aggregateResizeWithAutoSizeEnabledDetails();
    
    String aggregateResizeWithOutAutoSizeEnabledDetails();
    
    String aggregateResizeWithAutoMaxSizeLimitHitDetails();
    
    String aggregateResizeForFlexGroupWithMultipleAggrs();

    String markAsResolved();

    /**
     * Texts about obsoleted events; within this group obsoleteCauseMessage is the only method that
     * takes arguments.
     */
    String obsoletedCause();

    String obsoletedTime();

    String obsoletedCauseNormalEvent();

    String obsoletedCauseDisabledEvent();

    String obsoletedCauseRootAggregate();

    /**
     * The event name fills the first placeholder and the resource name the second, so callers must
     * keep that order.
     */
    String obsoleteCauseMessage(String eventName, String resourceName);

    String obsoleteCauseForEMSEvents();

    String obsoleteCauseForInvalidEventForCurrentConfiguration();

    String impactLevel();

    String impactArea();

    String incident();

    String risk();

    String availability();

    String capacity();

    String protection();

    String performance();

    String configuration();

    String name();

    String here();

    String linkToConstituentsGrid(String aggregateName);

    String noUsersFound();

    String disabledWithinBraces(String disabledEventName);

    String aggregateOvercommitLabel();

    String aggregateSapceNearlyFullLabel();

    String aggregateSapceFullLabel();

    /**
     * Returns SafeHtml rather than String, so markup in the pattern is kept as HTML when shown.
     */
    SafeHtml viewAndDelete();

    SafeHtml view();

    String snapshotsOnVolume(String volName);

    String snapshotsCannoteBeDisplayed();

    String scopeOfImpact();

    String disksPossibleCausees(String numDisks);

    String oneDiskPossibleCausees(String affectedDisk);

    String aggregateDiskPossibleCauses(String name);

    String shared();

    String failedMessage(String failedDiskCount);

    String failed();

    SafeHtml diskFailures();

    SafeHtml aggregateProvisioning();

    SafeHtml showAll();

    SafeHtml notAvailable();

    /**
     * In a SafeHtml message a String argument such as disks is HTML-escaped before substitution,
     * while the pattern's own markup is kept.
     */
    SafeHtml addNewDisksMessage(String disks);

    SafeHtml unassignedDisksMessage(String nodeName);

    String unassignedDisks();

    String replaceDisks();

    String addDisksMessage();

    String dataMessage();

    String rootMessage();

    String dataNotAvailable();

    String ontapRecommendatiosnMessage();

    String possibleEffect();

    String sourceAnnotations();

    String sourceGroups();

    String eventsPageTitle();

    String diskOutOfSpaceEventCorrectiveAction();

    String diskFullRecommendationText();

    /**
     * Three placeholders filled in order: buffer days, missing-data text and shift, all passed as
     * strings.
     */
    String diskNearlyFullRecommendationText(String bufferDays,
            String missingData, String shift);
    
    /**
     * This variant takes shift first and missing data second, the reverse of the method above, so
     * arguments must be passed in this order.
     */
    String diskNearlyFullInZeroDaysRecommendationText(String shift, String missingData);

    String missingDataAddMoreMemoryAction();

    String missingDataChangeIntervalAction();

    String missingDataMoveClusterAction();

    String memoryLowAction();

    /**
     * Takes the recovery action text as its only argument and embeds it in the recommendation.
     */
    String memoryLowRecommendation(String recoveryAction);

    String externalCapacityTierUnreachableWarningMessage();
	 
    String externalCapacityTierPartiallyReachableWarningMessage();

    String emsSuggestedActionMessage();

    String missingDataUpgradeClusterAction();

    String missingAnalyzeAddMoreMemoryRecommendationText();

    String missingCollectionEntryAllFS1RecommendationText();

    /**
     * Combines a separate add-more-memory recommendation text with the maximum interval, both
     * passed as strings, into one message.
     */
    String changeIntervalRecommendationText(String addMoreMemoryRecommendation,
            String maxInterval);

    String moveClusterRecommendationText();

    String upgradeClusterRecommendationText();
    
    String purchaseAdditionalCapacityLicense();
    
    String purchaseAdditionalCapacityLicenseDetails();
    
    String needMinimumThreeNTPServerConfigured();

    String needMinimumThreeNTPServerConfiguredDetails();
    
    /**
     * From here on, names end in Event for an event description or in Recommendations for its
     * advice, but the two are not matched one to one; certificate validity, for instance, has one
     * recommendation text and two event texts.
     */
    String clusterSSLFipsRecommendations();

    String clusterSSLFipsDisabledEvent();

    String clusterTelnetRecommendations();

    String clusterRshRecommendations();

    String clusterCertificateValidityRecommendations();

    String clusterCertificateIssuerTypeRecommendations();

    String clusterMD5PasswordHashUsedRecommendations();

    String clusterDefaultAdminEnabledEvent();
    
    String clusterDefaultAdminRecommendations();

    String clusterTelnetEnabledEvent();

    String clusterRshEnabledEvent();

    String clusterCertificateAboutToExpireEvent();

    String clusterCertificateExpiredEvent();

    String clusterCertificateIssuerTypeSelfSignedEvent();

    String clusterMD5PasswordHashUsedEvent();

    String clusterAuditLogRecommendations();

    String clusterAuditLogUnencryptedEvent();

    String clusterLoginBannerRecommendations();

    String clusterLoginBannerDisabledEvent();

    String clusterSSHCiphersInsecureRecommendations();

    String clusterSSHCiphersInsecureEvent();

    String clusterPeerEncryptedDisabledEvent();

    String clusterPeerEncryptedRecommendations();

    String clusterASUPHttpsConfiguredDisabledEvent();

    String clusterASUPHttpsConfiguredRecommendations();

    String vserverAuditLogRecommendations();

    String vserverAuditLogDisabledEvent();

    String vserverLoginBannerRecommendations();

    String vserverLoginBannerDisabledEvent();

    String vserverSSHCiphersInsecureRecommendations();

    String vserverSSHCiphersInsecureEvent();

    String volumeArwCandidateRecommendations();

    String volumeArwCandidateEvent();

    String svmArwCandidateRecommendations();

    String svmArwCandidateEvent();

    String volumeArwActivationCandidateRecommendations();

    String volumeArwActivationCandidateEvent();

    String volumeArwDisableRecommendations();

    String volumeArwDisableEvent();

    String mtlsClusterCertificateValidityRecommendations();

    String mtlsClusterCertificateAboutToExpireEvent();

    String mtlsClusterCertificateExpiredEvent();

    /**
     * The last entry has a recommendation text and no matching event text in this interface.
     */
    String smtpServerCertificateChangeRecommendations();
}
