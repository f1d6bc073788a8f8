/*
 * Declares the localized text accessors for a GWT client UI. None of the methods has a body here;
 * GWT generates an implementation at compile time that returns the translation stored under each
 * method's name for the active locale. Callers get an instance through GWT.create and call the
 * methods directly. Most methods take no arguments and return fixed text, while a few take values
 * that fill numbered placeholders or select a plural form.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.i18n.client.Messages;

/**
 * Extending Messages rather than Constants allows argument substitution. It also brings nested
 * annotations such as PluralCount into scope as inherited member types, so they are used below
 * without an import.
 */
public interface VolumeDetailsLabels extends Messages {
	/**
	 * The two arguments fill placeholders {0} and {1} of the translated pattern by position. If
	 * the parameters are reordered, every locale's pattern must change with them, or the header
	 * and the name swap places.
	 */
	String volumeHeaderDetails(String volumeHeaderText, String name);
	
	String flexCloneVolume();
	
	String volume();
	
	String flexvol();

	String flexgroup();
	
	String unknown();

	String details();
	
	String notApplicableText();
	
	String percentage();
	
	/**
	 * Keeping the colon as its own message lets each locale supply its own punctuation form
	 * instead of a hard-coded character.
	 */
	String colon();
	
	String capacity();
	
	String configuration();
	
	String overview();
	
	String fullName();
	
	String aggregate();

	String aggregates();
	
	String cftPrecommit();
	
	String protectionRole();
	
	String storageVirtualMachine();
	
	String snapshotcopies();
	
	String junctionPath();
	
	String exportPolicy();
	
	String type();

	String raidType();
	
	String snapLockType();
	
	String snapLockExpiry();
	
	String quotaCommittedCapacity();
	
	String quotaOvercommittedCapacity();
	
	String thinProvisioning();
	
	String deduplication();
	
	String autoGrow();
	
	String readWrite();
	
	String loadSharing();
	
	String dataCache();
	
	String dataProtection();
	
	String temporary();
	
	String style();
	
	String snapshotAutoDelete();
	
	String snapshotDaysToFull();
	
	String snapshotDailyGrowthRate();
	
	String autoGrowMaxSize();
	
	String autoGrowIncrementSize();
	
	String fractionalReserve();
	
	String none();
	
	String file();
	
	String partial();
	
	String status();
	
	String enabled();
	
	String disabled();
	
	String efficiency();
	
	String compression();
	
	String lastRun();
	
	String manual();
	
	String scheduled();
	
	String policy();
	
	String idle();
	
	String initializing();
	
	String active();

	String undoing();

	String pending();

	String downgrading();
	
	String regular();
	
	String snapvault();
	
	String spaceSavings();
	
	String inline();
	
	String volumeMoveHistory();

	String volumeMoveHistoryWithCount(int count);
	
	String volumeThresholds();
	
	String source();
	
	String destination();
	
	String startTime();
	
	String endTime();
	
	String protection();
	
	String volMoveSource();
	
	String volMoveDestination();
	
	String volMoveStartTime();
	
	String volMovePhase();
	
	String volMoveStatus();
	
	String volMoveEstimatedEndTime();
	
	String volMoveEndTime();
	
	String volMovePreviewTitle();
	
	String summaryTitle();
	
	String overviewPerspective();
	
	String protectionPerspective();
	
	String volMoveStatusColumn();
	
	String noVolumeMoveHistoryFound();
	
	String reason();
	
	String estimatedEndTime();
	
	String phase();
	
	String percentageDone();
	
	String notInProgress();
	
	String clusterNodes();
	
	String cluster();
	
	String primary();
		
	/**
	 * These variants give display values for individual protection roles, separate from the
	 * protectionRole() label declared above.
	 */
	String protectionRoleUnProtected();

	String protectionRoleProtected();

	String protectionRoleDestination();

	String protectionRoleNotApplicable();

	String protectedBy();
	
	String storageVMDR();
	
	String snapMirrorVolume();
	
	String consistencyGroup();
	
	String viewProtectionDetails();
	
	String relationship();
	
	String relationshipHealth();
	
	String thinProvisioned();

	String relationshipType();
	
	String versionFlexibleReplication();
	
	String relationshipCapability();
	
	String relationshipState();
	
	String relationshipStatus();
	
	String lagDuration();
	
	String lagStatus();
	
	String managed();
	
	String updateSchedule();
	
	String noSchedule();
	
	String snapMirrorPolicy();
	
	String dedupeEnabled();
	
	String sourceClusterNode();
	
	String lastTransferDuration();
	
	String lastTransferSize();
	
	String lastSuccessfulUpdate();
	
	String transferStatus();
	
	String localSnapshotPolicy();
	
	String transferPriority();
	
	String asynchronousReplicationMirror();

    String asynchronousReplicationVault();

    String asynchronousReplicationMirrorVault();

    String synchronousReplication();

    String backupTypeLoadSharing();

    String backupTypeRestore();

    String backupTypeTransitionDataProtection();

    /**
     * The mirrorState and transferStatus groups each map one state value to display text. Adding a
     * state means adding both a method here and its key in every locale's resources.
     */
    String mirrorStateUninitialized();

    String mirrorStateSnapMirrored();

    String mirrorStateBrokenOff();

    String transferStatusIdle();

    String transferStatusTransferring();

    String transferStatusChecking();

    String transferStatusQuiescing();

    String transferStatusQuiesced();

    String transferStatusQueued();

    String transferStatusPreparing();

    String transferStatusWaiting();

    String transferStatusFinalizing();
    
    String transferStatusAborting();
	
    String unrecognized();
    
    String sourceVolume();
    
    String destinationVolume();

	String protectionService();

	/**
	 * These return the empty texts for the cluster, vserver and volume path filters, one per
	 * filter level.
	 */
	String volumePathFilterClusterEmptyText();

	String volumePathFilterVserverEmptyText();

	String volumePathFilterVolumeEmptyText();
	
	String graphViewTitle();
	
	String graphViewOptionLag(); 
	
	String graphViewOptionSnapshot();
	
	String graphViewOptionLastSuccessfulTransfer();
	
	String warning();
	
	String error();
	
	String halfMirrorMessage();
	
	String good();
	
	String bad();
	
	String low();
	
	String normal();
	
	String thresholds();
	
	String month();
	
	String daysOfMonth();
	
	String dayOfWeek();
	
	String hour();
	
	String minute();
	
	String intervalDays();
	
	String intervalHours();
	
	String intervalMinutes(); 
	
	String intervalSeconds(); 

	String schedule();

	String prefix();
	
	String policyComments();
	
	String policyTransferPriority();
	
	String ignoreAccessTime();
	
	String transferRestartability();
	
	String tries();
	
	String retentionSetting();
	
	String warningRetentionThreshold();
	
	String preserve();

	String actualSnapshotCount();

	String label();

	String snapMirrorLabel();
	
	String otherSnapshotCountMessage(@PluralCount int count);
	
	String storageClass();
	
	String constituentRole();
	
	String quotas();
	
	String maxTransferRate();
	
	String noLimit();
	
	String notReported();
	
	/**
	 * The same plural selection applies here and to the next two methods, and each one keys its
	 * own set of plural forms.
	 */
	String snapMirrorDestinations(@PluralCount int count);
	
	String snapVaultSecondaries(@PluralCount int count);
	
	String syncMirrorSecondaries(@PluralCount int count);
	
	String whenRelationshipIsOutOfSync();
	
	String okToHaltPrimaryIO();
	
	String primaryIOWillNotBeHalted();
	
	String deduplicationMode();
	
	String deduplicationType();
	
	String storageEfficiencyPolicy();
	
	String security();
	
	/**
	 * New accessors added after this one need the same key in each locale's resource file.
	 * Otherwise those locales fall back to the default text.
	 */
	String arwStatus();

}
