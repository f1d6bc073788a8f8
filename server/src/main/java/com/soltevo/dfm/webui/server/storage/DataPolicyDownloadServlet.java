/*
 * Streams a policy file from the JVM temporary directory back to the browser as a plain-text
 * attachment, then deletes it. handleRequest first requires the "datapolicy" parameter. It then
 * parses the multipart body to find the CSRF token field and checks it through the injected
 * CsrfFilter. Only after that does it decrypt the parameter into a file name with
 * EncryptionProvider. The file is served only when it exists directly inside the temporary
 * directory, and it is removed after the copy whether or not the copy succeeded.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.CsrfFilter;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.springframework.web.HttpRequestHandler;

public class DataPolicyDownloadServlet implements HttpRequestHandler {

	/**
	 * Content type sent with every download; the file bytes are copied unchanged.
	 */
	private static final String CONTENT_TYPE = "text/plain";
	private static final String DATAPOLICYFILE = "datapolicy";
	private static SystemLogger logger = SystemLogger.getLogger(DataPolicyDownloadServlet.class);

	@Inject private EncryptionProvider encryptionProvider;
	@Inject private CsrfFilter csrfFilter;

	@Override
	public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String filename;
		// Checked before the multipart body is parsed, so a request without the encrypted name
		// gets a 400 and never reaches the CSRF check.
		if(request.getParameter(DATAPOLICYFILE) == null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
		InputStream inputStream =null;
		try {
			List<? extends FileItem> fileItems  = fileUpload.parseRequest(new JakartaServletRequestContext(request));
			String requestToken = null;
			// Only the first field named UM-CSRF-Token is read; if none is present, requestToken
			// stays null and is passed to the filter as it is.
			for (FileItem fileItem : fileItems) {
				if(fileItem.getFieldName().equals("UM-CSRF-Token")) {
					inputStream = fileItem.getInputStream();
					requestToken = IOUtils.toString(inputStream, "UTF-8");
					break;
				}
			}
			// On a rejected token the method returns without setting a status of its own, leaving
			// whatever the filter wrote to the response.
			if (!csrfFilter.isValidCsrf(csrfFilter.tokenRepository.loadToken(request), requestToken, request, response)) {
				return;
			}
		} catch (FileUploadException ex) {
			logger.error(ex.getMessage());
			response.sendError(500);
			return;
		}finally {
			if (null != inputStream) {
				inputStream.close();
			}
		}
		// Decryption happens only after the CSRF check passes, so the parameter is not decoded for
		// a rejected request.
		filename = getDecryptedFilename(request);
		File policyFile = new File(System.getProperty("java.io.tmpdir"), filename);
		// The canonical parent must equal the canonical tmpdir path exactly, so a name containing
		// separators or ".." is rejected with a 404, the same as a missing file.
		if (!policyFile.exists() || !policyFile.getCanonicalFile().getParent().equals(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath())) {
			// Perform Path Traversal Validation	
			response.setStatus(404);
			return;
		}
		response.setHeader("Content-disposition", "attachment; filename=\"" + filename + "\"");
		response.setContentType(CONTENT_TYPE);

		try (BufferedOutputStream outputStream = new BufferedOutputStream(response.getOutputStream());
			 FileInputStream fileInputStream = new FileInputStream(policyFile);
		) {
			IOUtils.copy(fileInputStream, outputStream);
			outputStream.flush();
		} finally {
			// Runs even when the copy throws, so a file is served at most once; if immediate
			// deletion fails, the file is queued for deletion when the JVM exits.
			if(!policyFile.delete()) {
				policyFile.deleteOnExit();
			}
		}
	}

	/**
	 * The decrypted value is used as a bare file name resolved against the temporary directory.
	 */
	private String getDecryptedFilename(HttpServletRequest request) {
		String filename = request.getParameter(DATAPOLICYFILE);
		return encryptionProvider.decrypt(filename);
	}

}
