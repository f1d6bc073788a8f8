/*
 * Contract for building the workload IOPS summary collection from the HTTP request, an optional
 * cluster id given as text and a from/to time window. The shown implementation returns an empty
 * collection when the id is null.
 */
package com.soltevo.ipc.ui.server.rest.service.datacenter;

import com.soltevo.ipc.ui.server.rest.datacenter.data.WorkloadIOPSSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.Date;

public interface IDataCenterWorkloadIOPSSummaryService {
    /**
     * Callers must handle ParseException, BadRequestCoreException and OperationInvalidException as
     * declared.
     */
    InventoryResources<ContentEntityModel<WorkloadIOPSSummary>> getWorkloadIOPSSummary(HttpServletRequest request,
                                                                                       String clusterId, Date fromTime, Date toTime)
            throws ParseException, BadRequestCoreException, OperationInvalidException;
}
