package com.soltevo.nwf.client.userinterface.criteria;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * A presenter of criteria the user changes through its widget (a filter of a list).
 */
public interface MutableCriteriaPresenter extends CriteriaPresenter, IsWidget {
}
