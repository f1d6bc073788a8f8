package com.soltevo.transition;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * An installed tool for the tests: a temporary install folder with etc/version.properties and an
 * empty data folder, set as tool.install.dir before the tool reads its options. The tool's options
 * are read once per JVM, so every test uses the same install folder.
 */
public final class TransitionTestInstall {

    private static File installDir;

    private TransitionTestInstall() {
    }

    public static synchronized File get() {
        if (installDir == null) {
            try {
                final File dir = Files.createTempDirectory("transition-install").toFile();
                final File etc = new File(dir, "etc");
                if (!etc.mkdirs() || !new File(dir, "data").mkdirs()) {
                    throw new IOException("Cannot create the folders of " + dir);
                }
                try (InputStream version = TransitionTestInstall.class.getResourceAsStream("/etc/version.properties")) {
                    Files.copy(version, new File(etc, "version.properties").toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                }
                System.setProperty("tool.install.dir", dir.getAbsolutePath());
                installDir = dir;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return installDir;
    }
}
