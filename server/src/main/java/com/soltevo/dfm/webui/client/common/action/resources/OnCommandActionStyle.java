/*
 * Typed access to onCommandActionStyle.css: each method returns the class name GWT assigns to the
 * matching selector, which the actions add to their buttons.
 */
package com.soltevo.dfm.webui.client.common.action.resources;

import com.google.gwt.resources.client.CssResource;

public interface OnCommandActionStyle extends CssResource {

    public String restore();

    public String retry();

    public String protection();

    public String relationship();

    public String configure();

    public String refresh();

    public String reorder();

    public String annotate();

    public String gridActions();

    public String upfolder();
    
    public String unFavorite();
}
