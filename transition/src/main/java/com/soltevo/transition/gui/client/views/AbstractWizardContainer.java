package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * Abstract Wizard Container will contain UI components for the north and
 * center panels separately, plus a heading message.
 * 
 */
public abstract class AbstractWizardContainer extends LayoutContainer {

  /**
   * Access the messages.properties.
   */
  private TransitionMessages messages = GWT.create(TransitionMessages.class);

  /**
   * The individual panels should perform there operation when the page is
   * loaded for any operation data of the Project
   */
  public abstract void loadProjectData();

  /**
   * The individual panels should perform there operation when the page is center
   * panel is loaded for any operation
   */
  public abstract void loadCenterPanelData();

  /**
   * Subclasses build their UI here; the base class never calls it, so when it runs is up to the
   * subclass or its owner.
   */
  protected abstract void initialize();

  /**
   * Container for the north panel.
   * 
   * @return the north panel container
   */
  protected abstract LayoutContainer northPanelContainer();

  /**
   * Container for the center panel.
   * 
   * @return the center panel portal
   */
  protected abstract Portal getCenterPanelContent();

  /**
   * Container holding the heading message.
   * 
   * @return the heading message container
   */
  public abstract LayoutContainer getHeadingMessage();

  /**
   * Getter for Messages
   * 
   * @return the messages
   */
  protected final TransitionMessages getMessages() {
    // The same messages instance is returned on every call; it is created once when the container
    // is constructed.
    return messages;
  }
}
