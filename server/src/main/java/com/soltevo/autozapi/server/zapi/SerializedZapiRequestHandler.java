/*
 * Reads and writes API calls using Java object serialization. A request is read in this order: an
 * int version, an intent string, an application name string and an APIRequest object. A response
 * is written as the version, a success flag, and then either the response object or an error code
 * and message. An ObjectInputFilter limits which classes can be deserialized. Required fields are
 * checked through the injected marshaller metadata, using request enforcement rules when reading
 * and response rules when writing.
 */
package com.soltevo.autozapi.server.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamException;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.util.Assert;

public class SerializedZapiRequestHandler extends ZapiRequestHandler {
	/**
	 * Written at the start of every response; readZAPIRequest accepts only the value 1.
	 */
	private static final int VERSION = 1;

	@Inject
	private ApiMarshallerMetaData marshallerMetaData;
	
	@Override
	protected String getResponseContentType() {
		return "application/octet-stream";
	}

	@Override
	protected Request readZAPIRequest(InputStream is, HttpServletRequest servletRequest) throws IOException {
		ObjectInputStream ois = new ObjectInputStream(is);
		// Allows top-level java.lang and java.math classes, and java.util, java.time, Joda-Time
		// and the application's own packages including their subpackages. The trailing !* rejects
		// every other class, so readObject fails with an IOException.
		ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.*;java.util.**;java.math.*;java.time.**;org.joda.time.**;com.soltevo.**;!*"));
		try	{
			int version = ois.readInt();
			if (version != 1) {
				throw new IOException("Unsupported version " + version);
			}
			// A value of the wrong type throws ClassCastException on these casts, which is
			// converted below into the IOException the method declares.
			String intent = (String) ois.readObject();
			String applicationName = (String) ois.readObject();
			APIRequest<?> apiRequest = (APIRequest<?>) ois.readObject();
			// Required fields are checked before the Request is built, so a request that fails the
			// check is never returned.
			validateRequest(apiRequest);
			return new Request(intent, applicationName, apiRequest);
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		} catch (ClassCastException e) {
			throw new IOException(e);
		}
	}

	@Override
	@edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "DMI", justification = "ApiResponses are assumed to be serializable")
	protected void writeZAPIResponse(OutputStream outputStream, APIResponse<?> apiResponse, ApiExecutionException apiException) throws IOException, XMLStreamException {
		// Exactly one of the two arguments must be non-null; otherwise Assert throws
		// IllegalArgumentException before anything is written.
		Assert.isTrue((apiResponse == null && apiException != null) || (apiResponse != null && apiException == null), "Exactly one of response and exception expected");
		ObjectOutputStream oos = new ObjectOutputStream(outputStream);

		oos.writeInt(VERSION);
		// If the response fails validation, its ApiExecutionException replaces the null exception,
		// so the client gets flag false with that code and message instead of the response object.
		ApiExecutionException apiExceptionToWrite = apiException;
		if (apiResponse != null) {
			try	{
				validateResponse(apiResponse);
			}
			catch (ApiExecutionException e)	{
				apiExceptionToWrite = e;
			}
		}
		if (apiExceptionToWrite == null) {
			oos.writeBoolean(true);
			oos.writeObject(apiResponse);
		}
		else {
			oos.writeBoolean(false);
			oos.writeInt(apiExceptionToWrite.getErrorCode());
			oos.writeObject(apiExceptionToWrite.getMessage());
		}
		// Flushes without closing, because the stream comes from the caller.
		oos.flush();
	}

	private void validateRequest(APIRequest<?> apiRequest) {
		marshallerMetaData.validateRequiredFields(apiRequest, marshallerMetaData.getReaderRequestEnforcementRules());
	}

	private void validateResponse(APIResponse<?> apiResponse) {
		marshallerMetaData.validateRequiredFields(apiResponse, marshallerMetaData.getWriterResponseEnforcementRules());
	}
}
