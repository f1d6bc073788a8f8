/*
 * Answers the about request by building one response from the product version, the product UUID,
 * the SNMP local engine id, the current server time and the host name; a ConfigurationException
 * from these lookups is wrapped in an APIException.
 */
package com.soltevo.dfm.apihandler.dfm;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.dfm.DfmAboutRequest;
import com.soltevo.dfm.api.dfm.DfmAboutResponse;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;

import org.apache.commons.configuration.ConfigurationException;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handler for the {@code dfm-about} API call.
 */
class DfmAboutHandler implements APIHandler<DfmAboutRequest, DfmAboutResponse> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public DfmAboutResponse handleRequest(final DfmAboutRequest request) {
		try {
			return new DfmAboutResponse()
				.withVersion(new VersionInfo().getVersion().toString())
				.withSystemId(DfmEnvironmentProperties.getProductUuid())
				.withSnmpLocalEngineId(SnmpTransport.getLocalEngineId())
				.withSystemTime(new DateTime())
				.withHostName(DfmEnvironmentProperties.getHostName());
		} catch (ConfigurationException e) {
			// At least one lookup in the try block declares the checked ConfigurationException, so
			// it must be caught here; wrapping it lets the API layer report it as an API error.
			throw new APIException(e);
		}
	}

}
