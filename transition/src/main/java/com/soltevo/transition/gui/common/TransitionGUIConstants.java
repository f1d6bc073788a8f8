package com.soltevo.transition.gui.common;

/**
 * TransitionGUIConstants holds general constants that are used throughout the
 * GUI.
 */
public final class TransitionGUIConstants {
    /**
     * Key holding the mapped SVM name.
     */
    public static final String MAPPED_SVM = "svmName";

    public static final String PROJECT_NAME = "projectName";

    /**
     * Debug ID for the SVM Mapping Grid.
     */
    public static final String SVMRGRID_DEBUG_ID = "svmgrid";
    /**
     * Debug ID for the Save Configuration Dialog Button.
     */
    public static final String SAVE_CONFIG_DEBUG_ID = "saveConfigButton";

    /**
     * This key differs from MAPPED_SVM in both spelling and case; the two are not interchangeable.
     */
    public static final String SVM_NAME = "SVM_name";

    /**
     * The string values of these keys must match wherever they are looked up.
     */
    public static final String CONFIG_LOADER_CALLBACK = "Config_Loader_Callback";

    public static final String LIF_LOADER_CALLBACK = "Lif_Loader_Callback";
    
    public static final String MIGRATION_TYPE = "migrationType";

    
}
