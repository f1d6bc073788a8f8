package com.soltevo.ipc.ui.server.rest.cluster;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterProtectionGridInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterProtectionGridService;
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
 * Protection grid for clusters. It shares /ontap/clusters with the health controller, so each
 * handler must keep a distinct produces media type or the mappings will clash.
 */
@Controller
public class ClusterProtectonGridController {

  @Inject private ValidationUtils validationUtils;
  @Inject private ClusterProtectionGridService clusterProtectionGridService;
  @Inject private SchemaManager schemaManager;
  @Inject private InventoryViewReportManager inventoryViewReportManager;
  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
  /**
   * Export-count key and audit label for the protection grid; kept apart from the health
   * inventory's key.
   */
  private static final String CLUSTERS_PROTECTION_INVENTORY = "clusters-protection-inventory";
  private static final Logger logger = LoggerFactory.getLogger(ClusterProtectonGridController.class);
  private static final String COMMON_BUNDLE = "i18n/common/common";
  private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

  /**
   * Return the list of clusters with their protection details
   *
   * @param offset specifies the start index of the requested page.
   * @param limit specifies the number of entries in the requested page.
   * @param search search keywords in the table.
   * @param sort attribute name to sort the table rows.
   * @param filters attribute values to filter which to apply on the table rows.
   * @param clusterId id of the cluster resource
   * @return list of clusters with their protection details
   * @throws BadRequestCoreException if the request parameters are invalid
   */
  @RequestMapping(
      value = {"/ontap/clusters", "/v2/ontap/clusters"},
      method = RequestMethod.GET,
      produces = "application/vnd.netapp.object.inventory.protection.hal+json")
  @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
  public ResponseEntity<InventoryResources<ClusterProtectionGridInventory>>
      getClusterProtectionInventory(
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
    // Checks the cluster_id syntax and existence only; the result is dropped, and the filter
    // itself comes from the request-parameter map.
    if (clusterId != null) {
      // validates the provided cluster id
      validationUtils.validateClusterId(clusterId).getObjId();
    }
    // Offset defaults to 0 and max_records defaults to 20 when the client leaves them out.
    final InventoryResources<ClusterProtectionGridInventory> inventory =
        this.clusterProtectionGridService.getInventory(
            offset,
            limit,
            search,
            sort,
            filters,
            InventoryControllerUtils.getMapOfRequestParams(request));
    // The self link keeps the request parameters, so it points back to the exact page that was
    // served.
    inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    return new ResponseEntity<InventoryResources<ClusterProtectionGridInventory>>(
        inventory, HttpStatus.OK);
  }

  /**
   * Returns protection details of the clusters in CSV format
   *
   * @param search search keyword
   * @param sort column name and order by sort condition for sorting
   * @param filters column filter conditions
   * @param columns required columns for the report
   * @param viewName name of the view for which the report needs to be generated
   * @param request http servlet request filters
   * @param response http servlet response
   * @throws BadRequestCoreException if the request parameters are invalid
   */
  @RequestMapping(
      value = "/ontap/clusters",
      method = RequestMethod.GET,
      produces = "text/vnd.netapp.object.inventory.protection+csv")

  public void getProtectionCSV(
      @RequestParam(value = "query", defaultValue = "") String search,
      @RequestParam(value = "order_by", required = false) SortParameter sort,
      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
      @RequestParam(value = "columns", required = false) String columns,
      @RequestParam(value = "view_name", required = true) String viewName,
      HttpServletRequest request,
      HttpServletResponse response)
      throws BadRequestCoreException {

    // Get the schema map
    Map<String, SchemaAttribute> map = schemaManager.getClusterProtectionGridSchema();

    // Validate the columns to export
    Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

    // Get the CSV data
    String data =
        clusterProtectionGridService.getCSV(
            search,
            sort,
            filters,
            map,
            columnsToExport,
            InventoryViewCategory.PROTECTION,
            ElementType.CLUSTER,
            viewName,
            InventoryControllerUtils.getMapOfRequestParams(request));

    // Counted before the write, so a failed write is still counted.
    inventoryViewReportManager.incrementReportExportCount(
        CLUSTERS_PROTECTION_INVENTORY,
        "cluster",
        null,
        InventoryViewFormat.CSV);

    // Write the CSV data to the response
    GridExportUtil.writeCSVData(
        response, data, InventoryViewCategory.PROTECTION, ElementType.CLUSTER);
    // The success audit entry is written only once writeCSVData has returned.
    auditLogger.log(
        AuditLabel.IN,
        AuditPriority.INFO,
        String.format("%s download of %s", InventoryViewFormat.CSV, CLUSTERS_PROTECTION_INVENTORY));
  }

  /**
   * Returns protection details of the cluster as PDF
   *
   * @param search search keyword
   * @param sort column name and order by sort condition for sorting
   * @param filters column filter conditions
   * @param columns required columns for the report
   * @param viewName name of the view for which the report needs to be generated
   * @param request http servlet request filters
   * @param response http servlet response
   * @throws BadRequestCoreException if the request parameters are invalid
   */
  @RequestMapping(
      value = "/ontap/clusters",
      method = RequestMethod.GET,
      produces = "application/vnd.netapp.object.inventory.protection+pdf")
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
    Map<String, SchemaAttribute> map = schemaManager.getClusterProtectionGridSchema();

    // Validate the columns to export
    Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

    // Get the report name on the basis of category and element type
    String reportName =
        GridExportUtil.getReportViewName(InventoryViewCategory.PROTECTION, ElementType.CLUSTER);

    // Get the OutputStream from the response to write the report to
    ServletOutputStream out = null;
    // Both opening the stream and generating the report are inside the try, so either failure
    // produces the localized export error.
    try {
      out = PDFExportUtil.getOutputStream(response, reportName);
      clusterProtectionGridService.generatePDF(
          out,
          search,
          sort,
          filters,
          map,
          columnsToExport,
          InventoryViewCategory.PROTECTION,
          ElementType.CLUSTER,
          viewName,
          InventoryControllerUtils.getMapOfRequestParams(request));
      auditLogger.log(
          AuditLabel.IN,
          AuditPriority.INFO,
          String.format("%s download of %s", InventoryViewFormat.PDF, CLUSTERS_PROTECTION_INVENTORY));
    } catch (IOException e) {
      // Logged with the cause, which the rethrown exception drops.
      logger.error("Exception while converting {} to PDF", reportName, e);
      auditLogger.log(
          AuditLabel.IN,
          AuditPriority.ERROR,
          String.format(
              "%s download of %s has failed", InventoryViewFormat.PDF, CLUSTERS_PROTECTION_INVENTORY));
      // The text comes from the error bundle's EXPORT_ERROR pattern with the view name and format
      // as its arguments.
      String errorMsg =
          MessageFormat.format(
              LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
              LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
              "PDF");
      throw new IOException(errorMsg);
    }

    // Counted only when generation succeeded, since the catch always throws.
    inventoryViewReportManager.incrementReportExportCount(
        CLUSTERS_PROTECTION_INVENTORY,
        "cluster",
        null,
        InventoryViewFormat.PDF);
  }
}
