/*
 * Implements ApiAuditLogger with every method empty, so requests, responses, exceptions and
 * context changes are all discarded. It can be supplied wherever an ApiAuditLogger is required and
 * auditing should have no effect.
 */
package com.soltevo.autozapi.audit;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import javax.xml.stream.XMLStreamException;

public class NoOpApiAuditLogger implements ApiAuditLogger {

	/**
	 * Declares XMLStreamException only to match the interface; the empty body never throws it.
	 */
	@Override
	@SuppressWarnings("PMD.UnusedPrivateMethod")
	public void logAPIRequest(APIRequest<?> request) throws XMLStreamException {
	}

	@Override
	@SuppressWarnings("PMD.UnusedPrivateMethod")
	public void logAPIResponse(APIResponse<?> response)
			throws XMLStreamException {
	}

    @Override
    @SuppressWarnings("PMD.UnusedPrivateMethod")
    public void logAPIException(ApiExecutionException apiException) {
    }

    /**
     * Nothing is stored, so removeContext has nothing to undo.
     */
    @Override
	@SuppressWarnings("PMD.UnusedPrivateMethod")
	public void putContext(String key, String value) {
	}

	@Override
	@SuppressWarnings("PMD.UnusedPrivateMethod")
	public void removeContext(String key) {
	}
}
