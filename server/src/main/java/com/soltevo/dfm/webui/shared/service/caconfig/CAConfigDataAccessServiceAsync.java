/*
 * Async GWT twin of CAConfigDataAccessService: loadConfig hands the CAConfigDto to the callback
 * instead of returning it.
 */
package com.soltevo.dfm.webui.shared.service.caconfig;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.CAConfigDto;

public interface CAConfigDataAccessServiceAsync
{
    void loadConfig(AsyncCallback<CAConfigDto> callBack);
}
