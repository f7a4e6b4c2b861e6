#!/usr/bin/env python3
"""Writes README.md's section "Files left out of the build" (run at the repository root).

Left out = each file of src/main/java that build-includes.txt does not list. Each one takes its
reason from tools/leftout-reasons.tsv (pattern, reason, why): a pattern is a file, `dir/` (the files
directly in dir), `dir/**` (its whole tree) or `dir/{a.kt,b.java}`; the most specific match wins.
A file brought into the build drops out of the list by itself; a left-out file with no reason is
listed under "No reason yet" and named on stderr (exit status 1).
"""
import collections, os, re, subprocess, sys

SRC = 'src/main/java'
REASONS = ['repeat', 'other generation, no place', 'uncalled', "can't compile"]


def ant_regex(pattern):
    out = ''
    for part in re.split(r'(\*\*/?|\*|\?)', pattern):
        out += {'**/': '(?:.*/)?', '**': '.*', '*': '[^/]*', '?': '[^/]'}.get(part, re.escape(part))
    return re.compile(out + '$')


def built_set(files):
    pats = [l.strip() for l in open('build-includes.txt') if l.strip() and not l.startswith('#')]
    plain = {p for p in pats if not re.search(r'[*?]', p)}
    globs = [ant_regex(p) for p in pats if re.search(r'[*?]', p)]
    return {f for f in files if f in plain or any(g.match(f) for g in globs)}


def read_reasons():
    rows = []
    for line in open('tools/leftout-reasons.tsv'):
        if line.startswith('#') or not line.strip():
            continue
        pattern, reason, why = line.rstrip('\n').split('\t')
        if reason not in REASONS:
            sys.exit('tools/leftout-reasons.tsv: unknown reason %r for %s' % (reason, pattern))
        rows.append((pattern, reason, why))
    return rows


def match(pattern, f):
    """Specificity of pattern for file f (higher wins), or None."""
    d, base = os.path.split(f)
    m = re.fullmatch(r'(.*)/\{(.*)\}', pattern)
    if m:
        return (3, 0) if m.group(1) == d and base in m.group(2).split(',') else None
    if pattern.endswith('/**'):
        top = pattern[:-3]
        return (1, len(top)) if f.startswith(top + '/') else None
    if pattern.endswith('/'):
        return (2, 0) if d == pattern[:-1] else None
    return (3, 0) if pattern == f else None


def first_commit_files():
    try:
        root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                              text=True, check=True).stdout.split()[-1]
        names = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, SRC + '/'],
                               capture_output=True, text=True, check=True).stdout.split('\n')
    except (subprocess.CalledProcessError, IndexError):
        return None
    return {n[len(SRC) + 1:] for n in names if n}


def main():
    files = sorted(os.path.relpath(os.path.join(d, f), SRC)
                   for d, _, fs in os.walk(SRC) for f in fs)
    built = built_set(files)
    left = [f for f in files if f not in built]
    rows = read_reasons()
    groups = collections.OrderedDict((r, []) for r in rows)
    unreasoned = []
    for f in left:
        best = None
        for r in rows:
            s = match(r[0], f)
            if s is not None and (best is None or s > best[0]):
                best = (s, r)
        if best:
            groups[best[1]].append(f)
        else:
            unreasoned.append(f)
    first = first_commit_files()
    counts = collections.Counter(r[1] for r, fs in groups.items() for _ in fs)

    out = ['## Files left out of the build',
           'Every file of `src/main/java` that `build-includes.txt` does not list stays where it is, out of',
           'the build, for one of four reasons:',
           '- **repeat**: the same class or screen is built from another file, or comes from a served library',
           '  on the class path (named below);',
           '- **other generation, no place**: it belongs to an older generation of the app (the View-based app,',
           '  the Fragment screens, the launcher and peer-sharing app) and the current program has no route,',
           '  caller or manifest slot that would show or run it;',
           '- **uncalled**: nothing built calls it, it is no screen, command or handler, and it needs more than',
           '  small mends to compile (what it lacks is named);',
           "- **can't compile**: why is said (most are parts of current screens whose pieces are not built yet).",
           '',
           'This section is written by `python3 tools/leftout-readme.py` (run at the root) from',
           '`tools/leftout-reasons.tsv` (pattern, reason, why) and `build-includes.txt`; a file brought into',
           'the build drops out of it when the script is run again.']
    if first is not None:
        fb, fl = len(first & built), len(first & set(left))
        out += ['', 'Of the first commit\'s %d files under `src/main/java`, %d are compiled (%.0f%%) and %d are left'
                ' out; %d no longer stand under their first name (merged into another file or renamed).'
                % (len(first), fb, 100.0 * fb / len(first), fl, len(first) - fb - fl)]
    out += ['%d files are left out in all: %s.' % (len(left), ', '.join(
        '%d %s' % (counts[r], r) for r in REASONS if counts[r]) + (
        ', %d with no reason yet' % len(unreasoned) if unreasoned else '')), '',
            '`Screen.DevConsole` (in `dto/Screen.kt`, with its parcel creator `dto/DevConsoleCreator.kt`) is a',
            'route with no screen code anywhere in the tree, so `MainNavHost` registers nothing for it.', '']
    for (pattern, reason, why), fs in groups.items():
        if not fs:
            continue
        names = ''
        if not re.search(r'\{', pattern) and pattern != fs[0]:
            shown = [f[len(pattern.rstrip('*').rstrip('/')) + 1:] if pattern.endswith('/**')
                     else os.path.basename(f) for f in fs]
            names = ' (%d): %s' % (len(fs), ', '.join(shown)) if len(fs) <= 12 else ' (%d files)' % len(fs)
        out.append('- `%s`%s: **%s**: %s.' % (pattern, names, reason, why))
    if unreasoned:
        out += ['', 'No reason yet (add them to `tools/leftout-reasons.tsv`):', '']
        out += ['- `%s`' % f for f in unreasoned]
        print('left out with no reason:', *unreasoned, sep='\n  ', file=sys.stderr)
    text = open('README.md').read()
    start = text.index('## Files left out of the build')
    nxt = text.find('\n## ', start + 1)
    rest = text[nxt + 1:] if nxt >= 0 else ''
    open('README.md', 'w').write(text[:start] + '\n'.join(out) + '\n' + ('\n' + rest if rest else ''))
    unused = [r[0] for r, fs in groups.items() if not fs]
    if unused:
        print('%d reason rows match no left-out file (brought in since):' % len(unused), *unused, sep='\n  ', file=sys.stderr)
    return 1 if unreasoned else 0


if __name__ == '__main__':
    sys.exit(main())
