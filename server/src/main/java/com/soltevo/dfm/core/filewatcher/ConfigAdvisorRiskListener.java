package com.soltevo.dfm.core.filewatcher;

import java.io.File;

/**
 * Define handlers for creation, deletion and modification to advisory files within CASecure
 */
public interface ConfigAdvisorRiskListener {

    /**
     * Called on the file watcher's polling thread for each matching visible file created under the
     * watched tree.
     */
    void onFileCreate(File file);

    void onFileDelete(File file);

    void onFileChange(File file);
}
