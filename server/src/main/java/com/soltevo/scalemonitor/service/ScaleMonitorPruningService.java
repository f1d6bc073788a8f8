package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.scalemonitor.dao.IScaleMonitorKPISampleDao;
import com.soltevo.scalemonitor.dao.IScaleMonitorKPISampleValueDao;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pruning service implementation for SCALEMONITOR KPIs data.
 *
 */

@Service
public class ScaleMonitorPruningService implements IScaleMonitorPruningService {

    /**
     * Scalemonitor kpi sample dao.
     */
    IScaleMonitorKPISampleDao scaleMonitorKPISampleDao;

    /**
     * Scalemonitor kpi sample value dao.
     */
    IScaleMonitorKPISampleValueDao scaleMonitorKPISampleValueDao;

    @Autowired
    private IScaleMonitorConfigService configService;

    private static final String BOOLEAN_TRUE = "true";

    @Autowired
    private OptionManager optionManager;


    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorPruningService.class);

    /**
     * Prunes scalemonitor kpi data from the database older than the configured number
     * of days. The retention for regular counters depends on whether autosupport is
     * enabled; disk counter data uses its own configured retention.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void prune() {
        int numOfDaysData;
        // Only the raw value "true" in any letter case selects the autosupport-enabled retention.
        // Any other value selects the disabled retention, and that includes "yes" or "1".
        Option<?> option = optionManager.getOption(OptionName.AUTOSUPPORT_ENABLED.getName());
        String optionValue = optionManager.getOptionRawValue(option);
        if (optionValue.equalsIgnoreCase(BOOLEAN_TRUE)) {
            // The config getters are narrowed to int. A day count above Integer.MAX_VALUE would
            // wrap to a negative and push the cutoff into the future.
            numOfDaysData = (int) configService.getInternalKPIDataAsupEnabledInDays();
        } else {
            numOfDaysData = (int) configService.getInternalKPIDataAsupDisabledInDays();
        }
        int numofDaysDiskData = (int) configService.getAppKpiDiskKeepDataInDays();
        Calendar cal = Calendar.getInstance();
        // Both cutoffs count back from the current local time in calendar days. With 7 days at
        // noon, rows older than noon seven days earlier are pruned.
        cal.add(Calendar.DAY_OF_YEAR, -numOfDaysData);
        long fromTime = cal.getTimeInMillis();
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.DAY_OF_YEAR, -numofDaysDiskData);
        long fromTimeDiskData = cal2.getTimeInMillis();
        // The two retentions are independent, so the disk cutoff can be earlier or later than the
        // regular cutoff. All four prunes run in the one transaction from prune(), so a failure in
        // any of them rolls back every one.
        scaleMonitorKPISampleValueDao.prune(fromTime);
        // Sample values are pruned before their samples, in each pair of calls here.
        scaleMonitorKPISampleDao.prune(fromTime);
        scaleMonitorKPISampleValueDao.pruneDiskData(fromTimeDiskData);
        scaleMonitorKPISampleDao.pruneDiskData(fromTimeDiskData);
        LOG.info("Pruned data older than {} days for DISK counters" +
                        " and older than {} days for remaining counters from scalemonitor sample and value tables",
                numofDaysDiskData, numOfDaysData);
    }

    /**
     * Changes the scalemonitor kpi sample DAO implementation.
     *
     * @param scaleMonitorKPISampleDao scalemonitor kpi sample dao.
     */
    @Autowired
    public void setScaleMonitorKPISampleDao(IScaleMonitorKPISampleDao scaleMonitorKPISampleDao) {
        // Setter injection keeps this field replaceable, whereas the other collaborators are
        // field-injected.
        this.scaleMonitorKPISampleDao = scaleMonitorKPISampleDao;
    }

    /**
     * Changes the scalemonitor kpi sample value DAO implementation.
     *
     * @param scaleMonitorKPISampleValueDao scalemonitor kpi sample value dao.
     */
    @Autowired
    public void setScaleMonitorKPISampleValueDao(IScaleMonitorKPISampleValueDao scaleMonitorKPISampleValueDao) {
        this.scaleMonitorKPISampleValueDao = scaleMonitorKPISampleValueDao;
    }
}
