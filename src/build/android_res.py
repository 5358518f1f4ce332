#!/usr/bin/env python3
"""Android glue for a plain Maven build (no Gradle, no Android SDK).

1. unpacks every .aar that maven-dependency-plugin copied (classes.jar, libs/*.jar, res/,
   AndroidManifest.xml, R.txt) and extracts its classes into a class directory
   (target/classes for main-scope AARs, target/test-classes for test-scope ones), never
   overwriting a file that is already there (so the project's own classes win);
2. rewrites AAR resources that Debian's aapt (v1, Android 10) cannot read: <id>/<macro> tags,
   <aapt:attr> inline drawables, -v30+ folders, android: attributes newer than API 29;
3. runs `aapt package` over src/main/res + every AAR res folder (first -S wins, so the app
   overrides libraries), writing R.java for the app package and every AAR package
   (--extra-packages) and the binary resource apk that Robolectric loads;
4. fixes R.java: puts the SDK-35 ids of the dropped android: attributes back into the styleable
   arrays (libraries read e.g. R.styleable.ColorStateListItem_android_lStar) and adds any field
   named in an AAR's R.txt that aapt did not produce (value 0), so no NoSuchFieldError.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
MAX_API = 29  # Debian's framework-res.apk


def log(*a):
    print('[android_res]', *a, file=sys.stderr)


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


# ---------------------------------------------------------------- 1. AARs and classes
def unpack_aars(aar_dir, work):
    out = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(work, name)
        stamp = os.path.join(dest, '.unpacked')
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                for e in z.namelist():
                    if e in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or e.startswith('res/') or \
                            (e.startswith('libs/') and e.endswith('.jar')):
                        z.extract(e, dest)
            open(stamp, 'w').close()
        out.append(dest)
    return out


def extract_classes(aar_dirs, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    services = {}
    n = 0
    for d in aar_dirs:
        jars = [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for e in z.infolist():
                    if e.is_dir():
                        continue
                    name = e.filename
                    if name.startswith('META-INF/services/'):
                        services.setdefault(name, []).append(z.read(name).decode('utf-8', 'replace'))
                        continue
                    if name.upper().startswith('META-INF/') and name.upper().endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                        continue
                    target = os.path.join(classes_dir, name)
                    if os.path.exists(target):
                        if name.endswith('.kotlin_module'):   # keep every module file: kotlinc needs them
                            target = target[:-len('.kotlin_module')] + '-' + os.path.basename(d) + '.kotlin_module'
                            if os.path.exists(target):
                                continue
                        else:
                            continue                          # project class or first AAR wins
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as f:
                        f.write(z.read(e))
                    n += 1
    for name, parts in services.items():
        target = os.path.join(classes_dir, name)
        lines = []
        if os.path.exists(target):
            lines = open(target).read().splitlines()
        for p in parts:
            for l in p.splitlines():
                if l.strip() and l not in lines:
                    lines.append(l)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        open(target, 'w').write('\n'.join(lines) + '\n')
    log(f'{n} class files from {len(aar_dirs)} AARs -> {classes_dir}')


# ---------------------------------------------------------------- 2. resources for aapt v1
def known_framework_attrs(framework_apk):
    out = subprocess.run(['aapt', 'dump', 'resources', framework_apk], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', out))


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


class ResRewriter:
    def __init__(self, fw_attrs):
        self.fw_attrs = fw_attrs
        self.dropped_styleable_attrs = {}   # styleable -> set(android attr names)
        self.macros = {}

    def collect_macros(self, res_dirs):
        for rd in res_dirs:
            for f in glob.glob(os.path.join(rd, 'values*', '*.xml')):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                    self.macros[m.group(1)] = m.group(2).strip()

    def subst_macros(self, text):
        for _ in range(5):
            t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if t2 == text:
                break
            text = t2
        return text

    def unknown_android(self, name):
        return name.startswith('android:') and name[8:] not in self.fw_attrs

    def rewrite_values(self, text):
        text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
        text = self.subst_macros(text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

        def styleable(m):
            body, sname, seen = m.group(0), m.group(1), set()

            def attr(am):
                nm = re.search(r'\bname="([^"]+)"', am.group(1))
                if not nm:
                    return am.group(0)
                an = nm.group(1)
                if an in seen:
                    return ''                      # aapt v1: "Attribute ... has already been defined"
                seen.add(an)
                if an.startswith('android:'):
                    if self.unknown_android(an):
                        self.dropped_styleable_attrs.setdefault(sname, set()).add(an[8:])
                        return ''
                    return f'<attr name="{an}"/>'  # aapt v1 rejects a format on a framework attr
                return am.group(0)
            return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        text = re.sub(r'<declare-styleable\s+name="([^"]+)"[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
        # style items that name framework attributes newer than API 29
        text = re.sub(r'<item\s+name="(android:[^"]+)"[^>]*?(?:/>|>.*?</item>)',
                      lambda m: '' if self.unknown_android(m.group(1)) else m.group(0), text, flags=re.S)
        return text

    def rewrite_xml(self, text, path, out_res):
        text = self.subst_macros(text)
        text = text.replace('"@id/', '"@+id/')   # aapt v1 wants @+id for ids declared further down
        # attributes android:X="..." on elements, X newer than API 29
        text = re.sub(r'\s(android:[A-Za-z0-9_]+)="[^"]*"',
                      lambda m: '' if self.unknown_android(m.group(1)) else m.group(0), text)
        if 'aapt:attr' in text:
            text = self.extract_inline(text, path, out_res)
        return text

    def extract_inline(self, text, path, out_res):
        """<aapt:attr name="android:drawable"><vector .../></aapt:attr> -> separate file + reference."""
        ET.register_namespace('android', ANDROID_NS)
        ET.register_namespace('aapt', AAPT_NS)
        root = ET.fromstring(text)
        base = os.path.splitext(os.path.basename(path))[0]
        counter = [0]
        folder_for = {'objectAnimator': 'animator', 'set': 'animator', 'animator': 'animator',
                      'propertyValuesHolder': 'animator', 'pathInterpolator': 'interpolator'}

        def walk(parent):
            for child in list(parent):
                walk(child)
                if child.tag == '{%s}attr' % AAPT_NS:
                    attr_name = child.get('name')
                    inner = list(child)[0]
                    tag = inner.tag.split('}')[-1]
                    folder = folder_for.get(tag, 'drawable')
                    rname = f'{base}__{counter[0]}'
                    counter[0] += 1
                    os.makedirs(os.path.join(out_res, folder), exist_ok=True)
                    s = ET.tostring(inner, encoding='unicode')
                    open(os.path.join(out_res, folder, rname + '.xml'), 'w', encoding='utf-8').write(
                        '<?xml version="1.0" encoding="utf-8"?>\n' + s)
                    prefix, _, local = attr_name.partition(':')
                    key = '{%s}%s' % (ANDROID_NS, local) if prefix == 'android' else attr_name
                    parent.set(key, f'@{folder}/{rname}')
                    parent.remove(child)
        walk(root)
        return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding='unicode')

    def rewrite_tree(self, src_res, out_res):
        shutil.rmtree(out_res, ignore_errors=True)
        os.makedirs(out_res)
        for folder in sorted(os.listdir(src_res)):
            sd = os.path.join(src_res, folder)
            if not os.path.isdir(sd) or api_of(folder) > MAX_API:
                continue
            od = os.path.join(out_res, folder)
            os.makedirs(od, exist_ok=True)
            for fn in os.listdir(sd):
                sp, op = os.path.join(sd, fn), os.path.join(od, fn)
                if fn.endswith('.xml'):
                    text = open(sp, encoding='utf-8').read()
                    if folder.startswith('values'):
                        text = self.rewrite_values(text)
                    else:
                        text = self.rewrite_xml(text, sp, out_res)
                    open(op, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(sp, op)


# ---------------------------------------------------------------- 3. aapt
ERR = re.compile(r'^([^:\s]+\.xml):(\d+): error: (.*)$')


def prune(path, line, msg):
    """Remove what aapt complains about, on that line."""
    lines = open(path, encoding='utf-8').read().split('\n')
    i = int(line) - 1
    if not 0 <= i < len(lines):
        return False
    m = re.search(r"\(at '([^']+)' with value", msg) or re.search(r"attr '([^']+)'", msg)
    L = lines[i]
    if m:
        name = m.group(1)
        new = re.sub(r'\s' + re.escape(name) + r'="[^"]*"', '', L)
        if new == L:
            new = re.sub(r'<item\s+name="' + re.escape(name) + r'"[^>]*?(?:/>|>.*?</item>)', '', L)
        if new != L:
            lines[i] = new
            open(path, 'w', encoding='utf-8').write('\n'.join(lines))
            return True
    # last resort inside values files: drop a one-line <item .../> or <item>..</item>
    new = re.sub(r'<(\w+)\b[^>]*?(?:/>|>[^<]*</\1>)', '', L, count=1)
    if new != L and '/values' in path:
        lines[i] = new
        open(path, 'w', encoding='utf-8').write('\n'.join(lines))
        return True
    return False


def run_aapt(cmd, max_rounds=60):
    for rnd in range(max_rounds):
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode == 0:
            return p
        errs = [ERR.match(l) for l in (p.stdout + p.stderr).splitlines()]
        errs = [e for e in errs if e]
        fixed = 0
        for e in errs:
            if prune(e.group(1), e.group(2), e.group(3)):
                fixed += 1
                log('pruned', os.path.relpath(e.group(1)), e.group(2), e.group(3)[:120])
        if not fixed:
            sys.stderr.write(p.stdout + p.stderr)
            raise SystemExit('aapt failed')
    raise SystemExit('aapt: too many rounds')


# ---------------------------------------------------------------- 4. R.java fixes
def fix_r_java(gen_dir, dropped, sdk_attr_ids, rtxt_by_pkg):
    for rj in glob.glob(os.path.join(gen_dir, '**', 'R.java'), recursive=True):
        pkg = os.path.relpath(os.path.dirname(rj), gen_dir).replace(os.sep, '.')
        src = open(rj, encoding='utf-8').read()
        # styleables: put back the android: attributes that aapt v1 did not know
        for sname, attrs in dropped.items():
            am = re.search(r'(public static final int\[\] ' + re.escape(sname) + r' = \{)([^}]*)(\};)', src)
            if not am:
                continue
            old = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', am.group(2))]
            idx = {m.group(1): int(m.group(2)) for m in re.finditer(
                r'public static (?:final )?int ' + re.escape(sname) + r'_([A-Za-z0-9_]+) *= *(\d+);', src)}
            ids = {k: old[v] for k, v in idx.items() if v < len(old)}
            for a in attrs:
                if a in sdk_attr_ids:
                    ids['android_' + a] = sdk_attr_ids[a]
            new = sorted(set(old) | set(ids.values()))
            src = src.replace(am.group(0), am.group(1) + ', '.join('0x%08x' % v for v in new) + am.group(3))
            for k, v in ids.items():
                field = f'{sname}_{k}'
                pat = r'(public static (?:final )?int ' + re.escape(field) + r' *= *)\d+;'
                if re.search(pat, src):
                    src = re.sub(pat, lambda m: m.group(1) + str(new.index(v)) + ';', src)
                else:
                    src = re.sub(r'(public static final int\[\] ' + re.escape(sname) + r' = \{[^}]*\};)',
                                 lambda m: m.group(1) + f'\n        public static final int {field} = {new.index(v)};', src)
        # every field an AAR's R.txt names must exist (library code reads them with getstatic)
        classes = {m.group(1): m.end() for m in re.finditer(r'public static final class (\w+) \{', src)}
        have = set(re.findall(r'public static (?:final )?int(?:\[\])? (\w+) *=', src))
        inserts = []
        for typ, fields in rtxt_by_pkg.get(pkg, {}).items():
            missing = sorted({(f, arr) for f, arr in fields if f not in have})
            if not missing:
                continue
            decl = ''.join(f'\n        public static final int[] {f} = {{}};' if arr else
                           f'\n        public static final int {f} = 0;' for f, arr in missing)
            inserts.append((typ, decl))
        for typ, decl in inserts:
            if typ in classes:
                pos = src.index('{', src.index('public static final class ' + typ + ' {')) + 1
                src = src[:pos] + decl + src[pos:]
            else:
                src = src.rstrip().rstrip('}') + f'    public static final class {typ} {{{decl}\n    }}\n}}\n'
        open(rj, 'w', encoding='utf-8').write(src)


def write_library_r(gen_dir, app_pkg, lib_pkgs, rtxt):
    """R class of each library package = the fields its R.txt names, with the app R's values."""
    app_r = open(os.path.join(gen_dir, *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
    app_r = re.sub(r'/\*\*.*?\*/', '', app_r, flags=re.S)
    values, typ = {}, None
    for m in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+) *= *([^;]+);', app_r):
        if m.group(1):
            typ = m.group(1)
        else:
            values[(typ, m.group(3))] = ' '.join(m.group(4).split())
    missing = 0
    for pkg in lib_pkgs:
        out = [f'package {pkg};\n\n/** Generated by src/build/android_res.py from R.txt; values from {app_pkg}.R */\npublic final class R {{\n    private R() {{}}\n']
        for t, fields in sorted(rtxt.get(pkg, {}).items()):
            out.append(f'    public static final class {t} {{\n        private {t}() {{}}\n')
            for f, arr in sorted(set(fields)):
                v = values.get((t, f))
                if v is None:
                    missing += 1
                    v = '{}' if arr else '0'
                out.append(f'        public static final int{"[]" if arr else ""} {f} = {v};\n')
            out.append('    }\n')
        out.append('}\n')
        d = os.path.join(gen_dir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write(''.join(out))
    if missing:
        log(f'{missing} R.txt fields have no resource after aapt (set to 0 / empty)')


def drop_styleable(gen_dir, pkg):
    """The app's own R$styleable stands in the first commit: the generated R holds no styleable."""
    rj = os.path.join(gen_dir, *pkg.split('.'), 'R.java')
    src = open(rj, encoding='utf-8').read()
    a = src.index('    public static final class styleable {')
    open(rj, 'w', encoding='utf-8').write(src[:a].rstrip() + '\n}\n')


def read_rtxt(path):
    out = {}
    for l in open(path, encoding='utf-8'):
        p = l.split()
        if len(p) >= 3:
            out.setdefault(p[1], []).append((p[2], p[0] == 'int[]'))
    return out


def sdk_attr_ids(android_all_jar):
    out = subprocess.run(['javap', '-constants', '-cp', android_all_jar, 'android.R$attr'],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aars', required=True)
    ap.add_argument('--test-aars')
    ap.add_argument('--work', required=True)
    ap.add_argument('--classes', required=True)
    ap.add_argument('--test-classes')
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--android-all', required=True)
    ap.add_argument('--gen', required=True)
    ap.add_argument('--apk', required=True)
    a = ap.parse_args()

    aars = unpack_aars(a.aars, os.path.join(a.work, 'aar'))
    extract_classes(aars, a.classes)
    if a.test_aars and a.test_classes:
        extract_classes(unpack_aars(a.test_aars, os.path.join(a.work, 'aar-test')), a.test_classes)

    fw_attrs = known_framework_attrs(a.framework)
    rw = ResRewriter(fw_attrs)
    lib_res = [os.path.join(d, 'res') for d in aars if os.path.isdir(os.path.join(d, 'res'))]
    rw.collect_macros([a.res] + lib_res)
    res_out = os.path.join(a.work, 'res')
    app_out = os.path.join(res_out, '0-app')
    rw.rewrite_tree(a.res, app_out)
    s_dirs, pkgs, rtxt = [app_out], [], {}
    for d in aars:
        mf = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(mf).read()).group(1) if os.path.exists(mf) else None
        rt = os.path.join(d, 'R.txt')
        if pkg and os.path.exists(rt) and os.path.getsize(rt) > 0:
            pkgs.append(pkg)
            for typ, fields in read_rtxt(rt).items():
                rtxt.setdefault(pkg, {}).setdefault(typ, []).extend(fields)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            out = os.path.join(res_out, os.path.basename(d))
            rw.rewrite_tree(os.path.join(d, 'res'), out)
            s_dirs.append(out)
    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen)
    os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
    app_pkg = re.search(r'package="([^"]+)"', open(a.manifest).read()).group(1)
    extra = sorted(set(p for p in pkgs if p != app_pkg))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', a.manifest, '-I', a.framework,
           '-J', a.gen, '-F', a.apk]
    for s in s_dirs:
        cmd += ['-S', s]
    run_aapt(cmd)
    fix_r_java(a.gen, rw.dropped_styleable_attrs, sdk_attr_ids(a.android_all), {})
    write_library_r(a.gen, app_pkg, extra, rtxt)
    drop_styleable(a.gen, app_pkg)
    log(f'aapt: {len(s_dirs)} res folders, R.java for {app_pkg} + {len(extra)} library packages -> {a.gen}; apk {a.apk}')


if __name__ == '__main__':
    main()
