/*
 * Stand-in for the native part of junixsocket 2.0.4 (org.newsclub.net.unix.NativeUnixSocket),
 * whose published library holds no build for this machine's architecture: the JNI functions that
 * junixsocket-common's Java classes call, on POSIX AF_UNIX stream sockets. Built by the stubs
 * module's pom with the machine's C compiler and loaded by the stand-in NarSystem.
 */
#include <jni.h>
#include <errno.h>
#include <string.h>
#include <unistd.h>
#include <sys/types.h>
#include <sys/socket.h>
#include <sys/un.h>
#include <sys/ioctl.h>
#include <sys/time.h>
#include <netinet/in.h>
#include <netinet/tcp.h>

/* java.net.SocketOptions */
#define JAVA_TCP_NODELAY 0x0001
#define JAVA_SO_KEEPALIVE 0x0008
#define JAVA_SO_LINGER 0x0080
#define JAVA_SO_SNDBUF 0x1001
#define JAVA_SO_RCVBUF 0x1002
#define JAVA_SO_TIMEOUT 0x1006

static void throwException(JNIEnv *env, const char *message, jstring file) {
    jclass cls = (*env)->FindClass(env, "org/newsclub/net/unix/AFUNIXSocketException");
    if (cls == NULL) {
        return;
    }
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;Ljava/lang/String;)V");
    jstring text = (*env)->NewStringUTF(env, message);
    jobject exception = (*env)->NewObject(env, cls, ctor, text, file);
    (*env)->Throw(env, (jthrowable) exception);
}

static void throwErrno(JNIEnv *env, jstring file) {
    throwException(env, strerror(errno), file);
}

/* closes the socket made for a call that failed, keeping the failure's errno for the exception */
static void throwErrnoClosing(JNIEnv *env, int s, jstring file) {
    int saved = errno;
    close(s);
    errno = saved;
    throwErrno(env, file);
}

static jfieldID fdField(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "java/io/FileDescriptor");
    return (*env)->GetFieldID(env, cls, "fd", "I");
}

static int getFd(JNIEnv *env, jobject fd) {
    return (*env)->GetIntField(env, fd, fdField(env));
}

static void setFd(JNIEnv *env, jobject fd, int value) {
    (*env)->SetIntField(env, fd, fdField(env), value);
}

static int toAddress(JNIEnv *env, jstring file, struct sockaddr_un *address) {
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    if (path == NULL) {
        return -1;
    }
    memset(address, 0, sizeof(*address));
    address->sun_family = AF_UNIX;
    if (strlen(path) >= sizeof(address->sun_path)) {
        (*env)->ReleaseStringUTFChars(env, file, path);
        throwException(env, "socket file name too long", file);
        return -1;
    }
    strcpy(address->sun_path, path);
    (*env)->ReleaseStringUTFChars(env, file, path);
    return 0;
}

static void setBooleanField(JNIEnv *env, jobject object, const char *className, const char *field) {
    jclass cls = (*env)->FindClass(env, className);
    jfieldID id = (*env)->GetFieldID(env, cls, field, "Z");
    if (id != NULL) {
        (*env)->SetBooleanField(env, object, id, JNI_TRUE);
    } else {
        (*env)->ExceptionClear(env);
    }
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_bind(JNIEnv *env, jclass cls, jstring file, jobject fd, jint backlog) {
    struct sockaddr_un address;
    if (toAddress(env, file, &address) != 0) {
        return;
    }
    int s = socket(AF_UNIX, SOCK_STREAM, 0);
    if (s < 0) {
        throwErrno(env, file);
        return;
    }
    if (bind(s, (struct sockaddr *) &address, sizeof(address)) != 0) {
        if (errno == EADDRINUSE) {
            /* a file left by a dead server is taken over; a live server keeps its file */
            int probe = socket(AF_UNIX, SOCK_STREAM, 0);
            int alive = probe >= 0 && connect(probe, (struct sockaddr *) &address, sizeof(address)) == 0;
            if (probe >= 0) {
                close(probe);
            }
            if (!alive && unlink(address.sun_path) == 0
                    && bind(s, (struct sockaddr *) &address, sizeof(address)) == 0) {
                goto bound;
            }
            errno = EADDRINUSE;
        }
        throwErrnoClosing(env, s, file);
        return;
    }
bound:
    if (listen(s, backlog) != 0) {
        throwErrnoClosing(env, s, file);
        return;
    }
    setFd(env, fd, s);
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_listen(JNIEnv *env, jclass cls, jobject fd, jint backlog) {
    if (listen(getFd(env, fd), backlog) != 0) {
        throwErrno(env, NULL);
    }
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_accept(JNIEnv *env, jclass cls, jstring file, jobject serverFd, jobject fd) {
    int s;
    do {
        s = accept(getFd(env, serverFd), NULL, NULL);
    } while (s < 0 && errno == EINTR);
    if (s < 0) {
        throwErrno(env, file);
        return;
    }
    setFd(env, fd, s);
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_connect(JNIEnv *env, jclass cls, jstring file, jobject fd) {
    struct sockaddr_un address;
    if (toAddress(env, file, &address) != 0) {
        return;
    }
    int s = socket(AF_UNIX, SOCK_STREAM, 0);
    if (s < 0) {
        throwErrno(env, file);
        return;
    }
    if (connect(s, (struct sockaddr *) &address, sizeof(address)) != 0) {
        throwErrnoClosing(env, s, file);
        return;
    }
    setFd(env, fd, s);
}

JNIEXPORT jint JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_read(JNIEnv *env, jclass cls, jobject fd, jbyteArray buf, jint off, jint len) {
    jbyte *bytes = (*env)->GetByteArrayElements(env, buf, NULL);
    ssize_t count;
    do {
        count = read(getFd(env, fd), bytes + off, len);
    } while (count < 0 && errno == EINTR);
    int saved = errno;
    (*env)->ReleaseByteArrayElements(env, buf, bytes, count > 0 ? 0 : JNI_ABORT);
    if (count < 0) {
        errno = saved;
        if (errno == EAGAIN || errno == EWOULDBLOCK) {
            jclass timeout = (*env)->FindClass(env, "java/net/SocketTimeoutException");
            (*env)->ThrowNew(env, timeout, "Read timed out");
            return -1;
        }
        throwErrno(env, NULL);
        return -1;
    }
    return count == 0 ? -1 : (jint) count;
}

JNIEXPORT jint JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_write(JNIEnv *env, jclass cls, jobject fd, jbyteArray buf, jint off, jint len) {
    jbyte *bytes = (*env)->GetByteArrayElements(env, buf, NULL);
    ssize_t count;
    do {
        count = send(getFd(env, fd), bytes + off, len, MSG_NOSIGNAL);
    } while (count < 0 && errno == EINTR);
    int saved = errno;
    (*env)->ReleaseByteArrayElements(env, buf, bytes, JNI_ABORT);
    if (count < 0) {
        errno = saved;
        throwErrno(env, NULL);
        return -1;
    }
    return (jint) count;
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_close(JNIEnv *env, jclass cls, jobject fd) {
    int s = getFd(env, fd);
    if (s >= 0) {
        setFd(env, fd, -1);
        if (close(s) != 0 && errno != EBADF) {
            throwErrno(env, NULL);
        }
    }
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_shutdown(JNIEnv *env, jclass cls, jobject fd, jint mode) {
    if (shutdown(getFd(env, fd), mode) != 0 && errno != ENOTCONN && errno != EBADF) {
        throwErrno(env, NULL);
    }
}

JNIEXPORT jint JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_getSocketOptionInt(JNIEnv *env, jclass cls, jobject fd, jint option) {
    int s = getFd(env, fd);
    if (option == JAVA_SO_TIMEOUT) {
        struct timeval tv;
        socklen_t size = sizeof(tv);
        if (getsockopt(s, SOL_SOCKET, SO_RCVTIMEO, &tv, &size) != 0) {
            throwErrno(env, NULL);
            return -1;
        }
        return (jint) (tv.tv_sec * 1000 + tv.tv_usec / 1000);
    }
    if (option == JAVA_SO_LINGER) {
        struct linger l;
        socklen_t size = sizeof(l);
        if (getsockopt(s, SOL_SOCKET, SO_LINGER, &l, &size) != 0) {
            throwErrno(env, NULL);
            return -1;
        }
        return l.l_onoff ? l.l_linger : -1;
    }
    int level = SOL_SOCKET, name, value = 0;
    socklen_t size = sizeof(value);
    switch (option) {
    case JAVA_SO_SNDBUF: name = SO_SNDBUF; break;
    case JAVA_SO_RCVBUF: name = SO_RCVBUF; break;
    case JAVA_SO_KEEPALIVE: name = SO_KEEPALIVE; break;
    case JAVA_TCP_NODELAY: return 0; /* no such option on AF_UNIX */
    default:
        throwException(env, "unsupported socket option", NULL);
        return -1;
    }
    if (getsockopt(s, level, name, &value, &size) != 0) {
        throwErrno(env, NULL);
        return -1;
    }
    return value;
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setSocketOptionInt(JNIEnv *env, jclass cls, jobject fd, jint option, jint value) {
    int s = getFd(env, fd);
    if (option == JAVA_SO_TIMEOUT) {
        struct timeval tv;
        tv.tv_sec = value / 1000;
        tv.tv_usec = (value % 1000) * 1000;
        if (setsockopt(s, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv)) != 0
                || setsockopt(s, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof(tv)) != 0) {
            throwErrno(env, NULL);
        }
        return;
    }
    if (option == JAVA_SO_LINGER) {
        struct linger l;
        l.l_onoff = value >= 0;
        l.l_linger = value >= 0 ? value : 0;
        if (setsockopt(s, SOL_SOCKET, SO_LINGER, &l, sizeof(l)) != 0) {
            throwErrno(env, NULL);
        }
        return;
    }
    int name;
    switch (option) {
    case JAVA_SO_SNDBUF: name = SO_SNDBUF; break;
    case JAVA_SO_RCVBUF: name = SO_RCVBUF; break;
    case JAVA_SO_KEEPALIVE: name = SO_KEEPALIVE; break;
    case JAVA_TCP_NODELAY: return; /* no such option on AF_UNIX */
    default:
        throwException(env, "unsupported socket option", NULL);
        return;
    }
    if (setsockopt(s, SOL_SOCKET, name, &value, sizeof(value)) != 0) {
        throwErrno(env, NULL);
    }
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_unlink(JNIEnv *env, jclass cls, jstring file) {
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    if (path == NULL) {
        return;
    }
    int result = unlink(path);
    int saved = errno;
    (*env)->ReleaseStringUTFChars(env, file, path);
    if (result != 0 && saved != ENOENT) {
        errno = saved;
        throwErrno(env, file);
    }
}

JNIEXPORT jint JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_available(JNIEnv *env, jclass cls, jobject fd) {
    int count = 0;
    if (ioctl(getFd(env, fd), FIONREAD, &count) != 0) {
        throwErrno(env, NULL);
        return -1;
    }
    return count;
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_initServerImpl(JNIEnv *env, jclass cls, jobject serverSocket, jobject impl) {
    jclass server = (*env)->FindClass(env, "java/net/ServerSocket");
    jfieldID id = (*env)->GetFieldID(env, server, "impl", "Ljava/net/SocketImpl;");
    (*env)->SetObjectField(env, serverSocket, id, impl);
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setCreated(JNIEnv *env, jclass cls, jobject socket) {
    setBooleanField(env, socket, "java/net/Socket", "created");
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setConnected(JNIEnv *env, jclass cls, jobject socket) {
    setBooleanField(env, socket, "java/net/Socket", "connected");
    setBooleanField(env, socket, "java/net/Socket", "bound");
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setBound(JNIEnv *env, jclass cls, jobject socket) {
    setBooleanField(env, socket, "java/net/Socket", "bound");
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setCreatedServer(JNIEnv *env, jclass cls, jobject socket) {
    setBooleanField(env, socket, "java/net/ServerSocket", "created");
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setBoundServer(JNIEnv *env, jclass cls, jobject socket) {
    setBooleanField(env, socket, "java/net/ServerSocket", "bound");
}

JNIEXPORT void JNICALL Java_org_newsclub_net_unix_NativeUnixSocket_setPort(JNIEnv *env, jclass cls, jobject address, jint port) {
    throwException(env, "Could not set port", NULL);
}
