/*
 * Image and stylesheet bundle for the on-command actions. GWT binds each method to the file named
 * in its @Source. Most icons come in normal, hover and disabled variants, which actions pass to
 * AbstractAction for the button's three looks. INSTANCE serves callers that use the shared bundle,
 * while others call GWT.create themselves and get the same files.
 */
package com.soltevo.dfm.webui.client.common.action.resources;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ImageResource;
import com.soltevo.nwf.client.core.action.resources.ActionResources;

public interface OnCommandActionResources extends ActionResources {

    /**
     * Interface fields are implicitly static and final, so INSTANCE is created once, when the
     * interface is initialised, and shared by every caller.
     */
    public static OnCommandActionResources INSTANCE = GWT.create(OnCommandActionResources.class);

    /**
     * Class names from this stylesheet are read through OnCommandActionStyle.
     */
    @Source("onCommandActionStyle.css")
    public OnCommandActionStyle onCommandActionStyle();

    @Source("Restore_normal.png")
    public ImageResource restore();

    @Source("Restore_hover.png")
    public ImageResource restoreHover();

    @Source("Restore_disabled.png")
    public ImageResource restoreDisabled();

    @Source("Retry_normal.png")
    public ImageResource retry();

    @Source("Retry_hover.png")
    public ImageResource retryHover();

    @Source("Retry_disabled.png")
    public ImageResource retryDisabled();

    @Source("Protection_normal.png")
    public ImageResource protection();

    @Source("Protection_hover.png")
    public ImageResource protectionHover();

    @Source("Protection_disabled.png")
    public ImageResource protectionDisabled();

    @Source("Relationship_normal.png")
    public ImageResource relationship();

    @Source("Relationship_hover.png")
    public ImageResource relationshipHover();

    @Source("Relationship_disabled.png")
    public ImageResource relationshipDisabled();

    @Source("Configure_Normal.png")
    public ImageResource configure();

    @Source("Configure_Hover.png")
    public ImageResource configureHover();

    @Source("Configure_disabled.png")
    public ImageResource configureDisabled();

    @Source("Refresh_normal.png")
    public ImageResource refresh();

    @Source("Refresh_hover.png")
    public ImageResource refreshHover();

    @Source("Refresh_disabled.png")
    public ImageResource refreshDisabled();

    /**
     * Unlike the other normal images, the reorder normal file has no _normal suffix.
     */
    @Source("Reorder.png")
    public ImageResource reorder();

    @Source("Reorder_hover.png")
    public ImageResource reorderHover();

    @Source("Reorder_disabled.png")
    public ImageResource reorderDisabled();

    @Source("Annotate.png")
    public ImageResource annotate();

    @Source("Annotate_hover.png")
    public ImageResource annotateHover();

    @Source("Annotate_disabled.png")
    public ImageResource annotateDisabled();

    /**
     * The favorite icons have no disabled variant, and unFavoriteHover below reuses
     * favorite-12.png, so hovering an unfavorite icon shows the favorite image.
     */
    @Source("favorite-12.png")
    public ImageResource favorite();

    @Source("unfavorite-12.png")
    public ImageResource unFavorite();

    @Source("favorite-12.png")
    public ImageResource unFavoriteHover();

    @Source("Grid_actions.png")
    public ImageResource gridActions();

    @Source("Grid_actions_hover.png")
    public ImageResource gridActionsHover();

    @Source("Grid_actions_disabled.png")
    public ImageResource gridActionsDisabled();

    @Source("upfolder.png")
    public ImageResource upfolder();

    @Source("upfolder_hover.png")
    public ImageResource upfolderHover();

    @Source("upfolder_disabled.png")
    public ImageResource upfolderDisabled();

}
