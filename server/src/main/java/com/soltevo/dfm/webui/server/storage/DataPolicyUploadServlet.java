/*
 * Accepts a multipart upload of a data policy file and echoes its text back HTML-escaped in a
 * text/html response, after checking the CSRF token sent in the same form. Each form item is
 * inspected once: an empty item ends the scan with a 400, the token field is read into a string,
 * and the ImportDataPolicy field supplies the stream that is later copied to the response. Any
 * exception during parsing or copying is logged and reported as a 400 with a localized message.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.CsrfFilter;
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
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.springframework.web.HttpRequestHandler;

public class DataPolicyUploadServlet implements HttpRequestHandler {

	/**
	 * Per-file limit of 131072 bytes (128 KiB); a larger item makes parseRequest throw, which ends
	 * in the 400 handler below.
	 */
	private static final int MAX_UPLOAD_FILE_SIZE = 131072;
	private static final String FILE_UPLOAD_NAME = "ImportDataPolicy";
	private static SystemLogger logger = SystemLogger.getLogger(DataPolicyUploadServlet.class);
	@Inject private CsrfFilter csrfFilter;

	@Override
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType("text/html");
		// Non-multipart requests are refused before any parsing.
		if(!JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
			response.sendError(400);
			return;
		}

		InputStream jsonInputStream = null;
		OutputStream outputStream = response.getOutputStream();
	
		try {
			JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
			fileUpload.setFileSizeMax(MAX_UPLOAD_FILE_SIZE);
			List<? extends FileItem> fileItems  = fileUpload.parseRequest(new JakartaServletRequestContext(request));
			String requestToken = null;
			for (FileItem fileItem : fileItems) {
				// Any zero-length item, including an empty token field, sends the error and stops
				// the loop, but execution still continues to the CSRF check after it.
				if(fileItem.getSize() == 0) {
					response.sendError(400, MsgKey.VSERVER_DATAPOLICY_UPLOAD_EMPTY_FILE_ERROR.localize());
					break;
				} else if(fileItem.getFieldName().equals("UM-CSRF-Token")) {
					// The token stream is closed right away because only its text is needed; a
					// close failure is logged and otherwise ignored.
					InputStream inputStream = fileItem.getInputStream();
					requestToken = IOUtils.toString(inputStream, "UTF-8");
					try {
						inputStream.close();
					} catch (IOException ioexc) {
						logger.error("Error Closing InputStream {}" , ioexc.getMessage());
					}
				} else if(fileItem.getFieldName().equals(FILE_UPLOAD_NAME)) {
					jsonInputStream = fileItem.getInputStream();
				} 
			}
			if (!csrfFilter.isValidCsrf(csrfFilter.tokenRepository.loadToken(request), requestToken, request, response)) {
				return;
			}
			// Escaping lets the JSON text travel inside an HTML response;
			// DataPolicyServiceImpl.validateDataPolicy unescapes it before parsing.
			outputStream.write(StringEscapeUtils.escapeHtml(IOUtils.toString(jsonInputStream, "UTF-8")).getBytes(Charset.defaultCharset()));
			IOUtils.closeQuietly(jsonInputStream);
			outputStream.flush();
		} catch (Exception e) {
			String errorMessage = MsgKey.VSERVER_DATAPOLICY_UPLOAD_ERROR.localize(e.getMessage());
			logger.error(errorMessage, e);
			response.sendError(400, errorMessage);
		} finally {
			// Closes both streams on every path, including the early return after a failed CSRF
			// check.
			IOUtils.closeQuietly(jsonInputStream);
			IOUtils.closeQuietly(outputStream);
		}
	}

}
