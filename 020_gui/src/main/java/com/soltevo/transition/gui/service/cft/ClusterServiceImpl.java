package com.soltevo.transition.gui.service.cft;

import com.google.inject.Singleton;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;

/**
 * The servlet the GUI's injector serves at "clusterService" for the copy-free screens; the client
 * calls no method of it.
 */
@Singleton
public class ClusterServiceImpl extends AbstractTransitionServiceServlet {

    private static final long serialVersionUID = 1L;
}
