/*
 * Exposes three HTTPS certificate operations backed by HttpsManager. The first reads the installed
 * certificate as text, with a flag saying whether it is in use. The second regenerates the
 * certificate from subject fields in the request body. The third downloads a certificate signing
 * request as a PEM attachment. Per the RequiresPrivilege annotations, reading needs
 * Storage_Administer, while regeneration and CSR download need System_Administer. Each success
 * writes an audit record; regeneration also sets the server-certificate-regenerated flag in
 * ConfigService, and any failure there is audited and rethrown as a 500 with a localized message.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.security.MsgKey;
import com.soltevo.ipc.services.config.service.ConfigService;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.mvc.dto.CertificateRegenerationDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.HttpsCertificateDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class HttpsCertificateController implements OcfHostedRestService {


  /**
   * Extension appended to the local host name to form the download filename of the signing
   * request.
   */
  private static final String FILE_ENDING = ".csr";

  public static final String CONFIG_JBOSS_SERVER_CERT_REGENERATED = "JBOSS_SERVER_CERT_REGENERATED";

  @Inject
  private HttpsManager httpsManager;

  @Inject
  private ConfigService configService;

  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  @RequestMapping(value = { "/management-server/admin/httpscert",
      "/v1/management-server/admin/httpscert" }, method = RequestMethod.GET, produces = {
          "application/vnd.netapp.v1.hal+json", "*/*" })
  @RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
  ResponseEntity<ContentEntityModel<HttpsCertificateDto>> getCert(HttpServletRequest request) {
    HttpsCertificateDto dto = new HttpsCertificateDto();
    // The certificate is rendered as a human-readable details string rather than PEM. The in-use
    // flag is reported separately by the manager.
    dto.setCertificateText(SecurityUtils.toDetailsString(httpsManager.getCertificate()));
    dto.setIsInUse(httpsManager.isInstalledCertificateInUse());
    ContentEntityModel<HttpsCertificateDto> resource = ContentEntityModel.of(dto);
    resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    // String.format with no arguments just returns the literal message.
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("GET : Successfully Fetched Https Certificate."));
    return new ResponseEntity<ContentEntityModel<HttpsCertificateDto>>(resource, HttpStatus.OK);
  }

  @RequestMapping(value = { "/management-server/admin/httpscert",
      "/v1/management-server/admin/httpscert" }, method = RequestMethod.POST, consumes = {
          "application/vnd.netapp.v1.hal+json" })
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @RequiresPrivilege(value = RbacPrivilege.System_Administer)
  void updateCert(@RequestBody CertificateRegenerationDto dto) {
    try {
      // The eleven DTO fields are passed positionally, so their order must match the
      // regenerateCertificate parameter list exactly.
      httpsManager.regenerateCertificate(dto.getCommonName(), dto.getEmail(), dto.getCompany(), dto.getDepartment(),
                                         dto.getCity(), dto.getState(), dto.getCountry(), dto.getKeySize(),
                                         dto.getValidityPeriodInDays(), dto.getAlternativeNames(),
                                         dto.getIsExcludingLocalInterfaces());
      // This is reached only if regeneration returned without throwing, so the flag is never set
      // after a failed regeneration.
      configService.updateServerCertRegenerated(true);
      auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                      String.format("POST : Successfully Regenerated HTTPS Certificate."));
    } catch (Exception e) {
      // The underlying exception's message is embedded in the localized error text returned to the
      // client.
      String errorMessage = MsgKey.SETUP_HTTPS_CERT_REGENERATE.localize(e.getMessage());
      auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                      String.format("POST : Failed to Regenrate HTTPS Certificate."));
      // The original exception is kept as the cause, while the response status is fixed at 500.
      throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
    }

  }

  @RequestMapping(value = { "/management-server/admin/httpscert/csr",
      "/v1/management-server/admin/httpscert/csr" }, method = RequestMethod.GET)
  @RequiresPrivilege(value = RbacPrivilege.System_Administer)
  ResponseEntity<String> getCSR() {
    // The manager builds the request, and it is converted to PEM text for the response body.
    PKCS10CertificationRequest csr = httpsManager.createCertificationRequest();
    String pem = SecurityUtils.toPEM(csr);
    // For example, a host named mgmt01 yields the filename mgmt01.csr.
    String filename = Utils.getLocalHostName() + FILE_ENDING;
    HttpHeaders headers = new HttpHeaders();
    // Octet-stream together with an attachment Content-Disposition makes clients save the PEM as a
    // file rather than display it.
    headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
    headers.set("Content-Disposition", "attachment; filename=\"" + filename + "\"");
    auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("GET : Successfully Downloaded Https Certificate Signing Request."));
    return new ResponseEntity<String>(pem, headers, HttpStatus.OK);
  }

}
