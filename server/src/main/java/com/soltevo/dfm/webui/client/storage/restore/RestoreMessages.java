package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.i18n.client.Messages;

/**
 * Localized texts for the restore wizard, produced by GWT from properties files keyed by method
 * name.
 */
public interface RestoreMessages extends Messages
{
    /**
     * Returns a word indicating a recovery operation.
     */
    String restore();

    /**
     * Returns a sentence "Restore\n from" formatted for being displayed as the first panel title in the restore wizard.
     */
    String restoreFrom();

    /**
     * Returns the word "Volume".
     */
    String volume();

    /**
     * Returns a sentence indicating a backup point to recover to.
     */
    String snapshotCopy();

    /**
     * Returns a sentence indicating the items to be restored formatted for being displayed as the first panel title in
     * the restore wizard.
     */
    String itemsToRestore();

    /**
     * Returns some explanation on what to choose.
     */
    String itemsSubtext();

    /**
     * Returns a sentence explaining that the user can restore to the original location or choose an alternate location.
     */
    String restoreTo();

    /**
     * Returns a sentence explaining restore destinations.
     */
    String restoreSubtext();

    /**
     * Returns the label for the original restore location.
     *
     * @param originalLocationUsedAsString The original location as a string.
     */
    String originalLocation(String originalLocationUsedAsString);

    /**
     * Returns "Alternate".
     */
    String alternateLocation();

    /**
     * Returns a sentence indicating to preserve hierarchy of the restore items.
     */
    String preserveHierarchy();

    /**
     * Returns "Location ="
     */
    String restorePath();

    /**
     * Returns "Type path here...".
     */
    String typePathHere();

    /**
     * Returns "Browse...".
     */
    String browse();

    /**
     * Returns the following placeholder in the restore destination format "/vol/vol0".
     */
    String restoreDestinationPathFormat();

    /**
     * Returns "Browse Directories".
     */
    String browseDirectories();

    /**
     * Returns "Select".
     */
    String selectDirectory();

    /**
     * Returns "Space available:".
     */
    String spaceAvailable();

    /**
     * Returns the string "Sent restore job request successfully".
     */
    String restoreJobStarted();

    /**
     * Returns the string "Name". Does not end with a full stop.
     */
    String name();

    /**
     * Returns the string "Size". Does not end with a full stop.
     */
    String size();

    /**
     * Returns the string "ID". Does not end with a full stop.
     */
    String id();

    /**
     * Returns the string "root".
     */
    String root();

    /**
     * Returns the string "Cluster".
     */
    String cluster();

    /**
     * Returns the string "SVM".
     */
    String svm();

    /**
     * Returns the label for restoring a volume.
     */
    String restoreVolume();

    /**
     * Returns the string "Restore volume 'vol1' to a previous state?".
     */
    String completeRestore();

    /**
     * Returns the string "This recovery operation will restore the entire volume. The restore operation will not
     * overwrite newer data. All overwritten files will be stored in a new FlexClone under the volume. Please delete
     * this FlexClone once you verify the data, else they will get accumulated."
     */
    String fullVolumeRestoreVolumeSubtext();

    /**
     * Returns the string "To have Snapshot copies preserved after restore:<ul><li>Volume should be online (not "mixed").
     * </li><li>Volume should not be a source endpoint in a SnapMirror relationship.</li></ul>"
     */
    String preserveSnapshots();

    /**
     * Returns the string "Complete restore to its previous state"
     */
    String doNotPreserveSnapshots();

    /**
     * Returns a warning about preserving the directory hierarchy.
     */
    String preserveDirectoryHierarchyWarning();

    /**
     * Returns a sentence saying "Volume was changed, restore location was reset.".
     */
    String volumeChangeWarning();

    /**
     * Returns a sentence saying "Snapshot Copy was changed, restore location was reset.".
     */
    String snapshotChangeWarning();

    /**
     * Returns a sentence saying "Maximum of {0} items permitted to be restored at a time".
     *
     * @param limit The maximum limit of items.
     */
    String maximumRestoreItemsError(int limit);

    /**
     * Returns a sentence saying "Restores on FlexGroup volumes are not supported from block based Snapshot copies".
     */
    String blockVolumeBasedSnapRestoreForFlexGroup();

    /**
     * Returns the string "invalid restore destination path".
     */
    String invalidPath();

    /**
     * Returns the string "Too many files or directories to display, browsing is not available".
     */
    String tooManyItemsToDisplay();

    /**
     * Returns the string "Too many files or directories to restore contents of directory, please download to restore
     * selected directory tree".
     */
    String tooManyItemsRestoreDestination();

    /**
     * Returns a sentence saying "Please select files and/or directories, as restoring volumes to an alternate location
     * is not supported".
     */
    String restoreNotSupported();

    /**
     * Returns the string "List only a limited set of files and directories (faster)".
     */
    String listLimitedSetOfFilesAndDirectories();

    /**
     * Returns the string "This will take a long time to fetch the list of files and directories. Are you sure you want
     * to proceed?".
     */
    String listAllFilesAndDirectoriesWarningMessage();
    
    /**
     * Returns a sentence saying "Restore of files and directories from and alternate location
     * is not supported on volumes that have SFSR enabled"
     */
    String sfsrNotSupportedError();
}
