package com.soltevo.dfm.webui.client.annotations;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesView;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;

/**
 * This class is responsible to encapsulate the tabed panel logic for Manage Annotations View
 *
 */
@Singleton
public class ManageAnnotationsTabbedPanel extends OncommandTabbedPanel
{

    /**
     * Display tab item id defined in HTML for each tab item as well as for switching from one place to another.
     */
    public static enum ManageAnnotationsTabPanelIds
    {
        /**
         * These values must match the tab item ids used by addTab and stored in place tokens;
         * renaming one breaks place-based tab switching.
         */
        ANNOTATIONS("annotations"), ANNOTATION_RULES("annotationRules");

        private String value;

        ManageAnnotationsTabPanelIds(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        /**
         * Returns null for a null or unknown id instead of throwing, unlike valueOf.
         */
        public static ManageAnnotationsTabPanelIds getDetailsTabId(String tabId)
        {
            if (tabId != null)
            {
                for (ManageAnnotationsTabPanelIds id : values())
                {
                    if (tabId.equals(id.getValue()))
                    {
                        return id;
                    }
                }
            }
            return null;
        }
    }

    @Inject
    public ManageAnnotationsTabbedPanel(ManageAnnotationsMessages manageAnnotationsMessages,
            ManageAnnotationsPresenter.AnnotationsView view, AnnotationRulesView annotationRulesView)
    {
        onEnsureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_TAB_ITEM.toString());
        this.addTab(manageAnnotationsMessages.annotations(), ManageAnnotationsTabPanelIds.ANNOTATIONS.getValue(), view, false);

        this.addTab(manageAnnotationsMessages.annotationRules(), ManageAnnotationsTabPanelIds.ANNOTATION_RULES.getValue(),
                annotationRulesView, false);
        // The annotations tab is selected by default until a place selects another one.
        selectTab(ManageAnnotationsTabPanelIds.ANNOTATIONS.getValue());
        setCloseContextMenu(false);
    }

    /**
     * This is for initializing the ManageAnnotationsPanel UI
     */
    @Override
    protected void onAttach()
    {
        super.onAttach();
        // Layout is forced on attach so that the tabs are sized once the panel is in the DOM.
        this.layout(true);
    }
}
