/*
 * A GWT RPC servlet that answers the live-list service calls by forwarding each one to the service
 * returned by createLiveListService. It obtains that service anew for every call and holds no list
 * state of its own, so anything that must last across calls has to be kept by the returned
 * service. The export iterator is available only when that service also implements
 * HasListIterator.
 */
package com.soltevo.nwf.server.list.live.service;

import com.google.gwt.user.server.rpc.jakarta.RemoteServiceServlet;
import com.soltevo.nwf.server.list.export.HasListIterator;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListService;

import java.util.Iterator;

public abstract class BaseLiveListServlet<I extends Comparable<I>, T extends BaseHasUniqueId<I>, Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>> extends
		RemoteServiceServlet implements BaseLiveListService<I, T, Q, R>, HasListIterator<I, T>
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#getItems(com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest)
	 */
	@Override
	public R getItems(Q request)
	{
		return createLiveListService().getItems(request);
	}
	
	/**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#selectItems(com.soltevo.nwf.shared.list.live.message.SelectionRequest)
	 */
	@Override
	public SelectionResponse<I, T> selectItems(SelectionRequest<I, T> request)
	{
		return createLiveListService().selectItems(request);
	}

	/**
	 * @see com.soltevo.nwf.server.list.export.HasListIterator#getListIterator(java.lang.String, com.soltevo.nwf.shared.criteria.CriteriaList)
	 */
	@Override
	public Iterator<T> getListIterator(String listInstanceId, CriteriaList criteriaList)
	{
		// Stays null when the created service does not implement HasListIterator, so callers must
		// handle a null iterator.
		Iterator<T> iterator = null;
		
		BaseLiveListService<I, T, Q, R> liveListService = createLiveListService();
		if ( liveListService instanceof HasListIterator)
		{
			iterator = ((HasListIterator<I, T>)liveListService).getListIterator(listInstanceId, criteriaList);
		}
		
		return iterator;
	}
	
	/**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#endSession()
	 */
	@Override
	public void endSession()
	{
		createLiveListService().endSession();
	}
	
	/**
	 * Invoked once per forwarded call, so the returned service must be usable for a single request
	 * without earlier setup from this servlet.
	 */
	protected abstract BaseLiveListService<I, T, Q, R> createLiveListService();
}
