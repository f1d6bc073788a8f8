/*
 * Handles a POST that exports a list of items as a downloadable file. Request parameters give the
 * object type, export type, header list and field list; the subclass supplies the item iterator,
 * the data class whose getters are read, and logging. Items go through a ListExporter into a
 * temporary file, which is then streamed back as an attachment and deleted. Any exception along
 * the way is logged and answered with status 417 and the exception message.
 */
package com.soltevo.nwf.server.list.export;

import com.google.common.io.Files;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.export.ExportType;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public abstract class AbstractListExporterServlet extends HttpServlet {
    private static final long serialVersionUID = -4472861561200352842L;
    private static final String REPORT_SUFFIX = "rpt";
    private static final String FILE_PREFIX = "List";

    public AbstractListExporterServlet() {
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse response) throws ServletException, IOException {
        String objectType = req.getParameter("object_type");
        String exportTypeString = req.getParameter("export_type");
        String headersString = req.getParameter("headers_list");
        String fieldsString = req.getParameter("fields_list");
        // A missing, non-numeric or out-of-range export type falls back to CSV, so exportType is
        // never null here.
        ExportType exportType = this.getExportType(exportTypeString);

        try {
            Iterator<?> listIterator = this.getListIterator(objectType, req);
            // With no object_type parameter no file is created, and the request ends with nothing
            // written.
            File reportFile = this.createReportFile(objectType);
            if(reportFile != null) {
                ListExporter exporter = this.getListExporter(exportType, reportFile);
                // initialize must run before export, since it builds the field accessors and opens
                // the file writer that export uses.
                exporter.initialize(headersString, fieldsString, this.getDataClass(objectType));
                exporter.export(listIterator, objectType);
                this.writeFileToResponse(objectType, reportFile, response, exporter);
                this.deleteReportFile(reportFile);
            }
        } catch (Exception exception) {
            this.log(exception);
            // reset drops headers already set, such as the download cookie, before the error is
            // sent.
            response.reset();
            response.sendError(417, exception.getMessage());
        }

    }

    private File createReportFile(String objectType) throws IOException {
        File reportFile = null;
        if(objectType != null) {
            // createTempFile needs a prefix of at least three characters, so a shorter object type
            // throws IllegalArgumentException, which doPost turns into a 417.
            reportFile = File.createTempFile(objectType, "rpt");
        }

        return reportFile;
    }

    private void deleteReportFile(File reportFile) {
        if(reportFile != null && reportFile.exists()) {
            // If the file cannot be removed now, deleteOnExit schedules its removal when the JVM
            // exits.
            if(!reportFile.delete()) {
                reportFile.deleteOnExit();
            }
        }

    }

    private void writeFileToResponse(String objectType, File reportFile, HttpServletResponse response, ListExporter exporter) throws IOException {
        // The cookie is scoped to path / so it applies across the whole host.
        Cookie downloadCookie = new Cookie("exportCompleted", "success");
        downloadCookie.setPath("/");
        response.addCookie(downloadCookie);
        // The name has the form prefix_timestamp plus extension, e.g.
        // List_05_Mar_2024_14_15_30.csv; HH is the 24-hour clock.
        response.setHeader("Content-disposition", "attachment; filename=\"" + this.getFilePrefix(objectType) + "_" + (new SimpleDateFormat("dd_MMM_yyyy_HH_mm_ss")).format(new Date()) + exporter.getExtension() + "\"");
        response.setContentType(exporter.getContentType());
        response.setContentLength(Long.valueOf(reportFile.length()).intValue());
        Files.copy(reportFile, response.getOutputStream());
        response.getOutputStream().close();
    }

    private ExportType getExportType(String exportTypeString) {
        ExportType exportType = null;
        if(exportTypeString != null) {
            try {
                // "0" selects ExportType.values()[0]; "-1", an index past the last constant, or
                // "abc" leave exportType null, so CSV is used.
                int exportTypeOrdinal = Integer.parseInt(exportTypeString);
                if(exportTypeOrdinal >= 0 && exportTypeOrdinal < ExportType.values().length) {
                    exportType = ExportType.values()[exportTypeOrdinal];
                }
            } catch (NumberFormatException numberFormatException) {
                this.log(numberFormatException);
            }
        }

        if(exportType == null) {
            exportType = ExportType.CSV;
        }

        return exportType;
    }

    private ListExporter getListExporter(ExportType exportType, File reportFile) {
        ListExporter exporter = null;
        if(ExportType.CSV.equals(exportType)) {
            exporter = new CsvListExporter(reportFile);
        }

        return exporter;
    }

    /**
     * Subclasses may override this to change the download name prefix; objectType is ignored here.
     */
    protected String getFilePrefix(String objectType) {
        return "List";
    }

    protected abstract Iterator<?> getListIterator(String objectType, HttpServletRequest request);

    protected abstract Class<? extends BaseHasUniqueId<?>> getDataClass(String objectType);

    protected abstract void log(Throwable throwable);
}
