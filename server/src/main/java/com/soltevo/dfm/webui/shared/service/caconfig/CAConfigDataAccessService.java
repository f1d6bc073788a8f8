/*
 * GWT RPC contract with one call that returns the CA configuration as a CAConfigDto.
 */
package com.soltevo.dfm.webui.shared.service.caconfig;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.CAConfigDto;

public interface CAConfigDataAccessService extends RemoteService
{
    CAConfigDto loadConfig();
}
