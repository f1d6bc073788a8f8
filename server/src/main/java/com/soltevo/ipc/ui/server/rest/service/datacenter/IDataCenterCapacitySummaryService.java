/*
 * Contract for building the capacity summary collection from the HTTP request, an optional cluster
 * id given as text, a comma-separated category string and a from/to time window. The shown
 * implementation uses the request to build the resource links.
 */
package com.soltevo.ipc.ui.server.rest.service.datacenter;

import com.soltevo.ipc.ui.server.rest.datacenter.data.CapacitySummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.Date;

public interface IDataCenterCapacitySummaryService {
    /**
     * Callers must handle the three checked exceptions declared here. The cluster id is passed as
     * a String and parsed by the implementation.
     */
    InventoryResources<ContentEntityModel<CapacitySummary>> getCapacitySummary(HttpServletRequest request,
                                                                               String clusterId, String statCategories, 
                                                                               Date fromTime, Date toTime)
            throws ParseException, BadRequestCoreException, OperationInvalidException;
}
