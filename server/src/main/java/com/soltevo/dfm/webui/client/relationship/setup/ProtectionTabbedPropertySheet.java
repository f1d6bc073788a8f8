/*
 * Extends the tabbed property sheet so one settable callback runs on each page-modified event,
 * alongside whatever handlers callers register. The bridge to that callback is hooked in lazily,
 * on the first addPageModifiedHandler call, so without at least one such call the callback never
 * fires.
 */
package com.soltevo.dfm.webui.client.relationship.setup;

import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.propertysheet.PageModifiedEvent;
import com.soltevo.nwf.client.userinterface.propertysheet.TabbedPropertySheet;

/**
 * Protection specific implementation of tabbed property sheet.
 */
class ProtectionTabbedPropertySheet extends TabbedPropertySheet<Object> {

    /**
     * Null until the first addPageModifiedHandler call; once set, it keeps the bridge from being
     * registered twice.
     */
    private PageModifiedEvent.Handler pageModifyHandler;

    private ActionCallback pageModifiedCallback;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean validatePages() {
        return super.validatePages();
    }

    /**
     * Sets the page modified callback.
     *
     * @param callback the callback to set
     */
    public void setPageModifiedCallback(ActionCallback callback) {
        // The callback is read when the event fires, so it may be set before or after handlers are
        // added, and null silences it.
        this.pageModifiedCallback = callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addPageModifiedHandler(PageModifiedEvent.Handler handler) {
        super.addPageModifiedHandler(handler);
        if (pageModifyHandler == null) {
            pageModifyHandler = new PageModifiedEvent.Handler() {

                @Override
                public void onPageModified(PageModifiedEvent event) {
                    if (pageModifiedCallback != null) {
                        pageModifiedCallback.onAction();
                    }
                }
            };
            super.addPageModifiedHandler(pageModifyHandler);
        }
    }

}
