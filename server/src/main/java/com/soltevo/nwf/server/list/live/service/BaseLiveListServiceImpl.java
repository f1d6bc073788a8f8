/*
 * Serves live-list range, selection and export requests by delegating to one model per list
 * instance, kept in the HTTP session under the value of the list-session-id header. getItems,
 * selectItems and getListIterator each look the model up, building it with createLiveListModel and
 * saving it on first use. endSession removes it. The request supplies both the key and the
 * session, so it must be set before any of these calls.
 */
package com.soltevo.nwf.server.list.live.service;

import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.nwf.server.list.export.HasListIterator;
import com.soltevo.nwf.server.list.export.ListIterator;
import com.soltevo.nwf.server.remoteservice.DefaultStateManager;
import com.soltevo.nwf.server.remoteservice.StateManager;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Iterator;
import java.util.logging.Logger;

public abstract class BaseLiveListServiceImpl<I extends Comparable<I>, T extends BaseHasUniqueId<I>, Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>>
		implements BaseLiveListService<I, T, Q, R>, HasListIterator<I, T>
{
	private static final Logger logger = Logger.getLogger(LiveListServiceImpl.class.getName());

	@Inject
	private HttpServletRequest request;

	@Inject
	private CustomerUsageEntityManager customerManager;

	
    /**
     * Lets code outside injection supply the request whose header and session every other method
     * reads.
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    
    /**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#getItems(com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest)
	 */
	@Override
	public R getItems(Q request)
	{
		// usage is counted only for requests with at most two criteria
		if ( request.getCriteriaList() == null || request.getCriteriaList().size() <= 2 )
		{
			// The count is raised before the model is fetched, so a request that then fails in the
			// model has already been counted.
			customerManager.updateCustomerUsageCount("HEALTH_INVENTORY_VIEWS", 1 );
		}
	    
		// On the first call for a header value, this creates and stores a new model. Later calls
		// reuse that stored model.
		return getLiveListModel().getItems(request);		
	}
	
	/**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#selectItems(com.soltevo.nwf.shared.list.live.message.SelectionRequest)
	 */
	@Override
	public SelectionResponse<I, T> selectItems(SelectionRequest<I, T> request)
	{
		return getLiveListModel().selectItems(request);
	}
	
	/**
	 * @see com.soltevo.nwf.shared.list.live.service.BaseLiveListService#endSession()
	 */
	@Override
	public void endSession()
	{
		// After removal, the next call carrying the same id builds a fresh model through
		// createLiveListModel, so any earlier list state is lost.
		getStateManager().remove(getListInstanceId());
	}
	
	/**
	 * Called only when the session holds no model for the id, so each list instance gets a new
	 * model once until endSession.
	 */
	protected abstract BaseLiveListModel<I, T, Q, R> createLiveListModel();
	
	private BaseLiveListModel<I, T, Q, R> getLiveListModel()
	{
		String listInstanceId = getListInstanceId();
		return getLiveListModel(listInstanceId);
	}
	
	private BaseLiveListModel<I, T, Q, R> getLiveListModel(String listInstanceId)
	{
		StateManager<BaseLiveListModel<I, T, Q, R>> stateManager = getStateManager();
		
		// A null result means nothing is stored for this id yet, either on first use or after
		// endSession removed it.
		BaseLiveListModel<I, T, Q, R> listInstanceModel = stateManager.retrieve(listInstanceId);
		if (listInstanceModel == null)
		{
			logger.fine("adding new state for " + listInstanceId);
			listInstanceModel = createLiveListModel();
			// The model is saved before it is used, so the calls that follow with the same id see
			// this same instance.
			stateManager.save(listInstanceId, listInstanceModel);
		}
		
		logger.fine("requested state for " + listInstanceId + " returning object " + listInstanceModel);
		return listInstanceModel;
	}
	
	private String getListInstanceId()
	{
		// By the servlet API, getHeader returns null when the header is absent, and that null is
		// then used as the storage key.
		return request.getHeader("NetApp-List-Session-Id");
	}
	
	private StateManager<BaseLiveListModel<I, T, Q, R>> getStateManager()
	{
		// A new manager wraps the session on every call. Nothing is cached in this object, so all
		// list state lives in the session, which getSession creates if none exists.
		return new DefaultStateManager<BaseLiveListModel<I, T, Q, R>>(request.getSession());
	}

	/**
	 * @see com.soltevo.nwf.server.list.export.HasListIterator#getListIterator(java.lang.String, com.soltevo.nwf.shared.criteria.CriteriaList)
	 */
	@Override
	public Iterator<T> getListIterator(String listInstanceId, CriteriaList criteriaList)
	{
		// Takes the id as a parameter instead of reading the header, but like getItems it creates
		// and stores a model when none exists.
		BaseLiveListModel<I, T, Q, R> liveListModel = getLiveListModel(listInstanceId);
		
		return new ListIterator<>(liveListModel, criteriaList);
	}
}
