/*
 * A GXT layout container that shows a busy state; both busy-state methods pass straight through to
 * a message decorator built around this container.
 */
package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * LayoutContainer that supports a busy state by delegating to a BusyMessageDecorator.
 */
public class BusyLayoutContainer extends LayoutContainer implements BusyPresenter {
    /**
     * The decorator is given this container when it is created, so each container has its own
     * decorator and its own busy flag.
     */
    private BusyPresenter busyPresenter = new BusyMessageDecorator(this);

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }
}
