package com.soltevo.nwf.client.userinterface.criteria;

import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Gives the criteria (filters) a user set for a list and tells when the user changed them.
 */
public interface CriteriaPresenter {

    /**
     * @return the criteria set now (empty: none)
     */
    CriteriaList getCriteriaList();

    /**
     * @param callback called each time the user changed the criteria
     */
    void addCriteriaChangedCallback(ActionCallback callback);

    /**
     * Clears the criteria.
     *
     * @param notify whether the callbacks are told
     */
    void clearCriteria(boolean notify);
}
