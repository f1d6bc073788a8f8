/*
 * Declares the UI's localized texts as a GWT Messages interface. GWT.create builds the
 * implementation, and each call returns the message for the method's name in the compiled locale,
 * with its arguments filling the numbered placeholders in parameter order. Many counts, sizes and
 * times are typed String, so the caller formats them and the generated code inserts them as given.
 */
package com.soltevo.dfm.webui.client.common.labels;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * No method carries a default-message annotation, so every text is read from the localized
 * properties under the method's name. Renaming a method changes the key it reads. In those texts a
 * literal apostrophe is written twice, because they follow MessageFormat quoting.
 */
public interface OnCommandMessages extends Messages
{
    /**
     * clusterPrefix fills {0} and count fills {1}; swapping the parameters swaps what appears in
     * each slot in every locale.
     */
    public String clusterSummaryLabelText(String clusterPrefix, String count);

    /**
     * Numeric parameters such as this Integer can be shaped by a number format inside the pattern,
     * whereas counts typed String arrive already formatted.
     */
    public String inProgress(Integer count);

    public String aggregateAvailability(String statusLabel);

    public String aggregateHeader(String nodeName, String aggregateTypeLabel);
    
    /**
     * The four arguments map to {0} through {3} in this order: formatted capacity, size, aggregate
     * count, unit.
     */
    public String aggregateSummaryHeadline(String formattedCapacity, String size, String aggregateCount, String unit);

    public String statusDetails(String statusDetailsText);
    
    public String aggregatesInTheNode(Long count);
    
    public String aggregates(Long count);
    
    public String volumes(Long count);

    public String volumeMoveHistoryWithCount(int count);

    public String portCannotBeMoreThan(int port);

    public String nodes();

    public String sfoPairs();

    public String countNodes(long count);

    public String oneNode();

    public String storageFailoverNotConfigured();

    public String openingBracket();

    public String closingBracket();

    public String storageVirtualMachines();

    public String noAssociatedStorageVirtualMachines();

    public String noAssociatedNodes();

    public String noAssociatedSfoPairs();

    public String confirmEventDelete(long days);

    public String eventsDeletedSuccessfully(int numOfEvents);

    public String eventDeletedSuccessfully();

    public String noMoreEventsToDelete();

    /**
     * These two messages take only the limit in days, so the allowed range itself is held by the
     * calling code, not here.
     */
    public String eventDeleteAgeCannotBeLessThanGivenDays(int days);

    public String eventDeleteAgeCannotBeMoreThanGivenDays(int days);

    /**
     * params0 fills {0} and params1 fills {1}; their names carry no meaning, so the order of the
     * two node names is set only by the caller and the pattern.
     */
    public String getNodePairName(String params0, String params1);
    
    public String getNodeNameForSingleNodeCluster(String clusterName);

    public String nodeInfoNotAvailable(String nodeName);

    /**
     * The port group name fills {0} and its type label fills {1}.
     */
    public String getPortHeader(String portGroupName, String portGroupTypeLabel);
    
    public String resourcesFound(String count);
    
    public String appendColan(String value);

    public String volumeStateIsNotAccessible(String capability);
    
    public String displayingPartialGrid(String capability);

    public String aggregatesLowerCase();

    public String nodesLowerCase();

    public String volumesLowerCase();

    public String volumeRelationshipsLowerCase();
    
    public String svmDrRelationshipsLowerCase();
    
    public String jobsLowerCase();

    public String clustersLowerCase();

    public String eventsLowerCase();
    
    public String qtreesLowerCase();
    
    public String userAndGroupQuotasLowerCase();
    
    public String alertsLowerCase();

    public String resourcePoolsLowerCase();

    public String storageVirtualMachineAssociations();

    public String luns();

    public String lifs();

    public String nfsShares();

    public String disks();

    public String diskShelves();

    /**
     * ruleIndex is a String, so the index is formatted by the caller and inserted into {0} as
     * given; routesTitle takes it the same way.
     */
    public String exortPolicyRulesTitle(String ruleIndex);

    public String questionMark();

    /**
     * Used capacity fills {0} and total capacity fills {1}, both already formatted as text.
     */
    public String usedCapacityOfTotalCapacity(String usedCapacityString, String totalCapacityString);

    public String countBraces(Long count);

    public String routesTitle(String ruleIndex);

    public String accessControlHeader(String string);

    /**
     * The int bounds min and max fill {0} and {1}, and badChar fills {2} as given.
     */
    public String quotaEmailAddressGenerationRuleError(int min, int max, String badChar);

    /**
     * This method and volumeState share one shape: a name in {0} and a state in {1}.
     */
    public String parentVolumeState(String parentVolumeName, String volumeState);

    public String volumeState(String volumeName, String volumeState);
    
    public String clusterAddSuccessful(String clusterName);

    public String metroClusterAddSuccessful(String sourceClusterName);

    /**
     * Poll times are passed as preformatted Strings, so date and time formatting happens outside
     * this interface.
     */
    public String dataSourceOperationInProgressLastFailure(String lastPollStartTimeStr);

    public String dataSourceOperationInProgressLastSuccess(String lastPollStartTimeStr);

    public String dataSourcePollCompletedFailureTime(String pollFailureTime);

    public String dataSourcePollCompleted();

    public String dataSourcePollFailedSuccessTime(String lastPollStartTimeStr);

    public String dataSourcePollFailed();

    public String rediscoverJobStarted();

    public String certificateHost(String certificateHostName);

    public String certificateTitle(String certificateTitle);

    /**
     * The issuer name fills {0} and the subject name fills {1}; a locale's pattern may place them
     * in either order.
     */
    public String signedText(String certificateIssuerName, String certificateSubjectName);

    /**
     * The two-argument junction-path forms fill {0} and {1}, while the NullAndInactive forms fill
     * only {0}.
     */
    public String parentJunctionPathInactive(String volumeName, String parentVolumeName);

    public String junctionPathInactive(String volumeName, String junctionPath);

    public String parentJunctionPathNullAndInactive(String parentVolumeName);

    public String junctionPathNullAndInactive(String volumeName);

    public String inValidHostName(String hostName);

    public String portOn(String port, String serverTypeLabel);

    /**
     * This is the only method returning SafeHtml. The generated code builds the result from the
     * pattern as HTML markup and renders diskShelfId as a value.
     */
    public SafeHtml diskShelfPanelHeader(Long diskShelfId);

    public String datasourceInternalError(String datasourceName);

    /**
     * row fills {0} and column fills {1}.
     */
    public String textAreaLocation(int row, int column);

    public String rulesVariablesAndExamples();

    public String variables();

    public String ruleExampleDescriptionTitle();

    public String ruleExampleTitle();

    public String snapVaultVolumeRelationships();

    public String mirrorVaultVolumeRelationships();

    public String snapMirrorVolumeRelationships();

    public String svmDrManagedSnapMirrorVolumeRelationships();

    public String noSnapVaultVolumeRelationships();

    public String noMirrorVaultVolumeRelationships();

    public String noSnapMirrorVolumeRelationships();

    public String noSvmDrManagedSnapMirrorRelationships();

    public String unprotectedVolumes();

    /**
     * Singular and plural forms are separate methods, each taking the count or name as a
     * preformatted String in {0}.
     */
    public String getAggregateDegradedMessage(String degradedDisksCount);

    public String getAggregatesDegradedMessage(String degradedDisksCount);

    public String getShareAggregateDegradedMessage(String shareName);

    public String getShareAggregatesDegradedMessage(String shareName);

    public String aggregatesHaveFailed(String aggregateCount);

    public String aggregateHasFailed(String aggregateName);

    public String aggregateIsDegraded(String aggregateName);

    public String aggregatesAreDegraded(String aggregateCount);

    public String aggregateIsReconstructing(String aggregateName);

    public String aggregatesAreReconstructing(String aggregateCount);

    public String and();

    public String commaWithASpace();

    /**
     * Paired with impactedAggregateDueToDiskFailure, which takes no count. No plural annotation is
     * used, so choosing between the two is left to the caller.
     */
    public String impactedAggregatesDueToDiskFailure(long impactedAggregatesArrayLength);

    public String impactedAggregateDueToDiskFailure();

    public String dataNotAvailable();

    public String impactedAggregates(String string);

    public String storagePool(String aggregateName);

    public String usesSharedDisks();

    public String flashPoolAggregate();

    public String rootAggregate();

    public String ssdAggregate();

    /**
     * label fills {0} and the int limit fills {1}.
     */
    public String fieldCharactersLimitMessage(String label, int count);

    public String fieldCannotBeBlankMessage(String label);

    public String nameAlreadyExists(String label);

    public String invalidGroupName();

    public String groupAddedSuccessfully();
    
    public String groupModifiedSuccessfully();
    
    public String groupDeletedSuccessfully();

    public String groupDeleteWarningMessage(String groupNames);
    
    public String groupCannotBeDeletedErrorMessage(String groupNames);
    
    public String noGroupExistsMessage();

    public String invalidRuleName();

    public String conditionHelpMessage();

    public String groupRuleModifiedSuccessfully();
    
    public String groupRuleAddedSuccessfully();

    public String ruleDeleteWarningMessage(String rules);

    public String groupRuleDeletedSuccessfully();

    public String membershipRuleObjectTypeChangeWarningMessage();

    public String noAnnotationValueExists();
    
    public String scheduleStatus();
    
    public String invalidActionName();

    /**
     * actionType fills {0} and groupName fills {1}.
     */
    public String actionTypeIsAssociatedWithSelectedGroup(String actionType, String groupName);

    public String groupThresholdsHeaderText(String groupName);

    public String noGroupExistsMessageForAction();
    
    public String groupActionAddedSuccessfully();
    
    public String groupActionModifiedSuccessfully();

    public String groupActionDeletedSuccessfully();
    
    public String groupActionDeleteWarningMessage(String groupActionNames);
    
    public String viewAllGroupActions();
    
    public String viewAllGroupActionsTooltip(String moreThan);

    public String addGroupRules();
    
    public String addGroupActions();

    public String reorderHelpMessage();

    public String notEnoughGroupActionsToReorderMessage();
    
    public String groupActionsReorderedSuccessfully();

    public String setThresholdTitle(String metric);

    public String aggregateLowerCase();
    
    public String volumeLowerCase();

    public String restoreToDefaults();
    
    public String volumeAggregateRestoreToGroupMessage(String groupName);

    public String volumeAggregateRestoreToGlobalMessage(String groupName);

    public String volumeAggregateRestoreApplicableMessageForGroup();
    
    public String volumeAggregateRestoreApplicableMessageForGloblal();
    
    public String okConfirmationMessage();

    public String annotationRules();
    
    public String annotationTypeChangeWarningMessage();

    public String annotationRuleAddedSuccessfully();
    
    public String annotationRuleModifiedSuccessfully();

    public String annotationRuleDeletedSuccessfully();

    public String noAnnotationExistsMessage();

    public String annotationRuleDeleteWarningMessage(String annotationRuleNames);

    public String unsavedChangesWarning();

    public String thresholdActionSaveSuccessString(String groupName);
    
    public String annotationRulesReorderedSuccessfully();

    public String notEnoughAnnotationRulesToReorderMessage();

    public String reorderAnnotationRulesHelpMessage();
    
    /**
     * aggrCount is a primitive int filling {0} in both resync messages.
     */
    public String resyncInProgress(int aggrCount);
    
    public String mirrorResynchronizing(int aggrCount);

    public String groupsTabTopMessage();

    public String groupTitle(String datasourceName);
  
    public String annotateTitle(String dataSourceName);
    
    /**
     * count and countLabel are both Strings, in {0} and {1}.
     */
    public String manualAnnotateConfirmationDialogDesc(String count, String countLabel);
    
    public String relatedAnnotationDeleteConfirmation(String string);
    
    /**
     * favoriteObjectHtml fills {0} and favoritesCount fills {1}; deleteFavoriteSuccess takes the
     * same pair.
     */
    public String addFavoriteSuccess(String favoriteObjectHtml, String favoritesCount);
    
    public String deleteFavoriteSuccess(String favoriteObjectHtml, String favoritesCount);
    
    public String favorites();

    public String manualAnnotateDialogDesc(String dataSourceName);
    
    public String emsSavedSuccessMessage();

    /**
     * metricDisplayName fills {0} and dateToStart fills {1}; the unlicensed variant below takes
     * only the metric name.
     */
    public String aggrPreviewForLicensedExternalCapacityTierMessage(String metricDisplayName, String dateToStart);
    
    public String aggrPreviewForUnlicensedExternalCapacityTierMessage(String metricDisplayName);
    
    /**
     * count is typed Object, so any value may be passed and is converted to text when filling {0};
     * exportObjectMessage takes it the same way.
     */
    public String exportObjectData(Object count);

    public String exportObjectMessage(Object count);

    /**
     * The async and sync relationship titles each have a no-relationships counterpart, and none of
     * the four takes arguments.
     */
    public String noAsyncVolumeRelationships();

    public String asyncVolumeRelationships();
    
    public String noSyncMirrorVolumeRelationships();

    public String syncMirrorVolumeRelationships();

}
