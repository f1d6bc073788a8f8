/*
 * Describes one rule for gathering files into an AutoSupport message. The rule holds a file
 * pattern, the destination path inside the message, the subsystem and content type to tag matches
 * with, whether directories match, and optional regular expressions that exclude file names. All
 * constructors chain into the five-argument form, which defaults the destination to the root (the
 * empty string) and directory matching to true. The class only holds and reports these values, and
 * callers do the matching.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;

import java.io.File;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public class AutoSupportFilePattern {
    /**
     * The empty string marks the message root, and isDestinationRootDirectory compares against it.
     */
    private static final String ROOT_DIRECTORY = "";
    private String filePattern;
    private String destinationPath;
    private Subsystem subsystem;
    private ContentType contentType;
    private boolean matchDirectories;
    /**
     * Stays null unless the six-argument constructor is used, and isFileExcluded treats null as no
     * exclusions.
     */
    private Set<String> excludeFilePatternSet;

    public AutoSupportFilePattern(String filePattern, String destinationPath,
            Subsystem subsystem, ContentType contentType,
            boolean matchDirectories) {
        this.filePattern = filePattern;
        this.destinationPath = destinationPath;
        this.subsystem = subsystem;
        this.contentType = contentType;
        this.matchDirectories = matchDirectories;
    }

    public AutoSupportFilePattern(String filePattern, String destinationPath,
            Subsystem subsystem, ContentType contentType,
            boolean matchDirectories, Set<String> excludeFilePatternSet) {
        this(filePattern, destinationPath, subsystem, contentType,
                matchDirectories);
        this.excludeFilePatternSet = excludeFilePatternSet;
    }

    public AutoSupportFilePattern(String filePattern, Subsystem subsystem,
            ContentType contentType, boolean matchDirectories) {
        this(filePattern, ROOT_DIRECTORY, subsystem, contentType,
                matchDirectories);
    }

    public AutoSupportFilePattern(String filePattern, String destinationPath,
            Subsystem subsystem, ContentType contentType) {
        this(filePattern, destinationPath, subsystem, contentType, true);
    }

    /**
     * The file's absolute path becomes the pattern, and directory matching is on.
     */
    public AutoSupportFilePattern(File file, String destinationPath,
            Subsystem subsystem, ContentType contentType) {
        this(file.getAbsolutePath(), destinationPath, subsystem, contentType,
                true);
    }

    /**
     * Each entry is a Java regular expression that must match the whole name through
     * String.matches, and the first match returns true. For example, "core\\..*" excludes
     * "core.1234" but not "mycore.1".
     */
    public boolean isFileExcluded(String filename) {
        if (excludeFilePatternSet != null) {
            for (String excludeFilePattern : excludeFilePatternSet) {
                if (filename.matches(excludeFilePattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getFilePattern() {
        return filePattern;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public boolean isDestinationRootDirectory() {
        // Uses null-safe equality, so a null destination does not count as the root.
        return ObjectUtils.equals(destinationPath, ROOT_DIRECTORY);
    }

    public Subsystem getSubsystem() {
        return subsystem;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public boolean matchDirectories() {
        return matchDirectories;
    }
}
