/*
 * A GWT ClientBundle that supplies one stylesheet, whose interface methods return the class names
 * generated for the rules in WfaSetupOptionWidget.css, and two 16-pixel icons. The widget calls
 * style().ensureInjected() so these classes exist in the page before the template uses them.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;

public interface WfaSetupOptionWidgetResources extends ClientBundle {
  /**
   * CSS resources for the WFA setup option widget.
   */
  interface WfaSetupOptionWidgetStyle extends CssResource {

    String headerLabelStyle();

    String wfaMainPanelHeaderPanelStyle();

    String wfaDBUserPanelStyle();

    String wfaCredentialsPanelStyle();

    String subHeaderLabelStyle();

    String statusHeaderLabelStyle();

    String innerLabelStyle();

    String wfaCredentialsDetailsPanelStyle();

    String removeSetupButtonStyle();

    String wfaSetupPanelStyle();

    String wfaNotSetupPanelStyle();

    String wfaRemoveSetupPanelStyle();
    
    String wfaLearnMorePanelStyle();
    
    String learnMoreLabelStyle();
    
    String wfaLearnMoreHeaderPanelStyle();
    
    String wfaLearnMoreContentPanelStyle();
  }

  /**
   * GWT checks at compile time that every method in the style interface matches a class defined in
   * this stylesheet.
   */
  @Source(value = { "WfaSetupOptionWidget.css" })
  WfaSetupOptionWidgetStyle style();

  @Source("images/success-16.png")
  ImageResource wfaSetupIcon();

  @Source("images/warning-16.png")
  ImageResource wfaNotSetupIcon();

}
