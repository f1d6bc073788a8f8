/*
 * Collects df output as a map from each queried File to a FileInfo holding its file system, mount
 * point, filer and export, and lets results from several runs be merged through addResult. A File
 * with no entry yields null from getFileInfo.
 */
package com.soltevo.common.platform.unix;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DFResult {
    private Map<File, FileInfo> results = new HashMap<File, FileInfo>();
    
    public FileInfo getFileInfo(File file) {
        return results.get(file);
    }

    public void addFileInfo(File file, FileInfo fileInfo) {
        results.put(file, fileInfo);
    }
    
    private Map<File, FileInfo> getResults() {
        return results;
    }

    /**
     * Copies every entry of the other result into this one. Where a File appears in both, the
     * other result's FileInfo replaces this one's.
     */
    public void addResult(DFResult dfResult) {
        results.putAll(dfResult.getResults());
    }

    public static class FileInfo {
        private String fileSystem;
        private File mountPoint;
        private String filer;
        private String export;

        public FileInfo(String fileSystem, File mountPoint, String filer, String export) {
            this.fileSystem = fileSystem;
            this.mountPoint = mountPoint;
            this.filer = filer;
            this.export = export;
        }

        public String getFileSystem() {
            return fileSystem;
        }

        public File getMountPoint() {
            return mountPoint;
        }
        
        public String getExport() {
            return export;
        }

        public String getFiler() {
            return filer;
        }
    }
}
