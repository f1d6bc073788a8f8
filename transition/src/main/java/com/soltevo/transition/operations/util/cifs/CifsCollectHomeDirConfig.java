package com.soltevo.transition.operations.util.cifs;

import java.util.ArrayList;
import java.util.List;

/**
 * CIFS collect home directory configuration.
 *
 */
public class CifsCollectHomeDirConfig {

    /**
     * The home directory paths as a list of strings.
     */
    private List<String> homeDirPaths;

    /**
     * Starts empty, so having no home directories gives an empty list and never null.
     */
    public CifsCollectHomeDirConfig() {
        homeDirPaths = new ArrayList<String>();
    }

    /**
     * Returns the list of home directory paths.
     *
     * @return the list of home dir paths
     */
    public List<String> getHomeDirPaths() {
        // Returns the live list, so callers can append paths in place.
        return homeDirPaths;
    }

    /**
     * Sets the list of home directory paths.
     *
     * @param homeDirPaths the list of home directory paths to set
     */
    public void setHomeDirPaths(List<String> homeDirPaths) {
        // Replaces the list; passing null undoes the non-null default.
        this.homeDirPaths = homeDirPaths;
    }

}
