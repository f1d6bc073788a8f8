/*
 * Accepts a multipart POST carrying a signed certificate chain, reads the first uploaded part as
 * UTF-8 text and hands it to HttpsManager for installation, then sets the
 * server-certificate-regenerated flag. The class-level mapping and privilege apply to the single
 * handler. Failures inside the parsing and installation block are audited and mapped to 401, 400
 * or 500 with a message. A request that is not multipart is only logged and rejected with
 * BadRequestException. The upload stream is closed on every path through the try block.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.security.MsgKey;
import com.soltevo.ipc.services.config.service.ConfigService;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadByteCountLimitException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.jboss.resteasy.spi.UnauthorizedException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Installs a signed certificate.
 */

@RequestMapping({ "/management-server/admin/httpsinstall",
    "/v1/management-server/admin/httpsinstall" })
@RequiresPrivilege(value = RbacPrivilege.System_Administer)
@Controller
public class HttpsCertificateInstallController implements OcfHostedRestService {

  // The limit is 2 * 1024 * 1024 = 2,097,152 bytes per uploaded file.
  private static final int MAX_UPLOAD_FILE_SIZE = 2 * 1024 * 1024;

  private static SystemLogger logger = SystemLogger.getLogger(HttpsCertificateInstallController.class);

  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  @Inject
  private HttpsManager httpsManager;

  @Inject
  private ConfigService configService;


  @RequestMapping(method = RequestMethod.POST)
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  void installCert(HttpServletRequest request) {
    // A disk-backed upload handler is used, so parsed parts may be buffered to temporary files
    // instead of being held only in memory.
    JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();

    List<? extends FileItem> fileItems = null;
    InputStream certInputStream = null;
    // Only requests with multipart content are parsed. Anything else falls to the else branch.
    if (JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
      try {
        // The limit applies to each single file. An oversized part raises
        // FileUploadByteCountLimitException, which is caught below and reported as a too-large
        // error.
        fileUpload.setFileSizeMax(MAX_UPLOAD_FILE_SIZE);
        fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));
        // Only the first part is read and any further parts are ignored. With no parts, the stream
        // stays null.
        if (fileItems != null && !fileItems.isEmpty()) {
          certInputStream = fileItems.get(0).getInputStream();
        }
        String certificateChain = null;
        if (certInputStream != null) {
          certificateChain = IOUtils.toString(certInputStream, "UTF-8");
        }
        // The chain is null only when no part was read. An empty uploaded file yields an empty
        // string, not null, and is passed on to setCertificateChain.
        if (certificateChain == null) {
          throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                                            MsgKey.SETUP_HTTPS_CERT_INSTALL_EMPTY_FILE_ERROR.localize());
        }
        // The chain is installed before the flag is set, so the flag is updated only after
        // installation returns normally.
        httpsManager.setCertificateChain(certificateChain);
        configService.updateServerCertRegenerated(true);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                        String.format("POST : Successfully Installed HTTPS Certificate"));
      } catch (UnauthorizedException e) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                        String.format("POST : Failed to Install HTTPS Certificate. ERROR: %s", e.getMessage()));
        throw new GenericRestApiException(HttpStatus.UNAUTHORIZED, e.getLocalizedMessage(), e);
      } catch (FileUploadByteCountLimitException e) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                        String.format("POST : Failed to Install HTTPS Certificate. ERROR: %s", e.getMessage()));
        String errorMessage = MsgKey.SETUP_HTTPS_CERT_INSTALL_FILE_TOO_LARGE.localize();
        throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
      } catch (BadRequestException e) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                        String.format("POST : Failed to Install HTTPS Certificate. ERROR: %s", e.getMessage()));
        throw new GenericRestApiException(HttpStatus.BAD_REQUEST, e.getLocalizedMessage(), e);
      } catch (Exception e) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                        String.format("POST : Failed to Install HTTPS Certificate. ERROR: %s", e.getMessage()));
        String errorMessage = MsgKey.SETUP_HTTPS_CERT_INSTALL_ERROR.localize(e.getMessage());
        throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
      } finally {
        // closeQuietly accepts a null stream, so this works even when no part was read, and any
        // error while closing is suppressed.
        IOUtils.closeQuietly(certInputStream);
      }
    } else {
      // This path writes only to the system log, not the audit log.
      logger.error("No multipart content");
      throw new BadRequestException("No multipart content");
    }
  }

}
