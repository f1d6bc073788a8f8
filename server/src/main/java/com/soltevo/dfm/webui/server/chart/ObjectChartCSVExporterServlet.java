/*
 * Serves a CSV download of one chart's data for one object, read from a multipart form POST.
 * handleRequest parses the form fields into instance fields and checks that they are present and
 * that the CSRF token is valid. It then builds a Content-Disposition file name, bumps two usage
 * counters and writes the CSV produced by ObjectChartServiceImpl. The helper methods read those
 * instance fields, so they only make sense after the parse in the same call. The method is
 * synchronized because concurrent calls on the same instance would otherwise overwrite each
 * other's fields.
 */
package com.soltevo.dfm.webui.server.chart;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.CsrfFilter;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;
import com.soltevo.dfm.webui.shared.chart.ChartPeriodSelectionRange;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.HttpRequestHandler;

/**
 * Http request handler which is used for saving CSV data of the selected chart <br/>
 */
public class ObjectChartCSVExporterServlet implements HttpRequestHandler {

    /** CONTENT type for csv format. */
    private static final String CONTENT_TYPE = "text/csv";

    /** Filename format. */
    private static final String FILE_NAME_TEMPLATE = "last-%s-%s-of-%s-%s.csv";

    /** Date format of filename. */
    private static final String TIME_STRING_FORMAT = "dd-MMM-yyyy-HH-mm-ss";

    private static SystemLogger logger = SystemLogger.getLogger(ObjectChartCSVExporterServlet.class);

    @Inject
    private ObjectChartServiceImpl objectChartService;

    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /** reference to CustomerUsageEntityManager */
    @Inject
    private transient CustomerUsageEntityManager customerManager;

    // report parameters
    private String objId;
    private String objType;
    private String chartName;
    private String chartRange;
    private String csrfToken;
    
    @Inject
    private CsrfFilter csrfFilter;
    


    /**
     * Export chart data in csv format.
     * @param request
     *            {HttpServletRequest}. <br/>
     * @param response
     *            {HttpServletResponse}. <br/>
     * @throws ServletException
     * @throws IOException
     */

    @Transactional
    @Override
    public synchronized void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {

        // Clears values left by the previous request, so a field missing from this form stays null
        // and fails verifyParams instead of reusing stale data.
        objId = objType = chartName = chartRange = csrfToken = null;
        JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
        
        InputStream inputStream = null;

        try {
            // NOTE: DO NOT SET ANY RESPONSE PARAMETERS BEFORE PARSING THE REQUEST.
            // Otherwise, this call will send some garbled response back to the
            // client.
            List<? extends FileItem> fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));
            
            // Only the five known field names are read and any other part is ignored. A repeated
            // field keeps its last value.
            for(FileItem fileItem : fileItems) {
                // Holds the current part's stream so the finally block can still close it if
                // reading throws part way.
                inputStream = fileItem.getInputStream();
                
                if(fileItem.getFieldName().equals("UM-CSRF-Token")) {
                    csrfToken = IOUtils.toString(inputStream, "UTF-8");
                }else if(fileItem.getFieldName().equals("object_id")) {
                    objId = IOUtils.toString(inputStream, "UTF-8");
                }else if(fileItem.getFieldName().equals("object_type")){
                    objType = IOUtils.toString(inputStream, "UTF-8");
                }else if(fileItem.getFieldName().equals("chart_name")){
                    chartName = IOUtils.toString(inputStream, "UTF-8");
                }else if(fileItem.getFieldName().equals("chart_period")){
                    chartRange = IOUtils.toString(inputStream, "UTF-8");
                }
                inputStream.close();
            }
            
        } catch (FileUploadException ex) {
            logger.error(ex.getMessage());
            // After a parse failure a 500 is sent, but execution continues. All fields are still
            // null from the reset, so verifyParams fails and nothing more is written.
            response.sendError(500);
        } finally {
            if (null != inputStream) {
                inputStream.close();
            }
        }

        // If any of the four required values is blank, the handler returns without writing a body.
        // The CSRF token is not part of this check.
        if (verifyParams()) {
            // Compares the token loaded from the filter's repository for this request with the
            // submitted field, and returns immediately when they don't match.
            if(!csrfFilter
                    .isValidCsrf(csrfFilter.tokenRepository.loadToken(request), csrfToken, request, response)){
                return;
            }
            // objId must parse as a long here; a non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            String objName = objectChartService.getObjectName(ObjectType.fromObjectTypeName(objType), Long.valueOf(objId));
            // The template is concatenated into the format string first, so its four %s take the
            // period, the chart name lower-cased with underscores for spaces, the object name with
            // underscores for spaces, and the current time. For example, period P, chart "Total
            // IOPS" and object "vol 1" give last-P-total_iops-of-vol_1-<time>.csv.
            String outputFileName = String.format("attachment; filename=" + FILE_NAME_TEMPLATE, chartRange,
                    chartName.replaceAll(" ", "_").toLowerCase(), objName.replaceAll(" ", "_"), new DateTime()
                            .toString(TIME_STRING_FORMAT));

            // Response headers are set only after parsing, as the note above requires.
            response.setCharacterEncoding("UTF-8");
            // Strip CR/LF so request values cannot inject extra headers.
            response.addHeader("Content-Disposition", outputFileName.replaceAll("[\\r\\n]", ""));
            response.setContentType(CONTENT_TYPE);
            // Increment the count of number of health reports exported
            customerManager.updateCustomerUsageCount("NUMBER_OF_HEALTH_EXPORTS", 1);

            // Counts the export by chart key, object type, range in hours and CSV format. It runs
            // before the CSV is written, so a failed write is still counted.
            updateReportExportCount();
            // If building or writing the CSV throws, sendError(500) is called; per the servlet
            // rules it cannot change a response that is already committed.
            try (PrintWriter out = response.getWriter()) {
                out.write(objectChartService.getChartDataForObjectInCsv(getChartDataRequest(), getChartRange()));
                out.flush();
            } catch (Exception e) {
                logger.error(e.getMessage());
                response.sendError(500);
            }
        }
    }

    private void updateReportExportCount() {
        inventoryViewReportManager.incrementReportExportCount(chartName.replaceAll(" ", "-").toLowerCase(), objType,
                getReportTimerangeInHours(), InventoryViewFormat.CSV);
    }

    /**
     * Maps the period to hours: one week is 7×24=168, one month 31×24=744 and one year
     * 365×24=8760. Any other period gives null.
     */
    private Integer getReportTimerangeInHours() {
        Integer timeRangeInHours = null;
        switch (ChartPeriod.fromChartPeriodName(chartRange)) {
            case ONE_WEEK:
                timeRangeInHours = 168;
                break;
            case ONE_MONTH:
                timeRangeInHours = 744;
                break;
            case ONE_YEAR:
                timeRangeInHours = 8760;
                break;
            default:
                timeRangeInHours = null;
                break;
        }
        return timeRangeInHours;
    }

    /**
     * Called only after verifyParams, so objId is non-blank but must still parse as a long.
     */
    private ChartDataRequest getChartDataRequest() {
        ChartDataRequest chartDataReq = new ChartDataRequest();
        chartDataReq.setObjectId(Long.valueOf(objId));
        chartDataReq.setObjectType(ObjectType.fromObjectTypeName(objType));
        chartDataReq.setChartName(chartName);
        return chartDataReq;
    }

    /**
     * Uses the same period name that the file name and the export counter use.
     */
    private ChartPeriodSelectionRange getChartRange() {
        ChartPeriodSelectionRange chartPeriod = new ChartPeriodSelectionRange();
        chartPeriod.setPeriod(ChartPeriod.fromChartPeriodName(chartRange));
        return chartPeriod;
    }

    /**
     * Blank means null, empty or whitespace only. The CSRF token is checked separately.
     */
    private boolean verifyParams() {
        return StringUtils.isNotBlank(objId) && StringUtils.isNotBlank(objType) && StringUtils.isNotBlank(chartName)
                && StringUtils.isNotBlank(chartRange);
    }

}
