#!/usr/bin/env python3
"""Android steps of the Maven build, run by exec-maven-plugin in generate-sources.

1. target/src       <- the files of src/main/java that src-filter.txt lets through, and stubs/
                       (the <sourceDirectory> of the pom, so kotlinc and javac see the same set)
2. target/classes   <- classes.jar (+ libs/*.jar) of every main AAR that maven-dependency-plugin
                       copied to target/aar/main (test AARs -> target/test-classes)
3. aapt (Debian's aapt v1) links src/main/res with the res/ of all AARs (copies of them, after
   rewriting what aapt v1 cannot read) into target/android/resources.ap_ and R.java for the app package;
   every AAR package gets a small R whose nested classes extend the app's R classes.
   The manifest linked (target/android/AndroidManifest.xml) is src/main/AndroidManifest.xml plus
   the <application> children of test AARs (e.g. ComponentActivity from ui-test-manifest).
4. target/native/libcore-native-lib.so <- stubs/native (the key library's stand-in), on the tests' library path
5. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
   manifest and the linked resources are.
"""
import fnmatch, glob, io, os, re, shutil, subprocess, sys, zipfile
import urllib.request

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # Debian android-framework-res, API 29
FRAMEWORK_API = 29


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def filtered_sources():
    src, out = os.path.join(BASE, 'src/main/java'), os.path.join(T, 'src')
    inc, exc = [], []
    for line in read(os.path.join(BASE, 'src-filter.txt')).splitlines():
        line = line.split('#')[0].strip()
        if line:
            (exc if line.startswith('-') else inc).append(line.lstrip('-+ ').rstrip('/'))
    match = lambda f, pats: any(fnmatch.fnmatchcase(f, p) or f.startswith(p + '/') for p in pats)
    shutil.rmtree(out, ignore_errors=True)

    def copy(root, keep):
        copied = 0
        for d, _, files in os.walk(root):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), root).replace(os.sep, '/')
                if keep(rel) and not match(rel, exc):
                    os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(os.path.join(root, rel), os.path.join(out, rel))
                    copied += 1
        return copied
    n = copy(src, lambda rel: not inc or match(rel, inc))
    # stand-ins for what can't be had here (README), filtered alike; the backend stand-in (server/) is test sources
    copy(os.path.join(BASE, 'stubs'), lambda rel: rel.endswith(('.kt', '.java')) and not rel.startswith('server/'))
    return n


# AARs whose poms Maven can't read (they import a compose-bom the repository lacks): fetched without
# their descriptor and unpacked like the others
LONE_AARS = ['com.google.maps.android:maps-compose:6.4.1']


def fetch_lone_aars(local_repo):
    for coord in LONE_AARS:
        g, a, v = coord.split(':')
        path = os.path.join(local_repo, *g.split('.'), a, v, '%s-%s.aar' % (a, v))
        if not os.path.exists(path):
            # Maven reads the pom even without its dependencies, so the file is taken from Central as it stands
            os.makedirs(os.path.dirname(path), exist_ok=True)
            url = 'https://repo.maven.apache.org/maven2/%s/%s/%s/%s' % (g.replace('.', '/'), a, v, os.path.basename(path))
            urllib.request.urlretrieve(url, path + '.part')
            os.replace(path + '.part', path)
        os.makedirs(os.path.join(T, 'aar', 'main'), exist_ok=True)
        shutil.copy(path, os.path.join(T, 'aar', 'main', '%s.%s-%s.aar' % (g, a, v)))


def unpack_aars():
    """Returns [(res dir or None, manifest text, scope)] for all AARs, main ones first."""
    libs = []
    shutil.rmtree(os.path.join(T, 'android/aar'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'android/assets'), ignore_errors=True)
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(T, 'aar', scope, '*.aar'))):
            out = os.path.join(T, 'android/aar', os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                    with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                        for e in j.infolist():
                            if not e.is_dir() and e.filename not in ('META-INF/MANIFEST.MF', 'module-info.class'):
                                j.extract(e, os.path.join(T, classes))
                z.extractall(out, [n for n in z.namelist() if n.startswith('res/') or n == 'AndroidManifest.xml'])
                if scope == 'main':  # the app's assets hold its libraries' assets (e.g. phone number metadata)
                    z.extractall(os.path.join(T, 'android'), [n for n in z.namelist() if n.startswith('assets/')])
            manifest = read(os.path.join(out, 'AndroidManifest.xml'))
            res = os.path.join(out, 'res')
            libs.append((res if os.path.isdir(res) else None, manifest, scope))
    return libs


def fix_for_aapt1(res_dirs, compat_dir):
    """Rewrite what aapt v1 (Android 10) can't compile: aapt2-only syntax
    (<macro>, <id>, fractions in <dimen>, @id forward references, formats on android: attrs)
    and anything that needs a framework newer than API 29 (-v30+ folders, unknown android: attrs)."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    fw_attrs = set(re.findall(r'spec resource 0x01\w+ android:attr/(\w+):', dump))
    for d in res_dirs:  # resources for newer platforms reference framework resources aapt can't see
        for q in glob.glob(os.path.join(d, '*-v*')):
            m = re.search(r'-v(\d+)$', q)
            if m and int(m.group(1)) > FRAMEWORK_API:
                shutil.rmtree(q)
    files = [f for d in res_dirs for f in glob.glob(os.path.join(d, '*', '*.xml'))]
    values = [f for f in files if os.path.basename(os.path.dirname(f)).startswith('values')]
    macros = {}
    for f in values:
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', read(f), re.S):
            macros[m.group(1)] = m.group(2).strip()
    expand = lambda s: re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)]), s)
    missing = set()

    def android_attr(m):  # <attr .. name="android:x" ..> declares nothing: no format allowed
        name = m.group(2)
        if name not in fw_attrs:  # newer than the framework: a same-named local attr keeps R fields
            missing.add(name)
            return '<attr name="android_%s"' % name
        return '<attr name="android:%s"' % name
    for f in files:
        s = t = read(f)
        if '@macro/' in t or '<macro' in t:
            t = expand(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S))
        if f in values:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<attr (format="[^"]*" )?name="android:(\w+)"( format="[^"]*")?', android_attr, t)
            t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: m.group(0) if m.group(1) in fw_attrs else '', t)
        else:
            t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs else '', t)
        if t != s:
            write(f, t)
    write(os.path.join(compat_dir, 'values/newer_android_attrs.xml'), '<resources>%s</resources>\n' % ''.join(
        '<attr name="android_%s" format="string"/>' % a for a in sorted(missing)))


def link_resources(libs, manifest, app_pkg):
    out = os.path.join(T, 'android')
    compat, app_res = os.path.join(out, 'compat-res'), os.path.join(out, 'app-res')
    for d in compat, app_res:
        shutil.rmtree(d, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, 'src/main/res'), app_res)
    res_dirs = [app_res] + [r for r, _, _ in libs if r]  # for aapt, the first one wins
    fix_for_aapt1(res_dirs, compat)
    rdir = os.path.join(out, 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', rdir, '-F', os.path.join(out, 'resources.ap_')]
    for r in res_dirs + [compat]:
        cmd += ['-S', r]
    assets = os.path.join(out, 'assets')
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        shutil.copytree(os.path.join(BASE, 'src/main/assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('aapt failed:\n' + p.stdout + p.stderr)
    r_java = read(os.path.join(rdir, *app_pkg.split('.'), 'R.java'))
    r_java = re.sub(r'/\*\*.*?\*/\s*', '', r_java, flags=re.S)
    r_java = r_java.replace('public static final class', 'public static class')  # libraries' R extend these
    write(os.path.join(T, 'src', *app_pkg.split('.'), 'R.java'), r_java)
    kinds = re.findall(r'public static class (\w+) \{', r_java)
    lib_pkgs = {re.search(r'package="([^"]+)"', m).group(1) for _, m, _ in libs}
    for pkg in sorted(lib_pkgs - {app_pkg}):
        write(os.path.join(T, 'src', *pkg.split('.'), 'R.java'), 'package %s;\n\npublic final class R {\n%s}\n' % (
            pkg, ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, app_pkg, k) for k in kinds)))


def build_native_stand_in():
    """stubs/native/core-native-lib.c -> target/native/libcore-native-lib.so for this machine (gcc + JNI)."""
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    out = os.path.join(T, 'native')
    os.makedirs(out, exist_ok=True)
    subprocess.run(['gcc', '-shared', '-fPIC', '-O2', '-I', os.path.join(jdk, 'include'),
                    '-I', os.path.join(jdk, 'include', 'linux'), os.path.join(BASE, 'stubs/native/core-native-lib.c'),
                    '-o', os.path.join(out, 'libcore-native-lib.so')], check=True)


def main():
    n = filtered_sources()
    build_native_stand_in()
    fetch_lone_aars(sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository'))
    libs = unpack_aars()
    app_manifest = read(os.path.join(BASE, 'src/main/AndroidManifest.xml'))
    app_pkg = re.search(r'package="([^"]+)"', app_manifest).group(1)
    test_components = ''.join(c for _, m, scope in libs if scope == 'test'
                              for c in re.findall(r'<application[^>]*>(.*?)</application>', m, re.S))
    manifest = os.path.join(T, 'android/AndroidManifest.xml')
    write(manifest, app_manifest.replace('</application>', test_components + '</application>', 1))
    link_resources(libs, manifest, app_pkg)
    write(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
              manifest, os.path.join(T, 'android/resources.ap_'), app_pkg))
    print('prepare.py: %d source files, %d AARs, resources linked for %s' % (n, len(libs), app_pkg))


if __name__ == '__main__':
    main()
