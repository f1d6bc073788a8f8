/*
 * Declares the localized texts of the storage screens as a GWT Messages interface. GWT generates
 * the implementation, looks up each text under the method's name in the locale's properties files,
 * and fills the placeholders {0}, {1} and so on with the method's arguments in order. Methods
 * without arguments return fixed labels for health and object states, capacity fields, RAID types,
 * thresholds and snapshot dialogs. Methods with arguments return sentences built around counts,
 * percentages or names that the caller supplies.
 */
package com.soltevo.dfm.webui.client.storage;

import com.google.gwt.i18n.client.Messages;

/**
 * No method carries a key annotation, so each key is the method name. Renaming a method therefore
 * detaches it from its existing text in every properties file, and the argument passed to
 * localizedMessage or localizedMessageWithBracket is inserted into the stored pattern unchanged.
 */
public interface StorageConstants extends Messages {


    /**
     * Gets the localized message for the given message.
     *
     * @return the localized message
     */
    String localizedMessage(String message);

    /**
     * Gets the localized message with bracket.
     *
     * @return the localized message with bracket
     */
    String localizedMessageWithBracket(String message);

    /**
     * Status
     */
    // health status
    String normal();

    String warning();

    String error();

    String critical();

    String unknown();

    String unknownLIFStatus();

    String avail();

    String availablePercent();

    // fieldgroup titles
    String used();

    String spaceAllocation();

    String data();

    String snapshot();

    String total();

    String details();

    String totalCapacity();

    String externalCapacityTier();

    String spaceUsedByOtherAggregates();

    String dataCapacity();

    String totalDataCapacity();

    String usedDataCapacity();

    String availableDataCapacity();

    String usedDataPercentage();

    String logicalSpaceUsedPercentage();

    String totalCapacityUsed();

    String free();

    String unusable();

    /**
     * This is a different key from snapshotOverflow(long) further down: the two names differ only
     * in letter case, so each has its own entry, and only the latter takes a number.
     */
    String snapshotOverFlow();

    String snapshotReserve();

    String totalSnapshotUsedCapacity();

    String unusedGuaranteedCapacity();

    String unusedGuaranteedPercent();

    String enabled();

    String disabled();

    String notApplicableText();

    String displayTextWhenGrowthRateNegative();

    String greaterThanYear();

    String lessThanDay();

    String raid0();

    String raid4();

    String raidDP();

    String raidTEC();

    String raidEP();

    String mixedRaidType();

    String raidType();

    String nearlyFullThreshold();

    String fullThreshold();

    String overcommittedThreshold();

    String nearlyOvercommittedThreshold();

    String overCommittedCapacity();

    String totalCacheSpace();

    String overCommitted();

    String bit32();

    String bit64();

    String otherDetails();

    String dailyGrowthRate();

    String flexible();

    /**
     * The parameter type is part of the signature, so callers pass a long here but a double to
     * percent and overCommittedPercent.
     */
    String usedPercentge(long capacityUsedPercent);

    String percent(double percent);

    String overCommittedPercent(double percent);

    String autoGrow();

    String spaceGurantee();

    String snapshots();

    String node();

    String usedDataPercent(double percent);

    String freeDataPercent(long percent);

    String usedSnapshotPercent(long percent);

    String snapshotOverflow(long percent);

    String freeSnapshotPercent(long percent);

    /**
     * These two take the percentage already formatted as a String, unlike the numeric percentage
     * methods above.
     */
    String nearlyFullThresholdWithColon(String percent);

    String fullThresholdWithColon(String percent);

    /**
     * Constant Labels
     */
    // Server Details
    // cluster status
    String up();

    String unreachable();

    String down();

    String status();

    // aggregate status
    String online();

    String running();

    String cluster();

    String aggregate();

    String volume();

    String state();

    String mixed();

    String offline();

    String restricted();

    String ironRestricted();

    String creating();

    String failed();

    String partial();

    String destroying();

    String frozen();

    String incosistent();

    String mounting();

    String quiesed();

    String quiescing();

    String reverted();

    String unmounted();

    String unmounting();

    // aggregate size details
    String rawCapacity();

    String storableCapacity();

    // lifs
    String currentPortIsHomePort();

    String currentPortIsNotHomePort();

    String nextAvailability();

    String priority();

    String systemDefined();

    String localOnly();

    String sfoPartnerOnly();

    String ipSpaceWide();

    String broadcastDoaminWide();

    // HAStatus details dialog
    String haStateBadOrGood(String currentHaState);

    /**
     * Arguments fill placeholders by position: node goes into {0} and partnerNode into {1}.
     */
    String haStateNormalMessage(String node, String partnerNode);

    // System Capacity events
    String capacityIssuesAggregates();

    String capacityIssuesVolumes();

    String notReachable();

    String systemCapacity();

    // Storage Class Capacity Section
    String storageClassCapacityGridTitle();

    String storageClassName();

    String storageClassCapacityDetails();

    String volumeStatus();

    /**
     * displayDays fills {0}; for example, history(30) places 30 into the stored sentence.
     */
    String history(int displayDays);

    String notSet();

    String active();

    String inActive();

    // volume
    String junctionPathHistory();

    /**
     * objectName fills {0} and objectType fills {1}.
     */
    String objectNotFoundErrorMessage(String objectName, String objectType);

    String eventNotFoundErrorMessage();

    /**
     * The following are the method to get the appropriate text for label depending on the type of
     * connected storage entity.
     */
    String getAppropriateTextForCluster(@PluralCount int typeOfPane);

    String getAppropriateTextForAggregate(@PluralCount int typeOfPane);

    String getAppropriateTextForVolume(@PluralCount int typeOfPane);

    String getAppropriateTextForStorageVirtualMachine(@PluralCount int typeOfPane);

    String view();

    String snapshotErrorMessageForNonOnlineVolume();

    String snapshotCopy();

    String usedSpacePercentage();

    String totalSize();

    String createdTime();

    String dependency();

    String snapshotsDialogTitle(String volumeTitle);

    String snapshotReclaimableTooltip();

    String reclaimableSpace();

    String snapshotReclaimableResult(String reclaimableSpaceString, String totalSpaceString);

    String calculate();

    String recalculate();

    String allSnapshotsDeletionFailureMessage();

    String snapshotsWithDependencyDeleteConfirmMessage(int snapshotCount);

    String snapshotsWithOneDependencyDeleteConfirmMessage();

    /**
     * someSnapshotsDeletionFailureMessage(2, 5) places 2 at {0} and 5 at {1}.
     */
    String someSnapshotsDeletionFailureMessage(int failedSnapshotCount, int totalSnapshots);

    /**
     * Three positional arguments: the failed count at {0}, the snapshot identifier at {1} and the
     * error text at {2}.
     */
    String snapshotDeleteError(int failedSnapshotCount, String snapshongUuid, String errorMessage);

    String rootAggregateHeaderText();

    String rootAggregateThresholdsNotAplicable();

    /* Option Category Levels */
    String optionNameWithObjectLevlCategory(String optionName);

    /**
     * Each of the three option-category methods puts one option name into {0} of the pattern for
     * its level.
     */
    String optionNameWithGroupLevlCategory(String optionName);

    String optionNameWithGlobalLevlCategory(String optionName);

    String snapLockType();

    String logicalSpaceReporting();

    String logicalSpaceEnforcement();

    String logicalSpaceFullWriteFail();

    String logicalSpaceWriteToDestinationVolume();

    String tieringPolicy();

    String enterprise();

    String compliance();

    String nonSnapLock();

    String none();

    String snapshotOnly();

    String all();

    String auto();

    String backup();

    String learning();

    /**
     * days takes a boxed Long, unlike the other numeric methods, which take primitives.
     */
    String days(Long days);

    String lessThanAMonth();

    String full();

}
