/*
 * Runs ZapiExecutor.execute against a ZapiListener on the loopback address, port 80. The listener
 * accepts user root with password secret and answers system-get-info with a fixed system-info
 * record. The filer given to the executor holds its password in Crypt's encrypted form. It records
 * what the executor reports in two fields of the test: the ApiException of a failed call, and
 * whether clearApiException was called. A correct password gives a parsed response and a clear; a
 * wrong one gives null and a recorded exception.
 */
package com.soltevo.rre.bautils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemGetInfoRequest;
import com.soltevo.ontap.api.system.SystemGetInfoResponse;
import com.soltevo.testing.ZapiListener;

import java.net.InetAddress;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * ZapiExecutor reaches a storage system's XML API on its plain HTTP port, 80, here a listener on
 * 127.0.0.1.
 */
class ZapiExecutorTest {
    /**
     * The listener returns this element as the result of system-get-info. Only the system name and
     * the partner name are checked.
     */
    private static final String SYSTEM_INFO = "<system-info><system-name>filer1</system-name>"
            + "<partner-system-name>filer2</partner-system-name><system-id>0151234567</system-id>"
            + "<system-model>FAS2040</system-model><system-machine-type>FAS2040</system-machine-type>"
            + "<vendor-id>Soltevo</vendor-id><board-type>System Board XVIII</board-type><board-speed>2200</board-speed>"
            + "<cpu-microcode-version>1.0</cpu-microcode-version><memory-size>4096</memory-size>"
            + "<number-of-processors>4</number-of-processors><supports-raid-array>true</supports-raid-array>"
            + "</system-info>";

    /**
     * Set by the filer's handleApiException and left null while calls succeed. Each test method
     * gets a new instance, so nothing is left over from another test.
     */
    private ApiException recorded;
    private boolean cleared;

    @Test
    void runsSystemGetInfoOnTheFiler() throws Exception {
        try (ZapiListener filer = ZapiListener.start(80, "root", "secret", Map.of("system-get-info", SYSTEM_INFO))) {
            ZapiExecutor executor = new ZapiExecutor(filer("secret"), 5000, 5000);

            SystemGetInfoResponse response = executor.execute(new SystemGetInfoRequest());

            assertEquals("filer1", response.getSystemInfo().getSystemName());
            assertEquals("filer2", response.getSystemInfo().getPartnerSystemName());
            // A successful call also tells the filer to clear any earlier error.
            assertTrue(cleared);
        }
    }

    @Test
    void aRefusedCallIsHandedToTheFilerAndGivesNull() throws Exception {
        try (ZapiListener filer = ZapiListener.start(80, "root", "secret", Map.of("system-get-info", SYSTEM_INFO))) {
            // The listener accepts only secret, so this password is refused.
            ZapiExecutor executor = new ZapiExecutor(filer("wrong"), 5000, 5000);

            // The refused call does not throw: its exception is passed to the filer, and execute
            // returns null.
            assertNull(executor.execute(new SystemGetInfoRequest()));
            assertNotNull(recorded);
        }
    }

    private Filer filer(final String password) throws Exception {
        // Encrypted once when the filer is built, so getEncryptedPassword returns the same string
        // on every call. The login succeeds only if the executor turns this string back into the
        // cleartext the listener expects.
        final String encrypted = Crypt.encrypt(password);
        return new Filer() {
            public String getName() { return "filer1"; }
            public String getDfmId() { return null; }
            public InetAddress getInetAddr() { return InetAddress.getLoopbackAddress(); }
            public String getUsername() { return "root"; }
            public String getEncryptedPassword() { return encrypted; }
            public boolean isSsl() { return false; }
            public <S extends APIRequest<T>, T extends APIResponse<S>> void handleApiException(S req, ApiException ae) {
                recorded = ae;
            }
            public void clearApiException() { cleared = true; }
        };
    }
}
