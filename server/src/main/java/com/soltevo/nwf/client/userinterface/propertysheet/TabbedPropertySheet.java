package com.soltevo.nwf.client.userinterface.propertysheet;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.soltevo.nwf.client.userinterface.form.NotifyWhenModifiedForm;

import java.util.ArrayList;
import java.util.List;

/**
 * A property sheet showing each of its pages in a tab, named by the page. A page is found by its name.
 * The sheet is valid when the form of every page is; submitting does nothing here (subclasses submit).
 *
 * @param <T> the type of the model the pages edit
 */
public class TabbedPropertySheet<T> extends LayoutContainer {

    private final TabPanel tabPanel = new TabPanel();

    private final List<DefaultPropertyPage<T>> pages = new ArrayList<DefaultPropertyPage<T>>();

    private final List<TabItem> tabs = new ArrayList<TabItem>();

    private final List<PageModifiedEvent.Handler> pageModifiedHandlers = new ArrayList<PageModifiedEvent.Handler>();

    public TabbedPropertySheet() {
        setLayout(new FitLayout());
        tabPanel.setTabScroll(true);
        add(tabPanel);
    }

    /**
     * Adds a page in a tab of its own; the page-modified handlers of the sheet are told of its changes.
     *
     * @param page the page
     */
    public void addPageInjectModel(DefaultPropertyPage<T> page) {
        TabItem tab = new TabItem(page.getName());
        tab.setLayout(new FitLayout());
        tab.add(page.getView());
        pages.add(page);
        tabs.add(tab);
        for (PageModifiedEvent.Handler handler : pageModifiedHandlers) {
            page.addPageModifiedHandler(handler);
        }
        tabPanel.add(tab);
        if (isRendered()) {
            layout();
        }
    }

    /**
     * @return the page of the selected tab, or null when there is none
     */
    public DefaultPropertyPage<T> getSelectedPage() {
        int index = tabs.indexOf(tabPanel.getSelectedItem());
        return index < 0 ? null : pages.get(index);
    }

    /**
     * @param pageId the name of a page
     * @return the page of that name, or null
     */
    public DefaultPropertyPage<T> getPage(Object pageId) {
        for (DefaultPropertyPage<T> page : pages) {
            if (pageId != null && pageId.equals(page.getName())) {
                return page;
            }
        }
        return null;
    }

    /**
     * Registers a handler told when any page, present or added later, is modified.
     *
     * @param handler the handler
     */
    public void addPageModifiedHandler(PageModifiedEvent.Handler handler) {
        pageModifiedHandlers.add(handler);
        for (DefaultPropertyPage<T> page : pages) {
            page.addPageModifiedHandler(handler);
        }
    }

    /**
     * Validates the form of every page (each one shows its own errors).
     *
     * @return true if every page's form is valid
     */
    protected boolean validatePages() {
        boolean valid = true;
        for (DefaultPropertyPage<T> page : pages) {
            if (page.getView() instanceof NotifyWhenModifiedForm && !((NotifyWhenModifiedForm) page.getView()).isValid()) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Submits the changes of the pages. Nothing to submit here: the callback is told of success.
     *
     * @param callback told how the submission ended
     */
    public void submitChanges(SubmitCallback callback) {
        callback.onSuccess();
    }

    /**
     * Tells every page the sheet is about to be hidden.
     */
    public void prepareToHide() {
        for (DefaultPropertyPage<T> page : pages) {
            page.prepareToHide();
        }
    }
}
