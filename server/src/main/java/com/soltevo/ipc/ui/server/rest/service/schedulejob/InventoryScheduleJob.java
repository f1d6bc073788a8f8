/*
 * Loads a saved inventory-view schedule and the view it points to, renders that view into a
 * temporary CSV, PDF or Excel file according to the schedule's report format, and mails the file
 * to the schedule's recipients with a template model describing the run. run() is the scheduler
 * entry point and uses the injected scheduleId with no subject prefix, while mailReport can also
 * be called directly with a prefix. Export and mail exceptions are caught and logged rather than
 * thrown. An export failure is reported in the mail as "Failed" and sent without an attachment,
 * and the temp file is deleted at the end.
 */
package com.soltevo.ipc.ui.server.rest.service.schedulejob;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.core.scheduling.ScheduledJobProperty;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewScheduleDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;

import freemarker.template.SimpleHash;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.joda.time.format.DateTimeFormat;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InventoryScheduleJob implements Runnable {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(InventoryScheduleJob.class);

    /**
     * Bundle in which the view name is looked up to build the human-readable report name.
     */
    public static final String COMMON_BUNDLE = "i18n/common/common";
    public static final String REPORT_INFO = "REPORT_INFO_";
    /**
     * Extensions passed to GridExportUtil both for the attachment name and for the temp file of
     * the matching format.
     */
    public static final String FILE_TYPE_PDF = "pdf";
    public static final String FILE_TYPE_CSV = "csv";
    public static final String FILE_TYPE_EXCEL = "xlsx";

    @Inject
    private TemplatedMailSender mailSender;
    @Inject
    private InventoryViewScheduleDao scheduleDao;
    @Inject
    private InventoryViewDao inventoryViewDao;
    @Inject
    private GridExportService gridExportService;

    /**
     * Schedule id supplied as a job property through this annotation; run() hands it to
     * mailReport.
     */
    @ScheduledJobProperty
    private String scheduleId;

    /**
     * Static, so it is shared by every instance in the JVM; getAndIncrement gives each export a
     * distinct suffix for its temp file name even when the same report runs concurrently, e.g.
     * base name "X" becomes "X0", then "X1". After Integer.MAX_VALUE it wraps to negative values.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    /**
     * A null prefix makes the mail subject exactly the schedule name.
     */
    @Override
    @Transactional(readOnly = true)
    public void run() {
        this.mailReport(scheduleId, null);
    }

    /**
     * Expects scheduleId to resolve to a schedule whose view id resolves to a view, since both
     * results are dereferenced directly; subjectPrefix may be null.
     */
    public void mailReport(String scheduleId, String subjectPrefix) {
        InventoryViewScheduleData inventoryViewScheduleData = scheduleDao.getInventoryViewScheduleWithId(scheduleId);
        InventoryViewData inventoryViewData = inventoryViewDao.getInventoryViewWithId(inventoryViewScheduleData.getViewId());
        String scheduleName = inventoryViewScheduleData.getName();
        LOGGER.info(String.format("Schedule '%s' got triggered", scheduleName));
        // Category display string, a dash, then the view name resolved through the common bundle,
        // e.g. "Health" and a view resolving to "Volumes" give "Health - Volumes".
        String reportName = inventoryViewData.getCategory().getDisplayString() + " - "
                + LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, inventoryViewData.getName());
        String reportFileName = GridExportUtil.getReportViewName(inventoryViewData.getCategory(), inventoryViewData.getObject());
        // With prefix "[Test]" and schedule "Nightly" the subject is "[Test] Nightly".
        String subject = subjectPrefix != null ? subjectPrefix + " " + scheduleName : scheduleName;

        // create csv , pdf and excel file for report view and delete after sending mail
        boolean isSuccess = true;
        File tempReportFile = null;
        String attachmentName = "";

        if (inventoryViewScheduleData.getReportFormat() == InventoryViewFormat.CSV) {
            attachmentName = GridExportUtil.getFileName(reportFileName, FILE_TYPE_CSV);
            // The counter goes only into the temp file name; the attachment name from the line
            // above has no suffix, so recipients see the clean report name.
            tempReportFile = GridExportUtil.generateTempFile(reportFileName.concat(String.valueOf(COUNTER.getAndIncrement())), FILE_TYPE_CSV);
            try {
                String data = gridExportService.getCSVData(inventoryViewData);
                // The file returned by writeDataToFile replaces the reference that is later
                // attached and deleted.
                tempReportFile = GridExportUtil.writeDataToFile(data, tempReportFile);
            } catch (Exception e) {
                LOGGER.error(String.format("Exception while generating csv for report %s", inventoryViewScheduleData.getViewName()), e);
                isSuccess = false;
            }
        } else if (inventoryViewScheduleData.getReportFormat() == InventoryViewFormat.PDF) {
            attachmentName = GridExportUtil.getFileName(reportFileName, FILE_TYPE_PDF);
            tempReportFile = GridExportUtil.generateTempFile(reportFileName.concat(String.valueOf(COUNTER.getAndIncrement())), FILE_TYPE_PDF);
            // Opened with append false so the file is overwritten; try-with-resources closes the
            // stream before the file is attached.
            try (FileOutputStream output = new FileOutputStream(tempReportFile.getPath(), false)) {
                gridExportService.getPDFData(output, inventoryViewData, inventoryViewScheduleData);
            } catch (Exception e) {
                LOGGER.error(String.format("Exception while generating pdf for report %s", inventoryViewScheduleData.getViewName()), e);
                isSuccess = false;
            }
        } else if (inventoryViewScheduleData.getReportFormat() == InventoryViewFormat.EXCEL) {
            attachmentName = GridExportUtil.getFileName(reportFileName, FILE_TYPE_EXCEL);
            tempReportFile = GridExportUtil.generateTempFile(reportFileName.concat(String.valueOf(COUNTER.getAndIncrement())), FILE_TYPE_EXCEL);
            try (FileOutputStream output = new FileOutputStream(tempReportFile.getPath(), false)) {
                gridExportService.getExcelData(output, inventoryViewData, inventoryViewScheduleData);
            } catch (Exception e) {
                LOGGER.error(String.format("Exception while generating excel for report %s", inventoryViewScheduleData.getViewName()), e);
                isSuccess = false;
            }
        }
        // Model for the reportEmailContent.ftl template; all values are strings.
        Map<String, String> map = Maps.newHashMap();
        map.put("reportName", reportName);
        // Formatted with Joda's medium date-time style in the JVM's default locale and time zone.
        map.put("generatedDate", DateTimeFormat.mediumDateTime().print(System.currentTimeMillis()));
        map.put("nodeIP", DfmEnvironmentProperties.getHostName());
        map.put("reportFormat", inventoryViewScheduleData.getReportFormat().getDisplayString());
        map.put("scheduleName", inventoryViewScheduleData.getName());
        map.put("isSuccess", isSuccess ? "Success" : "Failed");
        // Builds scheduleFrequency from the interval unit, e.g. WEEKLY on a day shown as "Monday"
        // gives "(Weekly - Monday)" if the unit displays as "Weekly"; other units leave the key
        // unset.
        String intervalUnit = inventoryViewScheduleData.getIntervalUnit().getDisplayString();
        if (CronExpression.ScheduleFrequency.WEEKLY == inventoryViewScheduleData.getIntervalUnit()) {
            String day = inventoryViewScheduleData.getDay().getDisplayString();
            map.put("scheduleFrequency", "(" + intervalUnit + " - " + day + ")");
        } else if (CronExpression.ScheduleFrequency.DAILY == inventoryViewScheduleData.getIntervalUnit()) {
            map.put("scheduleFrequency", "(" + intervalUnit + ")");
        } else if (CronExpression.ScheduleFrequency.MONTHLY == inventoryViewScheduleData.getIntervalUnit()) {
            int dayOfMonth = inventoryViewScheduleData.getDayOfMonth();
            // -1 marks the last day of the month, giving "(Monthly - Day-Last)", while 15 gives
            // "(Monthly - Day-15)".
            if (dayOfMonth == -1) {
                map.put("scheduleFrequency", "(" + intervalUnit + " - Day-Last)");
            } else {
                map.put("scheduleFrequency", "(" + intervalUnit + " - Day-" + dayOfMonth + ")");
            }
        }

        try {
            // Recipients are split on commas only, without trimming, so "a@x, b@x" yields " b@x"
            // with a leading space; after a failed export the attachment is null, but the mail
            // still goes out reporting "Failed".
            mailSender.sendMailWithAttachment(Arrays.asList(inventoryViewScheduleData.getRecipients().split(",")),
                    isSuccess ? tempReportFile : null, attachmentName, subject, "reportEmailContent.ftl", new SimpleHash(map));
        } catch (Exception e) {
            LOGGER.error(String.format("Exception while sending mail for report %s", inventoryViewScheduleData.getViewName()), e);
        }
        // deleteQuietly accepts null, which covers the case where no format branch ran, and
        // swallows deletion errors.
        FileUtils.deleteQuietly(tempReportFile);
    }
}
