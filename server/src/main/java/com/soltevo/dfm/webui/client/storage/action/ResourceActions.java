/*
 * Builds the drop-down action button whose popup is a menu. The menu is either assembled by
 * ResourceActionsMenu for an object id and type, or passed in directly. Both constructors end in
 * the second one, which hands the name, id, menu and three icon images to AbstractAction and then
 * styles the button. A click only opens the menu, so onAction does no work of its own.
 */
package com.soltevo.dfm.webui.client.storage.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 *
 * {@code ResourceActions} is the base class which is used by actions
 * appearing under 'Resource Actions' drop down button on different screens like
 * Alert Screen , Volume Details screen etc..
 *
 *
 */
public class ResourceActions extends AbstractAction {

    /**
     * Takes its label from the resourceActions message and builds a fresh context menu for this id
     * and object type. Each instance therefore gets its own menu, and on the shared
     * ResourceActionsMenu it replaces the map of local menu items.
     */
    public ResourceActions(final StorageObjectsDetailsMessages storageObjectsDetailsMessages,
                           final String id,
                           final ResourceActionsMenu resourcesMenu,
                           final StorageObjectTypeDiscriminator objectType,
                           final ImageResource enabledIconResource,
                           final ImageResource onOverIconResource,
                           final ImageResource disabledIconResource) {
        this(storageObjectsDetailsMessages.resourceActions(),
                id,
                resourcesMenu.getAsContextMenu(id, objectType),
                enabledIconResource,
                onOverIconResource,
                disabledIconResource);
    }

    public ResourceActions(final String name,
                           final String id,
                           final Menu actionMenu,
                           final ImageResource enabledIconResource,
                           final ImageResource onOverIconResource,
                           final ImageResource disabledIconResource) {
        // Each icon resource is wrapped as an image prototype before being handed to the
        // superclass.
        super(NwfSafeHtmlUtils.fromSafeConstant(name).asString(), id,
                actionMenu,
                AbstractImagePrototype.create(enabledIconResource),
                AbstractImagePrototype.create(onOverIconResource),
                AbstractImagePrototype.create(disabledIconResource));
        setButtonIcon();
    }

    private void setButtonIcon() {
        final OnCommandActionResources localResources = GWT.create(OnCommandActionResources.class);
        final OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
        // The style sheet is injected before its class name is applied; without ensureInjected,
        // the gridActions class would name rules that are not yet on the page.
        localStyle.ensureInjected();
        // Gets the button through an IconButtonBuilder and tags it with the gridActions class.
        getButton(new IconButtonBuilder()).addStyleName(localStyle.gridActions());
    }

    @Override
    public void onAction() {
        // Here doing nothing. Since, for this button, action popup will
        // be displayed, which comes from the AbstractAction on click implementation.
    }

}
