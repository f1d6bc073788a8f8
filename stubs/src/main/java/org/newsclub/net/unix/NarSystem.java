package org.newsclub.net.unix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for junixsocket 2.0.4's native loader (org.newsclub.net.unix.NarSystem of
 * junixsocket-native-common, whose library has no build for this machine's architecture): loads
 * the stand-in native library (src/main/c/junixsocket-native.c), which the stubs build compiles
 * for the build machine into native/OS.ARCH/ on the class path.
 */
public final class NarSystem {

    private NarSystem() {
    }

    public static void loadLibrary() {
        String resource = "/native/" + System.getProperty("os.name").replace(' ', '_') + "." + System.getProperty("os.arch")
                + "/" + System.mapLibraryName("junixsocket-native");
        try (InputStream in = NarSystem.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new UnsatisfiedLinkError("no " + resource + " on the class path (the stubs build compiles it)");
            }
            File library = File.createTempFile("junixsocket-native", ".so");
            library.deleteOnExit();
            Files.copy(in, library.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(library.getAbsolutePath());
        } catch (IOException e) {
            throw new UnsatisfiedLinkError("cannot load " + resource + ": " + e);
        }
    }
}
