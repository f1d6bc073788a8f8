package com.soltevo.dfm.apihandler.system;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.system.SystemSleepRequest;
import com.soltevo.dfm.api.system.SystemSleepResponse;

/**
 * This API sleeps for the requested number of seconds.
 */
class SystemSleepHandler implements APIHandler<SystemSleepRequest, SystemSleepResponse>
{
	@Override
	public SystemSleepResponse handleRequest(SystemSleepRequest request)
	{
		try
		{
			// Multiplying by 1000L makes the product a long, so large delays do not overflow int.
			// A null delay throws here.
			Thread.sleep(request.getDelay().intValue() * 1000L);
		}
		catch (InterruptedException ie)
		{
			// Reset interrupted flag
			Thread.currentThread().interrupt();
		}
		
		// An interrupted sleep still returns a normal, empty response, only sooner than asked.
		return new SystemSleepResponse();
	}
}
