/*
 * Builds a horizontal strip of four setup steps, each a numbered step image beside a bold title.
 * Steps two to four also show a description under their title. initStepsConfigFlowPanel fills the
 * injected container, and callers then show, hide or fetch that same container.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class IdpStepsConfigFlowPanel {

    /**
     * The injected container receives every step widget; this class only adds to it and never
     * removes anything.
     */
    private HorizontalPanel  mainContainerPanel;
    private CommonImages     commonImages;
    private OnCommandConstants     onCommandConstants;

    @Inject
    public IdpStepsConfigFlowPanel(HorizontalPanel mainContainerPanel, CommonImages commonImages, OnCommandConstants onCommandConstants) {
        this.mainContainerPanel = mainContainerPanel;
        this.commonImages = commonImages;
        this.onCommandConstants = onCommandConstants;
    }
    
    /**
     * Call this once per container. Each call appends four more steps and does not replace the
     * ones already there.
     */
    public void initStepsConfigFlowPanel() {
        // Sets 20px of space above and below the strip and none at the sides.
        mainContainerPanel.setStyleAttribute("margin", "20px 0px 20px 0px");
        ImageResource step1Img1 = commonImages.step1();
        Label topLabel1 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.enableRemoteAuthentication()).asString());
        // Step one has a title only; passing null makes createAndAddStepWidget leave out the
        // spacer and the description.
        createAndAddStepWidget(step1Img1, topLabel1, null);

        ImageResource step1Img2 = commonImages.step2();
        Label topLabel2 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.enableSamlAuthentication()).asString());
        Label bottomLabel2 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.idpStep2BottomMessage()).asString());
        createAndAddStepWidget(step1Img2, topLabel2, bottomLabel2);

        ImageResource step1Img3 = commonImages.step3();
        Label topLabel3 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.configureIdpBasedOnHost()).asString());
        Label bottomLabel3 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.idpStep3BottomMessage()).asString());
        createAndAddStepWidget(step1Img3, topLabel3, bottomLabel3);

        ImageResource step1Img4 = commonImages.step4();
        Label topLabel4 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.saveConfiguration()).asString());
        Label bottomLabel4 = new Label(NwfSafeHtmlUtils.fromSafeConstant(this.onCommandConstants.idpStep4BottomMessage()).asString());
        createAndAddStepWidget(step1Img4, topLabel4, bottomLabel4);
    }

    /**
     * Only toggles visibility; the step widgets stay in place.
     */
    public void showStepsConfigFlowPanel(boolean show) {
        mainContainerPanel.setVisible(show);
    }
    
    public HorizontalPanel getStepsConfigFlowPanel() {
        // Getting the panel also makes it visible, so it undoes an earlier
        // showStepsConfigFlowPanel(false).
        mainContainerPanel.setVisible(true);
        return mainContainerPanel;
    }

    /**
     * Lays out one step as the image on the left and a 150-wide label column on the right. A 15px
     * right margin separates neighbouring steps.
     */
    private void createAndAddStepWidget(ImageResource imgRes, Label topLabel, Label bottomLabel) {
        HorizontalPanel singleStepPanel = new HorizontalPanel();
        singleStepPanel.setStyleAttribute("margin-right", "15px");
        singleStepPanel.add((Widget) getStepImage(imgRes));

        VerticalPanel labelsContainerPanel = new VerticalPanel();
        labelsContainerPanel.setWidth(150);
        topLabel.setStyleAttribute("font-weight", "bold");

        // A 15px spacer between title and description, added only when a description is given.
        SimplePanel emptyDiv = new SimplePanel();
        emptyDiv.setHeight("15px");

        labelsContainerPanel.add((Widget) topLabel);
        if (bottomLabel != null) {
            labelsContainerPanel.add(emptyDiv);
            labelsContainerPanel.add((Widget) bottomLabel);
        }
        singleStepPanel.add((Widget) labelsContainerPanel);
        mainContainerPanel.add((Widget) singleStepPanel);
        // Re-runs the container layout after each step is added so the new child is shown.
        mainContainerPanel.layout(true);
    }

    private WidgetComponent getStepImage(ImageResource imgRes) {
        // Wrapping the GWT Image in a WidgetComponent lets it be added to GXT containers; the two
        // style names and the 30px height set how it looks beside the text.
        WidgetComponent imgContainer = new WidgetComponent(new Image(imgRes));
        imgContainer.addStyleName("widget-container");
        imgContainer.addStyleName("mfa-config-step-image-preceding-text");
        imgContainer.setHeight("30px");
        return imgContainer;
    }
}
