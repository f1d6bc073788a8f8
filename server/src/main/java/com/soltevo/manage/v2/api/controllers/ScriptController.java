/*
 * Lists the scripts held by the management server and accepts new script uploads. The GET handler
 * pages and filters through ScriptService, just as other collection endpoints do. The POST handler
 * parses a multipart form, takes the "name" part as the script file and the "description" part as
 * text, and passes both to ScriptFileService to store the file and record it. When that call
 * reports failure, an option lookup decides which error message is raised. Listing needs
 * Storage_Operate and uploading needs Storage_Administer.
 */
package com.soltevo.manage.v2.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.impl.script.ScriptFileService;
import com.soltevo.dfm.webui.server.script.ScriptImportServlet;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.manage.v2.api.dtos.ScriptDto;
import com.soltevo.manage.v2.api.services.ScriptService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This class defines url mapping to provide end point for 
 * Script related operations .
 * 
 */
@ResourcePath("v2/management-server/scripts")
@Controller("PublicScriptController")
public class ScriptController {

    private static final Logger LOG = LoggerFactory.getLogger(ScriptController.class);

    /*
     * Names of the form fields in the multipart request body
     */
    private static final String FORM_PARAM_SCRIPT_DESCRIPTION = "description";

    /**
     * Despite the name, the script's file name comes from this part's uploaded filename, and its
     * content from the part's stream.
     */
    private static final String FORM_PARAM_SCRIPT_NAME = "name";

    /**
     * Stores the uploaded file and updates the database in one call, returning false on failure.
     */
    @Inject
    private ScriptFileService scriptFileService;

    /**
     * Passed to the option read in isScriptUploadEnabled to obtain the option's current value.
     */
    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ScriptService scriptService;

    /**
     * Looks up the SCRIPT_UPLOAD_ENABLED option definition; it is used together with
     * optionValueStore.
     */
    @Inject
    private OptionManager optionManager;

    /**
     * This API is for getting all the scripts from the management server
     *
     * @param request
     * @param offset
     * @param limit
     * @param sort
     * @return Response object
     * @throws InvalidInputException
     */
    @RequestMapping(value = { "/v2/management-server/scripts", "/management-server/scripts" },
            method = RequestMethod.GET, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<ScriptDto>> scriptCollectionGet(final HttpServletRequest request,
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @RequestParam(value = "max_records", defaultValue = "200") final Optional<Integer> limit,
            @RequestParam(value = "order_by", required = false) final SortParameter sort)
            throws InvalidInputException {
        LOG.debug("start of scriptCollectionGet");

        // Same paging rule as the other collections: only the validated effectiveLimit is used
        // below.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),
                null);
        PaginatedGridData<ScriptDto> paginatedList = scriptService.getResources(filters, sort, offset,
                effectiveLimit);
        List<ScriptDto> scriptDtoList = paginatedList.getPaginatedElementData();
        int totalRecords = paginatedList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // Scripts are returned as plain DTOs, without the per-item self links the event endpoints
        // add.
        if (scriptDtoList != null && !scriptDtoList.isEmpty()) {
            InventoryResources<ScriptDto> resources = new InventoryResources<>(scriptDtoList, totalRecords);
            HateOASUtils.addPagedSelfLink(request, resources);
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, totalRecords);
            LOG.debug("end of scriptCollectionGet");
            return new ResponseEntity<>(resources, HttpStatus.OK);

        }

        // Empty or null pages report a total of 0 and carry no next link, even when the offset has
        // only run past the last record.
        final InventoryResources<ScriptDto> resource = new InventoryResources<>(
                Collections.<ScriptDto> emptyList(), 0);
        HateOASUtils.addPagedSelfLink(request, resource);
        return new ResponseEntity<>(resource, HttpStatus.OK);

    }

    /**
     *
     * This API will upload script file and description sent as
     * multipart/form-data.
     *
     * @return appropriate status code based on operation status i.e. If
     *         operation failed then status code will be other than 201 otherwise
     *         201 status code will return.
     * @throws ServletException
     * @throws IOException
     * @throws FileUploadException
     * @throws IllegalAccessException
     */
    @RequestMapping(value =  { "/v2/management-server/scripts", "/management-server/scripts" }, method = RequestMethod.POST,
                produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Void> scriptPost(final HttpServletRequest request)
            throws ServletException, IOException, FileUploadException, IllegalAccessException {
        // The upload uses the library's default disk-backed settings, since no size or threshold
        // is configured here.
        final JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
        String fileName = null;
        String description = null;
        InputStream fileStream = null;
        // isMultipartContent has overloaded method to support JakartaServletRequestContext.

        if (!JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
            LOG.error("Script POST failed : Request doesn't contain multi-part contents");
            throw new IllegalAccessException(MsgKey.SCRIPT_IMPORT_ERROR.localize());
        }

        // parse request
        final List<? extends FileItem> fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));

        // Parts are matched by exact field name and any other field is ignored; if a field
        // repeats, the later part replaces the earlier value.
        for (Iterator<? extends org.apache.commons.fileupload2.core.FileItem> iterator = fileItems
                .iterator(); iterator.hasNext();) {
            final FileItem fileItem = (FileItem) iterator.next();
            if (fileItem.getFieldName().equals(FORM_PARAM_SCRIPT_DESCRIPTION)) {
                // The description is read fully as UTF-8 text, and a failure to close its stream
                // is only logged, never thrown.
                final InputStream inputStream = fileItem.getInputStream();
                description = IOUtils.toString(inputStream, "UTF-8");
                try {
                    inputStream.close();
                } catch (final IOException e) {
                    LOG.error("Error while closing inputStream {}", e.getMessage());
                }
            } else if (fileItem.getFieldName().equals(FORM_PARAM_SCRIPT_NAME)) {
                // A zero-byte file part fails the request at once with IllegalArgumentException,
                // before any later parts are looked at.
                if (fileItem.getSize() == 0) {
                    LOG.error(MsgKey.SCRIPT_IMPORT_EMPTY_FILE_ERROR.localize());
                    throw new IllegalArgumentException(MsgKey.SCRIPT_IMPORT_EMPTY_FILE_ERROR.localize());
                }

                fileName = fileItem.getName();
                // The stream stays open past the loop because the upload below reads it; the
                // finally block is what closes it.
                fileStream = fileItem.getInputStream();
            }
        }

        try {
            // Strips any directory part the client sent, handling both separator styles, so
            // "C:\scripts\run.pl" and "dir/run.pl" both become "run.pl"; a null name stays null.
            fileName = FilenameUtils.getName(fileName);
            LOG.info("Uploaded script file name  : {}", fileName);
            LOG.info("Uploaded script description : {}", description);

            // Without a "name" part both values are still null, so the request fails here with the
            // dfm InvalidInputException. A missing description is allowed and is passed on as
            // null.
            if (fileName == null || fileStream == null) {
                throw new com.soltevo.dfm.common.exception.InvalidInputException(
                        MsgKey.SCRIPT_IMPORT_EMPTY_FILE_ERROR.localize(), null);
            } else {

                /* If copy is fine then there is no content in return */
                synchronized (
                        ScriptImportServlet.class) {
                    // This runs while holding the lock on the ScriptImportServlet class object, so
                    // it never overlaps with other code synchronized on that class. A false result
                    // is turned into an exception rather than a non-201 status.
                    if (!scriptFileService.uploadFileAndUpdateDB(fileName, description, fileStream)) {
                        // The upload option only decides which message is thrown:
                        // SCRIPT_COPY_DISABLED when the option is off, SCRIPT_COPY_FAILED
                        // otherwise.
                        if (!isScriptUploadEnabled()) {
                            throw new IllegalArgumentException(MsgKey.SCRIPT_COPY_DISABLED.localize());
                        } else {
                            throw new IllegalArgumentException(MsgKey.SCRIPT_COPY_FAILED.localize());
                        }
                    }
                    // Success returns 201 with no body.
                    return new ResponseEntity<>(HttpStatus.CREATED);
                }
            }
        } finally {

            // Runs on success and on every exception thrown after the loop, so the file stream is
            // closed once, and a close error is only logged.
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (final IOException e) {
                LOG.error("Error while closing FiletStream {}", e.getMessage());
            }

        }
    }

    /**
     *
     * @return boolean type based upon the script upload enabled check box
     *         enabled/disabled
     */
    private boolean isScriptUploadEnabled() {
        // Reads the SCRIPT_UPLOAD_ENABLED option, whatever the local variable's name suggests.
        final Option<Boolean> sessionTimeoutEnabledOption = optionManager
                .getOption(OptionName.SCRIPT_UPLOAD_ENABLED.getName());
        // The option's value is taken from optionValueStore, and true is passed to Unboxer.unbox
        // as the default.
        return Unboxer.unbox(sessionTimeoutEnabledOption.get(optionValueStore), true);
    }
}
