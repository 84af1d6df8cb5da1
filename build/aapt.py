#!/usr/bin/env python3
"""Links the app's resources with aapt v1, as the Android Gradle plugin would.

usage: aapt.py <repo root> <aars.tsv> <app target dir>
Writes <target>/generated-sources/r (R and BuildConfig for com.rennelin, an R for each library package from
that AAR's R.txt with the app's final ids), <target>/resources.ap_ and, for Robolectric,
<target>/generated-test-resources/aapt/com/android/tools/test_config.properties.
"""
import os, re, subprocess, sys

root, aars_tsv, target = sys.argv[1:4]
main = os.path.join(root, 'src', 'main')
manifest = os.path.join(main, 'AndroidManifest.xml')
app_res = os.path.join(main, 'res')
assets = os.path.join(main, 'assets')
gen = os.path.join(target, 'generated-sources', 'r')
ids_res = os.path.join(target, 'aapt-ids', 'res')
symbols = os.path.join(target, 'aapt-symbols')
apk = os.path.join(target, 'resources.ap_')
libs = [l.rstrip('\n').split('\t') for l in open(aars_tsv) if l.strip()]
res_dirs = [app_res] + [l[2] for l in libs if l[2] != '-']

# up to date?
newest = max([os.path.getmtime(p) for d in [app_res, assets, os.path.dirname(manifest)] if os.path.exists(d)
              for p in [d] + [os.path.join(a, f) for a, _, fs in os.walk(d) for f in fs]] + [os.path.getmtime(aars_tsv)])
if os.path.exists(apk) and os.path.getmtime(apk) > newest and os.path.isdir(gen):
    sys.exit(0)

# aapt v1 cannot resolve an @id/x that a later file defines: declare every @+id/ up front.
ids = set()
for d in res_dirs:
    for a, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(a, f), encoding='utf-8', errors='replace').read()))
os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids))
    f.write('</resources>\n')

for d in (gen, symbols):
    os.makedirs(d, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', apk,
       '--output-text-symbols', symbols]
for d in res_dirs + [ids_res]:
    cmd += ['-S', d]
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# R for each library package: the names in its R.txt, the app's final values.
values = {}
for line in open(os.path.join(symbols, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)
done = {'com.rennelin'}
for name, pkg, _, rtxt in libs:
    if rtxt == '-' or pkg in done:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            types.setdefault(parts[1], []).append(parts[2])
    out = [f'package {pkg};\n\npublic final class R {{']
    for typ in sorted(types):
        out.append(f'  public static final class {typ} {{')
        for n in types[typ]:
            kind, v = values[(typ, n)]
            jt = 'int[]' if kind == 'int[]' else 'int'
            out.append(f'    public static final {jt} {n} = {v};' if jt == 'int' else f'    public static final int[] {n} = {v};')
        out.append('  }')
    out.append('}\n')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out))

# what the Android Gradle plugin writes for a release build
with open(os.path.join(gen, 'com', 'rennelin', 'BuildConfig.java'), 'w') as f:
    f.write('package com.rennelin;\n\npublic final class BuildConfig {\n'
            '  public static final boolean DEBUG = false;\n'
            '  public static final String APPLICATION_ID = "com.rennelin";\n'
            '  public static final String BUILD_TYPE = "release";\n'
            '  public static final int VERSION_CODE = 1;\n'
            '  public static final String VERSION_NAME = "2.9.2";\n}\n')

cfg = os.path.join(target, 'generated-test-resources', 'aapt', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_merged_assets={assets}\n'
            f'android_resource_apk={apk}\nandroid_custom_package=com.rennelin\n')
