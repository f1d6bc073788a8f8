/*
 * Serves the SVM REST endpoints for a statistic summary of one SVM and for the performance
 * inventory of all SVMs, which one URL returns as HAL JSON, CSV or PDF depending on the media type
 * the client accepts. Each handler parses or validates its request parameters and hands the work
 * to an injected service. The JSON handlers then wrap the result with a self link built from the
 * request, while the export handlers stream the file into the servlet response. Before exporting,
 * the export handlers check the requested columns against the SVM inventory schema, and afterwards
 * they record an export count and an audit entry.
 */
package com.soltevo.ipc.ui.server.rest.svm;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmDetailService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmInventory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring chooses among handlers sharing the /ontap/svms path by their produces media type, so the
 * health variant of the same URL lives in SvmHealthController and any new format here needs a
 * media type of its own.
 */
@Controller
public class SvmController {

  private static final Logger logger = LoggerFactory.getLogger(SvmController.class);

  /**
   * Report key passed to the export counter and written into each audit message of the CSV and PDF
   * handlers, so both stay tied to this one name.
   */
  private static final String SVMS_PERFORMANCE_INVENTORY = "svms-performance-inventory";
  /**
   * Bundle in which the PDF error path looks up the text for the view name; the bundle on the next
   * line holds the EXPORT_ERROR message pattern.
   */
  private static final String COMMON_BUNDLE = "i18n/common/common";
  private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

  @Autowired
  private IVserverService vserverService;
  @Autowired
  private IResourceStatisticSummaryService resourceStatisticSummaryService;
  @Autowired
  private SvmDetailService svmDetailService;
  @Autowired
  private InventoryViewReportManager inventoryViewReportManager;

  @Inject
  private ValidationUtils validationUtils;

  @Inject
  private SchemaManager schemaManager;

  /**
   * Static, so one audit logger instance is shared by every request this controller serves.
   */
  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  /***
   * Returns the statistic summary of the SVM for the given time range.
   */
@RequestMapping(value = "/ontap/svms/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json")
public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getSvmStatisticSummary(
		HttpServletRequest request, @PathVariable("id") String id,
		@RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") String timeRange,
		@RequestParam() String statTypes,
		@RequestParam(required = false) String summaryTypes) throws ParseException {
	Vserver vserver = vserverService.retrieveVserver(id);
	// A request without dateTimeRange parses the string LAST_72h, and the start and end times of
	// the parsed result bound the summary window.
	TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(timeRange);
	// statTypes is required and is split on commas, so statTypes=A,B yields two AttributeType
	// values, and because the result is a set, repeated entries collapse into one.
	Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
	// Parsed the same way as statTypes, but the parameter is optional, so this receives null when
	// the client omits it.
	Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
	ResourceStatisticSummary vserverStatisticSummary = resourceStatisticSummaryService
			.getVserverStatisticSummary(vserver, timeParam.getStartTime(), timeParam.getEndTime(), statTypesSet, summaryTypeSet);
	ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(vserverStatisticSummary);
	// The self link repeats the request's own query parameters, so following it reproduces the
	// same time range and type selection.
	resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
	return new ResponseEntity<ContentEntityModel<ResourceStatisticSummary>>(resource, HttpStatus.OK);
}

  /**
   * Swagger metadata only: the notes document both the health and the performance media types, yet
   * this method serves only the performance one, and the health type is answered by
   * SvmHealthController.getSvmHealth.
   */
  @ApiOperation(value = "Get perfomance information for all SVMs.", 
      notes =
      "Get the performance information for all the SVMs."
      + "<br><br>"
      + "<h4>This API can be used to query about svm's health and performance data based on the mime type requested by the client. However the usage of "
      + "only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. Following mime types are supported by this API:</h4>"
      + "<br>"
      + "<table class=\"fullwidth\">"
      + "<tbody>"
        + "<tr>"
          + "<td>'Accept' header value</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>API output</td>"
        + "</tr>"
        + "<tr>"
          + "<td>application/vnd.netapp.object.inventory.health.hal+json</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Returns the health information.</td>"
        + "</tr>"
        + "<tr>"
          + "<td>application/vnd.netapp.object.inventory.performance.hal+json</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Returns the performance information.</td>"
        + "</tr>"
      + "</tbody>"
    + "</table>"
      + "<br><br>"
      + "<h4>Supported filters for this API:</h4>"
      + "<br>"
      + "<table class=\"fullwidth\">"
      + "<tbody>"
        + "<tr>"
          + "<td>Column data type</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Filter operators (description)</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Using filter operators</td>"
        + "</tr>"
        + "<tr>"
          + "<td>String</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Use any string</td>"
        + "</tr>"
        + "<tr>"
          + "<td>Number</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>gt (greater than), lt (less than)</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>Use any number</td>"
        + "</tr>"
      + "</tbody>"
    + "</table>"
      + "<br>"
      + "<h4>Example:</h4>"
      + " The following API returns all the SVMs whose available capacity is greater than 100 GB."
      + "  The result is limited to the first 20 records."
      + "<br>"
      + "<br>"
      + "/api/ontap/svms?filter=availableCapacity gt 100",

      response = SvmInventory.class, 
      tags = { "ONTAP" })

  @RequestMapping(value = { "/ontap/svms",
      "/v1/ontap/svms" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance.hal+json")
  public ResponseEntity<InventoryResources<SvmInventory>> getPerformanceInventories(
      HttpServletRequest request,
      @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") final int offset,

      @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") final int limit,

      @ApiParam(value = "Cluster ID") @RequestParam(value = "cluster_id", required = false) String clusterId,

      @ApiParam(value = "Policy ID") @RequestParam(value = "policy_id", required = false) Long policyId,

      @ApiParam(value = "Event Id") @RequestParam(value = "event_id", required = false) Long eventId,

      @ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,

      @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,

      @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters) throws BadRequestCoreException {

    // cluster_id arrives as an external key, and only the object id resolved by validateClusterId
    // moves on, so the service never sees the raw string; when the parameter is absent nothing is
    // validated and the value stays null.
    Long clusterObjId = clusterId != null ? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;

    // All three keys are always present, with null for absent parameters; for example, policy_id=7
    // alone gives {cluster_id=null, policy_id="7", event_id=null}, which a HashMap can hold.
    Map<String, String> dataMap = new HashMap<String, String>();
    dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
    dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
    dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);

    // offset and limit default to 0 and 20, so a bare request returns the first page of up to 20
    // rows; search, sort, filters and the id map are all applied by the service.
    final InventoryResources<SvmInventory> inventory = svmDetailService.getInventory(offset, limit, search, sort, filters, dataMap);
    
    inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

    return new ResponseEntity<InventoryResources<SvmInventory>>(inventory, HttpStatus.OK);
  }

  @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.performance+csv")
  public void getPerformanceCSV(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) SortParameter sort,
      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) String columns,
      @RequestParam(value = "view_name", required = true) String viewName,
      HttpServletRequest request,
      HttpServletResponse response) throws BadRequestCoreException {
    // The performance inventory schema lists the exportable columns and is passed on to the
    // service along with the validated column names.
    final Map<String, SchemaAttribute> schemaMap = schemaManager.getSvmInventorySchema();
    // columns is optional; the requested names are checked against the schema keys, and the
    // resulting set decides which columns the CSV contains.
    final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, schemaMap);

    // The whole request parameter map is forwarded, so cluster and similar parameters reach the
    // CSV service as raw strings, not as the resolved object ids used by the JSON handler.
    String data = svmDetailService.getCSV(search, sort, filters, schemaMap, columnsToExport,
        InventoryViewCategory.PERFORMANCE, ElementType.VSERVER, viewName,
        InventoryControllerUtils.getMapOfRequestParams(request));

    // The export is counted before the data is written, whereas the audit entry is logged only
    // after writeCSVData returns.
    inventoryViewReportManager.incrementReportExportCount(SVMS_PERFORMANCE_INVENTORY, "svm", null, InventoryViewFormat.CSV);
    GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.VSERVER);
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, SVMS_PERFORMANCE_INVENTORY));

  }

  @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance+pdf")
  public void getPerformancePDF(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) final SortParameter sort,
      @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) final String columns,
      @RequestParam(value = "view_name", required = true) String viewName,

      HttpServletRequest request,
      HttpServletResponse response) throws BadRequestCoreException, IOException {

    final Map<String, SchemaAttribute> map = schemaManager.getSvmInventorySchema();
    final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
    // Derived from the category and element type, the name both labels the download stream and
    // appears in the error log.
    final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.VSERVER);

    ServletOutputStream out = null;
    try {

      // The response stream is opened only after column validation, so a BadRequestCoreException
      // from validation is raised before this handler touches the response.
      out = PDFExportUtil.getOutputStream(response, reportName);
      // The service writes the PDF straight into the response stream, with the same arguments the
      // CSV export passes plus the stream.
      svmDetailService.generatePDF(out, search, sort, filters, map, columnsToExport,
          InventoryViewCategory.PERFORMANCE, ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
      auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, SVMS_PERFORMANCE_INVENTORY));

    } catch (IOException e) {
      // Any IOException from opening the stream or generating the PDF lands here; it is logged
      // with its cause, audited as a failure, and replaced by a new IOException whose message is
      // localized.
      logger.error("Exception while converting {} to PDF", reportName, e);
      auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
          String.format("%s download of %s has failed", InventoryViewFormat.PDF, SVMS_PERFORMANCE_INVENTORY));
      // The EXPORT_ERROR pattern receives the bundle text for viewName as {0} and "PDF" as {1};
      // the original exception is not attached to the new one.
      final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
          LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
      throw new IOException(errorMsg);
    }

    // Reached only when the try block completes, so a failed PDF download is not counted, unlike
    // the CSV path, which counts before writing.
    inventoryViewReportManager.incrementReportExportCount(SVMS_PERFORMANCE_INVENTORY, "svm", null, InventoryViewFormat.PDF);

  }
}
