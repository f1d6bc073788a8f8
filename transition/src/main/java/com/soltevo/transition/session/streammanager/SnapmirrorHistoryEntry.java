/*
 * Holds, for one cluster volume, a mutable record of two mirror operations with their statuses, a
 * timestamp and three failure-detail strings. Callers fill it either through the chainable
 * with-methods or through plain setters. Both write the same fields, so whichever runs last wins.
 * Nothing here checks or relates the fields: every object field starts null and the timestamp
 * starts at 0 until something sets them.
 */
package com.soltevo.transition.session.streammanager;

import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorOperationStatus;
import com.soltevo.transition.common.util.ontap.dpg.VolumeSnapmirrorOperation;

/**
 * The mirror history of one cluster volume of a project: the operation running now and the one
 * before it, how they went, and why the last one failed.
 */
public class SnapmirrorHistoryEntry {

    private String volumeNameCMode;

    /**
     * A primitive long, so it is 0 rather than null until set; no range or unit is enforced here.
     */
    private long timeStampMillis;

    /**
     * The current and last operation and status are four independent fields: setting the current
     * operation never moves the old value into lastOperationName, so callers must shift it
     * themselves before overwriting.
     */
    private VolumeSnapmirrorOperation currentOperationName;

    private SnapmirrorOperationStatus.Status currentStatus;

    private VolumeSnapmirrorOperation lastOperationName;

    private SnapmirrorOperationStatus.Status lastStatus;

    /**
     * reasonCode, reasonMessage and correctiveAction are not tied to lastStatus; they keep
     * whatever was set even after the statuses change, and no code here clears them.
     */
    private String reasonCode;

    private String reasonMessage;

    private String correctiveAction;

    /**
     * Returns this, not a copy, so a chain such as new
     * SnapmirrorHistoryEntry().withVolumeNameCMode(v).withTimeStampMillis(t) fills and yields the
     * same single instance.
     */
    public SnapmirrorHistoryEntry withVolumeNameCMode(final String volumeNameCMode) {
        this.volumeNameCMode = volumeNameCMode;
        return this;
    }

    public SnapmirrorHistoryEntry withTimeStampMillis(final long timeStampMillis) {
        this.timeStampMillis = timeStampMillis;
        return this;
    }

    public SnapmirrorHistoryEntry withCurrentOperationName(final VolumeSnapmirrorOperation currentOperationName) {
        this.currentOperationName = currentOperationName;
        return this;
    }

    public SnapmirrorHistoryEntry withCurrentStatus(final SnapmirrorOperationStatus.Status currentStatus) {
        this.currentStatus = currentStatus;
        return this;
    }

    public SnapmirrorHistoryEntry withLastOperationName(final VolumeSnapmirrorOperation lastOperationName) {
        this.lastOperationName = lastOperationName;
        return this;
    }

    public SnapmirrorHistoryEntry withLastStatus(final SnapmirrorOperationStatus.Status lastStatus) {
        this.lastStatus = lastStatus;
        return this;
    }

    public SnapmirrorHistoryEntry withReasonCode(final String reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }

    public SnapmirrorHistoryEntry withReasonMessage(final String reasonMessage) {
        this.reasonMessage = reasonMessage;
        return this;
    }

    public SnapmirrorHistoryEntry withCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    public String getVolumeNameCMode() {
        return volumeNameCMode;
    }

    /**
     * Writes the same field as withVolumeNameCMode; each setter differs from its with-method only
     * in returning nothing.
     */
    public void setVolumeNameCMode(final String volumeNameCMode) {
        this.volumeNameCMode = volumeNameCMode;
    }

    public long getTimeStampMillis() {
        return timeStampMillis;
    }

    public void setTimeStampMillis(final long timeStampMillis) {
        this.timeStampMillis = timeStampMillis;
    }

    public VolumeSnapmirrorOperation getCurrentOperationName() {
        return currentOperationName;
    }

    public void setCurrentOperationName(final VolumeSnapmirrorOperation currentOperationName) {
        this.currentOperationName = currentOperationName;
    }

    public SnapmirrorOperationStatus.Status getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(final SnapmirrorOperationStatus.Status currentStatus) {
        this.currentStatus = currentStatus;
    }

    public VolumeSnapmirrorOperation getLastOperationName() {
        return lastOperationName;
    }

    public void setLastOperationName(final VolumeSnapmirrorOperation lastOperationName) {
        this.lastOperationName = lastOperationName;
    }

    public SnapmirrorOperationStatus.Status getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(final SnapmirrorOperationStatus.Status lastStatus) {
        this.lastStatus = lastStatus;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(final String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    public void setReasonMessage(final String reasonMessage) {
        this.reasonMessage = reasonMessage;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }
}
