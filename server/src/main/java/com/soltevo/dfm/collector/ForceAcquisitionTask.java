/*
 * Job task that forces a fresh acquisition of one data source, then waits for the resulting
 * inventory change using behaviour it inherits from InventoryChangeWaitTask. The force time starts
 * null and is stamped with the current time when execute runs, before the parent logic. onSuspend
 * asks the facade to force acquisition, passing a listener built from the task's resumer, and logs
 * the stamped time.
 */
package com.soltevo.dfm.collector;

import static com.soltevo.dfm.collector.reconcile.InventoryReconciler.DATE_FORMATTER;
import static com.soltevo.dfm.entity.platform.job.TaskType.MONITOR_DISCOVER;

import com.soltevo.dfm.collector.OcieAcquisitionFacade.OcieDataSourceInfo;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskResumer;

import jakarta.inject.Inject;

import org.joda.time.DateTime;

@SpecifiesTaskType(MONITOR_DISCOVER)
class ForceAcquisitionTask extends InventoryChangeWaitTask {
    private static final SystemLogger logger = SystemLogger.getLogger(ForceAcquisitionTask.class);

    @Inject
    private transient OcieAcquisitionFacade acquisitionFacade;

    ForceAcquisitionTask(OcieDataSourceInfo dataSource) {
        super(dataSource, null);
    }

    @Override
    public String getName() {
        return "forceAcquisition";
    }

    @Override
    public String getDescription() {
        return MsgKey.DATASOURCE_FORCE_ACQUISITION.localize();
    }

    @Override
    public void execute() {
        //we intentionally won't set forceTime on construction
        setForceTime(new DateTime());
        super.execute();
    }

    @Override
    public void onSuspend(final TaskResumer<AcquisitionCallbackData> resumer) {
        // The listener comes from the resumer, so the acquisition callback can resume this
        // suspended task with its AcquisitionCallbackData.
        acquisitionFacade.forceAcquisition(getDataSource().getId(), createAcquisitionListener(resumer));
        logger.info("Forced acquisition at %s. Waiting for next changelog update.", DATE_FORMATTER.print(getForceTime()));
    }
}
