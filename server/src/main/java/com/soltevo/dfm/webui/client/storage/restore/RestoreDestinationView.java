package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * View contract for choosing the restore destination: the original location, or a new path with an
 * option to preserve the hierarchy.
 */
public interface RestoreDestinationView extends IsWidget
{
    /**
     *
     * @return True if the original location has to be used for the restore
     *         operation.
     */
    boolean useOriginalLocation();

    /**
     * Gets a value indicating whether or not to preserve the directory
     * hierarchy.
     *
     * @return True if the directory hierarchy will be preserved on restore,
     *         false otherwise.
     */
    boolean getPreserveDirectoryHierarchy();

    /**
     * Sets the preserve-hierarchy checkbox directly, without depending on whether it is enabled.
     */
    void setPreserveDirectoryHierarchy(boolean value);

    /**
     * Gets the new restore path selected by the user.
     *
     * @return The new restore path.
     */
    String getNewRestorePath();

    /**
     * Sets the new restore path selected by the user.
     *
     * @param newPath
     *            The new restore path.
     */
    void setNewRestorePath(String newPath);

    /**
     * Sets the callback to be invoked when the selection in the radio group
     * changes.
     */
    void setOnChangeActionCallback(ActionCallback callback);

    /**
     * Sets the callback to be invoked when the preserve hierarchy checkbox is
     * unchecked.
     *
     * @param callback
     */
    void setOnPreserveHierarchyDeselectedActionCallback(ActionCallback callback);

    /**
     * Sets the callback to be used when the user presses the browse button.
     *
     * @param callback
     *            Callback to be invoked.
     */
    void setOnBrowseActionCallback(ActionCallback callback);

    /**
     * Enables or disables the option to restore to the original location.
     *
     * @param isAllowed
     *            True to allow restore to the original location.
     */
    void setAllowOriginalLocationRestore(boolean isAllowed);

    /**
     * Sets the original volume name.
     *
     * @param name
     *            The original volume name.
     */
    void setOriginalVolumeName(String name);

    /**
     * Marks the new destination path valid.
     */
    void setNewDestinationPathValid();

    /**
     * Marks the new destination path invalid.
     *
     * @param error
     *            Error message to be displayed in the destination path text
     *            field.
     */
    void setNewDestinationPathInvalid(String error);

    /**
     * Returns whether the new destination path is valid or not
     */
    boolean isNewDestinationPathValid();
}
