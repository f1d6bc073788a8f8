/*
 * Classifies a file by its extension and supplies extra archive command arguments for that type.
 * 7z, gz and zip files get "-mx0" and hprof files get "-mx1". Unknown or missing extensions fall
 * back to GENERIC, which has no arguments.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.ObjectUtils;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

enum AutoSupportFileType {
    GENERIC(null, Collections.<String> emptySet()),
    HPROF("hprof", Sets.newHashSet("-mx1")),
    SEVEN_ZIP("7z", Sets.newHashSet("-mx0")),
    GZIP("gz", Sets.newHashSet("-mx0")), ZIP("zip", Sets.newHashSet("-mx0"));

    /**
     * Built once from values(). GENERIC is stored under a null key, which a HashMap allows.
     */
    private static final Map<String, AutoSupportFileType> NAME_TO_TYPE = Maps
            .newHashMap();

    static {
        for (AutoSupportFileType type : AutoSupportFileType.values()) {
            NAME_TO_TYPE.put(type.getFileExtension(), type);
        }
    }

    private String fileExtension;
    private Set<String> zipCommandArguments;

    private AutoSupportFileType(String fileExtension,
            Set<String> zipCommandArguments) {
        this.fileExtension = fileExtension;
        this.zipCommandArguments = zipCommandArguments;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public Set<String> getZipCommandArguments() {
        return zipCommandArguments;
    }

    /**
     * Looks up the text after the last dot, lower-cased, so "dump.HPROF" maps to HPROF.
     * "notes.txt" has no entry and yields GENERIC. A name with no dot, or one ending in a dot,
     * also yields GENERIC.
     */
    public static AutoSupportFileType get(File file) {
        int index = file.getName().lastIndexOf('.');
        return index < 0 ? GENERIC : ObjectUtils.firstNonNull(
                NAME_TO_TYPE.get(file.getName().substring(index + 1)
                        .toLowerCase()), GENERIC);
    }
}
