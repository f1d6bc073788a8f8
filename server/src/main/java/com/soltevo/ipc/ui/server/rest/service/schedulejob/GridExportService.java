/*
 * Produces grid exports of an inventory view, returned as CSV text or written as PDF or Excel to a
 * stream the caller owns. Each export method resolves a UI service for the view data and wraps the
 * data in an InventoryView with the option manager. It joins each filter into a
 * "property,operator,value" string for FilterParameter and parses the sort string when present. It
 * then hands search, sort, filters, schema map and ordered column set to the report inventory
 * service. PDF and Excel build filters through getFilterParams, which for the events category
 * replaces an "assigned to me" value with the schedule's creator; CSV does not.
 */
package com.soltevo.ipc.ui.server.rest.service.schedulejob;

import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.rest.reportview.data.InventoryView;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Service to generate CSV, PDF and Excel contents for grid exports
 *
 */
@Named
@RequestScoped
public class GridExportService {

    /**
     * Separator between property, operator and value in each filter string given to
     * FilterParameter.parseFilterParameter.
     */
    private static final String FILTER_DELIMITER = ",";

    @Inject
    private UIServiceFactory uiServiceFactory;

    @Inject
    private OptionManager optionManager;

    public String getCSVData(InventoryViewData inventoryViewData) throws ParseException {
        UIServiceFactory.UIService uiService = uiServiceFactory.getUiService(inventoryViewData);
        InventoryView inventoryView = new InventoryView(inventoryViewData, optionManager);

        // Filters are joined directly here, without the events substitution; a null filter list
        // yields null filters rather than an empty list.
        List<String> params = inventoryView.getFilters() != null ? inventoryView.getFilters().stream()
                .map(p -> p.getProperty() + FILTER_DELIMITER + p.getOperator() + FILTER_DELIMITER + p.getValue())
                .collect(Collectors.toList()) : null;
        List<FilterParameter> filters = params != null ? FilterParameter.parseFilterParameter(params) : null;

        // A null or empty sort string gives a null sort parameter.
        SortParameter sortParameter = !StringUtils.isEmpty(inventoryView.getSort()) ? SortParameter.parseSortParameter(inventoryView.getSort()) : null;
        // The LinkedHashSet keeps the view's column order and drops repeated column names.
        return uiService.getiReportInventoryService().getCSV(inventoryView.getSearch(), sortParameter, filters,
				uiService.getSchemaMap(), new LinkedHashSet<String>(inventoryView.getColumns()),
				inventoryViewData.getCategory(), inventoryViewData.getObject(), inventoryViewData.getName(), null);
    }

    public void getPDFData(FileOutputStream output, InventoryViewData inventoryViewData, InventoryViewScheduleData inventoryViewScheduleData) throws ParseException, IOException {
        UIServiceFactory.UIService uiService = uiServiceFactory.getUiService(inventoryViewData);
        InventoryView inventoryView = new InventoryView(inventoryViewData, optionManager);

        // Going through getFilterParams lets a scheduled PDF of events resolve "assigned to me" to
        // the schedule's creator.
        List<String> params = getFilterParams(inventoryView, inventoryViewData, inventoryViewScheduleData);
        List<FilterParameter> filters = params != null ? FilterParameter.parseFilterParameter(params) : null;

        SortParameter sortParameter = !StringUtils.isEmpty(inventoryView.getSort()) ? SortParameter.parseSortParameter(inventoryView.getSort()) : null;
        uiService.getiReportInventoryService().generatePDF(output, inventoryView.getSearch(), sortParameter, filters,
				uiService.getSchemaMap(), new LinkedHashSet<String>(inventoryView.getColumns()),
				inventoryViewData.getCategory(), inventoryViewData.getObject(), inventoryViewData.getName(), null);
    }

    /**
     * Same steps as getPDFData, with the view data's Excel file path passed as the last argument.
     */
    public void getExcelData(FileOutputStream output, InventoryViewData inventoryViewData, InventoryViewScheduleData inventoryViewScheduleData) throws ParseException, IOException {
        UIServiceFactory.UIService uiService = uiServiceFactory.getUiService(inventoryViewData);
        InventoryView inventoryView = new InventoryView(inventoryViewData, optionManager);

        List<String> params = getFilterParams(inventoryView, inventoryViewData, inventoryViewScheduleData);
        List<FilterParameter> filters = params != null ? FilterParameter.parseFilterParameter(params) : null;

        SortParameter sortParameter = !StringUtils.isEmpty(inventoryView.getSort()) ? SortParameter.parseSortParameter(inventoryView.getSort()) : null;
        uiService.getiReportInventoryService().generateExcel(output, inventoryView.getSearch(), sortParameter, filters,
				uiService.getSchemaMap(), new LinkedHashSet<String>(inventoryView.getColumns()),
				inventoryViewData.getCategory(), inventoryViewData.getObject(), inventoryViewData.getName(), null,
				inventoryViewData.getExcelFilePath());
    }

    /**
     * Method to get List of Filter params based on the Category and Assigned status filter applied to Event grid
     */
    public List<String> getFilterParams(InventoryView inventoryView, InventoryViewData inventoryViewData, InventoryViewScheduleData inventoryViewScheduleData) {
        List<String> params = null;
        // Only events filters have their value passed through getFilterValueOrAssignedUserValue;
        // the schedule data is dereferenced only on this branch.
        if (inventoryViewData.getCategory() != null && InventoryViewCategory.EVENTS == inventoryViewData.getCategory()) {
            params = inventoryView.getFilters() != null ? inventoryView.getFilters().stream()
                    .map(p -> p.getProperty() + FILTER_DELIMITER + p.getOperator() + FILTER_DELIMITER +
                            getFilterValueOrAssignedUserValue(p.getValue(), inventoryViewScheduleData.getCreatedBy()))
                    .collect(Collectors.toList()) : null;
        } else {
            // Other categories keep each filter value as stored in the view.
            params = inventoryView.getFilters() != null ? inventoryView.getFilters().stream()
                    .map(p -> p.getProperty() + FILTER_DELIMITER + p.getOperator() + FILTER_DELIMITER + p.getValue())
                    .collect(Collectors.toList()) : null;
        }

        return params;
    }

    /**
     * Method to check whether a report is created for "Assigned to Me" filter on Events grid.
     * Setting assigned status value as user
     */
    public String getFilterValueOrAssignedUserValue(String propertyValue, String scheduleUser) {
        // The match against the TO_ME constant's name ignores case; blank, null or other values
        // come back unchanged.
        if (StringUtils.isNotBlank(propertyValue) && EventDto.EventAssignedStatus.TO_ME.name().equalsIgnoreCase(propertyValue)) {
            return scheduleUser;
        }
        return propertyValue;
    }
}
