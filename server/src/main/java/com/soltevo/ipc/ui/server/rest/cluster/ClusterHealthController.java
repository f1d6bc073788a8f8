/*
 * Serves the cluster health inventory on one URL path in three forms, chosen by the requested
 * media type: a paged HAL JSON listing, a CSV export and a PDF export. Each form passes search,
 * sort, filters and the raw request parameter map to ClusterHealthUiService, which does the
 * querying. The two exports follow the same order of steps: load the cluster health schema, check
 * the requested columns against it, build the report, increase the export count kept by
 * InventoryViewReportManager, and write an audit entry. Only the PDF path catches IO failures, and
 * it turns them into a localized error message.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterHealthInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterHealthUiService;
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

@Controller
public class ClusterHealthController {

  /**
   * Report key used both for the export counter and inside the audit messages, so CSV and PDF
   * downloads of this grid are counted and audited under one name.
   */
  private static final String CLUSTERS_HEALTH_INVENTORY = "clusters-health-inventory";
  private static final Logger logger = LoggerFactory.getLogger(ClusterHealthController.class);
  /**
   * Looked up with the view name to get a display label for the failed-PDF message, which is then
   * placed into the EXPORT_ERROR pattern from COMMON_BUNDLE_ERROR.
   */
  private static final String COMMON_BUNDLE = "i18n/common/common";
  private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

  @Inject private ClusterHealthUiService clusterHealthUiService;
  @Inject private ValidationUtils validationUtils;
  @Inject private SchemaManager schemaManager;
  @Inject private InventoryViewReportManager inventoryViewReportManager;
  /**
   * Static, so every controller instance shares one audit logger and it is ready before injection
   * happens.
   */
  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  /**
   * Return a list of clusters with their health status
   *
   * @param offset specifies the start index of the requested page.
   * @param limit specifies the number of entries in the requested page.
   * @param search search keywords in the table.
   * @param sort attribute name to sort the table rows.
   * @param filters attribute values to filter which to apply on the table rows.
   * @param clusterId id of the cluster resource
   * @return list of clusters with their health status
   */
  @RequestMapping(
      value = {"/ontap/clusters", "/v1/ontap/clusters"},
      method = RequestMethod.GET,
      produces = "application/vnd.netapp.object.inventory.health.hal+json")
  @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
  public ResponseEntity<InventoryResources<ClusterHealthInventory>> getClusterHealth(
      @ApiParam(value = "Start index for the entries to be returned", required = false)
          @RequestParam(value = "offset", defaultValue = "0")
          int offset,
      @ApiParam(value = "Number of entries in the response", required = false)
          @RequestParam(value = "max_records", defaultValue = "20")
          int limit,
      @ApiParam(value = "Search string", required = false)
          @RequestParam(value = "query", defaultValue = "")
          String search,
      @ApiParam("Sort string") @RequestParam(value = "order_by", required = false)
          SortParameter sort,
      @ApiParam("List of applicable filters")
          @RequestParam(value = "filter", required = false)
          List<FilterParameter> filters,
      @ApiParam(value = "Cluster ID", required = false)
          @RequestParam(value = "cluster_id", required = false)
          String clusterId,
      HttpServletRequest request)
      throws BadRequestCoreException {
    // Only a supplied cluster_id is checked. The call matters only because it throws
    // BadRequestCoreException on a bad id. Its returned object id is discarded, which is why the
    // return-value warning is suppressed. The id is not passed to the service directly; it reaches
    // the service inside the request parameter map.
    if (clusterId != null) {
      // validates the provided cluster id
      validationUtils.validateClusterId(clusterId).getObjId();
    }

    // Without query parameters, paging starts at offset 0 with 20 records. The service receives
    // the full request parameter map as well as the parsed arguments, so parameters not bound here
    // still reach it.
    final InventoryResources<ClusterHealthInventory> inventory =
        this.clusterHealthUiService.getInventory(
            offset,
            limit,
            search,
            sort,
            filters,
            InventoryControllerUtils.getMapOfRequestParams(request));
    // The self link is rebuilt from this request's own parameters, so following it repeats the
    // same page, search, sort and filters.
    inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    return new ResponseEntity<InventoryResources<ClusterHealthInventory>>(inventory, HttpStatus.OK);
  }

  /**
   * Uses the same path as the JSON listing; Spring picks this handler when the request asks for
   * the CSV media type. view_name is required, so Spring rejects a request without it before the
   * method runs. columns may be absent, in which case null goes to the column validation.
   */
  @RequestMapping(
      value = "/ontap/clusters",
      method = RequestMethod.GET,
      produces = "text/vnd.netapp.object.inventory.health+csv")
  public void getHealthCSV(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) SortParameter sort,
      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) String columns,
      @RequestParam(value = "view_name", required = true) String viewName,
      HttpServletRequest request,
      HttpServletResponse response)
      throws BadRequestCoreException {

    // Get the schema map
    Map<String, SchemaAttribute> map = schemaManager.getClusterHealthSchema();

    // Validate the columns to export
    Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

    // Get the CSV data
    String data =
        clusterHealthUiService.getCSV(
            search,
            sort,
            filters,
            map,
            columnsToExport,
            InventoryViewCategory.HEALTH,
            ElementType.CLUSTER,
            viewName,
            InventoryControllerUtils.getMapOfRequestParams(request));

    // The count is increased after the data is generated but before it is written, so a failure
    // while writing the response still leaves the download counted.
    inventoryViewReportManager.incrementReportExportCount(
        CLUSTERS_HEALTH_INVENTORY,
        "cluster",
        null,
        InventoryViewFormat.CSV);

    // Write the CSV data to the response
    GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.CLUSTER);
    // Reached only if writing the CSV returns normally; a failed write leaves a count but no audit
    // entry.
    auditLogger.log(
        AuditLabel.IN,
        AuditPriority.INFO,
        String.format("%s download of %s", InventoryViewFormat.CSV, CLUSTERS_HEALTH_INVENTORY));
  }

  /**
   * Unlike the CSV handler, this one does not build the report as a string: the service streams
   * the PDF straight into the response's output stream.
   */
  @RequestMapping(
      value = "/ontap/clusters",
      method = RequestMethod.GET,
      produces = "application/vnd.netapp.object.inventory.health+pdf")
  public void getHealthPDF(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) SortParameter sort,
      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) String columns,
      @RequestParam(value = "view_name", required = true) String viewName,
      HttpServletRequest request,
      HttpServletResponse response)
      throws BadRequestCoreException, IOException {

    // Get the schema map
    Map<String, SchemaAttribute> map = schemaManager.getClusterHealthSchema();

    // Validate the columns to export
    Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

    // Get the report name on the basis of category and element type
    String reportName =
        GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.CLUSTER);

    // Get the OutputStream from the response to write the report to
    ServletOutputStream out = null;
    // The stream is opened inside the try block. An IOException while opening it therefore gets
    // the same logging, failure audit and localized message as one raised during generation.
    try {
      out = PDFExportUtil.getOutputStream(response, reportName);
      clusterHealthUiService.generatePDF(
          out,
          search,
          sort,
          filters,
          map,
          columnsToExport,
          InventoryViewCategory.HEALTH,
          ElementType.CLUSTER,
          viewName,
          InventoryControllerUtils.getMapOfRequestParams(request));
      auditLogger.log(
          AuditLabel.IN,
          AuditPriority.INFO,
          String.format("%s download of %s", InventoryViewFormat.PDF, CLUSTERS_HEALTH_INVENTORY));
    } catch (IOException e) {
      // The stack trace is logged here because the IOException thrown below carries only a message
      // and does not chain this exception as its cause.
      logger.error("Exception while converting {} to PDF", reportName, e);
      auditLogger.log(
          AuditLabel.IN,
          AuditPriority.ERROR,
          String.format(
              "%s download of %s has failed", InventoryViewFormat.PDF, CLUSTERS_HEALTH_INVENTORY));
      // The EXPORT_ERROR pattern receives the view's display label as argument 0 and the literal
      // "PDF" as argument 1. When no bundle entry matches the view name, the lookup falls back to
      // its default.
      String errorMsg =
          MessageFormat.format(
              LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
              LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
              "PDF");
      throw new IOException(errorMsg);
    }

    // Reached only when no IOException was thrown, so failed PDF downloads are not counted. This
    // differs from CSV, where counting comes before writing.
    inventoryViewReportManager.incrementReportExportCount(
        CLUSTERS_HEALTH_INVENTORY,
        "cluster",
        null,
        InventoryViewFormat.PDF);
  }
}
