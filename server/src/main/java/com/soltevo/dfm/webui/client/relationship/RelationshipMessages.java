package com.soltevo.dfm.webui.client.relationship;

import com.google.gwt.i18n.client.Messages;

/**
 * GWT generates the implementation of this interface at compile time. Each method name is the key
 * looked up in the locale property files, so renaming a method without renaming its key leaves
 * that message without translated text.
 */
public interface RelationshipMessages extends Messages {

    /**
     * Methods with no parameters return fixed text. Methods with parameters fill {0}, {1}, ... in
     * the order the parameters are declared, so reordering parameters changes which value lands in
     * which placeholder.
     */
    String sourceNodeName();
    
    /**
     * SnapMirror
     * 
     * @return
     */
    String snapMirrorNodeName();

    /**
     * SnapVault
     * 
     * @return
     */
    String snapVaultNodeName();

    /**
     * This is a heading key. It must stay separate from sourceCluster and sourceSvm because each
     * key maps to its own translated entry.
     */
    String sourceInformation();

    /**
     * This is a label for the source cluster field. It is kept apart from sourceClusterTitle and
     * sourceNodeName even if the text matches, so each screen can be translated on its own.
     */
    String sourceCluster();

    /**
     * This is a label for the source SVM. It is a separate key from sourceSVMColumn, so changing
     * one does not change the other.
     */
    String sourceSvm();

    /**
     * Cumulative Volume Total Size
     * 
     * @return
     */
    String cumulativeVolumeTotalSize();

    /**
     * Cumulative Volume Used Size
     * 
     * @return
     */
    String cumulativeVolumeUsedSize();

    /**
     * Maximum Transfer Rate
     * 
     * @return
     */
    String maxTransferRate();

    /**
     * Transfer Bandwidth
     * 
     * @return
     */
    String transferBandwidth();

    /**
     * Leave bandwidth as specified on cluster
     * 
     * @return
     */
    String leaveBandwidthAsIs();

    /**
     * Set bandwidth
     * 
     * @return
     */
    String unlimitedBandwidth();

    /**
     * Minimum transfer bandwidth is 1 KB/s
     * 
     * @return
     */
    String bandwidthMinError();

    /**
     * This is the pair to bandwidthMinError. It takes no argument, so any upper limit shown to the
     * user has to be written into the translated text itself.
     */
    String bandwidthExceedMaxError();

    /**
     * This is a column header key for the source volume. It is distinct from the source label used
     * elsewhere, so grid headers can be worded differently from form labels.
     */
    String sourceVolumeColumn();

    /**
     * This is a column header key for the destination volume, the pair to sourceVolumeColumn.
     */
    String destinationVolumeColumn();

    /**
     * Relationship metadata exists on both source and destination volumes.
     * 
     * @return
     */
    String metaDataRelationshipLabel();

    /**
     * This is a column header key for the source volume type.
     */
    String sourceVolumeTypeColumn();

    /**
     * This is a column header key for the source snapshot. Its default entry is rendered through
     * sourceVolumeSnapshotDefault.
     */
    String sourceVolumeSnapshotColumn();

    /**
     *  (default)
     * 
     * @return
     */
    String sourceVolumeSnapshotDefault();

    /**
     * Select a snapshot
     * 
     * @return
     */
    String sourceSnapshotDialogTitle();

    /**
     * Select a destination snapshot
     * 
     * @return
     */
    String destinationSnapshotDialogTitle();

    /**
     * This is the text for choosing the latest snapshot. It sits beside snapshotNewSnapshot and
     * snapshotExisting as one of the snapshot choices.
     */
    String latestSnapshot();

    /**
     * Create a new snapshot
     * 
     * @return
     */
    String snapshotNewSnapshot();

    /**
     * Select an existing snapshot
     * 
     * @return
     */
    String snapshotExisting();

    /**
     * Select from the available snapshots on this volume.
     * 
     * @return
     */
    String snapshotDefault();

    /**
     * Name
     * 
     * @return
     */
    String snapshotNameColumnHeader();

    /**
     * Time Stamp
     * 
     * @return
     */
    String snapshotTimeColumnHeader();

    /**
     * Set up Protection
     * 
     * @return
     */
    String submitActionButton();

    /**
     * Name Preview
     * 
     * @return
     */
    String namePreview();

    /**
     * Select
     * 
     * @return
     */
    String select();

    /**
     * --None--
     * 
     * @return
     */
    String noneItem();

    /**
     * --Mixed--
     * 
     * @return
     */
    String mixedItem();

    /**
     * Default Vault Policy
     * 
     * @return
     */
    String defaultVaultPolicy();

    /**
     * Default Mirror Policy
     * 
     * @return
     */
    String defaultMirrorPolicy();

    /**
     * Cluster
     * 
     * @return
     */
    String cluster();

    /**
     * Storage Virtual Machine
     * 
     * @return
     */
    String storageVirtualMachine();

    /**
     * Aggregate: {0}
     * 1. The name of the aggregate
     * 2. The name of the cluster hosting the aggregate
     * 
     * @param aggregateName
     * @param cluster
     * @return
     */
    String aggregateHelpMirrorTooltip(String aggregateName, String cluster);

    /**
     * Aggregate: {0}
     * 1. The name of the aggregate
     * 2. The name of the cluster hosting the aggregate
     * 
     * @param aggregateName
     * @param cluster
     * @return
     */
    String aggregateHelpVaultTooltip(String aggregateName, String cluster);

    /**
     * Aggregate
     * 
     * @return
     */
    String aggregate();

    /**
     * Naming Convention
     * 
     * @return
     */
    String namingConvention();

    /**
     * Mirror Schedule
     * 
     * @return
     */
    String mirrorSchedule();

    /**
     * Vault Schedule
     * 
     * @return
     */
    String vaultSchedule();

    /**
     * This is the action text for creating a schedule. It is a separate key from create and
     * createNewSchedule, which cover other places.
     */
    String createSchedule();

    /**
     * Mirror Policy
     * 
     * @return
     */
    String mirrorPolicy();

    /**
     * Vault Policy
     * 
     * @return
     */
    String vaultPolicy();

    /**
     * This is link or label text for showing policy details, paired with scheduleDetails.
     */
    String policyDetails();

    /**
     * View Schedule details
     * @return
     */
    String scheduleDetails();
    
    /**
     * Destination Information
     * 
     * @return
     */
    String destinationInformation();

    /**
     * Secondary Information
     * 
     * @return
     */
    String secondaryInformation();

    /**
     * Finishing Options
     * 
     * @return
     */
    String finishingOptions();

    /**
     * Advanced Destination Options
     * @return
     */
    String advancedDestinationOptions();
    
    /**
     * Relationship Settings
     * 
     * @return
     */
    String relationshipSettings();

    /**
     * Set up Protection
     * 
     * @return
     */
    String protectionSetupDialogTitle();

    /**
     * Edit Relationship
     * 
     * @return
     */
    String editRelationshipDialogTitle();

    /**
     * This is generic button text. Other dialogs in this interface use their own keys, such as
     * submitActionButton and update.
     */
    String apply();

    /**
     * This is the tab caption for options. It is separate from initializeOptionTabName and
     * resyncOptionTabName.
     */
    String optionsTabName();

    /**
     * {0} Protection Jobs started.
     * 
     * @return
     */
    String protectionJobsStarted(@PluralCount int count);

    /**
     * Protection Jobs failed
     * 
     * @return
     */
    String protectionJobsFailed();

    /**
     * Volume Name
     * 
     * @return
     */
    String errorDetailsGridVolumeNameColumnHeader();

    /**
     * Error Reason
     * 
     * @return
     */
    String errorDetailsGridErrorReasonColumnHeader();

    /**
     * Relationship operation failed
     * 
     * @return
     */
    String relationshipOperationJobsFailed();

    /**
     * Relationship Name
     * 
     * @return
     */
    String errorDetailsGridRelationshipNameColumnHeader();

    /**
     * Updating protection requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String editRelationshipJobsStarted(@PluralCount int count);

    /**
     * Abort requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String abortRelationshipJobsStarted(@PluralCount int count);

    /**
     * Quiesce requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String quiesceRelationshipJobsStarted(@PluralCount int count);

    /**
     * Remove requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String removeRelationshipJobsStarted(@PluralCount int count);

    /**
     * Break requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String breakRelationshipJobsStarted(@PluralCount int count);

    /**
     * Resume requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String resumeRelationshipJobsStarted(@PluralCount int count);

    /**
     * Initialize requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String initRelationshipJobsStarted(@PluralCount int count);

    /**
     * Reverse Resync requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String reverseResyncRelationshipJobsStarted(@PluralCount int count);

    /**
     * Resync requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String resyncJobsStarted(@PluralCount int count);

    /**
     * Test Failover requested for {0} relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String drTestSetupJobsStarted(@PluralCount int count);

    /**
     * Advanced Mirror Settings
     * 
     * @return
     */
    String advancedSettingsDialogMirrorTitle();

    /**
     * Advanced Backup Settings
     * 
     * @return
     */
    String advancedSettingsDialogVaultTitle();

    /**
     * Specify settings to be used for the destination volume.
     * 
     * @return
     */
    String infoTextMirror();

    /**
     * Deduplication
     * 
     * @return
     */
    String dedupeLabel();

    /**
     * Post-process compression
     * 
     * @return
     */
    String postprocessCompression();

    /**
     * Post-process compression solves a minute percentage of compression not already accounted for with inline compression. This causes significant metadata and
     * time overhead.
     * 
     * @return
     */
    String postprocessCompressionDescription();

    /**
     * Inline compression
     * 
     * @return
     */
    String inlineCompression();

    /**
     * Inline compression will cause a higher number of writes to be completed on the disk.
     * 
     * @return
     */
    String inlineCompressionDescription();

    /**
     * Caution : Disk utilization may increase.
     * 
     * @return
     */
    String enableCompressionWarning();

    /**
     * Volume Autogrow
     * 
     * @return
     */
    String autogrowLabel();

    /**
     * Maximum size
     * 
     * @return
     */
    String autogrowMaxLabel();

    /**
     * Increment size
     * 
     * @return
     */
    String autogrowIncrementLabel();

    /**
     * This is a validation text with no arguments. The sizes being compared are not passed in, so
     * the message cannot show the numbers that failed.
     */
    String autogrowIncrementSizeGreaterThanMaxSizeValidationMessage();

    /**
     * ""% of Source Volume
     * 
     * @return
     */
    String percentageOfSourceVolumeAutogrowMax();

    /**
     * ""% of Source Volume
     * 
     * @return
     */
    String percentageOfSourceVolumeAutogrowIncrement();

    /**
     * Space guaranteed
     * 
     * @return
     */
    String spaceGuaranteeLabel();

    /**
     * Volume
     * 
     * @return
     */
    String spaceGuaranteeTypeVol();

    /**
     * Partial
     * 
     * @return
     */
    String spaceGuaranteeTypeFile();

    /**
     * None
     * 
     * @return
     */
    String spaceGuaranteeTypeNone();

    /**
     * Sun
     * @return
     */
    String scheduleSunday();

    /**
     * Mon
     * @return
     */
    String scheduleMonday();

    /**
     * Tue
     * @return
     */
    String scheduleTuesday();

    /**
     * Wed
     * @return
     */
    String scheduleWednesday();

    /**
     * Thu
     * @return
     */
    String scheduleThursday();

    /**
     * Fri
     * @return
     */
    String scheduleFriday();

    /**
     * Sat
     * @return
     */
    String scheduleSaturday();

    /**
     * Jan
     * @return
     */
    String scheduleJanuary();

    /**
     * Feb
     * @return
     */
    String scheduleFebruary();

    /**
     * Mar
     * @return
     */
    String scheduleMarch();

    /**
     * Apr
     * @return
     */
    String scheduleApril();

    /**
     * May
     * @return
     */
    String scheduleMay();

    /**
     * Jun
     * @return
     */
    String scheduleJune();

    /**
     * Jul
     * @return
     */
    String scheduleJuly();

    /**
     * Aug
     * @return
     */
    String scheduleAugust();

    /**
     * Sep
     * @return
     */
    String scheduleSeptember();

    /**
     * Oct
     * @return
     */
    String scheduleOctober();

    /**
     * Nov
     * @return
     */
    String scheduleNovember();

    /**
     * Dec
     * @return
     */
    String scheduleDecember();

    /**
     * Confirmation for aborting the selected relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String abortRelationshipConfirmationMessage(@PluralCount int count);

    /**
     * Confirmation for quiescing the selected relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String quiesceRelationshipConfirmationMessage(@PluralCount int count);

    /**
     * Confirmation for breaking the selected relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String breakRelationshipConfirmationMessage(@PluralCount int count);

    /**
     * Confirmation for removing the selected relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String removeRelationshipConfirmationMessage(@PluralCount int count);

    /**
     * Confirmation for resuming the selected relationships.
     * 1. Number of selected relationships
     * 
     * @param count
     * @return
     */
    String resumeRelationshipConfirmationMessage(@PluralCount int count);

    /**
     * No DataFabric Manager controlled SnapVault Primary or SnapMirror Source volume relationships to "{0}"
     * 1. Volume name
     * 
     * @param volName
     * @return
     */
    String noIncomingRelationshipError(String volName);

    /**
     * Protection operations only apply to {0} relationships at a time.
     * 
     * @param maxRelationshipsSupported
     * @return
     */
    String protectionOperationMaxSelectionError(int maxRelationshipsSupported);

    /**
     * Extend Backup
     * 
     * @return
     */
    String extendProtectionOperation();

    /**
     * Extend Backup From Source Volume : <br>
     * A one time volume copy between the source volume and the selected secondary volume.
     * 
     * @return
     */
    String extendProtectionFromSourceOperation();

    /**
     * Extend Backup From Destination Volume : <br>
     * A one time volume copy between the existing secondary volume(s) and the
     * selected secondary volume.
     * 
     * @return
     */
    String extendProtectionFromDestinationOperation();

    /**
     * Extend Backup With SnapVault Backup : <br>
     * A one time SnapVault transfer between the source volume and the
     * selected secondary volume. The transfer will be given priority over scheduled transfers.
     * 
     * @return
     */
    String extendProtectionWithSnapVaultOperation();

    /**
     * Extend Backup With SnapMirror Transfer : <br>
     * A one time SnapMirror transfer between the source volume and the
     * selected secondary volume. The transfer will jump to the front of queue
     * of any scheduled transfers.
     * 
     * @return
     */
    String extendProtectionWithSnapMirrorOperation();

    String continueOperation();

    /**
     * This is the operation name for abort. abortRelationshipJobsStarted is the separate count
     * message.
     */
    String abortOperation();

    /**
     * This is the operation name for break. It is distinct from breakRelationship and
     * breakRelationshipTitle.
     */
    String breakOperation();

    /**
     * This is the operation name for quiesce.
     */
    String quiesceOperation();

    /**
     * This is the operation name for remove.
     */
    String removeOperation();

    /**
     * This is the operation name for resume.
     */
    String resumeOperation();

    /**
     * This is the operation name for reverse resync. The same action also has the keys
     * reverseResync and reverseResyncRelationshipJobsStarted.
     */
    String reverseResyncOperation();

    /**
     * Unsupported volume {0}
     * 
     * @return
     */
    String protectionUnsupportedVolTypeError(String volumeType);

    /**
     * Unsupported volume type for: {0}. Protection is not possible when the volume type is {1}.
     * 1. Volume name
     * 2. Volume type
     * 
     * @param volName
     * @param volType
     * @return
     */
    String protectionUnsupportedVolTypeErrorDetails(String volName, String volType);

    /**
     * Reconsider protecting the volume {0}.
     * 1. Volume name
     * @param volName
     * @return
     */
    String protectionUnsupportedVolTypeCorrectiveAction(String volName, String volType);

    /**
     * The state of the volume(s) prevents them from being protected.
     * 
     * @return
     */
    String protectionUnsupportedVolInPrecommitStateError();

    /**
     * The volume(s) {0} have not been committed to the cluster yet and cannot be protected.
     * 1. volume names
     * 
     * @param volumeNames
     * @return
     */
    String protectionUnsupportedVolInPrecommitStateErrorDetails(String volumeNames);

    /**
     * Remove suspended volume(s) from the selected relationship and retry the operation.
     * 
     * @return
     */
    String protectionUnsupportedVolInPrecommitStateCorrectiveAction();

    /**
     * The ONTAP version installed on the clusters does not support protection.
     * 
     * @return
     */
    String protectionUnsupportedOntapVersionError();

    /**
     * Protection is not possible with the ONTAP version on the clusters.
     * Nodes affected : {0}
     * 
     * @param nodeAffected
     * @return
     */
    String protectionUnsupportedOntapVersionErrorDetails(String nodeAffected);

    /**
     * Upgrade the Clustered Data ONTAP version on both the clusters.
     * 
     * @return
     */
    String protectionUnsupportedOntapVersionCorrectiveAction();

    /**
     * Invalid combination of relationship types specified for protection.
     * 
     * @return
     */
    String protectionMixRelationshipTypeError();

    /**
     * The combination of SnapMirror or SnapVault relationships and one time copy on the selected criteria can be protected together. For
     * example, a one time SnapMirror copy and a SnapMirror relationship cannot be protected in one request.
     * 
     * @return
     */
    String protectionMixRelationshipTypeCorrectiveAction();

    /**
     * Different Storage Virtual Machines
     * 
     * @return
     */
    String protectionCrossSvmError();

    /**
     * Different Clusters
     * 
     * @return
     */
    String protectionCrossClusterError();

    /**
     * Select volumes or relationships on the same storage virtual machine(s)
     * 
     * @return
     */
    String protectionCrossSvmCorrectiveAction();

    /**
     * Destination
     * 
     * @return
     */
    String destination();

    /**
     * Source
     * 
     * @return
     */
    String source();

    /**
     * {0}: source and destination reside in different Storage Virtual Machines
     * 1. Relationship name
     * 
     * @param relationshipName
     * @return
     */
    String relationshipCrossSvmError(String relationshipName);

    /**
     * {0}: source and destination reside in different clusters.
     * 1. Relationship name
     * 
     * @param relationshipName
     * @return
     */
    String relationshipCrossClusterError(String relationshipName);

    /**
     * Select volumes from the same Storage Virtual Machine.
     * 
     * @param relationshipName
     * @return
     */
    String relationshipCrossSvmCorrectiveAction(String relationshipName);

    /**
     * Invalid {0} operation requested.
     * 
     * @param wfaOperationName
     * @return
     */
    String protectionUnsupportedRelationshipError(String wfaOperationName);

    /**
     * Choose a valid operation to be performed on the {0} {1}.
     * 1. wfa operation
     * 2. relationship text
     * 
     * @param wfaOperationName
     * @param relationshipText
     * @return
     */
    String protectionUnsupportedRelationshipErrorDetails(String wfaOperationName, String relationshipText);

    /**
     * Choose a valid operation to be performed on the {0} {1}.
     * 1. wfa operation
     * 2. relationship text
     * 
     * @param wfaOperationName
     * @param relationshipText
     * @return
     */
    String protectionUnsupportRelationshipCorrectiveAction(String wfaOperationName, String relationshipText);

    /**
     * One or more selected backup relationships are not controlled by DataFabric
     * Manager.
     * 
     * @return
     */
    String protectionNoRelationshipError();

    /**
     * The following volume(s) have been transferred beyond the DataFabric Manager
     * control plane and are not eligible for protection yet. Please wait for a
     * DataFabric Manager monitoring cycle and select an eligible volume for
     * protection: {0}
     * 1. volume names
     * 
     * @return
     */
    String protectionNoRelationshipErrorDetails(String volumeNames);

    /**
     * Remove the following volumes and retry.
     * 
     * @return
     */
    String protectionNoRelationshipCorrectiveAction();

    /**
     * Following volumes selected are beyond control plane {0}
     * 1. control plane type
     * 
     * @param controlPlaneType
     * @return
     */
    String protectionNotCompatibleControlPlaneError(String controlPlaneType);

    /**
     * Volumes {0} selected are beyond {1} and are not eligible for protection yet. Please wait for a {1} monitoring cycle
     * and select an eligible volume for protection.
     * 1. volume names
     * 2. control plane type
     * 
     * @param volumeNames
     * @param controlPlaneType
     * @return
     */
    String protectionNotCompatibleControlPlaneErrorDetails(String volumeNames, String controlPlaneType);

    /**
     * Remove the volumes and retry the request.
     * 
     * @return
     */
    String protectionNotCompatibleControlPlaneCorrectiveAction(String controlPlaneType);

    /**
     * Invalid relationships 
     * 
     * @param relationshipType
     * @return
     */
    String protectionUnsupportedRelationshipTypeError(String relationshipType, String text);

    /**
     * {0} relationship(s) exists between the source {1} and destination {2}. This is not supported in DataFabric Manager. Cannot protect the
     * selection.
     * 1. wfa relationship type
     * 2. source volume
     * 3. destination volume
     * 
     * @return
     */
    String protectionUnsupportedRelationshipTypeErrorDetails(String relationshipType, String sourceVolume, String destinationVolume);

    /**
     * Choose a different volume set for protect.
     * 1.wfa relationship type
     * 2.volume names
     * 
     * @param relationshipType
     * @param volumeNames
     * @return
     */
    String protectionUnsupportedRelationshipTypeCorrectiveAction(String relationshipType, String volumeNames);

    /**
     * Relationship State : {0}
     * 
     * @param state
     * @return
     */
    String protectionRelationshipStateError(String state, String notUsed);

    /**
     * The relationship state {0} prevents protection of the following relationships:
     * {1}
     * 1. wfa relationship state
     * 2. relationship name(s)
     * 
     * @param state
     * @param relationshipNames
     * @return
     */
    String protectionRelationshipStateErrorDetails(String state, String relationshipNames);

    /**
     * Change the relationship state of {1} to a state other than {0} and then perform the operation.
     * 1. wfa relationship state
     * 2. relationship name(s)
     * 
     * @param state
     * @param relationshipNames
     * @return
     */
    String protectionRelationshipStateErrorCorrectiveAction(String state, String relationshipNames);

    /**
     * Change the relationship state of {1} to a state other than {0} and then perform the {2} operation.
     * 1. wfa relationship state
     * 2. relationship name(s)
     * 3. operation name
     * 
     * @param state
     * @param relationshipNames
     * @param operationName
     * @return
     */
    String protectionRelationshipStateErrorCorrectiveActionResync(String state, String relationshipNames, String operationName);

    /**
     * The selected volume(s) are either offline or being swapped by vol-swap.
     * 
     * @return
     */
    String protectionVolumeNotOnlineError(String text);

    /**
     * Remove the volume(s) {0} in an {1}online state prior to protecting the volume(s).
     * 1. volume names
     * 2. wfa volume state
     * 
     * @param volumeNames
     * @param volumeState
     * @return
     */
    String protectionVolumeNotOnlineErrorDetails(String volumeNames, String volumeState);

    /**
     * Take the volume(s) {0} online and retry the operation.
     * 
     * @param volumeNames
     * @return
     */
    String protectionVolumeNotOnlineCorrectiveAction(String volumeNames);

    /**
     * Some of the selected volumes that have SnapMirror/SnapVault source relationships are not controlled by DataFabric Manager control plane.
     * 
     * @return
     */
    String sourceNotDiscoveredErrorMessage();

    /**
     * Source volume not found
     * 
     * @return
     */
    String protectionMissingSourceVolumeError();

    /**
     * The source volume(s) associated with the destination volume(s) {0} are not controlled by the DataFabric Manager control plane.
     * 1. destination volume names
     * 
     * @param destVolumeNames
     * @return
     */
    String protectionMissingSourceVolumeErrorDetails(String destVolumeNames);

    /**
     * Remove the source volume(s) and destination volume(s) and retry the operation.
     * 
     * @return
     */
    String protectionMissingSourceVolumeCorrectiveAction();

    /**
     * The selected destination volume(s) have an existing incoming relationship from another source volume.
     * 
     * @return
     */
    String protectionSrcVolHasIncomingRelationshipError();

    /**
     * {1} for volume {0}. Only the same source volume {2} is supported.
     * 1. dest name
     * 2. existing relationship type
     * 3. source name
     * 
     * @param destVolName
     * @param existingRelType
     * @param sourceVolName
     * @return
     */
    String protectionSrcVolHasIncomingRelationshipErrorDetails(String destVolName, String existingRelType);

    /**
     * Select a different destination volume, {0}, and retry the operation.
     * 1. dest volume names
     * 
     * @param destVolume
     * @return
     */
    String protectionSrcVolHasIncomingRelationshipCorrectiveAction(String destVolume);

    /**
     * Aggregate name
     * @return
     */
    String aggregateName();

    /**
     * Rank
     * @return
     */
    String rank();

    /**
     * Available Capacity
     * @return
     */
    String availableCapacity();

    /**
     * This is a label for a resource pool, listed with the aggregate ranking headers.
     */
    String resourcePool();

    /**
     * Policy Name
     * @return
     */
    String policyName();

    /**
     * Priority
     * @return
     */
    String priority();

    /**
     * SnapMirror Labels
     * @return
     */
    String snapmirrorLabels();

    /**
     * Description
     * @return
     */
    String description();

    /**
     * Destination Cluster
     * @return
     */
    String destinationCluster();

    /**
     * Clear checkpoint, if any
     * 
     * @return
     */
    String clearCheckPoints();

    /**
     * Destination Storage Virtual Machine
     * @return
     */
    String destinationSvm();

    /**
     * None
     * @return
     */
    String noSchedule();

    /**
     * Various
     * @return
     */
    String multipleSchedules();

    /**
     * None
     * @return
     */
    String noPolicy();

    /**
     * Various
     * @return
     */
    String multiplePolicies();

    /**
     * Create...
     * @return
     */
    String create();

    /**
     * A new schedule is created using the information provided.
     * @return
     */
    String createNewSchedule();

    /**
     * Destination Cluster
     * @return
     */
    String destCluster();

    /**
     * Name
     * @return
     */
    String name();

    /**
     * Min length: 1 char, Max length: 255 chars, Valid chars: a-z, A-Z, _, 0-9
     * 
     * @return
     */
    String nameValidationMessage();

    /**
     * The value for Name cannot contain '"' chars.
     * @return
     */
    String nameContainsQuoteMessage();

    /**
     * The maximum length for Schedule Name is 127 characters.
     * @return
     */
    String scheduleNameExceedMaxError();

    /**
     * Basic
     * @return
     */
    String basic();

    /**
     * Advanced
     * @return
     */
    String advanced();

    /**
     * Hourly
     * @return
     */
    String hourly();

    /**
     * Daily
     * @return
     */
    String daily();

    /**
     * Weekly
     * @return
     */
    String weekly();

    /**
     * AM
     * @return
     */
    String am();

    /**
     * PM
     * @return
     */
    String pm();

    /**
     * Sunday
     * @return
     */
    String sundayFull();

    /**
     * Monday
     * @return
     */
    String mondayFull();

    /**
     * Tuesday
     * @return
     */
    String tuesdayFull();

    /**
     * Wednesday
     * @return
     */
    String wednesdayFull();

    /**
     * Thursday
     * @return
     */
    String thursdayFull();

    /**
     * Friday
     * @return
     */
    String fridayFull();

    /**
     * Saturday
     * @return
     */
    String saturdayFull();

    /**
     * Repeat
     * @return
     */
    String repeat();

    /**
     * Day:
     * @return
     */
    String day();

    /**
     * Time:
     * @return
     */
    String time();

    /**
     * This is a schedule field label for months, alongside days, weekdays, hours and minutes.
     */
    String months();

    /**
     * Days
     * @return
     */
    String days();

    /**
     * Weekdays
     * @return
     */
    String weekdays();

    /**
     * Hours
     * @return
     */
    String hours();

    /**
     * Minutes
     * @return
     */
    String minutes();

    /**
     * Invalid range : {0} to {1}
     * 
     * @param min
     * @param max
     * @return
     */
    String invalidRange(int min, int max);

    /**
     * Invalid format
     * @return
     */
    String invalidFormat();

    /**
     * Creating
     * @return
     */
    String creating();

    /**
     * Schedule
     * @return
     */
    String schedule();

    /**
     * {0} {1} creation failed. See Job Details for more information.
     * 
     * @param title
     * @param schedName
     * @return
     */
    String createFailed(String title, String schedName);

    /**
     * Request timed out. Please go to the Job manager to check the creation job details for the {0}
     * @return
     */
    String createTimeout(String name);

    /**
     * Advanced shortcut: Start typing the name with queryStrings such as 'Hour:', 'Minute:' etc. Example : Hour:1-23, Minute:1-59/3, Hour: 1-3 Minute: 2,4,6,8 etc
     * @return
     */
    String advancedScheduleTooltip(int min, int max);

    /**
     * This marks a field as optional. It is paired with required, and only one of the two is shown
     * for a given field.
     */
    String optional();

    /**
     * This marks a field as required.
     */
    String required();

    /**
     * This is update button text.
     */
    String update();

    /**
     * relationships.
     * @return
     */
    String reverseResyncWarning(@PluralCount int count);

    /**
     * Before Reverse Resync Operation
     * 
     * @return
     */
    String beforeReverseResync();

    /**
     * After Reverse Resync Operation
     * 
     * @return
     */
    String afterReverseResync();

    /**
     * New
     * @return
     */
    String createPolicy();

    /**
     * Create New Mirror Policy
     * @return
     */
    String createMirrorPolicy();

    /**
     * Create New Vault Policy
     * @return
     */
    String createVaultPolicy();

    /**
     * Destination SVM
     * @return
     */
    String destSVM();

    /**
     * Throttle (KB/s)
     * @return
     */
    String transferPriorityLabel();

    /**
     * Normal
     * @return
     */
    String priorityNormal();

    /**
     * Low
     * @return
     */
    String priorityLow();

    /**
     * Not Applicable
     * @return
     */
    String priorityNotApplicable();

    /**
     * Comment
     * @return
     */
    String comment();

    /**
     * Policy
     * @return
     */
    String policy();

    /**
     * {0} is the field name reported as empty.
     */
    String empty(String field);

    /**
     * {0} is the field name and {1} is the maximum number of characters allowed. Swapping the
     * arguments at a call site would put the number where the name belongs.
     */
    String tooLong(String field, int maxChars);

    /**
     * {0} is the field name that contains a character that is not accepted.
     */
    String invalidChar(String field);

    /**
     * Transfer Restart
     * @return
     */
    String transferRestart();

    /**
     * Always
     * @return
     */
    String restartAlways();

    /**
     * Never
     * @return
     */
    String restartNever();

    /**
     * Ignore access time
     * @return
     */
    String ignoreATime();

    /**
     * Replication
     * @return
     */
    String replicationLabel();

    /**
     * Updates will be executed when an ad hoc transfer is requested.
     * @return
     */
    String replicationInfo();

    /**
     * Generate a replication job in addition to an online volume only copy job
     * @return
     */
    String replicateVolumeConfigLabel();

    /**
     * Select the replication settings for this configuration copy job. Replication settings will generate a full snap mirror copy job
     * of any data on the source volume. This is in addition to the copy job for the volume configuration and is usually done when a configuration copy job fails due to some
     * configuration issues on the source volume.
     * @return
     */
    String replicateVolumeConfig();

    /**
     * Grid Label: Snapshot Labels
     * @return
     */
    String snapshotLabelGridLabel();

    /**
     * Grid column header: Schedule
     * @return
     */
    String snapshotLabelGridSchedule();

    /**
     * Grid column header: Count
     * @return
     */
    String snapshotLabelGridCount();

    /**
     * Auto Adjust - Retention rule count for labels are different
     * @return
     */
    String snapshotLabelGridVarious();

    /**
     * Grid column header: Edit
     * @return
     */
    String snapshotLabelGridEdit();

    /**
     * Snapshot Label
     * @return
     */
    String createSnapshotLabelTitle();

    /**
     * Edit Retention Count
     * @return
     */
    String editRetentionCountTitle();

    /**
     * {0} is the label that is already defined. The check happens in the caller, and this key only
     * formats the text.
     */
    String snapshotLabelAlreadyExists(String labelName);

    /**
     * {0} is the lowest allowed retention count and {1} the highest, in that order, like
     * invalidRange.
     */
    String invalidRetentionCount(int min, int max);

    /**
     * This is a warning with no arguments about labels needing to be unique.
     */
    String labelUniquenessWarning();

    /**
     * {0} is maxSnapshotsToKeep and {1} is maxRetentionCountValue. The translated text has to use
     * them in that order.
     */
    String retentionCountExceeded(int maxSnapshotsToKeep,int maxRetentionCountValue);

    /**
     * labels is passed in as one already-joined string. Any list formatting belongs to the caller.
     */
    String retentionCountUndefined(String labels);

    /**
     * This is shown when no retention rules are defined. It takes no arguments.
     */
    String retentionRulesUndefined();

    /**
     * {0} is the maximum number of snapshots that can be set and {1} is the total actually
     * requested. For example, 251 and 260 could show a limit of 251 against 260 requested.
     */
    String retentionRulesExceeded(int maxSettableSnapshots, int actualTotal);

    /**
     * Initialize
     * @return
     */
    String initializeDialogTitle();

    /**
     * Resync
     * @return
     */
    String resyncDialogTitle();

    /**
     * Initialize replication for the selected relationship.
     * @return
     */
    String initializeDescription();

    /**
     * Update replication for the selected relationship.
     * The transfer will jump to the front of the queue of any scheduled transfers.
     * As part of the update, the source object will be backed up. Select the snapshot label to be
     * preserved.
     * @return
     */
    String resyncDescription();

    /**
     * (Use WFA Relationship Default)
     * @return
     */
    String useRelationshipDefault();

    /**
     * Initialize Options
     * @return
     */
    String initializeOptionTabName();

    /**
     * Resync Options
     * @return
     */
    String resyncOptionTabName();

    /**
     * Source Snapshots
     * @return
     */
    String sourceSnapshotsTabName();

    /**
     * Preserve Source Snapshots
     * @return
     */
    String preserveSnapshotLabel();

    /**
     * Transfer Priority
     * @return
     */
    String transferPriority();
    
    /**
     * Volume
     * 
     * @return
     */
    String volume();

    /**
     * Matching Labels
     * @return
     */
    String matchingLabels();

    /**
     * Others
     * @return
     */
    String otherSnapshotLabels();

    /**
     * Others
     * @return
     */
    String otherSnapMirrorLabels();

    /**
     * This is a label for the SnapVault policy. It is separate from vaultPolicy and
     * defaultVaultPolicy.
     */
    String snapVaultPolicy();

    /**
     * --Undefined--
     * @return
     */
    String undefined();

    /**
     * Volume Relationships
     * @return
     */
    String volumeRelationships();

    /**
     * Unrecognized
     * @return
     */
    String unrecognized();

    /**
     * State
     * @return
     */
    String relationshipState();

    /**
     * Status
     * @return
     */
    String relationshipStatus();

    /**
     * Destination Node
     * @return
     */
    String destinationNodeColumn();

    /**
     * Source Node
     * @return
     */
    String sourceNodeColumn();

    /**
     * Source SVM
     * @return
     */
    String sourceSVMColumn();

    /**
     * Destination SVM
     * @return
     */
    String destinationSVMColumn();

    /**
     * Lag Duration
     * @return
     */
    String lagDuration();

    /**
     * Lag Status
     * @return
     */
    String lagStatus();

    /**
     * Source Node
     * @return
     */
    String sourceClusterNode();

    /**
     * Last Transfer Duration
     * @return
     */
    String lastTransferDuration();

    /**
     * Not Applicable
     * @return
     */
    String notApplicable();

    /**
     * Last Transfer Size
     * @return
     */
    String lastTransferSize();

    /**
     * Last Successful Update
     * @return
     */
    String lastSuccessfulUpdate();

    /**
     * Transfer Status
     * @return
     */
    String transferStatus();

    /**
     * Relationship
     * @return
     */
    String relationship();

    /**
     * Relationship Health
     * @return
     */
    String relationshipHealth();

    /**
     * Relationship Type
     * @return
     */
    String relationshipType();

    /**
     * Mirror
     * @return
     */
    String mirror();

    /**
     * Vault
     * @return
     */
    String vault();

    /**
     * Asynchronous SnapMirror
     * @return
     */
    String asyncSnapMirror();

    /**
     * Synchronous SnapMirror Strict
     * @return
     */
    String syncSnapMirrorStrict();

    /**
     * Asynchronous SnapMirror to Vault
     * @return
     */
    String asyncMirrorVault();

    /**
     * Synchronous SnapMirror
     * @return
     */
    String syncSnapMirror();

    /**
     * Asynchronous SnapVault
     * @return
     */
    String asyncSnapVault();

    /**
     * This is a message with no arguments for a relationship where only one side is known. It has
     * no Javadoc text here.
     */
    String halfMirrorMessage();

    /**
     * Good
     * @return
     */
    String good();

    /**
     * Bad
     * @return
     */
    String bad();

    /**
     * Low
     * @return
     */
    String low();

    /**
     * Normal
     * @return
     */
    String normal();

    /**
     * Idle
     * @return
     */
    String transferStatusIdle();

    /**
     * Transferring
     * @return
     */
    String transferStatusTransferring();

    /**
     * Checking
     * @return
     */
    String transferStatusChecking();

    /**
     * Quiescing
     * @return
     */
    String transferStatusQuiescing();

    /**
     * Quiesced
     * @return
     */
    String transferStatusQuiesced();

    /**
     * Queued
     * @return
     */
    String transferStatusQueued();

    /**
     * Preparing
     * @return
     */
    String transferStatusPreparing();

    /**
     * Waiting
     * @return
     */
    String transferStatusWaiting();

    /**
     * Finalizing
     * @return
     */
    String transferStatusFinalizing();

    /**
     * Aborting
     * @return
     */
    String transferStatusAborting();

    /**
     * Uninitialized
     * @return
     */
    String mirrorStateUninitialized();

    /**
     * SnapMirrored
     * @return
     */
    String mirrorStateSnapMirrored();

    /**
     * Broken Off
     * @return
     */
    String mirrorStateBrokenOff();

    /**
     * Paused
     * @return
     */
    String mirrorStatePaused();

    /**
     * In Sync
     * @return
     */
    String mirrorStateInsync();

    /**
     * Out of Sync
     * @return
     */
    String mirrorStateOutOfSync();

    /**
     * Synchronizing
     * @return
     */
    String mirrorStateSyncronizing();

    /**
     * Restore
     * @return
     */
    String restore();

    /**
     * Edit
     * @return
     */
    String edit();

    /**
     * Abort
     * @return
     */
    String abort();

    /**
     * Quiesce
     * @return
     */
    String quiesce();

    /**
     * Break
     * @return
     */
    String breakRelationship();

    /**
     * Remove
     * @return
     */
    String remove();

    /**
     * Resume
     * @return
     */
    String resume();

    /**
     * Resync
     * @return
     */
    String resync();

    /**
     * Initialize
     * @return
     */
    String initialize();

    /**
     * Reverse Resync
     * @return
     */
    String reverseResync();

    /**
     * Enable Replication
     * @return
     */
    String enableReplication();

    /**
     * SnapVault Source Snapshot Selection
     * @return
     */
    String snapshotSelection();

    /**
     * Export backup relationship settings
     * @return
     */
    String exportSettings();

    /**
     * Storage Virtual Machine Relationships
     * @return
     */
    String svmRelationships();

    /**
     * Source Cluster
     * @return
     */
    String sourceClusterTitle();

    /**
     * Source Cluster FQDN
     * @return
     */
    String sourceClusterFQDNTitle();

    /**
     * Destination Cluster FQDN
     * @return
     */
    String destClusterFQDNTitle();

    /**
     * Policy
     * @return
     */
    String policyTitle();

    /**
     * Schedule
     * @return
     */
    String scheduleTitle();

    /**
     * version1
     * @return
     */
    String v1();

    /**
     * version2
     * @return
     */
    String v2();

    /**
     * version3
     * @return
     */
    String v3();

    /**
     * Break Relationship
     * @return
     */
    String breakRelationshipTitle();

    /**
     * Please select the settings or the metadata volume 
     * 
     * @return
     */
    String breakRelationshipText();

    /**
     * Apply Saved Configurations
     * 
     * @return
     */
    String applySavedConfigurations();

    /**
     * Please select the settings
     * 
     * @return
     */
    String selectSettings();

    /**
     * Proceed
     * 
     * @return
     */
    String proceed();

    /**
     * If selected, volume ''{0}'' will be converted for clients to mount.If you want to convert the volume for clients to mount, select Proceed.
     * 1. Volume Name
     * 
     * @return
     */
    String metadataVolume(String volName);

    /**
     * Metadata volume
     * 
     * @return
     */
    String metadataVolumeNameLabel();

    /**
     * Please select the settings on the destination volume
     *
     * @return
     */
    String selectDestinationSettings();

    /**
     * Volume Settings
     * 
     * @return
     */
    String volumeSettings();

    /**
     * Perform final transfer using SnapMirror
     * 
     * @return
     */
    String performFinalTransfer();

    /**
     * This is a protocol label used among the break settings choices.
     */
    String cifs();

    /**
     * This is a protocol label, the pair to cifs and san.
     */
    String nfs();

    /**
     * This is a protocol label.
     */
    String san();

    /**
     * Please select a metadata volume
     * 
     * @return
     */
    String selectMetadataVolume();

    /**
     *  Volume ''{0}'' not found. Please enter a valid volume name
     * 1. Broken off metadata vol name
     * 
     * @return
     */
    String metadataVolumeNotFound(String brokenOffVolumeName);

    /**
     * Metadata volume
     * 
     * @return
     */
    String metadataVolumeLabel();

    /**
     * None
     * 
     * @return
     */
    String none();

    /**
     * Yes
     * 
     * @return
     */
    String yes();

    /**
     * Yes with backup
     * 
     * @return
     */
    String yesWithBackup();

    /**
     * Flexible Replication Relationship can only be created on a Destination Storage Virtual Machine with a supported ONTAP version.
     * @return
     */
	String versionFlexibleReplication();
	
	/** Reason: Insufficient cluster versions 
	 * @return
	 */
	String unhealthyReason();
	
    /** 1, Source Cluster is not found
     * @return
     */
    String sourceClusterNotFound();
    
    /** Relationships associated with the cluster not found are omitted.
     * @return
     */
    String sourceClusterNotFoundDetails();
    
    /** 1, Destination Cluster is not found 
     * @return
     */
    String destinationClusterNotFound();
    
    /** Volumes have relationship(s) associated with the cluster not found are omitted.
     * @return
     */
    String destinationClusterNotFoundDetails();
    
    /** Optionally, you can remove the relationship using options.allowRemoveDetachedRelationship
     * @return
     */
    String removalActionCorrectiveMessage();
    
    /** {0} precommit volumes {1} cannot be protected.
     * @return
     */
    String precommitVolumesProtectNotAllowed(@PluralCount @Optional int size, String relNames);
    
    /**
     * View
     * @return
     */
    String view();
    
    /**
     * Volume relationships (all)
     * @return
     */
    String allVolumeRelationships();
    
    /**
     * Transfer Status (Last Update History)
     * @return
     */
    String volumeRelationShipTransferStatusHistorical();
    
    /**
     * Transfer Rate (Last Update History)
     * @return
     */
    String volumeRelationShipTransferRateHistorical();

    /**
     * These three transfer status texts are separate from the mirrorState* keys, even where the
     * wording matches, such as In Sync.
     */
    String transferStatusInSync();

    /**
     * This is the transfer status text for out of sync.
     */
    String transferStatusOutOfSync();

    /**
     * This is the transfer status text for transitioning.
     */
    String transferStatusTransitioning();

    /**
     * When a schedule is not assigned to a SnapMirror or SnapVault transfer, the backup does not occur. You can view and create a schedule, or you can select an existing schedule. Do you want to view this schedule in Data Protection > Schedules?
     * 
     * @return String
     */
    String viewScheduleReportText();
    
    /**
     * View Schedule report
     * @return
     */
    String viewScheduleReportTitle();

}
