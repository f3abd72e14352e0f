/*
 * Stand-in for the app's native key library "core-native-lib", which the first commit does not hold.
 * Each function NativeAccessManager declares returns the system property "gtg.native.<function name>",
 * or "" when it is not set: no key is stored or decoded here. tools/prepare.py builds it for this machine.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name),
                                                   (*env)->NewStringUTF(env, ""));
}

#define KEY(fn) JNIEXPORT jstring JNICALL \
    Java_com_gardevel_core_data_access_NativeAccessManager_##fn(JNIEnv *env, jobject self) { \
        return setting(env, "gtg.native." #fn); \
    }

KEY(getNativeIterableApiKeyProd)
KEY(getNativeJawgProdApiKey)
KEY(getNativeOneTrustAppIdProd)
KEY(getNativeStripeApiKeyProd)
KEY(getNativeAppsflyerDevKey)
KEY(getNativeLokaliseApiKey)
KEY(getNativeLokaliseId)
KEY(getNativeOauthClientId)
KEY(getNativeOauthClientSecret)
KEY(getNativeTranslationApiKey)
