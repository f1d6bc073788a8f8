/*
 * Reads the size of the partition holding the data directory, grades its used percentage against
 * the configured warning and critical thresholds, and records a disk-space event for that grade.
 * monitor() drives one pass: getDiskSpaceInfo() locates the data directory and measures it,
 * createEvent() picks the event type, and the acquisition unit is then stopped or started to match
 * the grade. The data directory comes from the MySQL setting or the registry on Windows, and from
 * an environment variable or a fixed path elsewhere. Thresholds come from the config service and
 * the hourly usage rate from stored KPI samples.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDiskSpaceEventTypeController;
import com.soltevo.ipc.common.util.AcquisitionUnitStatusUtil;
import com.soltevo.ipc.services.util.CommandLineUtils;
import com.soltevo.scalemonitor.ScaleMonitorUtils;
import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Check data disk space usage, and log an event if the usage exceeds the threshold. Shut down ac-unit process if the
 * usage reaches the critical threshold, and restart ac-unit process if the used space drops below the critical threshold.
 *
 */
@Service
public class DiskMonitorService implements IDiskMonitorService {
    private static final Logger LOG = LoggerFactory.getLogger(DiskMonitorService.class);

    /**
     * Name of the environment variable read on non-Windows hosts to find the data disk; when it is
     * unset or empty the fixed Linux path below is used.
     */
    private static final String DATA_DISK_PATH = "DATA_DISK_PATH";
    private static final String DATA_DIR_LINUX = "/opt/netapp/data";
    private static final String NETAPP_THIRDPARTY_REGISTRY_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\NetApp\\ThirdParty";
    private static final String MYSQL_DATA_DIR_KEY = "mysqlDataDir";
    /**
     * MessageFormat pattern: {0} is the registry key and {1} the value name, giving the single
     * command string handed to the shell executor.
     */
    private static final String WINDOWS_REGISTRY_QUERY_COMMAND = "REG QUERY {0} /v {1}";

    /**
     * Held as a Provider, so each registry lookup gets its executor from the container at call
     * time.
     */
    @Autowired
    private Provider<ShellExecutor> shellExecutorProvider;
    @Autowired
    private UnifiedManagerDiskSpaceEventTypeController eventController;
    @Autowired
    private IScaleMonitorConfigService configService;
    @Autowired
    private IScaleMonitorKPIService kpiService;

    @Override
    public DiskSpaceInfo getDiskSpaceInfo() {
        String diskPath = getDataDirPath();

        if (diskPath == null) {
            LOG.error("Fail to find mysql data directory");
        } else {
            // On a path that names no partition, java.io.File reports 0 for total, free and usable
            // space.
            File diskPartition = new File(diskPath);
            //sizes are in byte
            float totalSpaceMB = diskPartition.getTotalSpace() / (float)(1024 * 1024);
            // Free space counts all unallocated bytes, while usable space is what this JVM can
            // write, and used is total minus free; for example 536870912000 bytes / 1048576 =
            // 512000 MB.
            float availableSpaceMB = diskPartition.getFreeSpace() / (float)(1024 * 1024);
            float usableSpaceMB = diskPartition.getUsableSpace() / (float)(1024 * 1024);
            float usedSpaceMB = totalSpaceMB - availableSpaceMB;

            DiskSpaceInfo diskSpaceInfo = new DiskSpaceInfo(totalSpaceMB, usedSpaceMB, usableSpaceMB);
            float percentUsed = diskSpaceInfo.getPercentUsedDiskSpace();

            // Critical is tested first and both tests use >=. With warning 80 and critical 90,
            // usage of 85% is WARNING, exactly 90% is CRITICAL and 79.9% is NORMAL.
            if (percentUsed >= configService.getAppKpiDiskSpacePercentCritical()) {
                diskSpaceInfo.setThresholdStatus(DiskSpaceInfo.ThresholdStatus.CRITICAL);
            } else if (percentUsed >= configService.getAppKpiDiskSpacePercentWarning()) {
                diskSpaceInfo.setThresholdStatus(DiskSpaceInfo.ThresholdStatus.WARNING);
            } else {
                diskSpaceInfo.setThresholdStatus(DiskSpaceInfo.ThresholdStatus.NORMAL);
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("Data disk space thresholds: warning = {}, critical = {}",
                        configService.getAppKpiDiskSpacePercentWarning(), configService.getAppKpiDiskSpacePercentCritical());
                LOG.debug("Current used space for {} is {}", diskPath, diskSpaceInfo.getPercentUsedDiskSpace());
            }

            return diskSpaceInfo;
        }

        // Reached only when no data directory was found, which can happen only on Windows.
        return null;
    }

    @Override
    public void monitor() {
        DiskSpaceInfo diskSpaceInfo = getDiskSpaceInfo();

        if (diskSpaceInfo == null) {
            return;
        }

        // The total is rebuilt from DiskSpaceInfo's available and used figures, not taken from the
        // partition total.
        float totalSpace = diskSpaceInfo.getAvailableSpace() + diskSpaceInfo.getUsedSpace();
        float avgDiskUsageRate = getAvgDiskHourlyUsageRate();
        // The event carries the critical threshold for both NORMAL and CRITICAL, and the warning
        // threshold only for WARNING.
        float thresholdValue = configService.getAppKpiDiskSpacePercentCritical();
        if (diskSpaceInfo.getThresholdStatus() == DiskSpaceInfo.ThresholdStatus.WARNING) {
            thresholdValue = configService.getAppKpiDiskSpacePercentWarning();
        }

        try {
            createEvent(diskSpaceInfo.getThresholdStatus(), diskSpaceInfo.getUsedSpace(),
                    totalSpace, avgDiskUsageRate, thresholdValue);
        } catch (Exception e) {
            LOG.error("Error occured while creating disk space event : " + e);
        } finally {
            // Because this runs in finally, acquisition control still happens when event creation
            // throws. Only InterruptedException and IOException are caught, so other exceptions
            // leave monitor().
            try {
                boolean isAUServiceRunning = AcquisitionUnitStatusUtil.isAcquisitionUnitRunning();

                if (diskSpaceInfo.getThresholdStatus() == DiskSpaceInfo.ThresholdStatus.CRITICAL) {
                    if (isAUServiceRunning) {
                        if (LOG.isInfoEnabled()) {
                            LOG.info("Shutting down acquisition as disk usage is {} %, which is greater than critical threshold ({} %). ",
                                    diskSpaceInfo.getPercentUsedDiskSpace(), configService.getAppKpiDiskSpacePercentCritical());
                        }
                        stopAcquisition();
                    }
                } else if (!isAUServiceRunning) {
                    // use critical threshold to decide if acquisition can be started
                    if (LOG.isInfoEnabled()) {
                        LOG.info("Starting acquisition as disk usage is {} %, which is less than critical threshold ({} %). ",
                                diskSpaceInfo.getPercentUsedDiskSpace(), configService.getAppKpiDiskSpacePercentCritical());
                    }
                    // Reached for both NORMAL and WARNING, so a stopped unit is restarted as soon
                    // as usage is below the critical threshold; a unit that is already running is
                    // left alone.
                    startAcquisition();
                }
            } catch (InterruptedException | IOException e) {
                LOG.error("Error while starting or shutting down acquisiton: {}", e.toString(), e);
            }
        }
    }

    @Override
    public Event createEvent(DiskSpaceInfo.ThresholdStatus thresholdStatus, float usedSpace, float totalSpace,
                             float avgDiskUsageRate, float thresholdValue) {
        Event event = null;
        // Returns null if the status matches none of the three cases.
        switch(thresholdStatus) {
        case NORMAL:
            event = eventController.createUnifiedManagerDiskSpaceNormalEvent(usedSpace, totalSpace,
                    avgDiskUsageRate, thresholdValue);
            break;
        case WARNING:
            event = eventController.createUnifiedManagerDiskSpaceRunningOutOfDiskSpaceWarningEvent(usedSpace, totalSpace,
                    avgDiskUsageRate, thresholdValue);
            break;
        case CRITICAL:
            event = eventController.createUnifiedManagerDiskSpaceRunningOutOfDiskSpaceCriticalEvent(usedSpace, totalSpace,
                    avgDiskUsageRate, thresholdValue);
            break;
        default:
            break;
        }

        return event;
    }

    private String getDataDirPath() {
        String dataDir = null;

        // On Windows the configured MySQL data directory is tried first, then the registry value
        // with "data" appended; the result stays null if both yield nothing.
        if (DfmEnvironmentProperties.isWindowsOS()) {
            try {
                dataDir = DfmEnvironmentProperties.MYSQL_DATA_DIR.getCanonicalPath();
            } catch (IOException e) {
                LOG.error("Failed to get MYSQL_DATA_DIR from dfm properties: {}", e.getMessage());
            }

            if (dataDir == null || dataDir.isEmpty()) {
                //get it from registry
                String mysqlDirPath = getWindowsDataDirPath();

                // getWindowsDataDirPath returns an empty string instead of null on failure, so
                // isEmpty alone is enough here.
                if (mysqlDirPath.isEmpty() == false) {
                    dataDir = mysqlDirPath + File.separator + "data";
                }
            }
        } else {
            dataDir = System.getenv().get(DATA_DISK_PATH);
            if (dataDir == null || dataDir.isEmpty()) {
                dataDir = DATA_DIR_LINUX;
            }
        }

        return dataDir;
    }

    @SuppressFBWarnings("DLS_DEAD_LOCAL_STORE DLS")
    private String getWindowsDataDirPath() {
        ShellExecutor shellExecutor = shellExecutorProvider.get();
        String command = MessageFormat.format(WINDOWS_REGISTRY_QUERY_COMMAND, NETAPP_THIRDPARTY_REGISTRY_KEY,
                MYSQL_DATA_DIR_KEY);
        String mysqlDirPath = null;

        try {
            // The whole formatted command is passed as one array element.
            final ShellResult shellResult = shellExecutor.execute(new ShellCommand(new String[]{command}));

            List<String> lines = shellResult.getStdOut();
            for (String outputLine : lines) {
                // Takes the last whitespace-separated token of the first output line that mentions
                // the value name.
                if (outputLine.indexOf(MYSQL_DATA_DIR_KEY) != -1) {
                    String[] parts = outputLine.split("\\s+");
                    mysqlDirPath = parts[parts.length - 1];
                    break;
                }
            }

            if (mysqlDirPath != null) {
                return mysqlDirPath;
            }
        } catch (Throwable t) {
            // Catching Throwable lets any failure, including a runtime error from the executor,
            // fall through to the empty-string result.
            LOG.error("Error retrieving netapp/data location on windows: + " + t.getMessage());
        }
        return "";
    }

    private float getAvgDiskHourlyUsageRate() {
        List<Float> samples = kpiService.getAllSamplesForAttribute(Attribute.DISK_USED_SPACE.getId());

        // Uses every stored sample of the disk-used-space attribute; no time window is applied
        // here.
        return ScaleMonitorUtils.getAvgDiskHourlyUsageRate(samples);
    }

    private void stopAcquisition() throws InterruptedException, IOException {
        CommandLineUtils.stopAcquisition();
    }

    private void startAcquisition() throws InterruptedException, IOException {
        CommandLineUtils.startAcquisition();
    }
}
