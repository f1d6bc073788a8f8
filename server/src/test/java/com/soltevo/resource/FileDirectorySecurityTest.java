package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The file and directory permissions of an SVM, addressed by the SVM's uuid and the path.
 */
class FileDirectorySecurityTest {

    @Test
    void theInstanceLocationEndsInTheSvmUuidAndThePath() {
        FileDirectorySecurity security = new FileDirectorySecurity("u1", "dir1");

        assertEquals("/api/protocols/file-security/permissions/u1/dir1", security.getInstanceLocation());
    }
}
