/*
 * Accepts a multipart upload of a certificate chain and installs it through the HTTPS manager,
 * replying with a short text/html body. The form parts are scanned for a CSRF token field and a
 * certificate file. When a file is present and the CSRF option is on, the token must match the one
 * stored in the session before the chain text is passed on. Errors are written back as escaped,
 * localized messages, and a non-multipart request gets a 400.
 */
package com.soltevo.dfm.webui.server.setup.https;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadByteCountLimitException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.springframework.web.HttpRequestHandler;

public class InstallCertificateServlet implements HttpRequestHandler {
	/** Maximum file size accepted, in bytes. 2 MB */
	private static final int MAX_UPLOAD_FILE_SIZE = 2 * 1024 * 1024;
	private static SystemLogger logger = SystemLogger.getLogger(InstallCertificateServlet.class);
	@Inject private HttpsManager httpsManager;

    @Inject
	private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    /**
     * Looks the option up by name and reads its value from the value store on every call.
     */
    private boolean isCsrfProtectionEnabled() {
        Option<Boolean> option = optionManager
                .getOption(OptionName.CSRF_PROTECTION_ENABLED.getName());
        return option.get(optionValueStore);
    }

	@Override
	public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	    response.setContentType("text/html");
		if (JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
			InputStream certInputStream = null;
			PrintWriter writer = response.getWriter();
			try {
				JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
				String xsrfToken = null;

			    // Limit the size of each uploaded file
			    fileUpload.setFileSizeMax(MAX_UPLOAD_FILE_SIZE);
			    // Parse the request
			    List<? extends FileItem> fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));
			    for (FileItem fileItem : fileItems) {
			    	// An empty part ends the loop, so any parts after it, including the
			    	// certificate file, are not read.
			    	if(fileItem.getSize() == 0){
			    		break;
			    	}
			    	// Any part not named UM-CSRF-Token is taken as the certificate file; if there
			    	// are several such parts, the last one wins.
			    	if(fileItem.getFieldName().equals("UM-CSRF-Token")){
			    		InputStream inputStream = fileItem.getInputStream();
						xsrfToken = IOUtils.toString(inputStream, "UTF-8");
						try {
							inputStream.close();
						} catch (IOException e) {
							logger.error("Error Closing InputStream {}", e.getMessage());
						}
			    	} else {
			    		// must be the file with the certificate(s)
			    		certInputStream = fileItem.getInputStream();
			    	}
				}

				String certificateChain = null;
				if( certInputStream != null ) {
					certificateChain = IOUtils.toString(certInputStream, "UTF-8");
				}
				// With no certificate part, this is null and the reply is the empty-file message
				// rather than an error status.
				if( certificateChain == null ) {
					writer.write(MsgKey.SETUP_HTTPS_CERT_INSTALL_EMPTY_FILE_ERROR.localize());
				} else {
					String sessionXsrfToken = (String) request.getSession().getAttribute("UM-CSRF-Token");
					// The token is checked only when a certificate was sent; a missing session
					// token or a mismatch ends with 401 before anything is installed.
					if(isCsrfProtectionEnabled()) {
					    if (sessionXsrfToken == null || !sessionXsrfToken.equals(xsrfToken)) {
							logger.warn("Bad XSRF token");
							response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
							return;
						}
					}
					httpsManager.setCertificateChain(certificateChain);
					// The literal "ok" is the success reply; any other body is an error message.
					writer.write("ok");
                    writer.flush();
				}
			}catch(FileUploadByteCountLimitException e){
				String errorMessage =
						MsgKey.SETUP_HTTPS_CERT_INSTALL_FILE_TOO_LARGE.localize();
				logger.error(errorMessage,e);
				// The message is HTML-escaped because the response is sent as text/html.
				writer.write(SafeHtmlUtils.htmlEscape(errorMessage));
			}
			catch (Exception e) {
				String errorMessage =
						MsgKey.SETUP_HTTPS_CERT_INSTALL_ERROR.localize(e.getMessage());

				logger.error(errorMessage,e);
				writer.write(SafeHtmlUtils.htmlEscape(errorMessage));
			} finally {
				// closeQuietly accepts the null stream left when no file part was found.
				IOUtils.closeQuietly(certInputStream);
				IOUtils.closeQuietly(writer);
			}
		} else {
			logger.error("No multipart content");
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		}
	}

}
