#!/usr/bin/env python3
"""Rewrites the AARs' resources (already copied under target/aar-res) into what Debian's aapt 1 reads:
<id> tags become <item type="id">, <macro> values are written in where they are used, attributes named twice
in one declare-styleable are named once, and attributes of newer frameworks (android:lStar) are dropped."""
import glob, re, sys

root = sys.argv[1]
files = glob.glob(f"{root}/**/*.xml", recursive=True)
text = {f: open(f, encoding="utf-8").read() for f in files}
macros = {}
for body in text.values():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', body):
        macros[name] = value.strip()
for _ in range(5):
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}


def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and "/>" in line:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


for f, body in text.items():
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', body)
    new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'"@id/', '"@+id/', new) if "/layout" in f else new
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
    new = re.sub(r'\s*<attr name="android:lStar"/>', '', new)
    new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
    if new != body:
        open(f, "w", encoding="utf-8").write(new)
