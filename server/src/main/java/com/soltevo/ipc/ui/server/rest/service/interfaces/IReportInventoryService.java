/*
 * Defines a source of filtered, sorted and paged inventory rows, plus three default exports built
 * on it: CSV text, a PDF stream and an Excel stream. Each export calls getInventory with offset 0
 * and limit -1 and takes an hour count from the first row when the view is a performance view. It
 * then hands the rows, chosen columns and schema to the matching export utility. Implementors
 * supply only getInventory, so all three exports share its search, sort, filter and
 * request-parameter handling.
 */
package com.soltevo.ipc.ui.server.rest.service.interfaces;

import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.utils.ExcelExportUtil;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.EncryptedDocumentException;

/**
 * All Inventory Report service classes that needs GRID exports, needs to implement this interface.
 * And provide method to get actual data
 */
public interface IReportInventoryService
{
    /**
     * Implementations return the rows matching searchParam, sortParameter and filterParameterList
     * for the window given by offset and limit. requestParams is passed through unchanged by every
     * export method below, so any extra request values an implementation reads apply to exports as
     * well.
     */
    public InventoryResources<?> getInventory(final int offset, final int limit, String searchParam,
            SortParameter sortParameter, List<FilterParameter> filterParameterList, Map<String, String> requestParams);

    /**
     * Produces the CSV text for the selected columns. The StringBuilder only ever holds the one
     * string returned by GridExportUtil.getCSV.
     */
    public default String getCSV(final String search, SortParameter sort, List<FilterParameter> filters, Map<String, SchemaAttribute> schema,
            Set<String> columnsToExport, InventoryViewCategory inventoryViewCategory, ElementType type, String viewName, Map<String, String> requestParams)
    {
        StringBuilder sb = new StringBuilder();
        InventoryResources<?> inventory = getInventory(0, -1, search, sort, filters, requestParams);
        int numHours = -1;
        Collection<?> inventoryObjects = inventory.getContent();
        if (inventoryViewCategory == InventoryViewCategory.PERFORMANCE) {
            // numHours stays -1 unless the view is a performance view with at least one row. In
            // that case it is read from the first row, which must implement IPerfInventory or the
            // cast throws ClassCastException. For example, an empty performance result passes -1
            // to the exporter.
            numHours = inventoryObjects.isEmpty() ? -1 : ((IPerfInventory) inventoryObjects.toArray()[0]).getNumberOfHours();
        }
        sb.append(GridExportUtil.getCSV(inventory.getContent(), columnsToExport, schema, inventoryViewCategory, type, numHours, viewName));
        return sb.toString();
    }

    public default void generatePDF(OutputStream out, final String search, SortParameter sort, List<FilterParameter> filters,
            Map<String, SchemaAttribute> schemaMap, final Set<String> columnsToExport, InventoryViewCategory inventoryViewCategory,
            ElementType type, String viewName, Map<String, String> requestParams) throws IOException
    {
        // Same fetch and hour-count steps as getCSV, but the rows are written as PDF to the
        // caller's stream instead of being returned as text.
        InventoryResources<?> inventory = getInventory(0, -1, search, sort, filters, requestParams);
        int numHours = -1;
        Collection<?> inventoryObjects = inventory.getContent();
        if (inventoryViewCategory == InventoryViewCategory.PERFORMANCE) {
            numHours = inventoryObjects.isEmpty() ? -1 : ((IPerfInventory) inventoryObjects.toArray()[0]).getNumberOfHours();
        }
        PDFExportUtil.generatePDF(out, inventory.getContent(), columnsToExport, schemaMap, inventoryViewCategory, type, numHours, viewName);
    }
    
    public default void generateExcel(OutputStream out, final String search, SortParameter sort, List<FilterParameter> filters,
            Map<String, SchemaAttribute> schemaMap, final Set<String> columnsToExport, InventoryViewCategory inventoryViewCategory,
            ElementType type, String viewName, Map<String, String> requestParams, String excelFilePath) throws EncryptedDocumentException, IOException
    {
        // Same fetch and hour-count steps again, then the stream and excelFilePath both go to
        // ExcelExportUtil. EncryptedDocumentException from Apache POI can propagate to the caller.
        InventoryResources<?> inventory = getInventory(0, -1, search, sort, filters, requestParams);
        int numHours = -1;
        Collection<?> inventoryObjects = inventory.getContent();
        if (inventoryViewCategory == InventoryViewCategory.PERFORMANCE) {
            numHours = inventoryObjects.isEmpty() ? -1 : ((IPerfInventory) inventoryObjects.toArray()[0]).getNumberOfHours();
        }
        ExcelExportUtil.generateExcel(out, inventory.getContent(), columnsToExport, schemaMap, inventoryViewCategory, type, numHours, viewName, excelFilePath);
    }
    }
