/*
 * Holds one generated file's target directory, name and text until write creates or overwrites
 * that file with the contents. Contents must be set first; the assert checks this only when
 * assertions are enabled, and writing uses the platform default charset.
 */
package com.soltevo.zapi.parser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class OutputFile {
    File directory;
    String name;
    String contents;

    OutputFile(File directory, String name) {
        this.directory = directory;
        this.name = name;
    }

    String getName() {
        return name;
    }

    void setContents(String contents) {
        this.contents = contents;
    }

    String getContents() {
        return contents;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
	void write() throws IOException {
        assert contents != null;

        File file = new File(directory, name);
        FileWriter writer = new FileWriter(file);
        writer.write(contents);
        writer.flush();
        writer.close();
    }
}
