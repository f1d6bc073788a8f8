/*
 * Receives support bundle uploads one chunk at a time and answers probes about chunks already
 * stored. A POST carries a chunk as the first part of a multipart body, with its metadata in
 * custom request headers; the bytes and header values are packed into a SupportBundleUploadDto,
 * and the upload service's return value becomes the HTTP status. A HEAD with chunk number,
 * large-file name and system id reports how many bytes of that chunk the service holds, through
 * Content-Length. Temporary items the multipart parser created are deleted after every POST,
 * whether it succeeds or fails.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.controller;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.SupportBundleUploadDto;
import com.soltevo.ocf.rest.core.services.v2.SupportBundleUploadService;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadByteCountLimitException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SupportBundleUploadController {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(SupportBundleUploadController.class);
    private static final String URL_UPLOAD_FILE = "/upload-file";
    /**
     * 104857600 bytes is 100 × 1024 × 1024, the per-file limit handed to the multipart parser; a
     * larger part makes parsing throw FileUploadByteCountLimitException.
     */
    private static final Long CHUNK_MAX_SIZE = 104857600L; // 100MB
    @Inject
    private SupportBundleUploadService supportBundleUploaderService;

    /**
     * Only the first part of the multipart body is read as the chunk; any further parts are still
     * parsed, then discarded and deleted in the finally block.
     */
    @RequestMapping(
            value = "/management-server/upload-file",
            method = RequestMethod.POST)
    public void uploadFile(HttpServletRequest request, HttpServletResponse response)
            throws InvalidInputException {
        JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
        // A request that is not multipart skips parsing entirely and ends in the else branch with
        // a BadRequestException.
        if (JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
            // Both are declared outside the try so the finally block can close the stream and
            // delete parsed items even when parsing or the upload fails part way.
            InputStream chunkFileInputStream = null;
            List<? extends FileItem> fileItems = null;
            try {
                // Set chunk file size limit. Chunks of at most 100MB are accepted
                fileUpload.setFileSizeMax(CHUNK_MAX_SIZE);

                // The parser may write parts to temporary files on disk, which is why
                // deleteFileItems must run afterwards.
                fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));

                if (fileItems != null && !fileItems.isEmpty()) {
                    chunkFileInputStream = fileItems.get(0).getInputStream();
                }
                // With no parts at all, chunks stays null and the request fails with the
                // empty-chunk error; a zero-length first part yields an empty array, not null, and
                // is passed on.
                byte[] chunks = chunkFileInputStream != null ? IOUtils.toByteArray(chunkFileInputStream) : null;
                if (chunks == null)
                    throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                                                      MsgKey.SUPPORTBUNDLE_CHUNK_FILE_EMPTY.localize());
                // All request headers are copied into a map whose lookups ignore case, as HTTP
                // header names are case-insensitive.
                Map<String, String> headersMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                // Copied into the case-insensitive map so that, for example, a header sent as
                // x-netapp-asup-system-id is still found by the mixed-case lookups below.
                Enumeration<String> headerName = request.getHeaderNames();
                while (headerName.hasMoreElements()) {
                    String name = headerName.nextElement();
                    headersMap.put(name, request.getHeader(name));
                }
                // Missing headers give null fields; the DTO accepts nulls, so any checks on them
                // are left to the service.
                SupportBundleUploadDto uploadDto = new SupportBundleUploadDto(chunks,
                                                                              headersMap.get("X-Netapp-Asup-System-Id"),
                                                                              headersMap.get("X-Netapp-Asup-Case-Number"),
                                                                              headersMap.get("X-Netapp-Asup-Chunk-Number"),
                                                                              headersMap.get("X-Netapp-Asup-Chunk-Filename"),
                                                                              headersMap.get("X-Netapp-Asup-Large-Size"),
                                                                              headersMap.get("X-Netapp-Asup-Payload-Checksum"),
                                                                              headersMap.get("X-Netapp-Asup-Large-Filename"),
                                                                              headersMap.get("X-Netapp-Asup-Retransmit"));
                // The service decides the status code, which is set on the response as is; there
                // is no response body.
                int responseCode = supportBundleUploaderService.uploadFile(uploadDto);
                response.setStatus(responseCode);
            } catch (FileUploadByteCountLimitException e) {
                String errorMessage = MsgKey.SUPPORTBUNDLE_CHUNK_FILE_SIZE_EXCEEDS_ERROR.localize();
                throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
            } catch (BadRequestException e) {
                throw new GenericRestApiException(HttpStatus.BAD_REQUEST, e.getLocalizedMessage(), e);
            } catch (Exception e) {
                // Every other failure becomes a 500 whose localized message includes the original
                // exception's message.
                String errorMessage = MsgKey.SUPPORTBUNDLE_CHUNK_FILE_NOT_UPLOADED.localize(e.getMessage());
                throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
            } finally {
                IOUtils.closeQuietly(chunkFileInputStream);
                deleteFileItems(fileItems);
            }
        } else {
            LOGGER.error("No multipart content");
            throw new BadRequestException("No multipart content");
        }
    }

    /**
     * The large-file name must be non-blank like the other two headers, though the lookup itself
     * uses only the chunk number and system id.
     */
    @RequestMapping(
            value = "/management-server/upload-file",
            method = RequestMethod.HEAD)
    public void getChunkFileInfo(HttpServletRequest request, HttpServletResponse response)
            throws InvalidInputException {

        // Get the required headers from the request. If all are present, get the chunk information
        String chunkNumber = request.getHeader("X-Netapp-Asup-Chunk-Number");
        String largeFileName = request.getHeader("X-Netapp-Asup-Large-Filename");
        String systemId = request.getHeader("X-Netapp-Asup-System-Id");
        if (StringUtils.isBlank(largeFileName) ||
            StringUtils.isBlank(chunkNumber) ||
            StringUtils.isBlank(systemId))
            throw new InvalidInputException(MsgKey.SUPPORTBUNDLE_MISSINGHEADER_ERROR.localize(), null);

        // A null result means the service has nothing stored for that chunk and system, which is
        // reported as invalid input.
        Long bytesSaved = this.supportBundleUploaderService.getChunkInfo(chunkNumber, systemId);

        if (bytesSaved != null) {
            // The stored byte count travels as the Content-Length of a HEAD response, which
            // carries no body.
            response.setContentLength(bytesSaved.intValue());
        } else {
            throw new InvalidInputException(MsgKey.SUPPORTBUNDLE_CHUNK_FILE_NOT_UPLOADED.localize(), null);
        }
    }

    /**
     * fileItems is null when the request was never parsed or parsing failed. A failed deletion is
     * only logged, so the remaining items are still deleted and no exception from here replaces
     * the one already propagating from the upload.
     */
    private static void deleteFileItems(List<? extends FileItem> fileItems) {
        if (fileItems == null)
            return;
        for (FileItem item : fileItems) {
            try {
                item.delete();
            } catch (IOException e) {
                LOGGER.error("Unable to delete temporary upload file");
            }
        }
    }
}
