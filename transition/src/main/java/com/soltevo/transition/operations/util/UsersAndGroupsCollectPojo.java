package com.soltevo.transition.operations.util;

import com.soltevo.transition.file.parsers.groups.GroupAttributes;
import com.soltevo.transition.file.parsers.passwds.UserAttributes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * The UNIX users and groups collected from a vFiler's /etc/passwd and /etc/group (the file
 * UsersAndGroups-collect-config.json of its configuration folder), read by the translate step.
 */
public class UsersAndGroupsCollectPojo {

    /** The name of the file in the configuration folder. */
    public static final String FILE_NAME = "UsersAndGroups-collect-config.json";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    private List<UserAttributes> unixUsers = new ArrayList<UserAttributes>();

    private List<GroupAttributes> unixGroups = new ArrayList<GroupAttributes>();

    public List<UserAttributes> getUnixUsers() {
        return unixUsers;
    }

    public void setUnixUsers(final List<UserAttributes> unixUsers) {
        this.unixUsers = unixUsers;
    }

    public List<GroupAttributes> getUnixGroups() {
        return unixGroups;
    }

    public void setUnixGroups(final List<GroupAttributes> unixGroups) {
        this.unixGroups = unixGroups;
    }

    /** Writes this data to the file in the configuration folder. */
    public void save(final File ctaDir) throws IOException {
        synchronized (MAPPER) {
            MAPPER.writeValue(new File(ctaDir, FILE_NAME), this);
        }
    }

    /** @return the data of the file in the configuration folder, or null when nothing was collected */
    public static UsersAndGroupsCollectPojo load(final File ctaDir) throws IOException {
        final File file = new File(ctaDir, FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        synchronized (MAPPER) {
            return MAPPER.readValue(file, UsersAndGroupsCollectPojo.class);
        }
    }
}
