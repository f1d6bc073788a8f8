/*
 * Exposes datasource administration under the admin CLI paths, both with and without the /v1
 * prefix. It can fetch a host's certificate, list datasources by optional comma-separated ids, and
 * add, modify or remove a datasource. Each handler audits the request, delegates to
 * DatasourceService and returns that service's response as the body. Failures are logged and
 * turned into ValidationException, which errorHandler answers with 400, while
 * AccessDeniedException is answered with 403 by authenticationExceptionHandler. The certificate,
 * add, modify and remove handlers are marked RequiresPrivilege for system or storage
 * administration; the list handler is not.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.google.common.collect.Lists;
import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.rest.DatasourceListResponse;
import com.soltevo.dfm.api.rest.DatasourceResponse;
import com.soltevo.dfm.api.rest.clioperations.DatasourceCliOperation;
import com.soltevo.dfm.apihandler.rest.service.datasource.DatasourceService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 *
 * Module to do handle the datasource add, modify and remove requests from the
 * client.
 *
 *
 */
@Controller
@RequestMapping({"/management-server/admin/cli", "/v1/management-server/admin/cli"})
public class DatasourceStorageController {
  // Obtained once when the controller is constructed; every handler and both exception handlers
  // write through it.
  private AuditLogger auditLogger = AuditLogger.getAuditLogger();
  // Field injection: the handlers assume it was set before the first request arrives.
  @Inject
  public DatasourceService datasourceHandler;

  /**
   * Get Datasource certificate for the IP address or hostname
   *
   * @return the Datasource certificate details
   */
  @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
  @RequestMapping(value = "/datasource-certificate" , method = RequestMethod.GET)
  @ResponseBody
  public DatasourceResponse getDatasourceCertificate(
      @RequestParam(value = "host", required = true) String host,
      @RequestParam(value = "protocol", required = false) String protocolFromClient,
      @RequestParam(value = "port", required = true) Integer portFromClient
      ) {
    try {
      // Host and port are both required parameters, so Spring rejects a request missing either, or
      // a non-integer port, before this line runs. Any exception from the service is logged and
      // becomes a 400.
      return datasourceHandler.displayDatasourceCertificate(host, portFromClient);
    } catch (Exception e) {
      auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
      throw new ValidationException();
    }
  }
  /**
   * Get DataSource entity
   *
   * @return the DataSource details
   */
  @RequestMapping(
          value = "/datasources",
          method = RequestMethod.GET,
          produces = {"application/vnd.netapp.storage.object.list+xml"}
  )
  @ResponseBody
  public DatasourceListResponse getDatasourceObjectFilterList(
          @RequestParam(value = "id", required = false) String datasourceId) {
    // An empty list means no id filter; it is passed to the service even when no ids were given.
    List<String> datasourceIds = Lists.newArrayList();
    if ((datasourceId != null) && (!datasourceId.isEmpty())) {
      // Splits on commas without trimming or parsing, so "3, 5" yields "3" and " 5". The ids stay
      // strings, and their interpretation is left to the service.
      for (String id : datasourceId.split(",")) {
        datasourceIds.add(id);
      }
      auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um datasource list " + datasourceId);
    } else {
      auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um datasource list");
    }
    try {
      // Only the service call is guarded, so any failure while listing is logged and answered with
      // 400.
      return datasourceHandler.getDatasourceList(datasourceIds);
    } catch (Exception e) {
      auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
      throw new ValidationException();
    }
  }

  /**Remove a datasource.
   * @param datasourceId datasource ID
   * @param removeact remove-action header
   * @return DatasourceResponse representing Datasource Remove reply.
   */
  @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
  @RequestMapping(value = "/datasources/{datasourceId}", method = RequestMethod.DELETE)
  @ResponseBody
  public DatasourceResponse datasourceRemove(
    @PathVariable("datasourceId") final Long datasourceId,
    @RequestHeader("remove-action") String removeact) {
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um datasource remove" + datasourceId);
    try{
      // The header must equal the string form of DatasourceCliOperation.REMOVE exactly and
      // case-sensitively. Any other value takes the else branch and ends in the
      // ValidationException below.
      if ((datasourceId != null) && (removeact.equals(DatasourceCliOperation.REMOVE.toString()))) {
        return datasourceHandler.removeDatasource(datasourceId);
      } else {
        auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "datasource id is null");
      }
    } catch (Exception e) {
      // The exception is only logged here; control continues to the throw after the try.
      auditLogger.log(AuditLabel.IN,         AuditPriority.ERROR, e.getLocalizedMessage());
    }
    // Reached by every path that does not return, whether through a header mismatch, a null id or
    // a service exception, and each is answered with 400.
    throw new ValidationException();
  }

  /**Add a datasource from host, port, protocol and the credentials in the request body.
   * @return DatasourceResponse representing Datasource Add reply.
   */
  @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
  @RequestMapping(value = "/datasources", method = RequestMethod.POST)
  @ResponseBody
  public DatasourceResponse datasourceAdd(
      @RequestParam(value = "host", required = true) String host,
      @RequestParam(value = "protocol", required = false) String protocolFromClient,
      @RequestParam(value = "port", required = false) Integer portFromClient,
      @RequestBody DatasourceResponse reqBody) {
    // Credentials are checked before anything is logged, so a body missing the username or
    // password is rejected with 400 and never audited as an add.
    if ((reqBody.getUsername() == null) || (reqBody.getPassword() == null)) {
      throw new ValidationException();
    }

    // Only the host goes into the audit line; the credentials from the body are not logged.
    String logmessage = "um datasource add " + host;
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);
    try {
      // Port and protocol are optional parameters and are passed to the service as null when
      // absent.
      return datasourceHandler.addDatasource(host,
          reqBody.getUsername(), reqBody.getPassword(),
          portFromClient, protocolFromClient);
     } catch (Exception e) {
       auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
     }
    // Reached only when addDatasource throws; a successful add returns above.
    throw new ValidationException();
  }


  /**Modify an existing datasource.
   * @param datasourceId datasource ID
   * @return DatasourceResponse representing Datasource modify reply.
   */
  @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
  @RequestMapping(value = "/datasources/{datasourceId}", method = RequestMethod.PUT)
  @ResponseBody
  public DatasourceResponse datasourceModify(
      @PathVariable("datasourceId") final Long datasourceId,
      @RequestParam(value = "protocol", required = false) String protocolFromClient,
      @RequestParam(value = "port", required = false) Integer portFromClient,
      @RequestBody DatasourceResponse reqBody) {
    // Address, username and password come from the body unchecked and are passed on as they are,
    // including nulls.
    if (datasourceId != null) {
      String logmessage = "um datasource modify " + datasourceId;
      auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);
      try {
        return datasourceHandler.modifyDatasource(datasourceId, reqBody.getAddress(),
        reqBody.getUsername(), reqBody.getPassword(),
        portFromClient,protocolFromClient);
      } catch (Exception e) {
        // Logs only the message; the shared throw below produces the 400 reply.
        auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
      }
    }
    // Reached when the service throws or the id is null, so the client sees 400 in both cases.
    throw new ValidationException();
  }


  // Turns ValidationException from any handler in this controller into a 400 with this reason, and
  // writes an OUT audit entry.
  @ResponseStatus(value = HttpStatus.BAD_REQUEST,
      reason = "Request cannot be processed due to error in input")
  @ExceptionHandler(ValidationException.class)
  public void errorHandler() {
    this.auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,
     "Error in data. Request cannot be processed.");
  }

  // Answers AccessDeniedException reaching this controller with 403 and the given reason, and logs
  // the refusal.
  @ResponseStatus(value = HttpStatus.FORBIDDEN, reason ="User not authorized to perform operation.")
  @ExceptionHandler(AccessDeniedException .class)
  public void authenticationExceptionHandler() {
    this.auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,
            "User is not authorized to perform the operation.");
  }
}
