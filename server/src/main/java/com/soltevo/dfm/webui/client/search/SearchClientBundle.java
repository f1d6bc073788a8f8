/*
 * Groups the search widgets' stylesheet and three icons as a GWT client bundle, whose
 * implementation GWT generates when compiling. SearchStyle exposes the CSS class names defined in
 * search.css, and each icon method returns one image from the images folder.
 */
package com.soltevo.dfm.webui.client.search;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;
import com.sencha.gxt.theme.base.client.field.TextFieldDefaultAppearance;
import com.sencha.gxt.theme.base.client.field.TriggerFieldDefaultAppearance;
import com.sencha.gxt.theme.base.client.listview.ListViewDefaultAppearance;

interface SearchClientBundle extends ClientBundle {
    
    /**
     * Each method returns the class name generated for the CSS rule of the same name in
     * search.css.
     */
    interface SearchStyle extends CssResource {

        String searchFilter();

        String searchFilterDropDownItem();

        String searchPanel();

        String searchResultPopup();

        String searchResultPopupContainer();

        String searchResultPopupClosebutton();

        String searchResultPopupTitle();

        String searchResultPopupNumberOfResults();

        String searchResultPopupHitsRight();

        String searchTextfield();

        String searchButtonIE8Setting();

    }

    /**
     * The import lets search.css refer to class names from the GXT trigger field, list view and
     * text field styles.
     */
    @CssResource.Import({
            TriggerFieldDefaultAppearance.TriggerFieldStyle.class,
            ListViewDefaultAppearance.ListViewDefaultStyle.class,
            TextFieldDefaultAppearance.TextFieldStyle.class
    })
    @Source("search.css")
    SearchStyle style();

    /**
     * Icon for the popup's close button.
     */
    @Source("images/Close-X.png")
    ImageResource closeX();
    
    /**
     * The search button's normal and hover/click icons form a pair of states.
     */
    @Source("images/normal_search_icon.png")
    ImageResource normalSearchIcon();

    @Source("images/hover_and_click_search_icon.png")
    ImageResource hoverSearchIcon();

}
