/*
 * Runs snapshot and LUN commands on a storage cluster named by the caller and returns each
 * command's text output. Each of the six endpoints does the same three steps in order: build a
 * ClusterInfo from the caller's address and credentials and look up its release, get a command
 * service from the factory for that cluster, then run one operation and put the returned strings
 * into an UmSnapBackupResponse. GET endpoints read the username from the query string and the
 * password from a header, while POST endpoints read all three connection values from a
 * DatasourceResponse body. Each endpoint body catches Exception and reports the message in
 * errorDesc instead of failing the request, so the two status-mapping handlers only see exceptions
 * that escape those bodies.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.dfm.api.rest.DatasourceResponse;
import com.soltevo.dfm.api.rest.UmSnapBackupResponse;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapBackupCommandService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapLunCommandService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/private/management-server/admin/cli")
public class UMSnapLunCommandController {
    
    /**
     * One logger instance is shared by all endpoints and both exception handlers.
     */
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();
    /**
     * Together with PORT, this fixes every cluster connection to HTTPS on 443, and a caller cannot
     * choose another scheme or port.
     */
    private static final String PROTOCOL = "HTTPS";
    private static final int PORT = 443;
    /**
     * Used by getClusterInfo to ask the cluster for its release before any command service is
     * requested.
     */
    @Inject
    private ReleaseDiscoverer releaseDiscoverer;
    /**
     * Returns a service for a service type and cluster, which the private helpers below cast to
     * the snapshot or LUN command interface.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;
     
    // API #1  
    @RequestMapping(value = "/snapbackuplist", method = RequestMethod.GET)
    @ResponseBody
    public UmSnapBackupResponse getSnapshotByVolume(@RequestParam("clusterIp") String clusterIp,
        @RequestParam("clusterUsername") String clusterUsername,
        @RequestHeader("clusterPassword") String clusterPassword,
        @RequestParam("vserver") String vserver,
        @RequestParam("volume") String volume){

        // Created before the try so the catch can fill errorDesc, and since setResultValue is the
        // last step, a failed call leaves resultValue unset.
        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
             // This step contacts the cluster for release discovery, so an unreachable address or
             // rejected login already ends up in the catch below.
             ClusterInfo clusterInfo = getClusterInfo(clusterIp,clusterUsername,clusterPassword);
            IOntapSnapBackupCommandService ontapSnapBackupCommandService = getOntapSnapBackupCommandService(clusterInfo);
            // The strings the service returns are passed to the caller unchanged.
            List<String> resultValue = ontapSnapBackupCommandService.getSnapshotsInVolume(clusterInfo, vserver, volume);
            response.setResultValue(resultValue);
        } catch (Exception e) {
             // Only the message is logged and returned, and if the exception has no message, both
             // the log text and errorDesc are null.
             auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }

    // API #2
    @RequestMapping(value = "/snapbackuprestore", method = RequestMethod.POST)
    @ResponseBody
    public UmSnapBackupResponse snapshotRestore(@RequestBody DatasourceResponse reqBody,
            @RequestParam("vserver") String vserver,
            @RequestParam("volume") String volume,
            @RequestParam("snapshot") String snapshot){

        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
            // The connection values come from the JSON body's address, username and password,
            // while vserver, volume and snapshot come from the query string.
            ClusterInfo clusterInfo = getClusterInfo(reqBody.getAddress(),reqBody.getUsername(),reqBody.getPassword());
            IOntapSnapBackupCommandService ontapSnapBackupCommandService = getOntapSnapBackupCommandService(clusterInfo);
            // Unlike API #1, this call changes the volume by restoring it from the named snapshot.
            List<String> resultValue = ontapSnapBackupCommandService.snapshotRestore(clusterInfo, vserver, volume, snapshot);
            response.setResultValue(resultValue);
        } catch(Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }

    //API #3
    @RequestMapping(value = "/lunpathinfo", method = RequestMethod.GET)
    @ResponseBody
    public UmSnapBackupResponse getLunsByVolumeName(@RequestParam("clusterIp") String clusterIp,
            @RequestParam("clusterUsername") String clusterUsername,
            @RequestHeader("clusterPassword") String clusterPassword,
            @RequestParam("vserver") String vserver,
            @RequestParam("volume") String volume){

        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
             ClusterInfo clusterInfo = getClusterInfo(clusterIp,clusterUsername,clusterPassword);
            // Selects the LUN command service (UM_SNAP_LUN_COMMAND_SERVICE) rather than the
            // snapshot one used by the first two endpoints.
            IOntapSnapLunCommandService ontapSnapLunCommandService = getIOntapSnapLunCommandService(clusterInfo);
            List<String> resultValue = ontapSnapLunCommandService.getLunsByVolumeName(clusterInfo, vserver, volume);
            response.setResultValue(resultValue);
        } catch (Exception e) {
             auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }

    // API #4
    @RequestMapping(value = "/lunigroupinfo", method = RequestMethod.GET)
    @ResponseBody
    public UmSnapBackupResponse getIgroupForLun(@RequestParam("clusterIp") String clusterIp,
            @RequestParam("clusterUsername") String clusterUsername,
            @RequestHeader("clusterPassword") String clusterPassword,
            @RequestParam("vserver") String vserver,
            @RequestParam("path") String path){

        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
           
            ClusterInfo clusterInfo = getClusterInfo(clusterIp,clusterUsername,clusterPassword);
            IOntapSnapLunCommandService ontapSnapLunCommandService = getIOntapSnapLunCommandService(clusterInfo);
            // Here path is the LUN path, and the result lists the igroup information for that LUN.
            List<String> resultValue = ontapSnapLunCommandService.getIgroupForLun(clusterInfo, vserver, path);
            response.setResultValue(resultValue);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }
    // API #5
    @RequestMapping(value = "/lunmap", method = RequestMethod.POST)
    @ResponseBody
    public UmSnapBackupResponse mapLunToIgroup(@RequestBody DatasourceResponse reqObj,
            @RequestParam("vserver") String vserver,
            @RequestParam("path") String path,
            @RequestParam("igroup") String igroupName){

        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
            ClusterInfo clusterInfo = getClusterInfo(reqObj.getAddress(),reqObj.getUsername(),reqObj.getPassword());
            IOntapSnapLunCommandService ontapSnapLunCommandService = getIOntapSnapLunCommandService(clusterInfo);
            // The query parameter "igroup" is bound to igroupName, and the LUN at path in vserver
            // is mapped to it.
            List<String> resultValue = ontapSnapLunCommandService.mapLunToIgroup(clusterInfo, vserver, path,igroupName);
            response.setResultValue(resultValue);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }

    // API #6
    @RequestMapping(value = "/lununmap", method = RequestMethod.POST)
    @ResponseBody
    public UmSnapBackupResponse unMapLun(@RequestBody DatasourceResponse reqObj,
        @RequestParam("vserver") String vserver,
            @RequestParam("path") String path,
            @RequestParam("igroup") String igroupName){

        UmSnapBackupResponse response = new UmSnapBackupResponse();
        try {
            ClusterInfo clusterInfo = getClusterInfo(reqObj.getAddress(),reqObj.getUsername(),reqObj.getPassword());
            IOntapSnapLunCommandService ontapSnapLunCommandService = getIOntapSnapLunCommandService(clusterInfo);
            // Takes the same inputs as mapLunToIgroup and removes that LUN-to-igroup mapping.
            List<String> resultValue = ontapSnapLunCommandService.unMapLun(clusterInfo, vserver, path,igroupName);
            response.setResultValue(resultValue);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());
            response.setErrorDesc(e.getMessage());
        }
        return response;
    }
   

    /**
     * Answers 400 with the fixed reason text and writes no body. Because the endpoints catch
     * Exception inside their try blocks, a ValidationException only reaches this handler if it is
     * raised outside them.
     */
    @ResponseStatus(value= HttpStatus.BAD_REQUEST, reason="Request cannot be processed due to error in input")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Request cannot be processed.");
    }
    
    /**
     * Answers 403 for an AccessDeniedException that leaves an endpoint method, after logging a
     * fixed message.
     */
    @ResponseStatus(value= HttpStatus.FORBIDDEN, reason="User not authorized to perform operation.")
    @ExceptionHandler(AccessDeniedException.class)
    public void authenticationExceptionHandler(){
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "User is not authorized to perform the operation.");
    }
    
    /**
     * Builds the connection description shared by every endpoint, from the caller's values plus
     * the fixed protocol and port.
     */
    private ClusterInfo getClusterInfo(String clusterIp, String clusterUsername, String clusterPassword) {

        ClusterInfo clusterInfo = new ClusterInfo(clusterIp, null, clusterUsername, clusterPassword, PROTOCOL, PORT, null);
        // Discovery runs on the info before its version is set, then the result is stored as both
        // the version string and the release value.
        OntapVersion.Release release = releaseDiscoverer.discoverRelease(clusterInfo);
        // Setting the version here means every later factory and service call gets a ClusterInfo
        // with its version filled in.
        clusterInfo.setVersion(new OntapVersion(release.toString(), release));
        return clusterInfo;
    }

    /**
     * If the factory returns an object of another type, the cast throws ClassCastException, which
     * the calling endpoint's catch turns into errorDesc.
     */
    private IOntapSnapLunCommandService getIOntapSnapLunCommandService(ClusterInfo clusterInfo) {
        return (IOntapSnapLunCommandService)ontapOutboundServiceFactory.getServiceByType(com.soltevo.dfm.ontap.outbound.service.util.ServiceType.UM_SNAP_LUN_COMMAND_SERVICE, clusterInfo);
    }
    
     /**
      * Same pattern as above, for the snapshot backup command service.
      */
     private IOntapSnapBackupCommandService getOntapSnapBackupCommandService(ClusterInfo clusterInfo) {
        return (IOntapSnapBackupCommandService)ontapOutboundServiceFactory.getServiceByType(com.soltevo.dfm.ontap.outbound.service.util.ServiceType.UM_SNAP_BACKUP_COMMAND_SERVICE, clusterInfo);
    }
}
