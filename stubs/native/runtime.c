/*
 * Stand-in for the Mono for Android runtime: the JNI binding of mono.android.Runtime. Each native
 * callback that a wrapper lists is bound to one function here, which hands the instance, the
 * native's name and its arguments to Runtime.invoke and returns its answer to Java.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static jobject call(JNIEnv *env, jobject self, const char *name, int count, ...)
{
	va_list list;
	jobjectArray args = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/Object"), NULL);
	va_start(list, count);
	for (int i = 0; i < count; i++)
	{
		(*env)->SetObjectArrayElement(env, args, i, va_arg(list, jobject));
	}
	va_end(list);
	return (*env)->CallStaticObjectMethod(env, runtime, invoke, self, (*env)->NewStringUTF(env, name), args);
}

static jobject box(JNIEnv *env, jint value)
{
	jclass type = (*env)->FindClass(env, "java/lang/Integer");
	return (*env)->CallStaticObjectMethod(env, type,
			(*env)->GetStaticMethodID(env, type, "valueOf", "(I)Ljava/lang/Integer;"), value);
}

/* A null answer, or a pending exception, gives Java's default value. */
static jlong number(JNIEnv *env, jobject value)
{
	if (value == NULL)
	{
		return 0;
	}
	return (*env)->CallLongMethod(env, value,
			(*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Number"), "longValue", "()J"));
}

static jboolean truth(JNIEnv *env, jobject value)
{
	if (value == NULL)
	{
		return JNI_FALSE;
	}
	return (*env)->CallBooleanMethod(env, value,
			(*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z"));
}

static void onCreate(JNIEnv *env, jobject self, jobject savedInstanceState)
{
	call(env, self, "n_onCreate", 1, savedInstanceState);
}

static jboolean onKeyDown(JNIEnv *env, jobject self, jint keyCode, jobject event)
{
	return truth(env, call(env, self, "n_onKeyDown", 2, box(env, keyCode), event));
}

static void onActivityResult(JNIEnv *env, jobject self, jint requestCode, jint resultCode, jobject data)
{
	call(env, self, "n_onActivityResult", 3, box(env, requestCode), box(env, resultCode), data);
}

static jobject onCreateDialog(JNIEnv *env, jobject self, jint id)
{
	return call(env, self, "n_onCreateDialog", 1, box(env, id));
}

static void onPageStarted(JNIEnv *env, jobject self, jobject view, jstring url, jobject favicon)
{
	call(env, self, "n_onPageStarted", 3, view, url, favicon);
}

static jboolean shouldOverrideUrlLoading(JNIEnv *env, jobject self, jobject view, jstring url)
{
	return truth(env, call(env, self, "n_shouldOverrideUrlLoading", 2, view, url));
}

static void onPageFinished(JNIEnv *env, jobject self, jobject view, jstring url)
{
	call(env, self, "n_onPageFinished", 2, view, url);
}

static void onReceivedError(JNIEnv *env, jobject self, jobject view, jint errorCode, jstring description, jstring failingUrl)
{
	call(env, self, "n_onReceivedError", 4, view, box(env, errorCode), description, failingUrl);
}

static jint getCount(JNIEnv *env, jobject self)
{
	return (jint) number(env, call(env, self, "n_getCount", 0));
}

static jobject getItem(JNIEnv *env, jobject self, jint position)
{
	return call(env, self, "n_getItem", 1, box(env, position));
}

static jlong getItemId(JNIEnv *env, jobject self, jint position)
{
	return number(env, call(env, self, "n_getItemId", 1, box(env, position)));
}

static jobject getView(JNIEnv *env, jobject self, jint position, jobject convertView, jobject parent)
{
	return call(env, self, "n_getView", 3, box(env, position), convertView, parent);
}

static JNINativeMethod callbacks[] = {
	{"n_onCreate", "(Landroid/os/Bundle;)V", (void *) onCreate},
	{"n_onKeyDown", "(ILandroid/view/KeyEvent;)Z", (void *) onKeyDown},
	{"n_onActivityResult", "(IILandroid/content/Intent;)V", (void *) onActivityResult},
	{"n_onCreateDialog", "(I)Landroid/app/Dialog;", (void *) onCreateDialog},
	{"n_onPageStarted", "(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V", (void *) onPageStarted},
	{"n_shouldOverrideUrlLoading", "(Landroid/webkit/WebView;Ljava/lang/String;)Z", (void *) shouldOverrideUrlLoading},
	{"n_onPageFinished", "(Landroid/webkit/WebView;Ljava/lang/String;)V", (void *) onPageFinished},
	{"n_onReceivedError", "(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V", (void *) onReceivedError},
	{"n_getCount", "()I", (void *) getCount},
	{"n_getItem", "(I)Ljava/lang/Object;", (void *) getItem},
	{"n_getItemId", "(I)J", (void *) getItemId},
	{"n_getView", "(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", (void *) getView},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass self, jclass type, jstring name, jstring signature)
{
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
	size_t i = 0;
	if (runtime == NULL)
	{
		runtime = (*env)->NewGlobalRef(env, self);
		invoke = (*env)->GetStaticMethodID(env, self, "invoke",
				"(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	while (i < sizeof callbacks / sizeof callbacks[0] && (strcmp(callbacks[i].name, n) || strcmp(callbacks[i].signature, s)))
	{
		i++;
	}
	if (i < sizeof callbacks / sizeof callbacks[0])
	{
		(*env)->RegisterNatives(env, type, &callbacks[i], 1);
	}
	else
	{
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), n);
	}
	(*env)->ReleaseStringUTFChars(env, name, n);
	(*env)->ReleaseStringUTFChars(env, signature, s);
}
