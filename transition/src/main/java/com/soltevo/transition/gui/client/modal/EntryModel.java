/*
 * Describes one GUI tab. Its tab type and content container go into the GXT property map under the
 * keys "type" and "layoutContainer", while project name, migration type, closability and hide mode
 * are plain fields. The tab type drives both getId and toString, so both need "type" to be set,
 * and only the two public constructors set it.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseTreeModel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;

/**
 * Class to hold the necessary tab information.
 */
public class EntryModel extends BaseTreeModel {

    /** serial version uid */
    private static final long serialVersionUID = 445997484603686402L;
    private String projectName;
    private MigrationType migrationType;
    /**
     * Defaults to true, but both public constructors overwrite it from their argument; only the
     * no-argument constructor keeps the default.
     */
    private boolean closable = true;
    /**
     * Defaults to DISPLAY; setHideMode is the only way to change it.
     */
    private Style.HideMode hideMode = Style.HideMode.DISPLAY;

    public EntryModel(TransitionTabEnum type, LayoutContainer layoutContainer, boolean closable) {

        set("type", type);
        set("layoutContainer", layoutContainer);
        this.closable = closable;
    }

    public EntryModel(String projectName, MigrationType migType, TransitionTabEnum type,
            LayoutContainer layoutContainer, boolean closable) {
        this.setMigrationType(migType);
        this.setProjectName(projectName);
        set("type", type);
        set("layoutContainer", layoutContainer);
        this.closable = closable;
    }

    protected EntryModel() {

    }

    public LayoutContainer getLayoutContainer() {
        return (LayoutContainer) get("layoutContainer");
    }

    /**
     * Builds the id by removing spaces and lowercasing, so a name like "Project Summary" becomes
     * "projectsummary"; the "% Columns" tab is mapped to "percentcolumns" instead of "%columns".
     */
    public String getId() {
        if ("% Columns".equals(getTabType().getTabName())) {
            return "percentcolumns";
        } else {
            return getTabType().getTabName().replaceAll(" ", "").toLowerCase();
        }
    }

    public Style.HideMode getHideMode() {
        return hideMode;
    }

    public TransitionTabEnum getTabType() {
        return (TransitionTabEnum) get("type");
    }

    public MigrationType getMigrationType() {
        return migrationType;
    }
    public void setMigrationType(MigrationType migrationType) {
        this.migrationType = migrationType;
    }
    public String getProjectName() {
        return projectName;
    }
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isClosable() {
        return closable;
    }

    public void setHideMode(Style.HideMode hideMode) {
        this.hideMode = hideMode;

    }

    @Override
    public String toString() {
        return getTabType().getTabName();
    }

}
