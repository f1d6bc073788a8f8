/*
 * Stand-in for the platform's native library com_soltevo_common_platform_unix_FileSystemNativeImpl
 * (an install's jboss/bin/native/lib), which the tree doesn't hold: the JNI functions that
 * the server's com.soltevo.common.platform.unix.FileSystemNativeImpl declares, on the POSIX calls.
 * Built by the stubs module's pom with the machine's C compiler into target/native, the folder
 * the server's JVM takes as java.library.path (README).
 */
#include <jni.h>
#include <errno.h>
#include <grp.h>
#include <pwd.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/stat.h>
#include <sys/types.h>

#define CLASS(name) "com/soltevo/common/platform/" name

static void throwJniException(JNIEnv *env, const char *call, const char *path) {
    int saved = errno;
    char message[1024];
    snprintf(message, sizeof message, "%s %s: %s", call, path, strerror(saved));
    jclass cls = (*env)->FindClass(env, CLASS("JNIException"));
    if (cls == NULL) {
        return;
    }
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;I)V");
    jobject exception = (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, message), (jint) saved);
    (*env)->Throw(env, (jthrowable) exception);
}

JNIEXPORT jint JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_chmod(JNIEnv *env, jobject self,
        jstring path, jint permissionBits) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    int result = chmod(file, (mode_t) permissionBits);
    if (result != 0) {
        throwJniException(env, "chmod", file);
    }
    (*env)->ReleaseStringUTFChars(env, path, file);
    return result;
}

JNIEXPORT jint JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_chown(JNIEnv *env, jobject self,
        jstring path, jint uid, jint gid) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    int result = chown(file, (uid_t) uid, (gid_t) gid);
    if (result != 0) {
        throwJniException(env, "chown", file);
    }
    (*env)->ReleaseStringUTFChars(env, path, file);
    return result;
}

/* the uid of the user, -1 if there is none */
JNIEXPORT jint JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_getUIDFromUsername(JNIEnv *env,
        jobject self, jstring name) {
    const char *user = (*env)->GetStringUTFChars(env, name, NULL);
    struct passwd *entry = getpwnam(user);
    (*env)->ReleaseStringUTFChars(env, name, user);
    return entry == NULL ? -1 : (jint) entry->pw_uid;
}

/* the gid of the group, -1 if there is none */
JNIEXPORT jint JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_getGIDFromGroupname(JNIEnv *env,
        jobject self, jstring name) {
    const char *group = (*env)->GetStringUTFChars(env, name, NULL);
    struct group *entry = getgrnam(group);
    (*env)->ReleaseStringUTFChars(env, name, group);
    return entry == NULL ? -1 : (jint) entry->gr_gid;
}

/* whether the group is the user's primary group or one of its supplementary groups */
JNIEXPORT jboolean JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_userInGroup(JNIEnv *env,
        jobject self, jstring userName, jstring groupName) {
    const char *user = (*env)->GetStringUTFChars(env, userName, NULL);
    const char *group = (*env)->GetStringUTFChars(env, groupName, NULL);
    jboolean member = JNI_FALSE;
    struct passwd *account = getpwnam(user);
    struct group *entry = getgrnam(group);
    if (account != NULL && entry != NULL) {
        gid_t wanted = entry->gr_gid;
        int count = 0;
        getgrouplist(user, account->pw_gid, NULL, &count);
        gid_t *groups = malloc(sizeof(gid_t) * (count + 1));
        if (groups != NULL && getgrouplist(user, account->pw_gid, groups, &count) >= 0) {
            for (int i = 0; i < count; i++) {
                if (groups[i] == wanted) {
                    member = JNI_TRUE;
                }
            }
        }
        free(groups);
    }
    (*env)->ReleaseStringUTFChars(env, userName, user);
    (*env)->ReleaseStringUTFChars(env, groupName, group);
    return member;
}

/* the file's owner, group and permission bits, as a unix.FileSecurityDescriptorImpl */
JNIEXPORT jobject JNICALL Java_com_soltevo_common_platform_unix_FileSystemNativeImpl_getFileSecurityDescriptor(
        JNIEnv *env, jobject self, jstring path) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    struct stat status;
    if (stat(file, &status) != 0) {
        throwJniException(env, "stat", file);
        (*env)->ReleaseStringUTFChars(env, path, file);
        return NULL;
    }
    (*env)->ReleaseStringUTFChars(env, path, file);
    char number[16];
    struct passwd *account = getpwuid(status.st_uid);
    snprintf(number, sizeof number, "%u", (unsigned) status.st_uid);
    jstring userName = (*env)->NewStringUTF(env, account != NULL ? account->pw_name : number);
    struct group *entry = getgrgid(status.st_gid);
    snprintf(number, sizeof number, "%u", (unsigned) status.st_gid);
    jstring groupName = (*env)->NewStringUTF(env, entry != NULL ? entry->gr_name : number);

    jclass userClass = (*env)->FindClass(env, CLASS("unix/UserImpl"));
    jobject user = (*env)->NewObject(env, userClass, (*env)->GetMethodID(env, userClass, "<init>", "(ILjava/lang/String;)V"),
            (jint) status.st_uid, userName);
    jclass groupClass = (*env)->FindClass(env, CLASS("unix/GroupImpl"));
    jobject group = (*env)->NewObject(env, groupClass, (*env)->GetMethodID(env, groupClass, "<init>", "(ILjava/lang/String;)V"),
            (jint) status.st_gid, groupName);
    jclass descriptorClass = (*env)->FindClass(env, CLASS("unix/FileSecurityDescriptorImpl"));
    jmethodID ctor = (*env)->GetMethodID(env, descriptorClass, "<init>",
            "(L" CLASS("User") ";L" CLASS("Group") ";I)V");
    return (*env)->NewObject(env, descriptorClass, ctor, user, group, (jint) (status.st_mode & 07777));
}
