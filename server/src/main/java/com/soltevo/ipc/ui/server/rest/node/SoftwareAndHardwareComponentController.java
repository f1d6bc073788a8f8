/*
 * Exports the software and hardware component inventory as a single CSV download. The service
 * builds the complete CSV text. The controller then increments the export counter for the hardware
 * inventory report and sets the attachment header and the UTF-8 encoding. Finally it writes the
 * text through the response writer and records the outcome in the audit log.
 */
package com.soltevo.ipc.ui.server.rest.node;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.ui.server.rest.service.node.SoftwareAndHardwareComponentUiService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SoftwareAndHardwareComponentController {

    private  final static Logger logger  =  LoggerFactory.getLogger(SoftwareAndHardwareComponentController.class);

    /**
     * Instance of the SoftwareAndHardwareComponentUiService
     */
    @Autowired
    private SoftwareAndHardwareComponentUiService swHwComponentUiService;
    
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;
    
    /**
     * Report key used for the export counter, the download file name and the audit messages.
     */
    private final static String HARDWAREINVENTORY_REPORT_NAME = "hardware-inventory-report";

    private final static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    /**
     * Controller method to export the Software and Hardware Component data to csv format.
     *
     * @param request
     * @param response
     */
    @RequestMapping(value = "private/ontap/hardware-inventory", method = RequestMethod.GET, produces = { "text/csv" })
    public void exportSoftwareAndHardWareComponentDataToCSVFormat(HttpServletRequest request,
            HttpServletResponse response)
                    throws BadRequestCoreException {
        // No parameters are read from the request, so each call exports everything the service
        // returns.
        String data = swHwComponentUiService.exportSoftwareAndHardWareComponentDataToCSVFormat();
        // The download is counted before the response is written, so it is counted even if the
        // write below fails.
        inventoryViewReportManager.incrementReportExportCount(HARDWAREINVENTORY_REPORT_NAME, "node", null, InventoryViewFormat.CSV);
        // The Content-Disposition value is built by GridExportUtil from the report name and the
        // csv extension.
        response.addHeader("Content-Disposition", GridExportUtil.getOutputFileName(HARDWAREINVENTORY_REPORT_NAME, "csv"));
        // The encoding has to be set before getWriter is called, because the servlet writer takes
        // its charset when it is created and later changes have no effect.
        response.setCharacterEncoding("UTF-8");
        PrintWriter out = null;
        try {
            out = response.getWriter();
            out.write(data);
            out.flush();
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.CSV, HARDWAREINVENTORY_REPORT_NAME));
        } catch (Exception e) {
            // Any exception during writing is logged and audited as a failed download but is not
            // rethrown, so the handler returns normally.
            logger.error("Exception while trying to convert Software And Hardware component data to csv", e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.CSV, HARDWAREINVENTORY_REPORT_NAME));
        } finally {
            // out is still null if getWriter itself failed, so the null check is needed before
            // closing.
            if (out != null) {
                out.close();
            }
        }
        
    }

}
