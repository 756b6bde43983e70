/* Stand-in for deaddrop_ffi, Dead Drop's native messaging engine, as its uniffi/JNA bindings
   (com.evrilix.engine) call it. Servers are plain folders under $DEADDROP_STANDIN_DIR, one per
   host and port, shared by every session through files and flock. No network, no real crypto.
   Built with -DSTANDIN_MAIN it is the command `deaddrop-standin create HOST PORT`. */
#define _GNU_SOURCE
#include <ctype.h>
#include <errno.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/file.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

typedef struct { uint64_t capacity, len; uint8_t *data; } RB;
typedef struct { int8_t code; RB err; } St;
typedef struct { int32_t len; const uint8_t *data; } FB;

enum { BAD_LINK = 1, UNREACHABLE, REFUSED, AWAITING, UNTRUSTED, OTHER };

/* ---- buffers and the uniffi wire format (big-endian) ---- */

static RB rb_new(size_t n) { RB b = { n, n, calloc(n ? n : 1, 1) }; return b; }
RB ffi_deaddrop_ffi_rustbuffer_alloc(uint64_t n, St *st) { (void) st; return rb_new(n); }
void ffi_deaddrop_ffi_rustbuffer_free(RB b, St *st) { (void) st; free(b.data); }
RB ffi_deaddrop_ffi_rustbuffer_from_bytes(FB f, St *st) {
    (void) st; RB b = rb_new(f.len); memcpy(b.data, f.data, f.len); return b;
}
RB ffi_deaddrop_ffi_rustbuffer_reserve(RB b, uint64_t more, St *st) {
    (void) st;
    if (b.capacity < b.len + more) { b.capacity = b.len + more; b.data = realloc(b.data, b.capacity ? b.capacity : 1); }
    return b;
}

typedef struct { uint8_t *d; size_t n, cap; } W;
static void w_raw(W *w, const void *p, size_t n) {
    if (w->n + n + 1 > w->cap) { w->cap = (w->n + n) * 2 + 64; w->d = realloc(w->d, w->cap); }
    memcpy(w->d + w->n, p, n); w->n += n;
}
static void w_u8(W *w, int v) { uint8_t b = v; w_raw(w, &b, 1); }
static void w_u16(W *w, int v) { uint8_t b[2] = { v >> 8, v }; w_raw(w, b, 2); }
static void w_i32(W *w, uint32_t v) { uint8_t b[4] = { v >> 24, v >> 16, v >> 8, v }; w_raw(w, b, 4); }
static void w_i64(W *w, uint64_t v) { w_i32(w, v >> 32); w_i32(w, (uint32_t) v); }
static void w_str(W *w, const char *s) { w_i32(w, strlen(s)); w_raw(w, s, strlen(s)); }
static void w_optstr(W *w, const char *s) { w_u8(w, s != NULL); if (s) w_str(w, s); }
static RB w_rb(W *w) { if (!w->d) w_raw(w, "", 0); RB b = { w->n, w->n, w->d }; return b; }
static RB ret_str(const char *s) { W w = { 0 }; w_raw(&w, s, strlen(s)); return w_rb(&w); }
static RB none(void) { W w = { 0 }; w_u8(&w, 0); return w_rb(&w); }

static uint32_t be32(const uint8_t *p) { return (uint32_t) p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3]; }

/* Top-level arguments belong to the callee: these copy them out and free them. */
static char *arg_str(RB b) {
    char *s = malloc(b.len + 1);
    if (b.len) memcpy(s, b.data, b.len);
    s[b.len] = 0; free(b.data); return s;
}
static char *arg_optstr(RB b) {
    char *s = NULL;
    if (b.len >= 5 && b.data[0] == 1) {
        uint32_t n = be32(b.data + 1);
        if (n <= b.len - 5) { s = malloc(n + 1); memcpy(s, b.data + 5, n); s[n] = 0; }
    }
    free(b.data); return s;
}

static void fail(St *st, int tag, const char *msg) {
    W w = { 0 }; w_i32(&w, tag); w_str(&w, msg);
    st->code = 1; st->err = w_rb(&w);
}

/* ---- contract version, checksums, and the unused async and foreign-object functions ---- */

uint32_t ffi_deaddrop_ffi_uniffi_contract_version(void) { return 33; }
#define CK(name, v) uint16_t uniffi_deaddrop_ffi_checksum_##name(void) { return v; }
CK(func_ask_fingerprint, 2425) CK(func_link_from_parts, 48320) CK(func_read_link, 55785)
CK(method_keyholder_signing_key_der, 43104) CK(method_keyholder_agreement_key_der, 30420)
CK(method_keyholder_agreement_signature, 32913) CK(method_keyholder_sign, 60870)
CK(method_session_address, 42485) CK(method_session_admit, 54559) CK(method_session_approve_device, 11141)
CK(method_session_ask_to_join, 23276) CK(method_session_asked, 50890) CK(method_session_channels, 61461)
CK(method_session_create_channel, 17591) CK(method_session_delete_channel, 5750) CK(method_session_device, 44621)
CK(method_session_devices, 35546) CK(method_session_fingerprint, 49925) CK(method_session_invite_to_channel, 32118)
CK(method_session_invite_to_server, 9748) CK(method_session_is_approved, 18979) CK(method_session_is_operator, 60900)
CK(method_session_join_requests, 42361) CK(method_session_leave, 59428) CK(method_session_leave_server, 39819)
CK(method_session_remove_device, 31827) CK(method_session_remove_member, 37096) CK(method_session_rename_channel, 27473)
CK(method_session_safety_number, 16185) CK(method_session_send, 30068) CK(method_session_server_link, 16144)
CK(method_session_set_max_age, 43609) CK(method_session_set_my_name, 55569) CK(method_session_set_server_password, 17400)
CK(method_session_set_ways_in, 23111) CK(method_session_sync, 61103) CK(method_session_unsent, 33630)
CK(method_session_wait_for_news, 18921) CK(method_session_waiting_devices, 758) CK(method_session_ways_in, 5818)
CK(method_statestore_save, 10731) CK(constructor_session_join, 6298) CK(constructor_session_restore, 7168)

static void no_async(St *st) { st->code = 2; st->err = ret_str("the engine has no async functions"); }
#define FUT(sfx, T) \
    void ffi_deaddrop_ffi_rust_future_poll_##sfx(uint64_t h, void (*cb)(uint64_t, int8_t), uint64_t data) { (void) h; cb(data, 0); } \
    void ffi_deaddrop_ffi_rust_future_cancel_##sfx(uint64_t h) { (void) h; } \
    void ffi_deaddrop_ffi_rust_future_free_##sfx(uint64_t h) { (void) h; } \
    T ffi_deaddrop_ffi_rust_future_complete_##sfx(uint64_t h, St *st) { (void) h; T r; memset(&r, 0, sizeof r); no_async(st); return r; }
FUT(f32, float) FUT(f64, double) FUT(i16, int16_t) FUT(i32, int32_t) FUT(i64, int64_t) FUT(i8, int8_t)
FUT(rust_buffer, RB) FUT(u16, uint16_t) FUT(u32, uint32_t) FUT(u64, uint64_t) FUT(u8, uint8_t)
void ffi_deaddrop_ffi_rust_future_poll_void(uint64_t h, void (*cb)(uint64_t, int8_t), uint64_t data) { (void) h; cb(data, 0); }
void ffi_deaddrop_ffi_rust_future_cancel_void(uint64_t h) { (void) h; }
void ffi_deaddrop_ffi_rust_future_free_void(uint64_t h) { (void) h; }
void ffi_deaddrop_ffi_rust_future_complete_void(uint64_t h, St *st) { (void) h; no_async(st); }

/* The engine never hands out KeyHolder or StateStore objects of its own. */
static void no_object(St *st) { st->code = 2; st->err = ret_str("the engine holds no KeyHolder or StateStore of its own"); }
uint64_t uniffi_deaddrop_ffi_fn_clone_keyholder(uint64_t h, St *st) { (void) h; no_object(st); return 0; }
void uniffi_deaddrop_ffi_fn_free_keyholder(uint64_t h, St *st) { (void) h; (void) st; }
RB uniffi_deaddrop_ffi_fn_method_keyholder_signing_key_der(uint64_t h, St *st) { (void) h; no_object(st); return rb_new(0); }
RB uniffi_deaddrop_ffi_fn_method_keyholder_agreement_key_der(uint64_t h, St *st) { (void) h; no_object(st); return rb_new(0); }
RB uniffi_deaddrop_ffi_fn_method_keyholder_agreement_signature(uint64_t h, St *st) { (void) h; no_object(st); return rb_new(0); }
RB uniffi_deaddrop_ffi_fn_method_keyholder_sign(uint64_t h, RB b, St *st) { (void) h; free(b.data); no_object(st); return rb_new(0); }
uint64_t uniffi_deaddrop_ffi_fn_clone_statestore(uint64_t h, St *st) { (void) h; no_object(st); return 0; }
void uniffi_deaddrop_ffi_fn_free_statestore(uint64_t h, St *st) { (void) h; (void) st; }
void uniffi_deaddrop_ffi_fn_method_statestore_save(uint64_t h, RB b, St *st) { (void) h; free(b.data); no_object(st); }

/* ---- the app's KeyHolder and StateStore, through their callback tables ---- */

typedef void (*KhGet)(uint64_t, RB *, St *);
typedef struct {
    void (*free)(uint64_t);
    uint64_t (*clone)(uint64_t);
    KhGet signing_key_der, agreement_key_der, agreement_signature;
    void (*sign)(uint64_t, RB, RB *, St *);
} KhTable;
typedef struct {
    void (*free)(uint64_t);
    uint64_t (*clone)(uint64_t);
    void (*save)(uint64_t, RB, void *, St *);
} SsTable;
static KhTable kh;
static SsTable ss;
void uniffi_deaddrop_ffi_fn_init_callback_vtable_keyholder(const KhTable *t) { kh = *t; }
void uniffi_deaddrop_ffi_fn_init_callback_vtable_statestore(const SsTable *t) { ss = *t; }

/* Calls a KeyHolder getter; the result (ours to free) in *out, 0 on success. */
static int kh_get(KhGet f, uint64_t h, RB *out) {
    St st = { 0 }; RB o = { 0 };
    if (!f) return -1;
    f(h, &o, &st);
    if (st.code) { free(st.err.data); free(o.data); return -1; }
    if (!o.data) return -1;
    *out = o; return 0;
}
static int kh_sign(uint64_t h, const char *text) {
    St st = { 0 }; RB o = { 0 }; W w = { 0 };
    if (!kh.sign) return -1;
    w_str(&w, text);
    kh.sign(h, w_rb(&w), &o, &st);
    free(o.data);
    if (st.code) { free(st.err.data); return -1; }
    return o.data ? 0 : -1;
}
static void ss_save(uint64_t h, const char *blob) {
    St st = { 0 }; W w = { 0 };
    if (!ss.save) return;
    w_str(&w, blob);
    ss.save(h, w_rb(&w), NULL, &st);
    if (st.code) free(st.err.data);
}

/* ---- small helpers: hashing, hex, randomness, fingerprints ---- */

static uint64_t fnv(const void *p, size_t n, uint64_t h) {
    for (size_t i = 0; i < n; i++) { h ^= ((const uint8_t *) p)[i]; h *= 0x100000001b3ULL; }
    return h;
}
static void hash_hex(char *out, const char *a, const char *b, int nhex) {
    char tmp[17];
    out[0] = 0;
    for (uint64_t seed = 0xcbf29ce484222325ULL; (int) strlen(out) < nhex; seed += 0x9e3779b97f4a7c15ULL) {
        uint64_t h = fnv(a, strlen(a), seed); h = fnv("|", 1, h); h = fnv(b, strlen(b), h);
        snprintf(tmp, sizeof tmp, "%016llx", (unsigned long long) h);
        strncat(out, tmp, nhex - strlen(out));
    }
}
static void rand_hex(char *out, int n) {
    uint8_t b[32]; int ok = 0;
    FILE *f = fopen("/dev/urandom", "rb");
    if (f) { ok = fread(b, 1, (n + 1) / 2, f) == (size_t) (n + 1) / 2; fclose(f); }
    for (int i = 0; i < n; i++) {
        int v = ok ? b[i / 2] >> (i % 2 ? 0 : 4) & 15 : rand() & 15;
        out[i] = "0123456789abcdef"[v];
    }
    out[n] = 0;
}
static char *hexenc(const char *s) {
    size_t n = strlen(s);
    char *h = malloc(2 * n + 2);
    if (!n) return strcpy(h, "-");
    for (size_t i = 0; i < n; i++) sprintf(h + 2 * i, "%02x", (uint8_t) s[i]);
    return h;
}
static char *hexdec(const char *h) {
    size_t n = strcmp(h, "-") ? strlen(h) : 0;
    char *s = malloc(n / 2 + 1);
    unsigned v;
    if (n % 2) { free(s); return NULL; }
    for (size_t i = 0; i < n / 2; i++) {
        if (!isxdigit((uint8_t) h[2 * i]) || !isxdigit((uint8_t) h[2 * i + 1]) || sscanf(h + 2 * i, "%2x", &v) != 1) { free(s); return NULL; }
        s[i] = v;
    }
    s[n / 2] = 0; return s;
}
/* Keeps the hex digits (lower-cased) of s, dropping spaces and hyphens; n of them or fail. */
static int canon_hex(const char *s, char *out, int n) {
    int k = 0;
    for (; *s; s++) {
        if (*s == ' ' || *s == '-') continue;
        if (!isxdigit((uint8_t) *s) || k >= n) return -1;
        out[k++] = tolower((uint8_t) *s);
    }
    out[k] = 0; return k == n ? 0 : -1;
}
static void fpr_show(const char *f, char *out) {
    int k = 0;
    for (int i = 0; i < 32; i++) { if (i && i % 4 == 0) out[k++] = ' '; out[k++] = f[i]; }
    out[k] = 0;
}
static int host_ok(const char *h) {
    if (!*h || strlen(h) > 200) return 0;
    for (; *h; h++) if (!isalnum((uint8_t) *h) && !strchr(".-:[]", *h)) return 0;
    return 1;
}

/* ---- links: deaddrop://HOST:PORT/FPR[?t=TOKEN][&c=CHANNEL&i=CODE&o=OWNER] ---- */

typedef struct { char host[256]; int port; char fpr[33], tok[33], cid[17], code[17], owner[17]; } Link;

static int read_link(const char *in, Link *l) {
    char buf[1024], *p, *q, *save = NULL;
    memset(l, 0, sizeof *l);
    while (isspace((uint8_t) *in)) in++;
    if (strncasecmp(in, "deaddrop://", 11) || strlen(in) >= sizeof buf) return -1;
    strcpy(buf, in + 11);
    for (p = buf + strlen(buf); p > buf && isspace((uint8_t) p[-1]); ) *--p = 0;
    p = buf;
    if (*p == '[') { q = strchr(p, ']'); if (!q || q[1] != ':') return -1; *q = 0; p++; q += 2; }
    else { q = strchr(p, ':'); if (!q) return -1; *q++ = 0; }
    if (!*p || strlen(p) >= sizeof l->host || !host_ok(p)) return -1;
    strcpy(l->host, p);
    for (int i = 0; l->host[i]; i++) l->host[i] = tolower((uint8_t) l->host[i]);
    l->port = (int) strtol(q, &p, 10);
    if (p == q || *p != '/' || l->port < 1 || l->port > 65535) return -1;
    q = ++p;
    p = strchr(q, '?'); if (p) *p++ = 0;
    if (canon_hex(q, l->fpr, 32)) return -1;
    for (char *kv = p ? strtok_r(p, "&", &save) : NULL; kv; kv = strtok_r(NULL, "&", &save)) {
        char *v = kv + 2;
        if (kv[0] && kv[1] != '=') return -1;
        if (kv[0] == 't' && canon_hex(v, l->tok, 32)) return -1;
        if (kv[0] == 'c' && canon_hex(v, l->cid, 16)) return -1;
        if (kv[0] == 'i' && canon_hex(v, l->code, 16)) return -1;
        if (kv[0] == 'o' && canon_hex(v, l->owner, 16)) return -1;
    }
    int parts = !!l->cid[0] + !!l->code[0] + !!l->owner[0];
    if (parts != 0 && parts != 3) return -1;
    return 0;
}
static void make_link(char *out, const char *host, int port, const char *fpr, const char *tok, const char *cid, const char *code, const char *owner) {
    int v6 = strchr(host, ':') != NULL;
    int n = sprintf(out, "deaddrop://%s%s%s:%d/%s", v6 ? "[" : "", host, v6 ? "]" : "", port, fpr);
    if (tok) n += sprintf(out + n, "?t=%s", tok);
    if (cid) sprintf(out + n, "%cc=%s&i=%s&o=%s", tok ? '&' : '?', cid, code, owner);
}

RB uniffi_deaddrop_ffi_fn_func_read_link(RB link, St *st) {
    (void) st;
    char *s = arg_str(link), show[40];
    Link l;
    int bad = read_link(s, &l);
    free(s);
    if (bad) return none();
    W w = { 0 };
    fpr_show(l.fpr, show);
    w_u8(&w, 1); w_str(&w, l.host); w_u16(&w, l.port); w_str(&w, show); w_u8(&w, l.tok[0] != 0);
    w_optstr(&w, l.cid[0] ? l.cid : NULL);
    return w_rb(&w);
}

RB uniffi_deaddrop_ffi_fn_func_link_from_parts(RB host, uint16_t port, RB fpr, RB token, St *st) {
    (void) st;
    char *h = arg_str(host), *f = arg_str(fpr), *t = arg_optstr(token), cf[33], ct[33], out[600];
    int ok = host_ok(h) && port && !canon_hex(f, cf, 32) && (!t || !canon_hex(t, ct, 32));
    if (ok) {
        for (int i = 0; h[i]; i++) h[i] = tolower((uint8_t) h[i]);
        char *b = h[0] == '[' ? h + 1 : h, *e = strchr(b, ']');
        if (e) *e = 0;
        make_link(out, b, port, cf, t ? ct : NULL, NULL, NULL, NULL);
    }
    free(h); free(f); free(t);
    if (!ok) return none();
    W w = { 0 }; w_u8(&w, 1); w_str(&w, out); return w_rb(&w);
}

/* ---- a server: <dir>/<host>_<port>/db (one record a line) and log-<channel> files, under flock ---- */

typedef struct { char tok[33]; char kind; long exp; int used; } Tok;          /* kind o(perator) or i(nvite) */
typedef struct { char id[17]; char state; int op; } Dev;                      /* state a(ctive) w(aiting) r(emoved) */
typedef struct { char id[17], owner[17]; long max_age; char *name; } Chan;
typedef struct { char cid[17], dev[17]; char *name; int left; long from; } Mem;
typedef struct { char cid[17], dev[17]; char *name; } Req;
typedef struct { char cid[17], code[17]; long exp; int used; } Inv;
typedef struct {
    char dir[4096], fpr[33], pw[33];
    int open, tokens, approval, lock;
    long ver;
    Tok *t; int nt; Dev *d; int nd; Chan *c; int nc; Mem *m; int nm; Req *r; int nr; Inv *i; int ni;
} DB;
#define ADD(a, n) (a = realloc(a, (n + 1) * sizeof *a), memset(&a[n], 0, sizeof *a), &a[n++])

static int server_dir(char *out, size_t cap, const char *host, int port) {
    const char *base = getenv("DEADDROP_STANDIN_DIR");
    char h[256]; int k = 0;
    if (!base || !*base) return -1;
    for (; *host && k < 255; host++) {
        char ch = tolower((uint8_t) *host);
        if (ch == '[' || ch == ']') continue;
        h[k++] = isalnum((uint8_t) ch) || ch == '.' || ch == '-' ? ch : '_';
    }
    h[k] = 0;
    return snprintf(out, cap, "%s/%s_%d", base, h, port) < (int) cap ? 0 : -1;
}

static void db_free(DB *db) {
    if (db->lock >= 0) close(db->lock);
    for (int k = 0; k < db->nc; k++) free(db->c[k].name);
    for (int k = 0; k < db->nm; k++) free(db->m[k].name);
    for (int k = 0; k < db->nr; k++) free(db->r[k].name);
    free(db->t); free(db->d); free(db->c); free(db->m); free(db->r); free(db->i);
    memset(db, 0, sizeof *db); db->lock = -1;
}

/* Locks and reads the server at host:port; -1 when there is none. */
static int db_open(DB *db, const char *host, int port) {
    char path[4200], *line = NULL, *a = NULL;
    size_t cap = 0;
    memset(db, 0, sizeof *db); db->lock = -1;
    if (server_dir(db->dir, sizeof db->dir, host, port)) return -1;
    snprintf(path, sizeof path, "%s/lock", db->dir);
    if ((db->lock = open(path, O_RDWR | O_CREAT | O_CLOEXEC, 0644)) < 0) return -1;
    flock(db->lock, LOCK_EX);
    snprintf(path, sizeof path, "%s/db", db->dir);
    FILE *f = fopen(path, "r");
    if (!f) { db_free(db); return -1; }
    while (getline(&line, &cap, f) > 0) {
        switch (line[0]) {
        case 'S': sscanf(line, "S %32s %32s %d %d %d %ld", db->fpr, db->pw, &db->open, &db->tokens, &db->approval, &db->ver); if (!strcmp(db->pw, "-")) db->pw[0] = 0; break;
        case 'T': { Tok *x = ADD(db->t, db->nt); sscanf(line, "T %32s %c %ld %d", x->tok, &x->kind, &x->exp, &x->used); break; }
        case 'D': { Dev *x = ADD(db->d, db->nd); sscanf(line, "D %16s %c %d", x->id, &x->state, &x->op); break; }
        case 'C': { Chan *x = ADD(db->c, db->nc); sscanf(line, "C %16s %16s %ld %ms", x->id, x->owner, &x->max_age, &a); x->name = a ? hexdec(a) : NULL; break; }
        case 'M': { Mem *x = ADD(db->m, db->nm); sscanf(line, "M %16s %16s %ms %d %ld", x->cid, x->dev, &a, &x->left, &x->from); x->name = a ? hexdec(a) : NULL; break; }
        case 'R': { Req *x = ADD(db->r, db->nr); sscanf(line, "R %16s %16s %ms", x->cid, x->dev, &a); x->name = a ? hexdec(a) : NULL; break; }
        case 'I': { Inv *x = ADD(db->i, db->ni); sscanf(line, "I %16s %16s %ld %d", x->cid, x->code, &x->exp, &x->used); break; }
        }
        free(a); a = NULL;
    }
    free(line); fclose(f);
    return 0;
}

/* Writes the records back (those with an empty id are dropped), bumping the version. */
static void db_save(DB *db) {
    char path[4200], tmp[4200], *h;
    snprintf(path, sizeof path, "%s/db", db->dir);
    snprintf(tmp, sizeof tmp, "%s/db.tmp", db->dir);
    FILE *f = fopen(tmp, "w");
    if (!f) return;
    fprintf(f, "S %s %s %d %d %d %ld\n", db->fpr, db->pw[0] ? db->pw : "-", db->open, db->tokens, db->approval, ++db->ver);
    for (int k = 0; k < db->nt; k++) if (db->t[k].tok[0]) fprintf(f, "T %s %c %ld %d\n", db->t[k].tok, db->t[k].kind, db->t[k].exp, db->t[k].used);
    for (int k = 0; k < db->nd; k++) if (db->d[k].id[0]) fprintf(f, "D %s %c %d\n", db->d[k].id, db->d[k].state, db->d[k].op);
    for (int k = 0; k < db->nc; k++) if (db->c[k].id[0]) {
        fprintf(f, "C %s %s %ld %s\n", db->c[k].id, db->c[k].owner, db->c[k].max_age, h = hexenc(db->c[k].name ? db->c[k].name : "")); free(h);
    }
    for (int k = 0; k < db->nm; k++) if (db->m[k].cid[0]) {
        fprintf(f, "M %s %s %s %d %ld\n", db->m[k].cid, db->m[k].dev, h = hexenc(db->m[k].name ? db->m[k].name : ""), db->m[k].left, db->m[k].from); free(h);
    }
    for (int k = 0; k < db->nr; k++) if (db->r[k].cid[0]) {
        fprintf(f, "R %s %s %s\n", db->r[k].cid, db->r[k].dev, h = hexenc(db->r[k].name ? db->r[k].name : "")); free(h);
    }
    for (int k = 0; k < db->ni; k++) if (db->i[k].cid[0]) fprintf(f, "I %s %s %ld %d\n", db->i[k].cid, db->i[k].code, db->i[k].exp, db->i[k].used);
    if (fclose(f) == 0) rename(tmp, path);
}

static Dev *find_dev(DB *db, const char *id) {
    for (int k = 0; k < db->nd; k++) if (!strcmp(db->d[k].id, id)) return &db->d[k];
    return NULL;
}
static Chan *find_chan(DB *db, const char *id) {
    for (int k = 0; k < db->nc; k++) if (db->c[k].id[0] && !strcmp(db->c[k].id, id)) return &db->c[k];
    return NULL;
}
static Mem *find_mem(DB *db, const char *cid, const char *dev) {
    for (int k = 0; k < db->nm; k++) if (!strcmp(db->m[k].cid, cid) && !strcmp(db->m[k].dev, dev)) return &db->m[k];
    return NULL;
}
static void set_str(char **p, const char *s) { free(*p); *p = strdup(s); }

static void log_path(char *out, DB *db, const char *cid) { snprintf(out, 4200, "%s/log-%s", db->dir, cid); }

/* Drops a channel with its members, requests, invites and messages. */
static void drop_channel(DB *db, Chan *c) {
    char path[4200];
    log_path(path, db, c->id); unlink(path);
    for (int k = 0; k < db->nm; k++) if (!strcmp(db->m[k].cid, c->id)) db->m[k].cid[0] = 0;
    for (int k = 0; k < db->nr; k++) if (!strcmp(db->r[k].cid, c->id)) db->r[k].cid[0] = 0;
    for (int k = 0; k < db->ni; k++) if (!strcmp(db->i[k].cid, c->id)) db->i[k].cid[0] = 0;
    c->id[0] = 0;
}
/* Takes a device off the server: its channels, places and requests go with it. */
static void drop_device(DB *db, Dev *d) {
    d->state = 'r'; d->op = 0;
    for (int k = 0; k < db->nc; k++) if (db->c[k].id[0] && !strcmp(db->c[k].owner, d->id)) drop_channel(db, &db->c[k]);
    for (int k = 0; k < db->nm; k++) if (!strcmp(db->m[k].dev, d->id)) db->m[k].cid[0] = 0;
    for (int k = 0; k < db->nr; k++) if (!strcmp(db->r[k].dev, d->id)) db->r[k].cid[0] = 0;
}

/* Creates the server at host:port, or gives an existing one a new operator token; the link in out. */
int deaddrop_standin_create_server(const char *host, uint16_t port, char *out, size_t cap) {
    char dir[4096], path[4200], link[600], h[256];
    DB db;
    if (!host_ok(host) || !port || strlen(host) >= sizeof h || server_dir(dir, sizeof dir, host, port)) return -1;
    strcpy(h, host);
    for (int i = 0; h[i]; i++) h[i] = tolower((uint8_t) h[i]);
    char *b = h[0] == '[' ? h + 1 : h, *e = strchr(b, ']');
    if (e) *e = 0;
    mkdir(getenv("DEADDROP_STANDIN_DIR"), 0755);
    mkdir(dir, 0755);
    if (db_open(&db, host, port)) {
        snprintf(path, sizeof path, "%s/db", dir);
        FILE *f = fopen(path, "wx");
        if (f) { rand_hex(path, 32); fprintf(f, "S %s - 0 1 0 0\n", path); fclose(f); }
        if (db_open(&db, host, port)) return -1;
    }
    Tok *t = ADD(db.t, db.nt);
    rand_hex(t->tok, 32); t->kind = 'o';
    make_link(link, b, port, db.fpr, t->tok, NULL, NULL, NULL);
    db_save(&db); db_free(&db);
    if (strlen(link) >= cap) return -1;
    strcpy(out, link);
    return 0;
}

RB uniffi_deaddrop_ffi_fn_func_ask_fingerprint(RB host, uint16_t port, St *st) {
    char *h = arg_str(host), show[40];
    DB db;
    int bad = db_open(&db, h, port);
    free(h);
    if (bad) { fail(st, UNREACHABLE, "No Dead Drop server answered at that address."); return rb_new(0); }
    fpr_show(db.fpr, show); db_free(&db);
    return ret_str(show);
}

/* Messages: "<seq> <sent> <sender> <text in hex>" a line; seq counts the lines from 1. */
static long log_count(DB *db, const char *cid) {
    char path[4200], *line = NULL; size_t cap = 0; long n = 0;
    log_path(path, db, cid);
    FILE *f = fopen(path, "r");
    if (!f) return 0;
    while (getline(&line, &cap, f) > 0) n++;
    free(line); fclose(f);
    return n;
}
static void log_append(DB *db, const char *cid, const char *dev, const char *text) {
    char path[4200], *h = hexenc(text);
    long seq = log_count(db, cid) + 1;
    log_path(path, db, cid);
    FILE *f = fopen(path, "a");
    if (f) { fprintf(f, "%ld %ld %s %s\n", seq, (long) time(NULL), dev, h); fclose(f); }
    free(h);
}

/* ---- sessions: a handle is the address of one of these, so it is even and never 0 ---- */

typedef struct { char cid[17]; long seq; } Cursor;
typedef struct { char cid[17]; char *text; } Unsent;
typedef struct {
    int refs;
    pthread_mutex_t mu;
    char host[256], fpr[33], dev[17];
    int port, op, approved;
    uint64_t kh, ss;
    long ver;
    Cursor *cur; int ncur;
    Unsent *q; int nq;
    W channels, asked;                 /* the last answers, given while the server cannot be reached */
} S;

static S *session_new(const char *host, int port, const char *fpr, const char *dev, uint64_t khh, uint64_t ssh) {
    S *s = calloc(1, sizeof *s);
    s->refs = 1;
    pthread_mutex_init(&s->mu, NULL);
    snprintf(s->host, sizeof s->host, "%s", host);
    strcpy(s->fpr, fpr); strcpy(s->dev, dev);
    s->port = port; s->kh = khh; s->ss = ssh; s->ver = -1;
    w_i32(&s->channels, 0); w_i32(&s->asked, 0);
    return s;
}
static void release(S *s) {
    if (__atomic_sub_fetch(&s->refs, 1, __ATOMIC_ACQ_REL)) return;
    if (kh.free) kh.free(s->kh);
    if (ss.free) ss.free(s->ss);
    for (int k = 0; k < s->nq; k++) free(s->q[k].text);
    free(s->cur); free(s->q); free(s->channels.d); free(s->asked.d);
    pthread_mutex_destroy(&s->mu);
    free(s);
}
uint64_t uniffi_deaddrop_ffi_fn_clone_session(uint64_t h, St *st) {
    (void) st; __atomic_add_fetch(&((S *) h)->refs, 1, __ATOMIC_ACQ_REL); return h;
}
void uniffi_deaddrop_ffi_fn_free_session(uint64_t h, St *st) { (void) st; release((S *) h); }

/* The state blob that StateStore keeps and restore reads back. */
static void save_state(S *s) {
    W w = { 0 };
    char line[600], *h;
    pthread_mutex_lock(&s->mu);
    snprintf(line, sizeof line, "DDSTANDIN1\n%s %d %s %s %ld\n", s->host, s->port, s->fpr, s->dev, s->ver);
    w_raw(&w, line, strlen(line));
    for (int k = 0; k < s->ncur; k++) { snprintf(line, sizeof line, "c %s %ld\n", s->cur[k].cid, s->cur[k].seq); w_raw(&w, line, strlen(line)); }
    for (int k = 0; k < s->nq; k++) {
        snprintf(line, sizeof line, "q %s ", s->q[k].cid); w_raw(&w, line, strlen(line));
        h = hexenc(s->q[k].text); w_raw(&w, h, strlen(h)); w_raw(&w, "\n", 1); free(h);
    }
    w_u8(&w, 0);
    pthread_mutex_unlock(&s->mu);
    ss_save(s->ss, (char *) w.d);
    free(w.d);
}

/* This device's ID on a server: a hash of its signing key with the server's fingerprint. */
static int device_id(uint64_t khh, const char *fpr, char *out) {
    RB key;
    if (kh_get(kh.signing_key_der, khh, &key)) return -1;
    uint64_t h = fnv(fpr, strlen(fpr), fnv(key.data, key.len, 0xcbf29ce484222325ULL));
    free(key.data);
    sprintf(out, "%016llx", (unsigned long long) h);
    return 0;
}

uint64_t uniffi_deaddrop_ffi_fn_constructor_session_join(RB link, RB password, uint64_t khh, uint64_t ssh, St *st) {
    char *ls = arg_str(link), *pw = arg_optstr(password), dev[17], challenge[100], hash[33];
    const char *msg = NULL;
    int tag = 0;
    Link l; DB db = { .lock = -1 }; RB tmp;
    if (pw && !*pw) { free(pw); pw = NULL; }
    if (read_link(ls, &l)) { tag = BAD_LINK; msg = "That is not a complete Dead Drop link."; }
    else if (device_id(khh, l.fpr, dev) || kh_get(kh.agreement_key_der, khh, &tmp)) { tag = REFUSED; msg = "This phone's keys could not be read."; }
    else {
        free(tmp.data);
        snprintf(challenge, sizeof challenge, "deaddrop-join:%s:%s", l.fpr, dev);
        if (kh_get(kh.agreement_signature, khh, &tmp) || (free(tmp.data), kh_sign(khh, challenge))) { tag = REFUSED; msg = "This phone's keys could not sign."; }
        else if (db_open(&db, l.host, l.port)) { tag = UNREACHABLE; msg = "No Dead Drop server answered at that address."; }
        else if (strcmp(db.fpr, l.fpr)) { tag = UNTRUSTED; msg = "The server at that address has another fingerprint."; }
    }
    if (!tag) {
        Dev *d = find_dev(&db, dev);
        char state = 0; int op = 0;
        if (d && d->state != 'r') state = d->state, op = d->op;
        else if (l.tok[0]) {
            Tok *t = NULL;
            for (int k = 0; k < db.nt; k++) if (!strcmp(db.t[k].tok, l.tok) && !db.t[k].used) t = &db.t[k];
            if (t && t->kind == 'o') state = 'a', op = 1;
            else if (t && db.tokens && t->exp > time(NULL)) state = db.approval ? 'w' : 'a';
            else { tag = REFUSED; msg = "That token is not valid: a token works once, for a day."; }
            if (t && !tag) t->used = 1;
        } else if (pw) {
            hash_hex(hash, db.fpr, pw, 32);
            if (db.pw[0] && !strcmp(hash, db.pw)) state = db.approval ? 'w' : 'a';
            else { tag = REFUSED; msg = "Wrong password."; }
        } else if (db.open) state = db.approval ? 'w' : 'a';
        else if (db.approval) state = 'w';
        else { tag = REFUSED; msg = "This server lets devices in only with an invite, a password or approval."; }
        if (!tag) {
            if (!d) d = ADD(db.d, db.nd);
            strcpy(d->id, dev); d->state = state; d->op = op;
            db_save(&db);
        }
    }
    db_free(&db);
    free(ls); free(pw);
    if (tag) {
        if (kh.free) kh.free(khh);
        if (ss.free) ss.free(ssh);
        fail(st, tag, msg);
        return 0;
    }
    S *s = session_new(l.host, l.port, l.fpr, dev, khh, ssh);
    save_state(s);
    return (uint64_t) s;
}

uint64_t uniffi_deaddrop_ffi_fn_constructor_session_restore(RB bytes, uint64_t khh, uint64_t ssh, St *st) {
    char host[256], fpr[33], dev[17], mine[17], cid[17], *text = NULL, *line, *save = NULL;
    int port; long ver, seq;
    char *blob = calloc(1, bytes.len + 1);
    if (bytes.len >= 4) memcpy(blob, bytes.data + 4, bytes.len - 4);
    free(bytes.data);
    line = strtok_r(blob, "\n", &save);
    S *s = NULL;
    if (line && !strcmp(line, "DDSTANDIN1") && (line = strtok_r(NULL, "\n", &save))
            && sscanf(line, "%255s %d %32s %16s %ld", host, &port, fpr, dev, &ver) == 5) {
        if (device_id(khh, fpr, mine) == 0 && !strcmp(mine, dev)) {
            s = session_new(host, port, fpr, dev, khh, ssh);
            s->ver = ver;
            while ((line = strtok_r(NULL, "\n", &save))) {
                if (sscanf(line, "c %16s %ld", cid, &seq) == 2) { Cursor *c = ADD(s->cur, s->ncur); strcpy(c->cid, cid); c->seq = seq; }
                else if (sscanf(line, "q %16s %ms", cid, &text) == 2) { Unsent *u = ADD(s->q, s->nq); strcpy(u->cid, cid); u->text = hexdec(text); if (!u->text) s->nq--; }
                free(text); text = NULL;
            }
        }
    }
    free(blob);
    if (s) return (uint64_t) s;
    if (kh.free) kh.free(khh);
    if (ss.free) ss.free(ssh);
    fail(st, OTHER, "The saved state does not fit this phone's keys.");
    return 0;
}

/* Every method that asks the server first: it must be there, be the same one, and know this device. */
static int begin(S *s, DB *db, St *st, int need_op) {
    const char *msg = NULL;
    int tag = 0;
    if (db_open(db, s->host, s->port)) { tag = UNREACHABLE; msg = "The server does not answer."; }
    else if (strcmp(db->fpr, s->fpr)) { tag = UNTRUSTED; msg = "The server at that address has another fingerprint."; }
    else {
        Dev *d = find_dev(db, s->dev);
        s->approved = d && d->state == 'a';
        s->op = s->approved && d->op;
        if (!d || d->state == 'r') { tag = REFUSED; msg = "This phone is not on that server any more."; }
        else if (d->state == 'w') { tag = AWAITING; msg = "The server's operator has not let this phone in yet."; }
        else if (need_op && !d->op) { tag = REFUSED; msg = "Only the server's operator can do that."; }
    }
    if (!tag) return 0;
    db_free(db);
    fail(st, tag, msg);
    return -1;
}
static Chan *owned(S *s, DB *db, const char *cid, St *st) {
    Chan *c = find_chan(db, cid);
    if (!c) fail(st, OTHER, "There is no such channel.");
    else if (strcmp(c->owner, s->dev)) fail(st, REFUSED, "Only the channel's owner can do that.");
    else return c;
    return NULL;
}
static Mem *member(S *s, DB *db, const char *cid, St *st) {
    Mem *m = find_mem(db, cid, s->dev);
    if (m && !m->left && find_chan(db, cid)) return m;
    fail(st, REFUSED, "This phone is not in that channel.");
    return NULL;
}

/* Keeps the answers that must come even while the server cannot be reached. */
static void refresh(S *s, DB *db) {
    W *w = &s->channels;
    int n = 0;
    w->n = 4;
    for (int k = 0; k < db->nm; k++) {
        Mem *me = &db->m[k];
        Chan *c = me->cid[0] && !strcmp(me->dev, s->dev) && !me->left ? find_chan(db, me->cid) : NULL;
        if (!c) continue;
        int nm = 0;
        for (int j = 0; j < db->nm; j++) nm += !strcmp(db->m[j].cid, c->id);
        w_str(w, c->id); w_str(w, c->name ? c->name : ""); w_str(w, c->owner);
        w_u8(w, !strcmp(c->owner, s->dev)); w_i64(w, c->max_age); w_i32(w, nm);
        for (int j = 0; j < db->nm; j++) if (!strcmp(db->m[j].cid, c->id)) {
            w_str(w, db->m[j].dev); w_str(w, db->m[j].name ? db->m[j].name : ""); w_u8(w, db->m[j].left);
        }
        n++;
    }
    w->d[0] = n >> 24; w->d[1] = n >> 16; w->d[2] = n >> 8; w->d[3] = n;
    w = &s->asked; n = 0; w->n = 4;
    for (int k = 0; k < db->nr; k++) if (db->r[k].cid[0] && !strcmp(db->r[k].dev, s->dev)) { w_str(w, db->r[k].cid); n++; }
    w->d[0] = n >> 24; w->d[1] = n >> 16; w->d[2] = n >> 8; w->d[3] = n;
    Dev *d = find_dev(db, s->dev);
    s->approved = d && d->state == 'a';
    s->op = s->approved && d->op;
}
/* For the methods that never fail: refresh from the server when it answers as itself. */
static void try_refresh(S *s) {
    DB db;
    if (db_open(&db, s->host, s->port) == 0 && !strcmp(db.fpr, s->fpr)) refresh(s, &db);
    db_free(&db);
}
static RB copy_w(W *w) { RB b = rb_new(w->n); memcpy(b.data, w->d, w->n); return b; }

#define LOCKED(body) do { pthread_mutex_lock(&s->mu); body; pthread_mutex_unlock(&s->mu); } while (0)
#define E_METHOD(need_op, body) do { DB db; int changed = 0; \
        pthread_mutex_lock(&s->mu); \
        if (begin(s, &db, st, need_op) == 0) { body; if (changed) db_save(&db); refresh(s, &db); db_free(&db); } \
        pthread_mutex_unlock(&s->mu); } while (0)

/* ---- Session methods: each gets a clone of the handle and releases it ---- */

RB uniffi_deaddrop_ffi_fn_method_session_address(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; char out[300];
    snprintf(out, sizeof out, strchr(s->host, ':') ? "[%s]:%d" : "%s:%d", s->host, s->port);
    release(s); return ret_str(out);
}
RB uniffi_deaddrop_ffi_fn_method_session_device(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; RB r = ret_str(s->dev); release(s); return r;
}
RB uniffi_deaddrop_ffi_fn_method_session_fingerprint(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; char show[40];
    fpr_show(s->fpr, show); release(s); return ret_str(show);
}
RB uniffi_deaddrop_ffi_fn_method_session_server_link(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; char link[600];
    make_link(link, s->host, s->port, s->fpr, NULL, NULL, NULL, NULL);
    release(s); return ret_str(link);
}
int8_t uniffi_deaddrop_ffi_fn_method_session_is_operator(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; int r;
    LOCKED(try_refresh(s); r = s->op);
    release(s); return r;
}
int8_t uniffi_deaddrop_ffi_fn_method_session_is_approved(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; int r;
    LOCKED(try_refresh(s); r = s->approved);
    release(s); return r;
}
RB uniffi_deaddrop_ffi_fn_method_session_channels(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; RB r;
    LOCKED(try_refresh(s); r = copy_w(&s->channels));
    release(s); return r;
}
RB uniffi_deaddrop_ffi_fn_method_session_asked(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; RB r;
    LOCKED(try_refresh(s); r = copy_w(&s->asked));
    release(s); return r;
}
uint32_t uniffi_deaddrop_ffi_fn_method_session_unsent(uint64_t h, St *st) {
    (void) st; S *s = (S *) h; int r;
    LOCKED(r = s->nq);
    release(s); return r;
}
/* The same 60 digits on both sides: a hash of the two device IDs, in order, and the server. */
RB uniffi_deaddrop_ffi_fn_method_session_safety_number(uint64_t h, RB device, St *st) {
    (void) st; S *s = (S *) h; char *other = arg_str(device), pair[300], out[80];
    int k = 0, mine_first = strcmp(s->dev, other) < 0;
    snprintf(pair, sizeof pair, "%s%s%s", mine_first ? s->dev : other, mine_first ? other : s->dev, s->fpr);
    uint64_t x = fnv(pair, strlen(pair), 0xcbf29ce484222325ULL);
    for (int g = 0; g < 12; g++) {
        x = fnv(pair, strlen(pair), x + g);
        k += sprintf(out + k, g ? " %05llu" : "%05llu", (unsigned long long) (x % 100000));
    }
    free(other); release(s); return ret_str(out);
}

RB uniffi_deaddrop_ffi_fn_method_session_create_channel(uint64_t h, RB name, RB my_name, uint64_t max_age, St *st) {
    S *s = (S *) h; char *n = arg_str(name), *me = arg_str(my_name), cid[17] = "";
    E_METHOD(0, {
        Chan *c = ADD(db.c, db.nc);
        rand_hex(cid, 16); strcpy(c->id, cid); strcpy(c->owner, s->dev);
        c->max_age = max_age == 0 ? 86400 : max_age < 60 ? 60 : max_age > 316224000 ? 316224000 : (long) max_age;
        c->name = strdup(n);
        Mem *m = ADD(db.m, db.nm);
        strcpy(m->cid, cid); strcpy(m->dev, s->dev); m->name = strdup(me);
        changed = 1;
    });
    free(n); free(me); release(s);
    return ret_str(cid);
}
void uniffi_deaddrop_ffi_fn_method_session_rename_channel(uint64_t h, RB channel, RB name, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), *n = arg_str(name);
    E_METHOD(0, { Chan *c = owned(s, &db, cid, st); if (c) { set_str(&c->name, n); changed = 1; } });
    free(cid); free(n); release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_set_max_age(uint64_t h, RB channel, uint64_t secs, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel);
    E_METHOD(0, {
        Chan *c = owned(s, &db, cid, st);
        if (c) { c->max_age = secs < 60 ? 60 : secs > 316224000 ? 316224000 : (long) secs; changed = 1; }
    });
    free(cid); release(s);
}
int8_t uniffi_deaddrop_ffi_fn_method_session_set_my_name(uint64_t h, RB channel, RB name, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), *n = arg_str(name); int did = 0;
    E_METHOD(0, {
        Mem *m = member(s, &db, cid, st);
        if (m && strcmp(m->name ? m->name : "", n)) { set_str(&m->name, n); changed = did = 1; }
    });
    free(cid); free(n); release(s);
    return did;
}
void uniffi_deaddrop_ffi_fn_method_session_delete_channel(uint64_t h, RB channel, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel);
    E_METHOD(0, { Chan *c = owned(s, &db, cid, st); if (c) { drop_channel(&db, c); changed = 1; } });
    free(cid); release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_leave(uint64_t h, RB channel, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel);
    E_METHOD(0, {
        Mem *m = member(s, &db, cid, st);
        Chan *c = find_chan(&db, cid);
        if (m && !strcmp(c->owner, s->dev)) drop_channel(&db, c);
        else if (m) m->left = 1;
        changed = m != NULL;
    });
    free(cid); release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_remove_member(uint64_t h, RB channel, RB device, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), *dev = arg_str(device);
    E_METHOD(0, {
        Mem *m = owned(s, &db, cid, st) ? find_mem(&db, cid, dev) : NULL;
        if (m && strcmp(dev, s->dev)) { m->cid[0] = 0; changed = 1; }
        else if (!st->code) fail(st, OTHER, "That device is not a member you can remove.");
    });
    free(cid); free(dev); release(s);
}
RB uniffi_deaddrop_ffi_fn_method_session_invite_to_channel(uint64_t h, RB channel, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), link[600] = "";
    E_METHOD(0, {
        if (owned(s, &db, cid, st)) {
            Inv *i = ADD(db.i, db.ni);
            strcpy(i->cid, cid); rand_hex(i->code, 16); i->exp = time(NULL) + 86400;
            make_link(link, s->host, s->port, s->fpr, NULL, cid, i->code, s->dev);
            changed = 1;
        }
    });
    free(cid); release(s);
    return ret_str(link);
}
void uniffi_deaddrop_ffi_fn_method_session_ask_to_join(uint64_t h, RB invite, RB my_name, St *st) {
    S *s = (S *) h; char *ls = arg_str(invite), *n = arg_str(my_name);
    Link l;
    if (read_link(ls, &l) || !l.cid[0] || strcmp(l.fpr, s->fpr) || l.port != s->port || strcasecmp(l.host, s->host))
        fail(st, BAD_LINK, "That is not an invite to a channel on this server.");
    else E_METHOD(0, {
        Chan *c = find_chan(&db, l.cid);
        Inv *inv = NULL;
        for (int k = 0; k < db.ni; k++) if (!strcmp(db.i[k].cid, l.cid) && !strcmp(db.i[k].code, l.code)) inv = &db.i[k];
        if (!c || strcmp(c->owner, l.owner)) fail(st, UNTRUSTED, "That channel does not belong to the person the invite came from.");
        else if (!inv || inv->used || inv->exp < time(NULL)) fail(st, REFUSED, "That invite is used up or too old: an invite works once, for a day.");
        else {
            Req *r = ADD(db.r, db.nr);
            strcpy(r->cid, l.cid); strcpy(r->dev, s->dev); r->name = strdup(n);
            inv->used = 1; changed = 1;
        }
    });
    free(ls); free(n); release(s);
}
RB uniffi_deaddrop_ffi_fn_method_session_join_requests(uint64_t h, RB channel, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel);
    W w = { 0 }; int n = 0;
    w_i32(&w, 0);
    E_METHOD(0, {
        if (owned(s, &db, cid, st))
            for (int k = 0; k < db.nr; k++) if (!strcmp(db.r[k].cid, cid)) { w_str(&w, db.r[k].dev); w_str(&w, db.r[k].name ? db.r[k].name : ""); n++; }
    });
    w.d[0] = n >> 24; w.d[1] = n >> 16; w.d[2] = n >> 8; w.d[3] = n;
    free(cid); release(s);
    return w_rb(&w);
}
void uniffi_deaddrop_ffi_fn_method_session_admit(uint64_t h, RB channel, RB device, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), *dev = arg_str(device);
    E_METHOD(0, {
        Req *r = NULL;
        if (owned(s, &db, cid, st)) {
            for (int k = 0; k < db.nr; k++) if (!strcmp(db.r[k].cid, cid) && !strcmp(db.r[k].dev, dev)) r = &db.r[k];
            if (!r) fail(st, OTHER, "That device has not asked to join.");
        }
        if (r) {
            Mem *m = find_mem(&db, cid, dev);
            if (!m) { m = ADD(db.m, db.nm); strcpy(m->cid, cid); strcpy(m->dev, dev); }
            set_str(&m->name, r->name ? r->name : "");
            m->left = 0; m->from = log_count(&db, cid);
            r->cid[0] = 0; changed = 1;
        }
    });
    free(cid); free(dev); release(s);
}

/* Writes the messages (and ChannelsChanged) since the cursors into w, when given, and counts them. */
static int collect(S *s, DB *db, W *w, int advance) {
    int n = 0;
    long now = time(NULL);
    if (db->ver != s->ver) { n++; if (w) w_i32(w, 3); if (advance) s->ver = db->ver; }
    for (int k = 0; k < db->nm; k++) {
        Mem *me = &db->m[k];
        Chan *c = me->cid[0] && !strcmp(me->dev, s->dev) && !me->left ? find_chan(db, me->cid) : NULL;
        if (!c) continue;
        Cursor *cur = NULL;
        for (int j = 0; j < s->ncur; j++) if (!strcmp(s->cur[j].cid, c->id)) cur = &s->cur[j];
        long from = cur && cur->seq > me->from ? cur->seq : me->from, top = from, seq, sent;
        char path[4200], *line = NULL, *hex = NULL, sender[17];
        size_t cap = 0;
        log_path(path, db, c->id);
        FILE *f = fopen(path, "r");
        while (f && getline(&line, &cap, f) > 0) {
            int got = sscanf(line, "%ld %ld %16s %ms", &seq, &sent, sender, &hex);
            char *text = got == 4 ? hexdec(hex) : NULL;
            free(hex); hex = NULL;
            if (got < 1 || seq <= from) { free(text); continue; }
            top = seq;
            if (got < 3) sender[0] = 0;
            if (text && !strcmp(sender, s->dev)) { free(text); continue; }
            if (text && now - sent > c->max_age) { free(text); continue; }
            n++;
            if (w && text) {
                Mem *sm = find_mem(db, c->id, sender);
                w_i32(w, 1); w_str(w, c->id); w_str(w, sender); w_optstr(w, sm ? sm->name : NULL);
                w_str(w, text); w_i64(w, sent);
            } else if (w) {
                w_i32(w, 2); w_str(w, c->id); w_str(w, sender);
            }
            free(text);
        }
        if (f) fclose(f);
        free(line);
        if (advance && top > from) {
            if (!cur) { cur = ADD(s->cur, s->ncur); strcpy(cur->cid, c->id); }
            cur->seq = top;
        }
    }
    return n;
}

RB uniffi_deaddrop_ffi_fn_method_session_sync(uint64_t h, St *st) {
    S *s = (S *) h; W w = { 0 }; int n = 0, flushed = 0; long ver = s->ver;
    w_i32(&w, 0);
    E_METHOD(0, {
        for (int k = 0; k < s->nq; k++) {
            Mem *m = find_mem(&db, s->q[k].cid, s->dev);
            if (m && !m->left && find_chan(&db, m->cid)) log_append(&db, m->cid, s->dev, s->q[k].text);
            free(s->q[k].text);
        }
        flushed = s->nq; s->nq = 0;
        n = collect(s, &db, &w, 1);
    });
    w.d[0] = n >> 24; w.d[1] = n >> 16; w.d[2] = n >> 8; w.d[3] = n;
    if (!st->code && (n || flushed || ver != s->ver)) save_state(s);
    release(s);
    return w_rb(&w);
}
int8_t uniffi_deaddrop_ffi_fn_method_session_wait_for_news(uint64_t h, uint32_t secs, St *st) {
    S *s = (S *) h; int n = 0;
    struct timespec tick = { 0, 200000000 };
    E_METHOD(0, n = collect(s, &db, NULL, 0));
    for (long waited = 0; !st->code && !n && waited < secs * 1000L; waited += 200) {
        nanosleep(&tick, NULL);
        DB db;
        LOCKED(if (db_open(&db, s->host, s->port) == 0) n = collect(s, &db, NULL, 0); else n = 1; db_free(&db));
    }
    release(s);
    return n > 0;
}
int8_t uniffi_deaddrop_ffi_fn_method_session_send(uint64_t h, RB channel, RB text, St *st) {
    S *s = (S *) h; char *cid = arg_str(channel), *t = arg_str(text);
    DB probe; int queued = 0;
    pthread_mutex_lock(&s->mu);
    if (db_open(&probe, s->host, s->port)) {
        Unsent *u = ADD(s->q, s->nq);
        strcpy(u->cid, cid); u->text = t; t = NULL; queued = 1;
    }
    db_free(&probe);
    pthread_mutex_unlock(&s->mu);
    if (queued) save_state(s);
    else E_METHOD(0, { if (member(s, &db, cid, st)) log_append(&db, cid, s->dev, t); });
    free(cid); free(t); release(s);
    return !queued && !st->code;
}

RB uniffi_deaddrop_ffi_fn_method_session_devices(uint64_t h, St *st) {
    S *s = (S *) h; W w = { 0 }; int n = 0;
    w_i32(&w, 0);
    E_METHOD(1, {
        for (int k = 0; k < db.nd; k++) if (db.d[k].state != 'r') { w_str(&w, db.d[k].id); w_u8(&w, db.d[k].state == 'w'); w_u8(&w, db.d[k].op); n++; }
    });
    w.d[0] = n >> 24; w.d[1] = n >> 16; w.d[2] = n >> 8; w.d[3] = n;
    release(s); return w_rb(&w);
}
RB uniffi_deaddrop_ffi_fn_method_session_waiting_devices(uint64_t h, St *st) {
    S *s = (S *) h; W w = { 0 }; int n = 0;
    w_i32(&w, 0);
    E_METHOD(1, { for (int k = 0; k < db.nd; k++) if (db.d[k].state == 'w') { w_str(&w, db.d[k].id); n++; } });
    w.d[0] = n >> 24; w.d[1] = n >> 16; w.d[2] = n >> 8; w.d[3] = n;
    release(s); return w_rb(&w);
}
void uniffi_deaddrop_ffi_fn_method_session_approve_device(uint64_t h, RB device, St *st) {
    S *s = (S *) h; char *dev = arg_str(device);
    E_METHOD(1, {
        Dev *d = find_dev(&db, dev);
        if (d && d->state == 'w') { d->state = 'a'; changed = 1; }
        else fail(st, OTHER, "That device is not waiting.");
    });
    free(dev); release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_remove_device(uint64_t h, RB device, St *st) {
    S *s = (S *) h; char *dev = arg_str(device);
    E_METHOD(1, {
        Dev *d = find_dev(&db, dev);
        if (d && d->state != 'r') { drop_device(&db, d); changed = 1; }
        else fail(st, OTHER, "There is no such device on this server.");
    });
    free(dev); release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_leave_server(uint64_t h, St *st) {
    S *s = (S *) h;
    E_METHOD(0, { drop_device(&db, find_dev(&db, s->dev)); changed = 1; });
    release(s);
}
RB uniffi_deaddrop_ffi_fn_method_session_invite_to_server(uint64_t h, St *st) {
    S *s = (S *) h; char link[600] = "";
    E_METHOD(1, {
        if (!db.tokens) fail(st, REFUSED, "Invite tokens are switched off on this server.");
        else {
            Tok *t = ADD(db.t, db.nt);
            rand_hex(t->tok, 32); t->kind = 'i'; t->exp = time(NULL) + 86400;
            make_link(link, s->host, s->port, s->fpr, t->tok, NULL, NULL, NULL);
            changed = 1;
        }
    });
    release(s); return ret_str(link);
}
RB uniffi_deaddrop_ffi_fn_method_session_ways_in(uint64_t h, St *st) {
    S *s = (S *) h; W w = { 0 };
    E_METHOD(1, { w_u8(&w, db.open); w_u8(&w, db.tokens); w_u8(&w, db.approval); w_u8(&w, db.pw[0] != 0); });
    release(s); return w_rb(&w);
}
void uniffi_deaddrop_ffi_fn_method_session_set_ways_in(uint64_t h, int8_t open, int8_t tokens, int8_t approval, St *st) {
    S *s = (S *) h;
    E_METHOD(1, { db.open = open != 0; db.tokens = tokens != 0; db.approval = approval != 0; changed = 1; });
    release(s);
}
void uniffi_deaddrop_ffi_fn_method_session_set_server_password(uint64_t h, RB password, St *st) {
    S *s = (S *) h; char *pw = arg_optstr(password);
    E_METHOD(1, {
        if (pw && *pw) hash_hex(db.pw, db.fpr, pw, 32); else db.pw[0] = 0;
        changed = 1;
    });
    free(pw); release(s);
}

#ifdef STANDIN_MAIN
int main(int argc, char **argv) {
    char link[600];
    if (argc != 4 || strcmp(argv[1], "create") || atoi(argv[3]) < 1 || atoi(argv[3]) > 65535) {
        fprintf(stderr, "usage: DEADDROP_STANDIN_DIR=DIR %s create HOST PORT\n", argv[0]);
        return 2;
    }
    if (!getenv("DEADDROP_STANDIN_DIR") || deaddrop_standin_create_server(argv[2], atoi(argv[3]), link, sizeof link)) {
        fprintf(stderr, "could not create a server for %s:%s under DEADDROP_STANDIN_DIR\n", argv[2], argv[3]);
        return 1;
    }
    puts(link);
    return 0;
}
#endif
