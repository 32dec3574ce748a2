/* Stand-in for the game's native library unity-core, which can't be had here: init_env only logs,
   through android.util.Log under the tag "unity-core", that the environment was set up. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_zalvivik_renyong_lib_util_LoadNative_init_1env(JNIEnv *env, jclass clazz) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "unity-core"),
                                (*env)->NewStringUTF(env, "init_env"));
}
