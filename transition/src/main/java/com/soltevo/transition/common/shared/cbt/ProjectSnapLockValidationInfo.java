/*
 * Serializable holder for two per-project Boolean flags, each false until its setter changes it,
 * plus a combined check reporting whether either flag is set.
 */
package com.soltevo.transition.common.shared.cbt;

import java.io.Serializable;

public class ProjectSnapLockValidationInfo implements Serializable {
    private static final long serialVersionUID = 909685660541335313L;

    private Boolean projectHasSlcVol = false;
    private Boolean projectHasSleVol = false;

    public Boolean isProjectHasSleVol() {
        return this.projectHasSleVol;
    }

    public void setProjectHasSleVol(Boolean isProjectHasSleVol) {
        this.projectHasSleVol = isProjectHasSleVol;
    }

    public Boolean isProjectHasSlcVol() {
        return this.projectHasSlcVol;
    }

    public void setProjectHasSlcVol(Boolean isProjectHasSlcVol) {
        this.projectHasSlcVol = isProjectHasSlcVol;
    }

    /**
     * The || short-circuits, so the SLE flag is read only when the SLC flag is false; both flags
     * must be non-null here because they are unboxed.
     */
    public Boolean isProjectHasSlcOrSleVols() {
        return isProjectHasSlcVol() || isProjectHasSleVol();
    }
}
