/*
 * Holds three boolean flags for backup, restore and schedule activity, alongside the fields
 * inherited from DomainObjectDto. Each flag starts false and is read and written through its own
 * accessor, with no checks.
 */
package com.soltevo.dfm.webui.shared.dto.backup;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

public class HeaderStatusDto extends DomainObjectDto {

    private boolean backupStatus;
    private boolean restoreStatus;
    /**
     * Exposed as the property scheduleActive through isScheduleActive and setScheduleActive, which
     * is the name HeaderStatusDto_ uses.
     */
    private boolean isScheduleActive;

    public boolean isBackupStatus() {
        return backupStatus;
    }

    public void setBackupStatus(boolean backupStatus) {
        this.backupStatus = backupStatus;
    }

    public boolean isRestoreStatus() {
        return restoreStatus;
    }

    public void setRestoreStatus(boolean restoreStatus) {
        this.restoreStatus = restoreStatus;
    }

    public boolean isScheduleActive() {
        return isScheduleActive;
    }

    public void setScheduleActive(boolean isScheduleActive) {
        this.isScheduleActive = isScheduleActive;
    }
}
