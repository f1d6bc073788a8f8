/*
 * Serves the health inventory of all SVMs on the same /ontap/svms URL as SvmController, returning
 * HAL JSON, CSV or PDF according to the accepted media type. The JSON handler validates the
 * optional cluster and aggregate ids, then lets the service build one page from the full request
 * parameter map and adds a self link. The export handlers check columns against the SVM health
 * schema, produce the file through the service, and record an export count and an audit entry.
 * They use the health schema, category and report key in place of the performance ones.
 */
package com.soltevo.ipc.ui.server.rest.svm;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmHealthUiService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmHealthInventory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its media types must differ from those in SvmController, because both controllers map the same
 * paths and Spring tells them apart only by produces.
 */
@Controller
public class SvmHealthController {

  /**
   * Logger
   */
  private static final Logger logger = LoggerFactory.getLogger(SvmHealthController.class);

  /**
   * Report key for the export counter and for every audit message written by the two export
   * handlers.
   */
  private static final String SVMS_HEALTH_INVENTORY = "svms-health-inventory";
  private static final String COMMON_BUNDLE = "i18n/common/common";
  /**
   * Holds the EXPORT_ERROR pattern used when a PDF export fails.
   */
  private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

  @Inject
  private SvmHealthUiService svmHealthUiService;

  @Inject
  private ValidationUtils validationUtils;

  @Inject
  private SchemaManager schemaManager;

  @Inject
  private InventoryViewReportManager inventoryViewReportManager;

  /**
   * Auditlogger
   */
  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  /**
   * The getObjId results below are discarded, and this annotation silences the FindBugs warning
   * about the ignored return values.
   */
  @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
  @RequestMapping(value = { "/ontap/svms",
      "/v1/ontap/svms" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health.hal+json")
  public ResponseEntity<InventoryResources<SvmHealthInventory>> getSvmHealth(
      @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") final int offset,

      @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") final int limit,

      @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,

      @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,

      @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,

      @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId,

      @RequestParam(value = "aggregate_id", required = false) String aggregateId,

      HttpServletRequest request) throws BadRequestCoreException {

    // Only validates the ids; the inventory reads them from the request parameters
    if (clusterId != null) {
      validationUtils.validateClusterId(clusterId).getObjId();
    }

    // Both ids are optional, so a request carrying neither skips validation entirely.
    if (aggregateId != null) {
      validationUtils.validateAggregateId(aggregateId).getObjId();
    }

    // No id map is built here, unlike the performance handler, so cluster_id and aggregate_id
    // reach the service as raw strings inside the request parameter map, together with every other
    // parameter.
    InventoryResources<SvmHealthInventory> inventory = svmHealthUiService.getInventory(offset, limit, search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
    
    // The self link repeats the request's query parameters, so following it returns the same page
    // and filters.
    inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

    return new ResponseEntity<InventoryResources<SvmHealthInventory>>(inventory, HttpStatus.OK);

  }

  @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.health+csv")
  public void getHealthCSV(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) SortParameter sort,
      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) String columns,
      @RequestParam(value = "view_name", required = true) String viewName,

      HttpServletRequest request,
      HttpServletResponse response) throws BadRequestCoreException {
    final Map<String, SchemaAttribute> schemaMap = schemaManager.getSvmHealthSchema();
    // columns is optional; the names are checked against the health schema keys, and the resulting
    // set decides which columns the CSV contains.
    final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, schemaMap);

    // The whole request parameter map is passed on, so cluster and aggregate parameters can narrow
    // the CSV just as they narrow the JSON page.
    String data = svmHealthUiService.getCSV(search, sort, filters, schemaMap, columnsToExport,
        InventoryViewCategory.HEALTH, ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

    // The export is counted before the data is written, whereas the audit entry is logged only
    // after writeCSVData returns.
    inventoryViewReportManager.incrementReportExportCount(SVMS_HEALTH_INVENTORY, "svm", null, InventoryViewFormat.CSV);
    GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.VSERVER);
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, SVMS_HEALTH_INVENTORY));

  }

  @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health+pdf")
  public void getHealthPDF(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) final SortParameter sort,
      @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) final String columns,
      @RequestParam(value = "view_name", required = true) String viewName,

      HttpServletRequest request,
      HttpServletResponse response) throws BadRequestCoreException, IOException {

    final Map<String, SchemaAttribute> map = schemaManager.getSvmHealthSchema();
    final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
    // Derived from the category and element type, the name both labels the download stream and
    // appears in the error log.
    final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.VSERVER);

    ServletOutputStream out = null;
    try {

      // The stream is opened only after column validation, so a column error is raised before this
      // handler touches the response.
      out = PDFExportUtil.getOutputStream(response, reportName);
      svmHealthUiService.generatePDF(out, search, sort, filters, map, columnsToExport,
          InventoryViewCategory.HEALTH, ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
      auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, SVMS_HEALTH_INVENTORY));

    } catch (IOException e) {
      // Any IOException from opening the stream or generating the PDF is logged with its cause,
      // audited as a failure, and rethrown with a localized message built from the view name and
      // "PDF".
      logger.error("Exception while converting {} to PDF", reportName, e);
      auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
          String.format("%s download of %s has failed", InventoryViewFormat.PDF, SVMS_HEALTH_INVENTORY));
      final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
          LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
      throw new IOException(errorMsg);
    }

    // Reached only when the try block completes, so failed PDF downloads are never counted.
    inventoryViewReportManager.incrementReportExportCount(SVMS_HEALTH_INVENTORY, "svm", null, InventoryViewFormat.PDF);

  }
}
