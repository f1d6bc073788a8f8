/*
 * Builds one response describing the running server: its version string, product id, SNMP local
 * engine id, current time and host name. A ConfigurationException raised while these values are
 * gathered is turned into an API error instead of a partial response.
 */
package com.soltevo.dfm.apihandler.system;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.system.SystemAboutRequest;
import com.soltevo.dfm.api.system.SystemAboutResponse;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;

import org.apache.commons.configuration.ConfigurationException;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * This API returns information about this system: version, system id, SNMP
 * local engine id, system time and host name.
 */
class SystemAboutHandler implements APIHandler<SystemAboutRequest, SystemAboutResponse>
{
	@Override
	@Transactional
	public SystemAboutResponse handleRequest(SystemAboutRequest request)
	{
		try
		{
			// The system time is a new DateTime for each request, in the default time zone.
			return new SystemAboutResponse().withVersion(new VersionInfo().getVersion().toString())
					.withSystemId(DfmEnvironmentProperties.getProductUuid())
					.withSnmpLocalEngineId(SnmpTransport.getLocalEngineId()).withSystemTime(new DateTime())
					.withHostName(DfmEnvironmentProperties.getHostName());
		}
		catch (ConfigurationException e)
		{
			// APIException is thrown from a method with no throws clause, so it is unchecked and
			// carries the cause back to the API caller.
			throw new APIException(e);
		}
	}
}
