/*
 * Carries a transition session's state and sub-state, together with a per-volume status list and
 * five counts of volumes by mirror condition. The class is final and has only getters and setters,
 * so the counts are stored numbers. Nothing recomputes them from volumeSMStatusFlagList or checks
 * that they add up to its size. Unset counts read 0 and unset references read null.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;

import java.io.Serializable;
import java.util.List;

public final class TransitionState implements Serializable {

    private static final long               serialVersionUID = 5814313444552459907L;
    /**
     * sessionState and sessionSubState use different types, TransitionSessionState and
     * TransitionSessionStatus, and are set separately. The same TransitionSessionStatus type fills
     * the volume list.
     */
    private TransitionSessionState          sessionState;
    private TransitionSessionStatus         sessionSubState;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     * Changes made through either reference after setting therefore show up in this object, and a
     * null list stays null.
     */
    private List<TransitionSessionStatus>   volumeSMStatusFlagList;

    /**
     * The five counts are independent longs, and no setter checks its argument, so any value,
     * including a negative one, is kept. A caller wanting a total must add them itself; for
     * example, 3 uninitialized, 2 snapmirrored and 1 broken-off with the other two at 0 gives 3 +
     * 2 + 1 + 0 + 0 = 6.
     */
    private long                            numberOfUninitializedVolumes;
    private long                            numberOfSnapMirroredVolumes;
    private long                            numberOfBrokenOffVolumes;
    private long                            numberOfUnknownVolumes;
    private long                            numberOfDoesNotExistSMVolumes;

    /**
     * @return the sessionState
     */
    public TransitionSessionState getSessionState() {
        return sessionState;
    }

    /**
     * @param sessionState
     *            the sessionState to set
     */
    public void setSessionState(TransitionSessionState sessionState) {
        this.sessionState = sessionState;
    }

    /**
     * @return the sessionSubState
     */
    public TransitionSessionStatus getSessionSubState() {
        return sessionSubState;
    }

    /**
     * @param sessionSubState
     *            the sessionSubState to set
     */
    public void setSessionSubState(TransitionSessionStatus sessionSubState) {
        this.sessionSubState = sessionSubState;
    }

    /**
     * @return the volumeSMStatusFlagList
     */
    public List<TransitionSessionStatus> getVolumeSMStatusFlagList() {
        return volumeSMStatusFlagList;
    }

    /**
     * @param volumeSMStatusFlagList
     *            the volumeSMStatusFlagList to set
     */
    public void setVolumeSMStatusFlagList(
            List<TransitionSessionStatus> volumeSMStatusFlagList) {
        this.volumeSMStatusFlagList = volumeSMStatusFlagList;
    }

    /**
     * @return the numberOfUninitializedVolumes
     */
    public long getNumberOfUninitializedVolumes() {
        return numberOfUninitializedVolumes;
    }

    /**
     * @param numberOfUninitializedVolumes
     *            the numberOfUninitializedVolumes to set
     */
    public void setNumberOfUninitializedVolumes(
            long numberOfUninitializedVolumes) {
        this.numberOfUninitializedVolumes = numberOfUninitializedVolumes;
    }

    /**
     * @return the numberOfSnapMirroredVolumes
     */
    public long getNumberOfSnapMirroredVolumes() {
        return numberOfSnapMirroredVolumes;
    }

    /**
     * @param numberOfSnapMirroredVolumes
     *            the numberOfSnapMirroredVolumes to set
     */
    public void setNumberOfSnapMirroredVolumes(long numberOfSnapMirroredVolumes) {
        this.numberOfSnapMirroredVolumes = numberOfSnapMirroredVolumes;
    }

    /**
     * @return the numberOfBrokenOffVolumes
     */
    public long getNumberOfBrokenOffVolumes() {
        return numberOfBrokenOffVolumes;
    }

    /**
     * @param numberOfBrokenOffVolumes
     *            the numberOfBrokenOffVolumes to set
     */
    public void setNumberOfBrokenOffVolumes(long numberOfBrokenOffVolumes) {
        this.numberOfBrokenOffVolumes = numberOfBrokenOffVolumes;
    }

    /**
     * @return the numberOfUnknownVolumes
     */
    public long getNumberOfUnknownVolumes() {
        return numberOfUnknownVolumes;
    }

    /**
     * @param numberOfUnknownVolumes
     *            the numberOfUnknownVolumes to set
     */
    public void setNumberOfUnknownVolumes(long numberOfUnknownVolumes) {
        this.numberOfUnknownVolumes = numberOfUnknownVolumes;
    }

    /**
     * @return the numberOfDoesNotExistSMVolumes
     */
    public long getNumberOfDoesNotExistSMVolumes() {
        return numberOfDoesNotExistSMVolumes;
    }

    /**
     * @param numberOfDoesNotExistSMVolumes
     *            the numberOfDoesNotExistSMVolumes to set
     */
    public void setNumberOfDoesNotExistSMVolumes(
            long numberOfDoesNotExistSMVolumes) {
        this.numberOfDoesNotExistSMVolumes = numberOfDoesNotExistSMVolumes;
    }

}
