package com.soltevo.gateway.api.service;

import com.soltevo.dfm.common.datasource.DataSourceInfo;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * GatewayConnectionService interface provides service for handling the transform request and input data.
 *
 */
public interface GatewayConnectionService {

    /**
     * Transforms json HATEOAS links.
     *
     * @param request        is HttpServletRequest with the incoming request data.
     * @param is             The inputstream source to be transformed
     * @param os             The output stream where transformed data is to be written
     * @param serviceRootURI service root URI
     * @throws IOException
     */
    void transformJsonHATEOASLinks(HttpServletRequest request, InputStream is,
                                                  OutputStream os, String serviceRootURI ) throws IOException;

    /**
     * Writes data to the given outputstream from the input stream.
     * @param is the input stream from which the response data is to be written to the output stream os.
     * @param os the output stream to which the response data is to be written.
     * @throws IOException
     */
    void writeInputStreamToOutputStream(InputStream is, OutputStream os) throws IOException;


    /**
     * Processes the incoming request, prepares the request and send to appropriate
     * microservice. And forward the response to the client.
     * @param request is HttpServletRequest with the incoming request data.
     * @param response is HttpServletResponse with the response data which need to be returned to client.
     * @param dataSourceInfo contains the datasource details of the last hop to which
     *                       the request to be forwarded and datasource traversed till that last hop.
     * @throws IOException
     */
    void forwardRequest(HttpServletRequest request,HttpServletResponse response,
            DataSourceInfo dataSourceInfo) throws IOException;


}
