/*
 * Holds a project's mirror history per volume, keyed by string, together with the error code,
 * message and corrective action of the last run, as a plain bean with one getter and setter per
 * field.
 */
package com.soltevo.transition.session.streammanager;

import java.util.HashMap;
import java.util.Map;

/**
 * The mirror history file of a project (snapmirror-history.json): the history of each cluster
 * volume, and the error of the project's last mirror management run.
 */
public class JsonSnapmirrorHistoryPojo {

    /**
     * Null until set; the three error fields are set independently of each other.
     */
    private String errorCode;

    private String errorMessage;

    private String correctiveAction;

    /**
     * Starts as an empty map, so entries can be added without a null check.
     */
    private Map<String, SnapmirrorHistoryEntry> volumeSnapmirrorHistoryMap = new HashMap<String, SnapmirrorHistoryEntry>();

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public Map<String, SnapmirrorHistoryEntry> getVolumeSnapmirrorHistoryMap() {
        // Returns the stored map itself, so changes through it alter this object.
        return volumeSnapmirrorHistoryMap;
    }

    public void setVolumeSnapmirrorHistoryMap(final Map<String, SnapmirrorHistoryEntry> volumeSnapmirrorHistoryMap) {
        // Keeps the given reference; passing null makes the getter return null.
        this.volumeSnapmirrorHistoryMap = volumeSnapmirrorHistoryMap;
    }
}
