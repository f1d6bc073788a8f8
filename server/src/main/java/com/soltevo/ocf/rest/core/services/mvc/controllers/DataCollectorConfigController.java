/*
 * Manages the files whose names start with "data-collector" in the directory given by
 * DataCollectorSettings, with endpoints to list them, store an uploaded one and delete one by
 * name. Upload and delete need the Storage_Administer privilege, and after a change each sets the
 * directory's modification time to now. Each request writes an audit entry when it starts, and I/O
 * or upload failures log an error before the exception is thrown.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.impl.data.collector.DataCollectorSettings;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.DataCollectorConfigResponse;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.DatasourceOperationException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * REST Web Service for configuring file for DataCollector
 */
@SuppressWarnings("PMD.ExcessiveImports")
@Controller
@RequestMapping({"/management-server/admin/datacollectorconfigs", "/v1/management-server/admin/datacollectorconfigs"})
public class DataCollectorConfigController {
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();
    @Inject
    private DataCollectorSettings dataCollectorSettings;
    /**
     * Filename prefix for DataCollectorConfig files
     */
    private static final String DATA_COLLECTOR_FILE_NAME_PREFIX = "data-collector";
    /**
     * Gets all DataCollectorConfig files
     * @return Response list of filenames
     */
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public List<DataCollectorConfigResponse> getDataCollectorConfigList() {
      // Any failure, including a problem reading the settings path, is logged and swallowed, so
      // the caller gets whatever was gathered so far, possibly an empty list, with no error
      // status.
      List<DataCollectorConfigResponse> configs = new ArrayList<>();

      try {
          auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : /datacollectorConfigs");
          String configDirectory = dataCollectorSettings.getDataCollectorSettingsPath();

          File dir = new File(configDirectory);

          // A path that is missing or is a plain file gives an empty list; listFiles can still
          // return null on an I/O error, hence the second check.
          if (!dir.isDirectory()) {
              return configs;
          }

          File[] files = dir.listFiles();

          if (files == null) {
              return configs;
          }

          for (File file : files) {
            // Subdirectories are skipped even when their names carry the prefix.
            if (!file.isDirectory() && file.getName().startsWith(DATA_COLLECTOR_FILE_NAME_PREFIX)) {
                configs.add(new DataCollectorConfigResponse(file.getName()));
            }
          }
      } catch (Exception e) {
          auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
      }

      return configs;
    }

    /**
     * Sets the configuration file for DataCollector
     * @param request HttpServletRequest
     * @return Response filename of the file
     * @throws DatasourceOperationException if the uploaded file cannot be read or stored
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(method = RequestMethod.POST)
    @ResponseBody
    @SuppressFBWarnings({"LEST_LOST_EXCEPTION_STACK_TRACE","RV_RETURN_VALUE_IGNORED_BAD_PRACTICE"})
    public ResponseEntity<DataCollectorConfigResponse> addDataCollectorConfig(HttpServletRequest request) throws DatasourceOperationException, BadRequestCoreException {

        
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,  String.format("POST : /datacollectorConfigs"));
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String fileName = null;
        try {
            JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
            // The per-file limit is 1,024,000 bytes; a larger upload is rejected by the upload
            // library and, through either catch below, becomes a DatasourceOperationException.
            fileUpload.setFileSizeMax(1024000l);
            List<? extends FileItem> fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));
            if (fileItems != null && !fileItems.isEmpty()) {
                // Only the last part of the multipart request is used; earlier parts, whether
                // files or form fields, are ignored.
                inputStream = fileItems.get(fileItems.size() -1).getInputStream();
                fileName = fileItems.get(fileItems.size() -1).getName();
            }
            if(fileItems.isEmpty() || fileName == null) {
                throw new BadRequestCoreException("No file specified");
            }
            
            // The client-supplied name is used as the stored name, so "data-collector-a.xml"
            // passes while "a-data-collector.xml" is rejected.
            if(!fileName.startsWith(DATA_COLLECTOR_FILE_NAME_PREFIX)) {
                throw new BadRequestCoreException(String.format("File name must start with: %s", DATA_COLLECTOR_FILE_NAME_PREFIX));
            }  

            // The file must stay inside the configuration directory
            if(fileName.contains("/") || fileName.contains("\\")) {
                throw new BadRequestCoreException("Invalid file name");
            }
            
            // XML entities in the upload are kept as sent, not unescaped. Text is read as UTF-8
            // but written in the platform default charset.
            String response = new String(IOUtils.toString(inputStream, "UTF-8").getBytes(Charset.defaultCharset()),Charset.defaultCharset());
            // An upload whose text is empty is rejected before any output file is opened, so no
            // empty file is created.
            if(response.isEmpty()) {
                throw new BadRequestCoreException("File is empty");
            }
            
            String configDirectory = dataCollectorSettings.getDataCollectorSettingsPath();
            // FileOutputStream creates the file or truncates an existing one, so a file with the
            // same name is replaced without warning.
            outputStream = new FileOutputStream(configDirectory + "/" + fileName);
            outputStream.write(response.getBytes(Charset.defaultCharset()));

            File file = new File(configDirectory);
            // Marks the directory, not the file, as changed; the boolean result of setLastModified
            // is ignored.
            file.setLastModified(System.currentTimeMillis());
        } catch (FileUploadException e) {
            auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,  MsgKey.ERROR_PROCESSING_REQUEST.localize(String.format("Failed to add configuration file: %s", e.getLocalizedMessage())));
            throw new DatasourceOperationException("create", String.format("Failed to add configuration file: %s", e.getLocalizedMessage()));
        } catch (IOException e) {
            auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,  MsgKey.ERROR_PROCESSING_REQUEST.localize(String.format("Failed to add configuration file: %s", e.getLocalizedMessage())));
            throw new DatasourceOperationException("create", String.format("Failed to add configuration file: %s", e.getLocalizedMessage()));
        }finally {
            // Runs on both success and failure; closeQuietly accepts the null streams left when
            // parsing failed early.
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
        // Success returns 200 with the stored name.
        return new ResponseEntity<>(new DataCollectorConfigResponse(fileName), HttpStatus.OK);
    }

    /**
     * Delete the DataCollector configuration file
     * @param configFileName name of the configuration file to delete
     * @return HTTP response with 204 status code
     * @throws DatasourceOperationException if the file cannot be deleted
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/{configFileName}", method = RequestMethod.DELETE)
    @SuppressFBWarnings({"LEST_LOST_EXCEPTION_STACK_TRACE", "RV_RETURN_VALUE_IGNORED_BAD_PRACTICE"})
    public ResponseEntity<String> deleteDataCollectorConfig(@PathVariable("configFileName") String configFileName) throws DatasourceOperationException, BadRequestCoreException {
        // The raw name goes into the audit message before it is validated.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "DELETE : /datacollectorConfigs/{" + configFileName + "}/");
        File file = null;

        // The file must stay inside the configuration directory
        if(configFileName.contains("/") || configFileName.contains("\\") || configFileName.equals("..")) {
            throw new BadRequestCoreException("Invalid file name");
        }

        String configDirectory = dataCollectorSettings.getDataCollectorSettingsPath();
        String configFilePath = configDirectory + "/" + configFileName;
    
        file = new File(configFilePath);
    
        if(!file.exists()) {
            // A missing file is reported as a bad request.
            throw new BadRequestCoreException(String.format("Specified configuration file: %s does not exist", configFileName));
        }
    
        // File.delete reports failure by returning false rather than throwing, so that result is
        // logged and turned into a DatasourceOperationException.
        if(!file.delete()) {
            auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, String.format("Failed to delete configuration file : %s.", configFileName));
            throw new DatasourceOperationException("delete", String.format("Failed to delete configuration file : %s", configFileName));
        }
    
        file = new File(configDirectory);   
        // Sets the directory's modification time to now, as the upload path does after a change.
        file.setLastModified(System.currentTimeMillis());
        
        return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }
}
