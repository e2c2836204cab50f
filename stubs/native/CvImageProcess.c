/*
 * Stand-in for the native library CvImageProcess (libCvImageProcess.so, not served) behind
 * com.nordetix.photo.process.ImageProcess: nStartImgFilter keeps the source pixels,
 * nImgFilter writes the source through one filter into the given bitmap, nEndImgFilter
 * frees the pixels. Pixels go through Bitmap.getPixels/setPixels, so it runs wherever a JVM
 * hosts the Android classes. Filter numbers are the ones FilterTable hands on; others copy.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

static jint *src_pixels;
static int src_width, src_height;

static int clamp(int v) { return v < 0 ? 0 : (v > 255 ? 255 : v); }

static void pixels_call(JNIEnv *env, jobject bmp, const char *name, jintArray arr, int w, int h) {
	jclass cls = (*env)->GetObjectClass(env, bmp);
	jmethodID m = (*env)->GetMethodID(env, cls, name, "([IIIIIII)V");
	if (m != NULL)
		(*env)->CallVoidMethod(env, bmp, m, arr, 0, w, 0, 0, w, h);
}

JNIEXPORT void JNICALL Java_com_nordetix_photo_process_ImageProcess_nStartImgFilter(JNIEnv *env, jclass cls,
		jobject src, jobject dst, jint width, jint height) {
	free(src_pixels);
	src_pixels = NULL;
	if (src == NULL || width <= 0 || height <= 0)
		return;
	jintArray arr = (*env)->NewIntArray(env, width * height);
	if (arr == NULL)
		return;
	pixels_call(env, src, "getPixels", arr, width, height);
	if ((*env)->ExceptionCheck(env))
		return;
	src_pixels = malloc(sizeof(jint) * width * height);
	(*env)->GetIntArrayRegion(env, arr, 0, width * height, src_pixels);
	src_width = width;
	src_height = height;
	(*env)->DeleteLocalRef(env, arr);
}

JNIEXPORT void JNICALL Java_com_nordetix_photo_process_ImageProcess_nEndImgFilter(JNIEnv *env, jclass cls) {
	free(src_pixels);
	src_pixels = NULL;
}

/* saturation: 0 grey, 1 unchanged, >1 stronger */
static void saturate(int *r, int *g, int *b, float s) {
	float l = 0.299f * *r + 0.587f * *g + 0.114f * *b;
	*r = clamp((int) (l + (*r - l) * s));
	*g = clamp((int) (l + (*g - l) * s));
	*b = clamp((int) (l + (*b - l) * s));
}

static int contrast(int v, float c) { return clamp((int) ((v - 128) * c + 128)); }

static void filter_pixel(int type, int x, int y, int w, int h, int *r, int *g, int *b) {
	float dx, dy, d;
	int l;
	switch (type) {
	case 1: /* grayscale */
		l = (int) (0.299f * *r + 0.587f * *g + 0.114f * *b);
		*r = *g = *b = l;
		break;
	case 2: /* lomo: strong colour and contrast, dark corners */
		saturate(r, g, b, 1.4f);
		*r = contrast(*r, 1.3f);
		*g = contrast(*g, 1.3f);
		*b = contrast(*b, 1.2f);
		dx = (x - w / 2.0f) / (w / 2.0f);
		dy = (y - h / 2.0f) / (h / 2.0f);
		d = 1.0f - 0.6f * (dx * dx + dy * dy) / 2.0f;
		*r = clamp((int) (*r * d));
		*g = clamp((int) (*g * d));
		*b = clamp((int) (*b * d));
		break;
	case 6: /* blues: a cool blue cast */
		*r = clamp(*r * 80 / 100);
		*g = clamp(*g * 95 / 100 + 5);
		*b = clamp(*b * 110 / 100 + 30);
		break;
	case 7: /* warm: more red and yellow, less blue */
		*r = clamp(*r + 30);
		*g = clamp(*g + 12);
		*b = clamp(*b * 80 / 100);
		break;
	case 8: /* ice: pale, bright cyan */
		saturate(r, g, b, 0.5f);
		*r = clamp(*r * 85 / 100 + 10);
		*g = clamp(*g + 25);
		*b = clamp(*b + 50);
		break;
	case 12: /* sunset: an orange to violet glow from the top down */
		d = (float) y / (h > 1 ? h - 1 : 1);
		*r = clamp((int) (*r * 0.8f + 255 * 0.25f * (1 - d) + 90 * 0.2f * d));
		*g = clamp((int) (*g * 0.8f + 140 * 0.25f * (1 - d)));
		*b = clamp((int) (*b * 0.8f + 40 * 0.25f * (1 - d) + 140 * 0.2f * d));
		break;
	default: /* origin and unused numbers */
		break;
	}
}

JNIEXPORT void JNICALL Java_com_nordetix_photo_process_ImageProcess_nImgFilter(JNIEnv *env, jclass cls,
		jobject bmp, jint type, jobject assets) {
	if (src_pixels == NULL || bmp == NULL)
		return;
	int w = src_width, h = src_height, n = w * h;
	jint *out = malloc(sizeof(jint) * n);
	for (int y = 0; y < h; y++) {
		for (int x = 0; x < w; x++) {
			jint p = src_pixels[y * w + x];
			int a = (p >> 24) & 0xff, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
			filter_pixel(type, x, y, w, h, &r, &g, &b);
			out[y * w + x] = (jint) (((unsigned) a << 24) | (r << 16) | (g << 8) | b);
		}
	}
	jintArray arr = (*env)->NewIntArray(env, n);
	if (arr != NULL) {
		(*env)->SetIntArrayRegion(env, arr, 0, n, out);
		pixels_call(env, bmp, "setPixels", arr, w, h);
		(*env)->DeleteLocalRef(env, arr);
	}
	free(out);
}
