#!/usr/bin/env python3
"""Unpacks the AARs of the class path for a Maven build (Maven puts no AAR on a class path).

usage: unpack.py <module target dir>
Reads <target>/aar-paths.txt (written by dependency:build-classpath), merges every classes.jar and
libs/*.jar into <target>/classes, keeps each AAR's res/, manifest and R.txt under <target>/aar/<name>/
(res rewritten where aapt v1 rejects aapt2-only syntax) and lists them in <target>/aars.tsv:
name, manifest package, res dir (or -), R.txt (or -), in class-path order.
"""
import os, re, shutil, sys, zipfile

target = os.path.abspath(sys.argv[1])
listing = open(os.path.join(target, 'aar-paths.txt')).read()
paths = [p for p in listing.strip().split(os.pathsep) if p]
stamp = os.path.join(target, 'aars.tsv')
done_for = os.path.join(target, 'aars.done')
if os.path.exists(stamp) and os.path.exists(done_for) and open(done_for).read() == listing + __file__ + str(os.path.getmtime(__file__)):
    sys.exit(0)
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)
out_root = os.path.join(target, 'aar')
shutil.rmtree(out_root, ignore_errors=True)


def merge_jar(data_zip):
    for info in data_zip.infolist():
        n = info.filename
        if info.is_dir() or n.endswith('module-info.class') or n.startswith('META-INF/') and (
                n.endswith('.SF') or n.endswith('.RSA') or n.endswith('.DSA') or n.endswith('MANIFEST.MF')):
            continue
        dest = os.path.join(classes, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as f:
            f.write(data_zip.read(info))


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")\s*(?:format="[^"]*")?')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>')


def fix_values(path):
    s = open(path, encoding='utf-8').read()
    t = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
    t = ANDROID_ATTR_FORMAT.sub(r'<attr \1', t)
    t = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)


# only the model classes of these are used; their resources are for UI that aapt v1 cannot read
NO_RES = ('places-',)
rows = []
import io
for p in paths:
    name = os.path.basename(p)[:-4]
    d = os.path.join(out_root, name)
    os.makedirs(d)
    with zipfile.ZipFile(p) as z:
        for info in z.infolist():
            n = info.filename
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                merge_jar(zipfile.ZipFile(io.BytesIO(z.read(info))))
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                if not info.is_dir():
                    z.extract(info, d)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    res = os.path.join(d, 'res')
    if os.path.isdir(res):
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    fix_values(os.path.join(res, folder, f))
    has_res = os.path.isdir(res) and any(os.scandir(res)) and not name.startswith(NO_RES)
    rtxt = os.path.join(d, 'R.txt')
    has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
    rows.append('\t'.join([name, pkg, res if has_res else '-', rtxt if has_r else '-']))
open(stamp, 'w').write('\n'.join(rows) + '\n')
open(done_for, 'w').write(listing + __file__ + str(os.path.getmtime(__file__)))
