#!/usr/bin/env python3
"""Staged compile helper: keeps build/pending.txt at the files of src/main/java that don't compile yet.

usage: tools/staged-compile.py [--try FILE...] [--try-all] [--build-dir DIR] [--pending FILE]
  Compiles (mvn -o -pl app compile) with the files of build/pending.txt left out, adds every file
  that fails, and every file that uses a declaration of a left-out file, to the list, and compiles
  again until the build is green. --build-dir and --pending let several builds run side by side
  (a private copy of the list; by default build/pending.txt itself). --try FILE... / --try-all first take those files off the list
  (they go back on only if they, or what they use, still fail). Needs the parent pom and android-libs
  installed once: mvn -q -N install && mvn -q -pl android-libs install.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
PENDING = os.path.join(ROOT, 'build/pending.txt')
if '--pending' in sys.argv:
    i = sys.argv.index('--pending')
    PENDING = os.path.abspath(sys.argv[i + 1])
    del sys.argv[i:i + 2]
KT_ERR = re.compile(r'^\[ERROR\] (?:e: )?file://(\S+?\.(?:kt|java)):\d+:\d+ ')
JAVA_ERR = re.compile(r'^\[ERROR\] (\S+?\.java):\[\d+,\d+\] ')
DECL = re.compile(r'^(?:[\w@()". \t=,]*?[ \t])??(?:class|interface|object|enum|typealias|fun|val|var|record|@interface)[ \t]+(?!(?:class|interface|object|fun)\b)(?:<[^>]*>[ \t]*)?(?:[\w.]+\.)?(\w+)', re.M)
WORD = re.compile(r'[A-Za-z_]\w*')


def read_pending():
    if not os.path.exists(PENDING):
        return set()
    return {l.strip() for l in open(PENDING) if l.strip() and not l.startswith('#')}


def write_pending(p):
    os.makedirs(os.path.dirname(PENDING), exist_ok=True)
    with open(PENDING, 'w') as f:
        for x in sorted(p):
            f.write(x + '\n')


def index():
    files = {}
    for d, _, fs in os.walk(SRC):
        for n in fs:
            if n.endswith(('.kt', '.java')):
                path = os.path.join(d, n)
                rel = os.path.relpath(path, SRC)
                text = open(path, encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
                pkg = m.group(1) if m else ''
                imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', text, re.M))
                # only declarations at the top level (no indentation)
                decls = {m.group(1) for m in DECL.finditer(text) if not text[m.start():m.start() + 1].isspace()}
                files[rel] = (pkg, imports, decls, set(WORD.findall(text)))
    return files


def cascade(files, pending):
    """Adds the files that use a declaration of a pending file, until nothing changes."""
    changed = True
    while changed:
        changed = False
        gone = {}
        for rel in pending:
            if rel in files:
                pkg, _, decls, _ = files[rel]
                for d in decls:
                    gone.setdefault((pkg, d), True)
        by_pkg = {}
        for (pkg, d) in gone:
            by_pkg.setdefault(pkg, set()).add(d)
        for rel, (pkg, imports, _, words) in files.items():
            if rel in pending:
                continue
            hit = False
            for d in by_pkg.get(pkg, ()):
                if d in words:
                    hit = True
                    break
            if not hit:
                for imp in imports:
                    p, _, n = imp.rpartition('.')
                    if n == '*':
                        if by_pkg.get(p, set()) & words:
                            hit = True
                    elif n in by_pkg.get(p, ()):
                        hit = True
                    if hit:
                        break
            if hit:
                pending.add(rel)
                changed = True
    return pending


def compile_once(build_dir):
    cmd = ['mvn', '-o', '-q', '-B', '-pl', 'app', 'compile', '-Dbuild.dir=' + build_dir, '-Dpending=' + PENDING]
    r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    staged = os.path.join(build_dir, 'staged') + '/'
    bad = set()
    for line in out.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m and m.group(1).startswith(staged):
            bad.add(m.group(1)[len(staged):])
    return r.returncode, bad, out


def main():
    args = sys.argv[1:]
    build_dir = os.path.join(ROOT, 'app/target')
    if '--build-dir' in args:
        i = args.index('--build-dir')
        build_dir = os.path.abspath(args[i + 1])
        del args[i:i + 2]
    pending = read_pending()
    if '--try-all' in args:
        tried = set(pending)
    else:
        tried = {a for a in args if not a.startswith('--')}
    files = index()
    pending -= tried
    # a tried file goes back at once when it uses a file that stays pending
    pending = cascade(files, pending)
    for n in range(1, 100):
        write_pending(pending)
        rc, bad, out = compile_once(build_dir)
        if rc == 0:
            print(f'green after {n} compile(s); {len(pending)} files pending')
            return 0
        if not bad:
            sys.stderr.write(out[-5000:])
            print('build failed with no file to blame; see above')
            return 1
        new = bad - pending
        print(f'pass {n}: {len(new)} failing files put on the list')
        pending |= new
        pending = cascade(files, pending)
    return 1


if __name__ == '__main__':
    sys.exit(main())
