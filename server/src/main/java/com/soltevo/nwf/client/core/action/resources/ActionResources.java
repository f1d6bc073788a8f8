/*
 * Declares the icon and style bundle of the framework's action buttons; GWT.create turns the
 * interface into a generated class, and INSTANCE holds the one instance that all callers share.
 * Each @Source names a file found in this interface's package, which the generator bundles when
 * the module is compiled. Every action here has three images, named by suffix: the plain method is
 * the normal form, ...Hover the mouse-over form and ...Disabled the disabled form.
 */
package com.soltevo.nwf.client.core.action.resources;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

/**
 * The icons of the framework's actions: each in a normal form, a form under the mouse and a disabled form.
 */
public interface ActionResources extends ClientBundle {

    /** The one bundle of the framework's action icons. */
    ActionResources INSTANCE = GWT.create(ActionResources.class);

    /**
     * GWT's CssResource maps each method of ActionStyle to a class in Action.css; those class
     * names take effect only after ensureInjected() is called on the returned style.
     */
    @Source("Action.css")
    ActionStyle style();

    /**
     * Create trio; the same normal, hover and disabled pattern of method names and file suffixes
     * repeats for every action below.
     */
    @Source("Create_normal.png")
    ImageResource create();

    @Source("Create_hover.png")
    ImageResource createHover();

    @Source("Create_disabled.png")
    ImageResource createDisabled();

    @Source("Edit_normal.png")
    ImageResource edit();

    @Source("Edit_hover.png")
    ImageResource editHover();

    @Source("Edit_disabled.png")
    ImageResource editDisabled();

    @Source("Delete_normal.png")
    ImageResource delete();

    @Source("Delete_hover.png")
    ImageResource deleteHover();

    @Source("Delete_disabled.png")
    ImageResource deleteDisabled();

    @Source("Export_normal.png")
    ImageResource export();

    @Source("Export_hover.png")
    ImageResource exportHover();

    @Source("Export_disabled.png")
    ImageResource exportDisabled();

    /**
     * Only the normal and hover forms of assign-to-me sit here; its disabled form is declared
     * further down, after the mark-as-resolved trio.
     */
    @Source("AssignToMe_normal.png")
    ImageResource assignToMe();

    @Source("AssignToMe_hover.png")
    ImageResource assignToMeHover();

    @Source("Refresh_normal.png")
    ImageResource refresh();

    @Source("Refresh_hover.png")
    ImageResource refreshHover();

    @Source("Refresh_disabled.png")
    ImageResource refreshDisabled();

    @Source("View_normal.png")
    ImageResource view();

    @Source("View_hover.png")
    ImageResource viewHover();

    @Source("View_disabled.png")
    ImageResource viewDisabled();

    @Source("Enable_normal.png")
    ImageResource enable();

    @Source("Enable_hover.png")
    ImageResource enableHover();

    @Source("Enable_disabled.png")
    ImageResource enableDisabled();

    @Source("Disable_normal.png")
    ImageResource disable();

    @Source("Disable_hover.png")
    ImageResource disableHover();

    @Source("Disable_disabled.png")
    ImageResource disableDisabled();

    @Source("Test_normal.png")
    ImageResource test();

    @Source("Test_hover.png")
    ImageResource testHover();

    @Source("Test_disabled.png")
    ImageResource testDisabled();

    @Source("MarkAsResolved_normal.png")
    ImageResource markAsResolved();

    @Source("MarkAsResolved_hover.png")
    ImageResource markAsResolvedHover();

    @Source("MarkAsResolved_disabled.png")
    ImageResource markAsResolvedDisabled();

    /**
     * Third image of the assign-to-me trio, whose other two are declared after export.
     */
    @Source("AssignToMe_disabled.png")
    ImageResource assignToMeDisabled();

    /**
     * Acknowledge trio, the last one; a new action needs all three files beside this interface, or
     * compiling the bundle fails.
     */
    @Source("Acknowledge_normal.png")
    ImageResource acknowledge();

    @Source("Acknowledge_hover.png")
    ImageResource acknowledgeHover();

    @Source("Acknowledge_disabled.png")
    ImageResource acknowledgeDisabled();
}
