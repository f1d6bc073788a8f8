/*
 * Accepts a multipart request carrying a zip of rules and a CSRF token, installs the rules through
 * the config advisor secure manager, and records success in a dynamic option. handleRequest first
 * checks the Storage Administer privilege, then parses the multipart body, validates the token and
 * the file, and installs under a class-wide lock. Each outcome is reported as text in the response
 * body: "ok" on success or a localized message on failure, with failures also written to the audit
 * log. The class also publishes its one option to the option system and exposes that option's
 * current value and name.
 */
package com.soltevo.dfm.webui.server.configadvisor;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.CsrfFilter;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.ipc.services.configadvisor.CASecureManager;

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
 *
 * Servlet implementation to upload Active IQ rules.
 */
public class RulesUploadServlet implements HttpRequestHandler, OptionProvider {

    private static final String CONTENT_TYPE_TEXT_HTML = "text/html";

    /**
     * Multipart field that must hold the zip; any other field, apart from the CSRF token, is
     * ignored.
     */
    private static final String FORM_PARAM_FILE_NAME = "rulesFileName";

    /**
     * Audit message format; its %s takes the detail passed to logScriptUploadError, which is often
     * empty.
     */
    private static final String RULES_UPLOAD_FAIL_MSG = "Failed to upload rules. %s";

    private static final String EMPTY_STRING = "";

    private static final SystemLogger logger = SystemLogger.getLogger(RulesUploadServlet.class);

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Defaults to false; handleRequest sets it to true after an install succeeds.
     */
    private static final Option<Boolean> AIQ_RULES_UPLOADED =
            Option.booleanOption(OptionName.AIQ_RULES_UPLOADED, MsgKey.OPTION_WEBUI_AIQ_RULES_UPLOADED).defaultValue(false).dynamic();

    @Inject
    private CASecureManager caSecureManager;

    @Inject
    private CsrfFilter csrfFilter;

    @Inject
    private MutableOptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    @Inject
    private AuthorizationContext authContext;

    @Override
    public void handleRequest(final HttpServletRequest request, final HttpServletResponse response)
            throws IOException, ServletException {
        // Fetched up front so every exit path, including the privilege failure, writes its message
        // to the same stream.
        final OutputStream outputStream = response.getOutputStream();

        /**
         * Allow only users with the Storage Administer privilege to upload a new zip file.
         */
        try { authContext.checkPrivileges(RbacPrivilege.Storage_Administer); }
        catch (final AccessDeniedException e) {
            // The denial branch sits outside the main try, so it flushes and closes the stream
            // itself, and its IllegalArgumentException propagates to the caller instead of
            // reaching the catch blocks below.
            logScriptUploadError(EMPTY_STRING);
            final String errorMessage = MsgKey.ZIP_UPLOAD_ERROR.localize(Strings.nullToEmpty(e.getMessage()));
            logger.error(errorMessage, e);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
            outputStream.flush();
            IOUtils.closeQuietly(outputStream);
            throw new IllegalArgumentException(MsgKey.ZIP_UPLOAD_ERROR.localize(Strings.nullToEmpty(e.getMessage())));
        }

        /**
         * Create a disk-based file upload handler.
         */
        final JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
        // Declared outside the try so the finally block can close the uploaded file stream whether
        // the install succeeds or fails.
        InputStream fileStream = null;
        String fileName = null;

        try {
            response.setContentType(CONTENT_TYPE_TEXT_HTML);
            // A request that is not multipart is rejected with IllegalAccessException, which the
            // catch below turns into a localized error in the response.
            if (!JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
                logger.error("Script file import failed :  Request doesn't contain multi-part contents.");
                throw new IllegalAccessException(MsgKey.ZIP_UPLOAD_ILLEGAL_ACCESS.localize());
            }

            /**
             * Parse the request
             */
            final List<? extends FileItem> fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));

            // The token is read from a form field, so it is only known after the body has been
            // parsed.
            String csrfToken = null;

            // Fields are handled in order; if the file field appears more than once, the last
            // valid one sets fileName and fileStream.
            for (final FileItem fileItem : fileItems) {
                if (fileItem.getFieldName().equals("UM-CSRF-Token")) {
                    final InputStream inputStream = fileItem.getInputStream();
                    csrfToken = IOUtils.toString(inputStream, "UTF-8");

                    try { inputStream.close(); }
                    catch (final IOException e) { logger.error(e.getMessage()); }
                    continue;
                }
                if (fileItem.getFieldName().equals(FORM_PARAM_FILE_NAME)) {
                    // The extension check is case-sensitive: "rules.zip" passes, while "rules.ZIP"
                    // or "rules" is rejected with IllegalArgumentException.
                    if (!"zip".equals(FilenameUtils.getExtension(fileItem.getName()))) {
                        logger.error(MsgKey.ZIP_UPLOAD_INVALID_FILE.localize());
                        throw new IllegalArgumentException(MsgKey.ZIP_UPLOAD_INVALID_FILE.localize());
                    }
                    // A zero-byte file is rejected even when its extension is correct.
                    if (fileItem.getSize() == 0) {
                        logger.error(MsgKey.ZIP_UPLOAD_EMPTY_FILE_ERROR.localize());
                        throw new IllegalArgumentException(MsgKey.ZIP_UPLOAD_EMPTY_FILE_ERROR.localize());
                    }
                    fileName = fileItem.getName();
                    fileStream = fileItem.getInputStream();
                }
            }

            // The token is checked only after all fields are read; if it is invalid the method
            // returns without writing a body, and the finally block still flushes and closes the
            // streams.
            if (!csrfFilter.isValidCsrf(csrfFilter.tokenRepository.loadToken(request), csrfToken, request, response)) { return; }

            fileName = FilenameUtils.getName(fileName);

            logger.debug("Uploaded rules file name  : %s", fileName);

            // Locking on the class object serialises installs and the option update across all
            // instances, so two uploads cannot interleave.
            synchronized (RulesUploadServlet.class) {

                // A false result is turned into FileUploadException so it goes through the
                // copy-failure catch below.
                if(!caSecureManager.darkSiteUploadAndInstallRulesFile(fileStream)) {
                    throw new FileUploadException(MsgKey.ZIP_COPY_FAILED.localize());
                    }

                // The success text is written before the option update, so the client receives
                // "ok" even if setting the option then throws.
                outputStream.write("ok".getBytes(Charset.defaultCharset()));

                // set AIQ_RULES_UPLOADED option to true
                optionManager.setOptionValue(optionManager.getOption(OptionName.AIQ_RULES_UPLOADED.getName()), true);

            }
        } catch (final IllegalArgumentException e) {
            // Covers the invalid-file and empty-file checks; the localized text goes back to the
            // client, while the audit entry carries no detail.
            final String errorMessage = MsgKey.ZIP_UPLOAD_ERROR.localize(Strings.nullToEmpty(e.getMessage()));
            logger.error(errorMessage, e);
            logScriptUploadError(EMPTY_STRING);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } catch (final IllegalAccessException e) {
            final String errorMessage = MsgKey.ZIP_UPLOAD_ERROR.localize(Strings.nullToEmpty(e.getMessage()));
            logger.error(errorMessage, e);
            logScriptUploadError(EMPTY_STRING);
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } catch (final FileUploadException e) {
            // Reached on a false install result and also on FileUploadException from parseRequest,
            // so parse failures are reported with the copy-failure message.
            final String errorMessage = MsgKey.ZIP_COPY_FAILED.localize(Strings.nullToEmpty(e.getMessage()));
            logger.error(errorMessage, e);
            logScriptUploadError("Failed to create zip file in the destination directory.");
            outputStream.write(errorMessage.getBytes(Charset.defaultCharset()));
        } finally {
            // Runs on every path, including the CSRF early return; fileStream is closed only if a
            // file field was accepted.
            outputStream.flush();
            IOUtils.closeQuietly(outputStream);
            if (fileStream != null) {
                fileStream.close();
            }
        }
    }

    /**
     * With an empty detail the audit entry reads "Failed to upload rules. ".
     */
    private void logScriptUploadError(final String errorMsg) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(RULES_UPLOAD_FAIL_MSG, errorMsg));
    }

    /**
     * Reads the current value from the injected store, giving the default false until a value is
     * stored.
     */
    public Boolean getAiqRulesUploaded() {
        return AIQ_RULES_UPLOADED.get(optionValueStore);
    }

    public String getAiqRulesUploadedOptionName() {
        return AIQ_RULES_UPLOADED.getName();
    }

    /**
     * Returns the single option so the option system knows about AIQ_RULES_UPLOADED.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(AIQ_RULES_UPLOADED);
    }
}
