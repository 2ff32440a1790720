#!/usr/bin/env python3
"""Lists layouts whose views have no order (issue 44): a LinearLayout of several views with no orientation, a
match_parent view ahead of others in a LinearLayout, and three or more views with no place in a frame, relative or
constraint layout. Usage: tools/layoutcheck.py [layout files...] (default: src/main/res/layout/*.xml)."""
import glob, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
RELATIVE = ('layout_below', 'layout_above', 'layout_toStartOf', 'layout_toEndOf', 'layout_toLeftOf', 'layout_toRightOf',
            'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentStart', 'layout_alignParentEnd',
            'layout_alignParentLeft', 'layout_alignParentRight', 'layout_centerInParent', 'layout_centerVertical',
            'layout_centerHorizontal', 'layout_alignTop', 'layout_alignBottom', 'layout_alignBaseline')


def kind(tag):
    name = tag.split('.')[-1]
    if name in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'):
        return 'linear'
    if name in ('FrameLayout', 'CoordinatorLayout', 'MaterialCardView', 'CardView'):
        return 'frame'
    if name == 'RelativeLayout':
        return 'relative'
    if name == 'ConstraintLayout':
        return 'constraint'
    return None


def placed(child, k):
    attrs = child.attrib
    if attrs.get(A + 'visibility') == 'gone':
        return True
    if k == 'frame':
        return A + 'layout_gravity' in attrs or APP + 'layout_behavior' in attrs or APP + 'layout_anchor' in attrs
    if k == 'relative':
        return any(A + r in attrs for r in RELATIVE)
    return any(a.startswith(APP + 'layout_constraint') and ('_to' in a or 'toOf' in a) for a in attrs)


def check(path):
    faults = []
    for el in ET.parse(path).iter():
        k = kind(el.tag)
        kids = [c for c in el if c.tag not in ('include', 'merge', 'requestFocus', 'tag')
                and c.tag.split('.')[-1] not in ('Group', 'Barrier', 'Guideline', 'Flow', 'Layer')]  # helpers, not views
        where = el.get(A + 'id', el.tag.split('.')[-1])
        if k == 'linear' and len(kids) > 1:
            vertical = el.get(A + 'orientation') == 'vertical'
            if A + 'orientation' not in el.attrib and el.tag.split('.')[-1] != 'RadioGroup':
                faults.append(f'{where}: LinearLayout of {len(kids)} views with no orientation')
            size = A + ('layout_height' if vertical else 'layout_width')
            for c in kids[:-1]:
                if c.get(size) in ('match_parent', 'fill_parent') and A + 'layout_weight' not in c.attrib \
                        and c.get(A + 'visibility') != 'gone':
                    faults.append(f'{where}: {c.get(A + "id", c.tag)} is match_parent ahead of other views')
        elif k in ('frame', 'relative', 'constraint'):
            loose = [c for c in kids if not placed(c, k)]
            if len(loose) >= 3:
                faults.append(f'{where}: {len(loose)} views with no place in a {k} layout')
    return faults


if __name__ == '__main__':
    files = sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml'))
    total = 0
    for f in files:
        for fault in check(f):
            print(f'{f}: {fault}')
            total += 1
    print(f'{total} faults', file=sys.stderr)
