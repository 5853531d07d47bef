#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml and public.xml: every resource under src/main/res gets the id
that the first commit's R classes give it (com.lanrato.pridenix.R first, then yunyingplay's R).
Run by the build before aapt; fails on a resource that neither R names."""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
R_FILES = ['src/main/java/com/lanrato/pridenix/R.java', 'src/main/java/com/dradatro/hzb/yunyingplay/R.java']
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'string-array': 'array', 'integer-array': 'array', 'array': 'array',
              'attr': 'attr', 'drawable': 'drawable', 'plurals': 'plurals'}


def read_ids():
    ids = {}
    for f in R_FILES:
        kind = None
        for line in open(os.path.join(ROOT, f), encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.match(r'\s*public (?:static final|final static) int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


def resources():
    found, id_names = set(), set()
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            path = os.path.join(RES, d, f)
            text = open(path, encoding='utf-8').read() if f.endswith('.xml') else ''
            id_names.update(re.findall(r'@\+id/(\w+)', text))
            if kind != 'values':
                found.add((kind, f.split('.')[0]))
                continue
            if f in ('public.xml', 'ids.xml'):
                continue
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([\w.]+)"', text):
                if tag == 'item':
                    continue
                if tag in VALUE_TAGS:
                    found.add((VALUE_TAGS[tag], name))
    return found, id_names


def main():
    ids = read_ids()
    found, id_names = resources()
    found |= {('id', n) for n in id_names}
    missing = sorted(r for r in found if (r[0], r[1].replace('.', '_')) not in ids)
    if missing:
        sys.exit('no id in R for: ' + ', '.join('%s/%s' % r for r in missing))
    with open(os.path.join(RES, 'values/ids.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(id_names):
            out.write('    <item type="id" name="%s"/>\n' % n)
        out.write('</resources>\n')
    with open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name in sorted(found):
            out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, ids[(kind, name.replace('.', '_'))]))
        out.write('</resources>\n')


main()
