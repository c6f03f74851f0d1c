/*
 * native-lib: the star catalogue behind elements/jni/Jni.java.
 *
 * Entries (stars, ecliptic points, constellation labels) are stored by catalogue id with their
 * J2000 place; pnReduceCatalog reduces them all to the apparent place of a day (proper motion,
 * IAU 1976 precession, the main IAU 1980 nutation terms, annual aberration), and the horizon and
 * screen mappings use that reduced place.
 *
 * Conventions of the Java side: the day count d is days since 1999-12-31 0h UT (J2000.0 is
 * d = 1.5), GST in hours, longitude east positive, latitude in radians; horizon frame x north,
 * y east, z up, azimuth from north through east.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define ARCSEC (M_PI / (180.0 * 3600.0))
#define MAS (ARCSEC / 1000.0)
#define DEG (M_PI / 180.0)

typedef struct {
    double ra0, dec0;       /* J2000 place, radians */
    double pmRa, pmDec;     /* mas/yr, pmRa along the great circle (times cos dec) */
    int mag100;
    int isLabel;            /* labels pass the magnitude cutoff */
    double ra, dec;         /* reduced place used by the horizon and screen mappings */
} Entry;

static Entry *entries = NULL;
static int entriesCap = 0;
static int entriesCount = 0;   /* highest stored id + 1 */

static Entry *entryAt(int id) {
    if (id >= entriesCap) {
        int cap = entriesCap ? entriesCap : 1024;
        while (cap <= id) cap *= 2;
        entries = realloc(entries, (size_t) cap * sizeof(Entry));
        entriesCap = cap;
    }
    return &entries[id];
}

static void store(int id, double ra, double dec, int mag100, double pmRa, double pmDec, int isLabel) {
    Entry *e = entryAt(id);
    if (id >= entriesCount) entriesCount = id + 1;
    e->ra0 = e->ra = ra;
    e->dec0 = e->dec = dec;
    e->mag100 = mag100;
    e->pmRa = pmRa;
    e->pmDec = pmDec;
    e->isLabel = isLabel;
}

typedef double Mat[3][3];

/* Rotations of the axes by a about x and z. */
static void rotX(Mat m, double a) {
    double c = cos(a), s = sin(a);
    Mat r = {{1, 0, 0}, {0, c, s}, {0, -s, c}};
    for (int i = 0; i < 9; i++) m[i / 3][i % 3] = r[i / 3][i % 3];
}

static void rotY(Mat m, double a) {
    double c = cos(a), s = sin(a);
    Mat r = {{c, 0, -s}, {0, 1, 0}, {s, 0, c}};
    for (int i = 0; i < 9; i++) m[i / 3][i % 3] = r[i / 3][i % 3];
}

static void rotZ(Mat m, double a) {
    double c = cos(a), s = sin(a);
    Mat r = {{c, s, 0}, {-s, c, 0}, {0, 0, 1}};
    for (int i = 0; i < 9; i++) m[i / 3][i % 3] = r[i / 3][i % 3];
}

/* out = a * b */
static void mult(Mat out, Mat a, Mat b) {
    Mat r;
    for (int i = 0; i < 3; i++)
        for (int j = 0; j < 3; j++)
            r[i][j] = a[i][0] * b[0][j] + a[i][1] * b[1][j] + a[i][2] * b[2][j];
    for (int i = 0; i < 9; i++) out[i / 3][i % 3] = r[i / 3][i % 3];
}

/* Everything that depends only on the day. */
typedef struct {
    double years;       /* since J2000.0, for proper motion */
    Mat pn;             /* nutation * precession */
    double aberr[3];    /* kappa times the unit vector of the Earth's velocity */
} Reduction;

static void reductionFor(Reduction *r, double d) {
    double T = (d - 1.5) / 36525.0;
    r->years = T * 100.0;

    /* precession, IAU 1976 */
    double zeta = (2306.2181 * T + 0.30188 * T * T + 0.017998 * T * T * T) * ARCSEC;
    double z = (2306.2181 * T + 1.09468 * T * T + 0.018203 * T * T * T) * ARCSEC;
    double theta = (2004.3109 * T - 0.42665 * T * T - 0.041833 * T * T * T) * ARCSEC;
    Mat a, b, p;
    rotZ(a, -zeta);
    rotY(b, theta);
    mult(p, b, a);
    rotZ(a, -z);
    mult(p, a, p);

    /* nutation, main terms of IAU 1980 */
    double om = (125.04452 - 1934.136261 * T) * DEG;
    double ls = (280.4665 + 36000.7698 * T) * DEG;
    double lm = (218.3165 + 481267.8813 * T) * DEG;
    double dpsi = (-17.20 * sin(om) - 1.32 * sin(2 * ls) - 0.23 * sin(2 * lm) + 0.21 * sin(2 * om)) * ARCSEC;
    double deps = (9.20 * cos(om) + 0.57 * cos(2 * ls) + 0.10 * cos(2 * lm) - 0.09 * cos(2 * om)) * ARCSEC;
    double eps = (84381.448 - 46.815 * T) * ARCSEC;
    Mat n;
    rotX(a, eps);
    rotZ(b, -dpsi);
    mult(n, b, a);
    rotX(a, -eps - deps);
    mult(n, a, n);
    mult(r->pn, n, p);

    /* annual aberration from the Sun's true longitude (circular orbit, no e-terms) */
    double M = (357.52911 + 35999.05029 * T) * DEG;
    double sunLong = (280.46646 + 36000.76983 * T) * DEG
            + ((1.914602 - 0.004817 * T) * sin(M) + 0.019993 * sin(2 * M) + 0.000289 * sin(3 * M)) * DEG;
    double kappa = 20.49552 * ARCSEC, epsTrue = eps + deps;
    r->aberr[0] = kappa * sin(sunLong);
    r->aberr[1] = -kappa * cos(sunLong) * cos(epsTrue);
    r->aberr[2] = -kappa * cos(sunLong) * sin(epsTrue);
}

static void reduce(const Reduction *r, const Entry *e, double *ra, double *dec) {
    double d0 = e->dec0 + e->pmDec * MAS * r->years;
    double a0 = e->ra0 + e->pmRa * MAS * r->years / cos(e->dec0);
    double v[3] = {cos(d0) * cos(a0), cos(d0) * sin(a0), sin(d0)}, w[3];
    for (int i = 0; i < 3; i++)
        w[i] = r->pn[i][0] * v[0] + r->pn[i][1] * v[1] + r->pn[i][2] * v[2] + r->aberr[i];
    *ra = atan2(w[1], w[0]);
    if (*ra < 0) *ra += 2 * M_PI;
    *dec = atan2(w[2], sqrt(w[0] * w[0] + w[1] * w[1]));
}

/* Horizon vector (x north, y east, z up) of an entry's reduced place. */
static void horizonVector(const Entry *e, double gst_h, double lat, double long_deg, double h[3]) {
    double H = (gst_h + long_deg / 15.0) * 15.0 * DEG - e->ra;
    double cd = cos(e->dec), sd = sin(e->dec), cl = cos(lat), sl = sin(lat);
    h[0] = sd * cl - cd * cos(H) * sl;
    h[1] = -cd * sin(H);
    h[2] = sd * sl + cd * cos(H) * cl;
}

JNIEXPORT void JNICALL Java_com_quanevex_elements_jni_Jni_appendStar(
        JNIEnv *env, jclass cls, jint id, jdouble ra, jdouble dec, jint mag100,
        jdouble pmRa_masyr, jdouble pmDec_masyr, jboolean isNavTagged) {
    store(id, ra, dec, mag100, pmRa_masyr, pmDec_masyr, 0);
}

JNIEXPORT void JNICALL Java_com_quanevex_elements_jni_Jni_appendConstellationLabel(
        JNIEnv *env, jclass cls, jint id, jdouble ra, jdouble dec) {
    store(id, ra, dec, 0, 0.0, 0.0, 1);
}

JNIEXPORT void JNICALL Java_com_quanevex_elements_jni_Jni_pnReduceCatalog(
        JNIEnv *env, jclass cls, jdouble d) {
    Reduction r;
    reductionFor(&r, d);
    for (int i = 0; i < entriesCount; i++)
        reduce(&r, &entries[i], &entries[i].ra, &entries[i].dec);
}

JNIEXPORT jdoubleArray JNICALL Java_com_quanevex_elements_jni_Jni_getConstellationStarEqCoord(
        JNIEnv *env, jclass cls, jint id, jdouble d) {
    Reduction r;
    double out[2];
    reductionFor(&r, d);
    reduce(&r, entryAt(id), &out[0], &out[1]);
    jdoubleArray result = (*env)->NewDoubleArray(env, 2);
    (*env)->SetDoubleArrayRegion(env, result, 0, 2, out);
    return result;
}

JNIEXPORT jdoubleArray JNICALL Java_com_quanevex_elements_jni_Jni_getHorizonCoord(
        JNIEnv *env, jclass cls, jint id, jdouble gst_h, jdouble lat, jdouble long_deg) {
    double h[3], out[2];
    horizonVector(entryAt(id), gst_h, lat, long_deg, h);
    out[0] = atan2(h[1], h[0]);
    if (out[0] < 0) out[0] += 2 * M_PI;
    out[1] = atan2(h[2], sqrt(h[0] * h[0] + h[1] * h[1]));
    jdoubleArray result = (*env)->NewDoubleArray(env, 2);
    (*env)->SetDoubleArrayRegion(env, result, 0, 2, out);
    return result;
}

/*
 * visibility bit 1: on screen (in front of the camera, inside the canvas and, for stars, not
 * fainter than the cutoff); bit 2: above the horizon. Screen coordinates are pixels from the
 * canvas centre, written for entries on screen.
 */
JNIEXPORT void JNICALL Java_com_quanevex_elements_jni_Jni_updateScreenCoords(
        JNIEnv *env, jclass cls, jint n, jintArray visibility, jdoubleArray screenCoords,
        jdouble gst_h, jdouble lat, jdouble long_deg, jdouble camAz, jdouble camAlt,
        jdouble projR, jdouble width, jdouble height, jint mag100cutoff) {
    jint *vis = (*env)->GetIntArrayElements(env, visibility, NULL);
    jdouble *sc = (*env)->GetDoubleArrayElements(env, screenCoords, NULL);
    double ca = cos(camAz), sa = sin(camAz), cb = cos(camAlt), sb = sin(camAlt);
    for (int i = 0; i < n; i++) {
        const Entry *e = entryAt(i);
        double h[3];
        horizonVector(e, gst_h, lat, long_deg, h);
        vis[i] = h[2] > 0 ? 2 : 0;
        double x1 = ca * h[0] + sa * h[1], y1 = -sa * h[0] + ca * h[1], z1 = h[2];
        double xc = sb * x1 - cb * z1, yc = y1, zc = cb * x1 + sb * z1;
        if (zc <= 0 || (!e->isLabel && e->mag100 > mag100cutoff)) continue;
        double x = projR * yc / zc, y = projR * xc / zc;
        if (fabs(x) <= width / 2 && fabs(y) <= height / 2) {
            vis[i] |= 1;
            sc[2 * i] = x;
            sc[2 * i + 1] = y;
        }
    }
    (*env)->ReleaseDoubleArrayElements(env, screenCoords, sc, 0);
    (*env)->ReleaseIntArrayElements(env, visibility, vis, 0);
}
