package com.soltevo.dfm.common.security;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class FileFolderPathValidation {
  private static final SystemLogger logger = SystemLogger.getLogger(FileFolderPathValidation.class);

  private FileFolderPathValidation() {}

  /**
   * Utility method to return the Canonicalized path for a given path
   *
   * @param path
   * @return String
   */
  public static String getCanonicalizedPath(String path) {
    // IO failures are logged and rethrown unchecked, so callers need no checked exception
    // handling.
    String canonicalPath = null;
    try {
      File file = new File(path);
      canonicalPath = file.getCanonicalPath();
    } catch (IOException e) {
      logger.error(
          String.format(
              "Error occurred while converting path %s to cannonical path. Exception: %s",
              path, e));
      throw new RuntimeException(e);
    }

    return canonicalPath;
  }

  /**
   * Utility method to determine if the the path conforms to a file or a folder path format.
   *
   * @param path
   * @return boolean
   */
  public static boolean isValidDirectoryPathFormat(String path) {
    boolean result = false;
    // Any exception, such as a null path, is logged and yields false instead of propagating.
    try {
      // The path for the win environment can be either a local path or a share path
      if (DfmEnvironmentProperties.isWindowsOS()) {
        // a drive-letter path, or a share path starting with a leading backslash
        result = Pattern.matches("((^\\p{L}:)|(^\\\\))(\\\\([\\p{L}\\p{N}\\-\\_]\\.?)+)+\\\\?",path);

      } else {
        // Relative and absolute paths both match; dots are not allowed, so a/b.tar and ../x fail.
        result = Pattern.matches("(/?[\\p{L}\\p{N}\\-_]+)+/?", path);
      }
    } catch (Exception e) {
      logger.error(
          String.format(
              "Error ocurred while checking the validity of the backup filepath %s : %s",
              path, e));
    }

    return result;
  }
}
