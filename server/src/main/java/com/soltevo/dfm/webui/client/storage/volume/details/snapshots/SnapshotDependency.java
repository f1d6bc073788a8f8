/*
 * Translates snapshot dependency names as ONTAP reports them into localized display names. A
 * static map shared by every caller is filled from OnCommandConstants by setOnCommandConstants.
 * Until that runs, the map is empty and every name passes through unchanged.
 * getCommaSeparatedListOfDisplayName splits its input and sends each piece through
 * getDisplayNameFromOntapName, which matches keys without regard to case.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Snapshot dependency utility class.
 */
@Singleton
public class SnapshotDependency {

    public static final String ONTAP_NAME_SNAPMIRROR = "snapmirror";
    public static final String ONTAP_NAME_SNAPVAULT = "snapvault";
    public static final String ONTAP_NAME_DUMP = "dump";
    public static final String ONTAP_NAME_LUNS = "LUNs";
    public static final String ONTAP_NAME_VCLONE = "vclone";
    public static final String ONTAP_NAME_SNAPLOCK = "snaplock";
    public static final String ONTAP_NAME_BUSY = "busy";

    /**
     * Keys are the ONTAP_NAME_* constants and values come only from setOnCommandConstants; a
     * second call overwrites each of the seven entries with the new labels.
     */
    private static Map<String, String> ontapToDisplayNameMap = new HashMap<>();

    private SnapshotDependency() {
    }

    /**
     * Returns snapshot display dependency names related to a comma separated
     * string of snapshot ONTAP defined names.
     * 
     * @param commaSeparatedListOfOntapName
     */
    public static String getCommaSeparatedListOfDisplayName(String commaSeparatedListOfOntapName) {
        if (commaSeparatedListOfOntapName == null) {
            return "";
        }
        // split keeps surrounding spaces and drops trailing empty pieces. So in "snapmirror, busy"
        // the piece " busy" keeps its space and is returned unchanged, and "dump," yields one
        // piece. An empty input gives a single empty piece, and the result is an empty string.
        List<String> nameList = Arrays.asList(commaSeparatedListOfOntapName.split(","));

        Iterator<String> iter = nameList.iterator();
        StringBuilder commaSeparatedListOfDisplayName = new StringBuilder();
        // The separator goes only between pieces, so "snapmirror,busy" becomes the two display
        // names joined by ", " with nothing trailing.
        while (iter.hasNext()) {
            commaSeparatedListOfDisplayName.append(getDisplayNameFromOntapName(iter.next()));
            if (iter.hasNext()) {
                commaSeparatedListOfDisplayName.append(", ");
            }
        }
        return commaSeparatedListOfDisplayName.toString();
    }

    /**
     * Returns the display name related to a ONTAP defined name.
     * 
     * @param ontapName
     */
    public static String getDisplayNameFromOntapName(String ontapName) {
        // A linear scan is used instead of a map lookup so that "luns" or "LUNS" still match the
        // "LUNs" key; a name matching no key is returned as given.
        for (String ontapNameKey : ontapToDisplayNameMap.keySet()) {
            if (ontapNameKey.equalsIgnoreCase(ontapName)) {
                return ontapToDisplayNameMap.get(ontapNameKey);
            }
        }
        return ontapName;
    }

    @Inject
    public static void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        ontapToDisplayNameMap.put(ONTAP_NAME_SNAPMIRROR, onCommandConstants.snapmirror());
        ontapToDisplayNameMap.put(ONTAP_NAME_SNAPVAULT, onCommandConstants.snapvault());
        ontapToDisplayNameMap.put(ONTAP_NAME_DUMP, onCommandConstants.dump());
        ontapToDisplayNameMap.put(ONTAP_NAME_LUNS, onCommandConstants.luns());
        ontapToDisplayNameMap.put(ONTAP_NAME_VCLONE, onCommandConstants.vclone());
        ontapToDisplayNameMap.put(ONTAP_NAME_SNAPLOCK, onCommandConstants.snaplock());
        ontapToDisplayNameMap.put(ONTAP_NAME_BUSY, onCommandConstants.busy());
    }
}
