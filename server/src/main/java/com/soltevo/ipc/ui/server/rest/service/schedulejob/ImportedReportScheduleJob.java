/*
 * Runs a scheduled imported report: loads the schedule and its SQL query by id and renders the
 * query output into a temporary CSV or PDF file. It then mails that file, with a templated body,
 * to the schedule's recipients. run() calls mailReport with the scheduleId field and no subject
 * prefix. A generation failure is logged, marks the mail "Failed" and drops the attachment. The
 * temp file is deleted after the send attempt whether or not the mail succeeded.
 */
package com.soltevo.ipc.ui.server.rest.service.schedulejob;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.core.scheduling.ScheduledJobProperty;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.services.importedreportschedule.dao.ImportedReportScheduleDao;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFUtils;

import freemarker.template.SimpleHash;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.joda.time.format.DateTimeFormat;
import org.springframework.transaction.annotation.Transactional;

/**
 * Scheduled job for mailing an imported report
 */
@Named
@RequestScoped
public class ImportedReportScheduleJob implements Runnable{
    private static final SystemLogger LOGGER = SystemLogger.getLogger(ImportedReportScheduleJob.class);
    /**
     * Static, so the suffix it supplies keeps temp file names distinct across instances and
     * repeated runs of the same report.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    public static final String REPORT_INFO = "REPORT_INFO_";

    public static final String FILE_TYPE_PDF = "pdf";
    public static final String FILE_TYPE_CSV = "csv";

    @Inject
    private TemplatedMailSender                   mailSender;

    @Inject
    private ImportedReportScheduleDao  importedReportScheduleDao;

    /**
     * Schedule id read by run(); filled through the ScheduledJobProperty annotation.
     */
    @ScheduledJobProperty
    private String scheduleId;

    @Override
    @Transactional(readOnly = true)
    public void run() {
        mailReport(scheduleId, null);
    }

    /**
     * A prefix is joined with one space, e.g. "Test" and schedule "Daily" give the subject "Test
     * Imported - Daily". The schedule is used without a null check, so an unknown id throws before
     * any mail is sent.
     */
    public void mailReport(final String scheduleId, final String subjectPrefix) {
        final InventoryViewScheduleData importedReportScheduleData = importedReportScheduleDao.getImportReportScheduleWithId(scheduleId);
        final String sqlQuery = importedReportScheduleDao.getImportReportQuery(scheduleId);
        final String scheduleName = "Imported - " +importedReportScheduleData.getName();
        LOGGER.info(String.format("Schedule '%s' got triggered", scheduleName));
        // Dots become hyphens, e.g. "cap.v2" gives "cap-v2"; this value only feeds the mail
        // template.
        final String reportName = importedReportScheduleData.getImportedReportName().replaceAll("\\.", "-");
        final String reportFileName = "Imported - " + importedReportScheduleData.getName();
        final String subject = subjectPrefix != null ? subjectPrefix + " " + scheduleName : scheduleName;
        boolean isSuccess = true;
        File tempReportFile = null;
        // For a format that is neither CSV nor PDF no file is made, the attachment name stays bare
        // and a null file is passed to the mailer.
        String attachmentName = reportFileName;
        if(importedReportScheduleData.getReportFormat() == InventoryViewFormat.CSV) {
            attachmentName = GridExportUtil.getFileName(reportFileName, FILE_TYPE_CSV);
            // The counter value is appended to the name so each run writes its own temp file;
            // slashes are replaced because the name becomes a file name.
            tempReportFile = GridExportUtil.generateTempFile(reportFileName.concat(String.valueOf(COUNTER.getAndIncrement()))
                    .replace('/', '_'), FILE_TYPE_CSV);
            try {
                String metaData = GridExportUtil.getCSVReportMetaData(reportFileName);
                String data = importedReportScheduleDao.outputForCSV(sqlQuery);
                // The metadata header is written ahead of the query output in one string.
                tempReportFile = GridExportUtil.writeDataToFile(metaData + data, tempReportFile);
            }catch (final Exception e){
                LOGGER.error(String.format("Exception while generating csv for report %s", importedReportScheduleData.getViewName()), e);
                isSuccess = false;
            }
        }else if(importedReportScheduleData.getReportFormat() == InventoryViewFormat.PDF){
            // Read inside the try block, so a failing PDF query sends the mail marked "Failed".
            attachmentName = GridExportUtil.getFileName(reportFileName, FILE_TYPE_PDF);
                // As in the CSV branch, slashes in the name become underscores.
                tempReportFile = GridExportUtil.generateTempFile(reportFileName.concat(String.valueOf(COUNTER.getAndIncrement()))
                        .replace('/', '_'), FILE_TYPE_PDF);
                // The stream truncates any existing file and is closed by try-with-resources
                // before the mail step, so the attached PDF is complete.
                try (FileOutputStream output = new FileOutputStream(tempReportFile.getPath(), false)) {
                    final String[][] totalDetail = importedReportScheduleDao.outputForPdf(sqlQuery);
                    getPDFData(output, totalDetail);
                }catch (final Exception e){
                    LOGGER.error(String.format("Exception while generating pdf for report %s", importedReportScheduleData.getViewName()), e);
                    isSuccess = false;
                }
        }

        final Map<String, String> map = Maps.newHashMap();
        map.put("reportName", reportName);
        map.put("generatedDate", DateTimeFormat.mediumDateTime().print(System.currentTimeMillis()));
        map.put("nodeIP", DfmEnvironmentProperties.getHostName());
        map.put("reportFormat", importedReportScheduleData.getReportFormat().getDisplayString());
        map.put("scheduleName", "Imported " + importedReportScheduleData.getName());
        // Besides feeding the template, the same flag decides at send time whether the file is
        // attached.
        map.put("isSuccess", isSuccess ? "Success" : "Failed");

        // Only weekly, daily and monthly schedules set scheduleFrequency; any other unit leaves
        // the key out of the template map.
        final String intervalUnit = importedReportScheduleData.getIntervalUnit().getDisplayString();
        if(CronExpression.ScheduleFrequency.WEEKLY == importedReportScheduleData.getIntervalUnit()){
            final String day = importedReportScheduleData.getDay().getDisplayString();
            map.put("scheduleFrequency", "(" + intervalUnit + " - " + day + ")");
        }else if(CronExpression.ScheduleFrequency.DAILY == importedReportScheduleData.getIntervalUnit()){
            map.put("scheduleFrequency", "(" + intervalUnit + ")");
        }else if(CronExpression.ScheduleFrequency.MONTHLY == importedReportScheduleData.getIntervalUnit()){
            final int dayOfMonth = importedReportScheduleData.getDayOfMonth();
            // -1 marks the last day of the month and prints "Day-Last"; a value such as 15 prints
            // "(<unit> - Day-15)".
            if(dayOfMonth == -1){
                map.put("scheduleFrequency", "(" + intervalUnit + " - Day-Last)");
            }else{
                map.put("scheduleFrequency", "(" + intervalUnit + " - Day-" + dayOfMonth + ")");
            }
        }

        try {
            // Recipients are split on commas without trimming, so spaces after commas stay in the
            // addresses. Send errors are logged and not rethrown, so the temp file is still
            // deleted.
            mailSender.sendMailWithAttachment(Arrays.asList(importedReportScheduleData.getRecipients().split(",")), isSuccess ? tempReportFile : null, attachmentName, subject,
                    "reportEmailContent.ftl",
                    new SimpleHash(map));
        }catch (final Exception e){
            LOGGER.error(String.format("Exception while sending mail for report %s", importedReportScheduleData.getViewName()), e);
        }
        // deleteQuietly also handles the null file left by an unsupported format.
        FileUtils.deleteQuietly(tempReportFile);
    }

    /**
     * Column headers and widths are filled in place by the array overload before printing; the
     * footer holds a single empty string.
     */
    private void getPDFData(final FileOutputStream output, final String[][] totalDetail) throws ParseException, IOException {

        final int totalColumn = totalDetail[0].length;
        final String[] columnHeader = new String[totalColumn];
        final float[] staticColumnWidth = new float[totalColumn];

        final String reportInfo = "Generated by import report ";
        final String[] pageHeaderData = PDFExportUtil.getPDFReportHeaderMetaData(reportInfo);
        final String[] pageFooterData = { "" };

        final String[][] data = getPDFData(totalDetail, columnHeader, staticColumnWidth);

        PDFUtils.printPdfBoxReport(data, columnHeader, staticColumnWidth, pageHeaderData, pageFooterData, output);

    }

    /**
     * totalDetail needs at least two rows: with exactly two the data array is empty, with one the
     * negative size throws NegativeArraySizeException. Columns typed "VARCHAR" (exact case) or
     * "timestamp" (any case) get width 300 and all others 90. The caller's arrays must have one
     * slot per column.
     */
    private String[][] getPDFData(final String[][] totalDetail, final String[] columnHeader, final float[] staticColumnWidth) {
        final int totalColumn = totalDetail[0].length;
        final int totalRow = totalDetail.length;
        final String[][] data = new String[totalRow - 2][totalColumn];

        // row 0 holds the column names, row 1 the column types, the rest the data
        for(int i = 0; i < totalColumn ; i++){
            columnHeader[i] = totalDetail[0][i];
            if(totalDetail[1][i].equals("VARCHAR") ||
                    totalDetail[1][i].equalsIgnoreCase("timestamp")){
                staticColumnWidth[i] = (float) 300;
            }else{
                staticColumnWidth[i] = (float) 90;
            }
            for(int j = 2; j < totalRow; j++){
                data[j-2][i] = totalDetail[j][i];
            }
        }

        return data;
    }
}
