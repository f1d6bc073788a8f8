/*
 * Fixes the servlet's types to Long ids and the matching range request and response, so subclasses
 * only need to supply createLiveListService.
 */
package com.soltevo.nwf.server.list.live.service;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public abstract class LiveListServlet<T extends HasUniqueId> extends
		BaseLiveListServlet<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> implements LiveListService<T>
{
	private static final long serialVersionUID = 1L;
}
