/*
 * Saves and loads CIFS collect and translate results as indented JSON files, using one fixed file
 * name for each of four result types: SVM collect, volume collect, SVM translate and volume
 * translate. Each store method writes its object to a file in the directory that
 * CommonProjectPathUtils.getCtaDir returns for the session, replacing any earlier content. The
 * matching retrieve method reads that file back into the same type, so a retrieve finds data only
 * after the matching store has run for that session. Every read and write holds the lock on the
 * shared ObjectMapper, and any IOException is wrapped in TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CIFS CTA helper class for storing and retrieving Collect and Translate operation objects.
 *
 */
public final class CifsCtaUtil {

    public static final Logger LOGGER = LoggerFactory.getLogger(CifsCtaUtil.class);

    /**
     * One mapper shared by all methods: INDENT_OUTPUT makes written files indented, and
     * ALLOW_COMMENTS lets files being read contain Java/C-style comments and still parse.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * The name of file in which CIFS Collect operation's Response are stored.
     */
    private static final String CIFS_SVM_COLLECT_POJO = "cifs-svm-collect-config.json";

    /**
     * The name of file in which CIFS Translate operation's Response are stored.
     */
    private static final String CIFS_SVM_TRANSLATE_POJO = "cifs-svm-translate-config.json";

    /**
     * File names for the volume-level results, kept in the same directory as the SVM-level files.
     */
    private static final String CIFS_VOLUME_COLLECT_POJO = "cifs-volume-collect-config.json";

    private static final String CIFS_VOLUME_TRANSLATE_POJO = "cifs-volume-translate-config.json";

    /**
     * The class holds only static methods and cannot be instantiated.
     */
    private CifsCtaUtil() {
    }

    public static void storeCifsSvmCollectConfig(SessionInfoCache sessionInfoCache, CifsSvmCollectPojo response)
            throws TransitionSessionException, TransitionOperationException {
        try {
            // Locking on MAPPER serializes every read and write done through this class within one
            // JVM, so two threads cannot interleave output to the same file or read a file another
            // thread is still writing; it does not guard against other processes.
            synchronized (MAPPER) {
                // The directory is resolved inside the lock; TransitionSessionException, which
                // this method declares, is not caught here and passes to the caller, while only
                // IOException is wrapped.
                MAPPER.writeValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_SVM_COLLECT_POJO), response);
            }
        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    public static void storeCifsVolumeCollectConfig(SessionInfoCache sessionInfoCache, CifsVolumeCollectPojo response)
            throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                MAPPER.writeValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_VOLUME_COLLECT_POJO),
                        response);
            }
        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    public static CifsSvmCollectPojo retriveCifsSvmCollectConfig(SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {

        try {
            synchronized (MAPPER) {

                // A missing or malformed file surfaces as an IOException from readValue and is
                // rethrown below as TransitionOperationInternalException.
                return MAPPER
                        .readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache),
                                CIFS_SVM_COLLECT_POJO), CifsSvmCollectPojo.class);

            }

        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }
    
    /**
     * Does the same read as the session-based overload but takes the directory directly, so it
     * works without a SessionInfoCache; the file name is still the SVM collect one.
     */
    public static CifsSvmCollectPojo retriveCifsSvmCollectConfig(File ctaDir)
            throws TransitionSessionException, TransitionOperationException {

        try {
            synchronized (MAPPER) {

                return MAPPER
                        .readValue(new File(ctaDir,
                                CIFS_SVM_COLLECT_POJO), CifsSvmCollectPojo.class);
            }
        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }    

    public static CifsVolumeCollectPojo retriveCifsVolumeCollectConfig(SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {

        try {
            synchronized (MAPPER) {

                return MAPPER
                        .readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache),
                                CIFS_VOLUME_COLLECT_POJO), CifsVolumeCollectPojo.class);

            }

        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    public static void storeCifsSvmTranslateConfig(SessionInfoCache sessionInfoCache, CifsSvmTranslatePojo response)
            throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                MAPPER.writeValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_SVM_TRANSLATE_POJO),
                        response);
            }
        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    public static void storeCifsVolumeTranslateConfig(SessionInfoCache sessionInfoCache,
            CifsVolumeTranslatePojo response) throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                MAPPER.writeValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_VOLUME_TRANSLATE_POJO),
                        response);
            }

        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    /**
     * The translate readers are spelled retrieve while the collect readers are spelled retrive,
     * and callers must use each name as it stands.
     */
    public static CifsSvmTranslatePojo retrieveCifsSvmTranslateConfig(SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                return MAPPER.readValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_SVM_TRANSLATE_POJO),
                        CifsSvmTranslatePojo.class);
            }

        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }

    /**
     * Returns a new object on each call; changes made to it are not saved until it is passed to
     * storeCifsVolumeTranslateConfig.
     */
    public static CifsVolumeTranslatePojo retrieveCifsVolumeTranslateConfig(SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                return MAPPER.readValue(
                        new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), CIFS_VOLUME_TRANSLATE_POJO),
                        CifsVolumeTranslatePojo.class);
            }

        } catch (IOException ex) {
            throw new TransitionOperationInternalException(ex);
        }
    }
}
