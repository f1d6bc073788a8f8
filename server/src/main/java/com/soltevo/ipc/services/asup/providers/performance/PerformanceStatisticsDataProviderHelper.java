package com.soltevo.ipc.services.asup.providers.performance;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.services.config.dao.IPollingIntervalHistoryDao;
import com.soltevo.ipc.services.config.service.IConfigService;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * An helper class for PerformanceStatisticsDataProvider. The class provides
 * helper API's to provide the autosupport data for performance statistics.
 */
@Service
public final class PerformanceStatisticsDataProviderHelper {

    private IPollingIntervalHistoryDao pollingIntervalHistoryDao;

    @Autowired
    private IConfigService configService;

    /**
     * SimpleDateFormat is not thread-safe and this single instance is shared by all calls on this
     * singleton service.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    public void setPollingIntervalHistoryDao(final IPollingIntervalHistoryDao pollingIntervalHistoryDao) {
        this.pollingIntervalHistoryDao = pollingIntervalHistoryDao;
    }

    /**
     * Get all the POLLING_INTERVAL_HISTORY property entries and add them to a
     * string
     *
     * @return PollingIntervalHistory string
     */
    public String buildPollingIntervalHistoryField() {
        // Creating stringBuilder for PollingIntervalHistory
        // Each entry is formatted as:
        // [Interval: interval_value Changed on: {change_date} {timestamp}]
        // {change_date} human readable
        // {timestamp} machine readable
        List<PollingIntervalHistoryProperty> pollingIntervalHistoryList = pollingIntervalHistoryDao
                .getPollingIntervalHistory();
        StringBuilder sb = new StringBuilder();
        // A null list from the DAO would throw here; only an empty list yields the
        // default-interval message.
        if (!pollingIntervalHistoryList.isEmpty()) {
            for (PollingIntervalHistoryProperty pollIntervalEntry : pollingIntervalHistoryList) {
                sb.append("[Interval: ").append(pollIntervalEntry.getInterval()).append(" ");
                // getChangeTime is treated as epoch milliseconds and rendered in the default time
                // zone, followed by the raw value.
                sb.append("Changed on: {").append(dateFormat.format(Long.valueOf(pollIntervalEntry.getChangeTime())))
                        .append("} ");
                // Entries are concatenated with no separator, e.g. "[Interval: 5 Changed on: {...}
                // {...}][Interval: ...]".
                sb.append("{").append(pollIntervalEntry.getChangeTime()).append("}]");
            }
        } else {
            sb.append("No History available. POLLING INTERVAL is set to default : "
                    + configService.getStatTimePeriodInMins() + " mins");
        }
        return sb.toString();
    }

}
