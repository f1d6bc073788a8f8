package com.soltevo.dfm.webui.client.relationship.setup.destination;

/**
 * Contains details about the destination input page and the action the user did that caused this object to be created.
 */
public class DestinationInputChangedInfo {
    /**
     * The destination page that raised the change; package-private, so readable directly within
     * this package.
     */
    ProtectionDestinationPageView inputPage;

    /**
     * The user action that caused this object to be created.
     */
    ProtectionDestinationPageView.DestinationPageActionId actionId;

    /**
     * Neither argument is checked for null.
     */
    public DestinationInputChangedInfo(ProtectionDestinationPageView inputPage,
            ProtectionDestinationPageView.DestinationPageActionId actionId) {
        this.inputPage = inputPage;
        this.actionId = actionId;
    }

    public ProtectionDestinationPageView getInputPage() {
        return inputPage;
    }

    public ProtectionDestinationPageView.DestinationPageActionId getActionId() {
        return actionId;
    }
}
