/*
 * Decides which job grid actions are switched off for the current selection, judging only by the
 * first item the iterator yields. Abort and restart are the only ids it ever returns, so refresh
 * is never disabled here.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.shared.action.stringid.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Singleton
public class JobDisabledActionIdsProvider implements DisabledActionIdsProvider<JobGridDto> {

    @Override
    public List<String> getDisabledActionIds(final Set<String> selectionIds, ItemIterator<String, JobGridDto> dtoIterator) {
        List<String> actionIds = new ArrayList<String>();

        JobGridDto dto = null;
        // Only the first item is read; any further items the iterator holds are ignored.
        if (dtoIterator.hasNext()) {
            dto = dtoIterator.next();
        }

        // Non-empty and at most one means exactly one id; with no selection, a null selection,
        // several ids or no DTO, both actions are disabled.
        if (selectionIds != null && !selectionIds.isEmpty() && selectionIds.size() <= 1 && dto != null) {
            // Abort is disabled for any state other than RUNNING.
            if (dto.getState() != JobReportState.RUNNING) {
                actionIds.add(JobGridPanel.JOB_GRID_ABORT_ACTION);
            }

            // For example, a protection configuration job with status ERROR keeps restart enabled,
            // while one with status NORMAL and state COMPLETED gets restart disabled.
            if ((dto.getType() == JobType.PROTECTION_CONFIGURATION) || (dto.getType() == JobType.PROTECTION_SNAPMIRROR_OPERATION)) {
                // protection jobs can only be restarted after an error or an abort
                if ((dto.getStatus() != JobReportStatus.ERROR) && (dto.getState() != JobReportState.ABORTED)) {
                    actionIds.add(JobGridPanel.JOB_GRID_RESTART_ACTION);
                }
            } else {
                // Every other job type has restart disabled, whatever its state or status.
                actionIds.add(JobGridPanel.JOB_GRID_RESTART_ACTION);
            }
        } else {
            actionIds.add(JobGridPanel.JOB_GRID_ABORT_ACTION);
            actionIds.add(JobGridPanel.JOB_GRID_RESTART_ACTION);
        }

        return actionIds;
    }

}
