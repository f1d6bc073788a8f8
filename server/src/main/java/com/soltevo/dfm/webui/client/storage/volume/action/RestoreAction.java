/*
 * Abstract base for restore actions that gives the button the restore icons and style. Subclasses
 * supply onAction, and pass in the name and action ID.
 */
package com.soltevo.dfm.webui.client.storage.volume.action;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

public abstract class RestoreAction extends AbstractAction {

  public RestoreAction(String name, String actionId) {
    super(name, actionId);
    setButtonIcon();
  }

  /**
   * The stylesheet is injected before the restore class name is added, so that the class takes
   * effect on the button.
   */
  private void setButtonIcon() {
    OnCommandActionResources localResources = GWT.create(OnCommandActionResources.class);
    normalIcon = AbstractImagePrototype.create(localResources.restore());
    hoverIcon = AbstractImagePrototype.create(localResources.restoreHover());
    disabledIcon = AbstractImagePrototype.create(localResources.restoreDisabled());
    
    OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
    localStyle.ensureInjected();
    
    getButton(new IconButtonBuilder()).addStyleName(localStyle.restore());
  }
}
