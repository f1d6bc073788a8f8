/*
 * Handles a multipart upload of a storage script. After checking the Storage_Administer privilege,
 * it parses the form fields and collects the CSRF token, the description and the script file from
 * them. It then validates the token through CsrfFilter and hands the file stream to
 * ScriptFileService to be stored on disk and in the database. The reply body is plain text: "ok"
 * on success or a localized import-error message. Failures inside the main try are raised as
 * IllegalArgumentException or IllegalAccessException and caught in one place that audits them and
 * writes the message. The response stream is closed on every path, and the uploaded file stream
 * whenever one was opened.
 */
package com.soltevo.dfm.webui.server.script;

import com.google.common.base.Strings;
import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.authentication.CsrfFilter;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.impl.script.ScriptFileService;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.web.HttpRequestHandler;

/**
 * Servlet to import the script uploaded through UI.
 * Imports the script to server file system and DFM database
 */
public class ScriptImportServlet implements HttpRequestHandler {

    private static final String FORM_PARAM_SCRIPT_NAME = "scriptFileName";
    private static final String FORM_PARAM_SCRIPT_DESCRIPTION = "ScriptDescField";

    private static final SystemLogger logger = SystemLogger.getLogger(ScriptImportServlet.class);
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private ScriptFileService scriptFileService;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    @Inject
    private CsrfFilter csrfFilter;

    @Inject
    private AuthorizationContext authContext;

    @Override
    public void handleRequest(final HttpServletRequest request, final HttpServletResponse response) throws IOException,
            ServletException {
        // Taken before the privilege check so the access-denied branch can write its error to the
        // client.
        OutputStream outputStream = response.getOutputStream();
        try {
            authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        } catch (AccessDeniedException accessEx) {
            // Access denial both writes the error to the client and rethrows it as an
            // IllegalArgumentException. Because this happens outside the main try, the catch
            // blocks below never see it, and the stream has to be flushed and closed here rather
            // than in finally.
            logScriptUploadError();
            String errorMessage = MsgKey.SCRIPT_IMPORT_ERROR.localize(Strings.nullToEmpty(accessEx.getMessage()));
            logger.error(errorMessage, accessEx);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
            outputStream.flush();
            IOUtils.closeQuietly(outputStream);
            throw new IllegalArgumentException(MsgKey.SCRIPT_IMPORT_ERROR.localize(Strings.nullToEmpty(accessEx
                    .getMessage())));

        }
        // Parser for the multipart body, created with its default configuration.
        JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
        // These three stay null when the matching form field is absent.
        String scriptDesc = null;
        InputStream fileIs = null;
        String fileName = null;
        try {
            response.setContentType("text/html");
            boolean isMultiPartContent = JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request));
            // A non-multipart request is rejected with IllegalAccessException, which the catch
            // below turns into a localized error reply.
            if (!isMultiPartContent) {
                logger.error("Script file import failed :  Request doesn't contain multi-part contents.");
                throw new IllegalAccessException(MsgKey.SCRIPT_IMPORT_ILLEGAL_ACCESS.localize());
            } else {
                // Fields arrive in whatever order the client sent them, so the token, description
                // and file are only usable together after the loop finishes.
                List<? extends FileItem> items = fileUpload.parseRequest(new JakartaServletRequestContext(request));
                String um_csrf_token = null;
                for (FileItem item : items) {
                    // The CSRF token travels as a field inside the multipart body, which is why
                    // the CSRF check can only run after parsing.
                    if (item.getFieldName().equals("UM-CSRF-Token")) {
                        InputStream inputStreamCsrf = item.getInputStream();
                        um_csrf_token = IOUtils.toString(inputStreamCsrf, "UTF-8");
                        try {
                            inputStreamCsrf.close();
                        } catch (IOException e1) {
                            logger.error("Error Closing InputStream {}", e1.getMessage());
                        }
                    } else if (item.getFieldName().equals("ScriptDescField")) {
                        InputStream inputStreamScriptDesc = item.getInputStream();
                        scriptDesc = IOUtils.toString(inputStreamScriptDesc, "UTF-8");
                        try {
                            inputStreamScriptDesc.close();
                        } catch (IOException e1) {
                            logger.error("Error Closing InputStream {}", e1.getMessage());
                        }
                    } else if (item.getFieldName().equals("scriptFileName")) {
                        //Reject empty files
                        if (item.getSize() == 0) {
                            // Throwing here ends the loop, so fields after an empty file are not
                            // read and nothing is stored.
                            logger.error(MsgKey.SCRIPT_IMPORT_EMPTY_FILE_ERROR.localize());
                            throw new IllegalArgumentException(MsgKey.SCRIPT_IMPORT_EMPTY_FILE_ERROR.localize());
                        }
                        // The client-supplied name may include a directory path; it is trimmed
                        // after the CSRF check.
                        fileName = item.getName();
                        // This stream is held open past the loop and is closed in finally.
                        fileIs = item.getInputStream();
                    }
                }
                //checkCSRF
                if (!csrfFilter.isValidCsrf(csrfFilter.tokenRepository.loadToken(request), um_csrf_token, request,
                        response)) {
                    // An invalid token ends the request without storing or auditing anything. The
                    // reply is left to isValidCsrf, which was also given the response, and finally
                    // still closes the streams.
                    return;
                }
                //strip any path components from the client-supplied file name
                fileName = FilenameUtils.getName(fileName);
                // A client name such as C:\scripts\purge.sh has become purge.sh by this point.
                logger.debug("Uploaded script file name  : %s", fileName);
                logger.debug("Uploaded script description : %s", scriptDesc);

                //Import the script to Database and File System, one upload at a time
                synchronized (ScriptImportServlet.class) {
                    // The lock is on the class object, so it covers every instance and every
                    // request. Writing "ok" inside it means success is reported only after the
                    // store call returned true.
                    if (!scriptFileService.uploadFileAndUpdateDB(fileName, scriptDesc, fileIs)) {
                        // A false result is explained by reading the upload option: if uploads are
                        // switched off, the reply says copying is disabled, otherwise it reports a
                        // generic copy failure.
                        if (!isScriptUploadEnabled()) {
                            throw new IllegalArgumentException(MsgKey.SCRIPT_COPY_DISABLED.localize());
                        }
                        throw new IllegalArgumentException(MsgKey.SCRIPT_COPY_FAILED.localize());
                    }
                    outputStream.write("ok".getBytes(Charset.defaultCharset()));
                }
                // Audited outside the lock, after "ok" has been written.
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                        String.format("Successfully uploaded script file %s.", fileName));
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catches the empty-file, copy-disabled and copy-failed cases and any other
            // IllegalArgumentException raised inside the try. The message is wrapped in
            // SCRIPT_IMPORT_ERROR, with a null message turned into an empty string.
            logScriptUploadError();
            String errorMessage = MsgKey.SCRIPT_IMPORT_ERROR.localize(Strings.nullToEmpty(illegalArgumentException
                    .getMessage()));
            logger.error(errorMessage, illegalArgumentException);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } catch (IllegalAccessException illegalAccessException) {
            logScriptUploadError();
            String errorMessage = MsgKey.SCRIPT_IMPORT_ERROR.localize(Strings.nullToEmpty(illegalAccessException
                    .getMessage()));
            logger.error(errorMessage, illegalAccessException);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } catch (FileUploadException fileUploadEx) {
            // parseRequest raises this when the multipart body cannot be parsed.
            logScriptUploadError();
            String errorMessage = MsgKey.SCRIPT_IMPORT_ERROR
                    .localize(Strings.nullToEmpty(fileUploadEx.getMessage()));
            logger.error(errorMessage, fileUploadEx);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } finally {
            // Runs on every exit from the try, including the CSRF early return and exceptions that
            // are not caught above.
            outputStream.flush();
            IOUtils.closeQuietly(outputStream);

            // fileIs is set only once a non-empty file field has been seen, hence the null check.
            if (fileIs != null) {
                IOUtils.closeQuietly(fileIs);
            }
        }
    }

    /**
     * Return true If Script upload is enabled else false.
     */
    private boolean isScriptUploadEnabled() {
        // The option value is read through optionValueStore, and true is passed to Unboxer.unbox
        // as the fallback value.
        Option<Boolean> scriptUploadEnabledOption = this.optionManager
                .getOption(OptionName.SCRIPT_UPLOAD_ENABLED.getName());
        return Unboxer.unbox(scriptUploadEnabledOption.get(optionValueStore), true);
    }

    /**
     * Audit Script Upload error.
     */
    private void logScriptUploadError() {
        // Each handled failure path calls this, so the audit log gets the same generic entry
        // whatever the cause; the detail goes to the system log and to the reply.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Failed to import script file.");
    }

}
