package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.jupiter.api.Test;

/**
 * A domain controller that an SVM's Active Directory account discovered, as the cluster's REST API gives it.
 */
class ActiveDirectoryDiscoveredServerTest {

    @Test
    void theServersIpNameAndTypeAreKept() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = "{\"domain\":\"example.com\",\"server\":{\"ip\":\"10.0.0.1\",\"name\":\"dc1\",\"type\":\"ms_ldap\"}}";

        ActiveDirectoryDiscoveredServer server = gson.fromJson(json, ActiveDirectoryDiscoveredServer.class);

        assertEquals(json, gson.toJson(server));
    }
}
