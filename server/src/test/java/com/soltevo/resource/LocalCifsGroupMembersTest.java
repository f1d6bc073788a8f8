package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The members of a local CIFS group, listed under the SVM's uuid and the group's sid.
 */
class LocalCifsGroupMembersTest {

    @Test
    void theLocationHoldsTheSvmUuidAndTheGroupSid() {
        LocalCifsGroupMembers members = new LocalCifsGroupMembers("u1", "S-1-5-32-544");

        assertEquals("/api/protocols/cifs/local-groups/u1/S-1-5-32-544/members", members.naGetLocation());
    }
}
