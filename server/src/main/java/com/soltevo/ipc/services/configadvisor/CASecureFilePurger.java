/*
 * Deletes regular files last modified more than seven days before the run from two configured
 * directory trees, and reports how many files it found eligible. The no-argument entry point
 * cleans the log directory first, keeping its folders. It then cleans the result recording
 * directory, where folders emptied by a deletion are also removed, up to but not including the
 * base folder. Each tree is walked once, the old files are collected and sorted longest path
 * first, and they are deleted one by one, so a failure on one file is logged and the rest still go
 * ahead.
 */
package com.soltevo.ipc.services.configadvisor;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Purges old files from the CASecure log and result recording directories.
 *
 */
public class CASecureFilePurger {

    private static final Logger logger = LoggerFactory
            .getLogger(CASecureFilePurger.class);

    /**
     * Negative so that adding it to the current date moves the cutoff seven days back.
     */
    private static final int DAYS_OLD = -7;
    
    /**
     * Only the static methods are used, so no instances are created.
     */
    private CASecureFilePurger() {
        
    }

    /**
     * Returns the sum of the two per-directory counts; a directory that does not exist adds zero.
     */
    public static int purgeFiles() {
        logger.info("CASecure file purger runs.");
        int deletedFiles = 0;
        deletedFiles += purgeFiles(DfmEnvironmentDefaults.getCASecureLogDir(),
                false);
        deletedFiles += purgeFiles(
                DfmEnvironmentDefaults.getCASecureResultRecordingDir(), true);
        return deletedFiles;
    }

    /**
     * Returns the number of files judged old, counted before deletion, so files that fail to
     * delete or vanish meanwhile are still included.
     */
    public static int purgeFiles(String basePath, boolean deleteParentFolder) {
        if (Files.exists(Paths.get(basePath))) {
            // The cutoff is fixed once per call: a file modified eight days ago qualifies, and one
            // modified six days ago is kept.
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, DAYS_OLD);
            Predicate<Path> olderFile = new Predicate<Path>() {
                @Override
                public boolean test(Path path) {
                    // Directories and other non-regular entries never match, so only files are
                    // collected for deletion.
                    if (Files.isRegularFile(path)) {
                        try {
                            final FileTime fileTime = Files
                                    .getLastModifiedTime(path);
                            return fileTime.toMillis() < cal.getTimeInMillis();
                        } catch (IOException e) {
                            // A file whose time cannot be read falls through to false and is kept.
                            logger.error(
                                    "Unable to read last modified time for file {}",
                                    path);
                        }
                    }
                    return false;
                }
            };
            // Try-with-resources closes the walk stream, which holds open directory handles.
            try (Stream<Path> walk = Files.walk(Paths.get(basePath))) {
                final List<String> olderFilesEligibleForDeletion = walk
                        .filter(olderFile).map(x -> x.toString())
                        .collect(Collectors.toList());
                logger.debug("File path for deletion: {}", basePath);
                logger.debug("Total number of files in basePath location: {}",
                        olderFilesEligibleForDeletion.size());
                // Sort by path length in descending order, so that deeper
                // files are deleted before their parent directories
                Collections.sort(olderFilesEligibleForDeletion,
                        (a, b) -> Integer.compare(b.length(), a.length()));
                for (String path : olderFilesEligibleForDeletion) {
                    try {
                        final Path filePath = Paths.get(path);
                        // A false result means the file is already gone, so no parent cleanup is
                        // attempted for it.
                        if (Files.deleteIfExists(filePath)) {
                            logger.info("purged file from: {}", path);
                            if (deleteParentFolder) {
                                // delete empty parent directories up the
                                // branch, keeping the basePath folder
                                while (path.length() > basePath.length()) {
                                    // Example with basePath /r: deleting /r/a/b/f.log removes
                                    // /r/a/b, then /r/a if each is empty, and stops when the
                                    // parent is /r itself.
                                    Path parent = Paths.get(path).getParent();
                                    // delete parent folder only if it is an
                                    // empty directory other than basePath
                                    if (Files.isDirectory(parent)
                                            && parent.toFile().listFiles().length == 0
                                            && !parent.toString().equals(basePath)) {
                                        Files.deleteIfExists(parent);
                                        logger.info(
                                                "purged parent Directory : {}",
                                                parent);
                                        // update Path
                                        path = parent.toString();
                                    } else {
                                        // A non-empty folder ends the climb, since every folder
                                        // above it still contains it.
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Errors are handled per file, so one failure does not stop the remaining
                        // deletions.
                        logger.error(
                                "Unable to delete file {} due to error: {}!",
                                path, e);
                    } catch (Exception ex) {
                        logger.debug(ex.getMessage(), ex);
                    }
                }
                logger.debug("Number of files existing in location: {}",
                        olderFilesEligibleForDeletion.size());
                return olderFilesEligibleForDeletion.size();
            } catch (IOException e) {
                logger.error("Unable to purge CA result files;", e);
            }
        }
        // Reached when basePath does not exist or the walk itself fails.
        return 0;
    }
}
