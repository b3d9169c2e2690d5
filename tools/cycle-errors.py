#!/usr/bin/env python3
"""Which files with compile errors does the app's start reach?

usage: tools/cycle-errors.py BYFILE [START...]
  BYFILE: the byfile.txt that tools/all-errors.sh writes. START: files (relative to src/main/java) to follow
  from; default the Application. Follows the same declaration/import links as tools/staged-compile.py's
  cascade and prints the files with errors that the start reaches, with their error counts: those keep the
  whole cycle on build/pending.txt.
"""
import importlib.util, os, sys

here = os.path.dirname(os.path.abspath(__file__))
spec = importlib.util.spec_from_file_location('staged', os.path.join(here, 'staged-compile.py'))
staged = importlib.util.module_from_spec(spec)
spec.loader.exec_module(staged)

files = staged.index()
by_pkg = {}
for rel, (pkg, _, decls, _) in files.items():
    for d in decls:
        by_pkg.setdefault(pkg, {}).setdefault(d, set()).add(rel)
deps = {}
for rel, (pkg, imports, _, words) in files.items():
    s = set()
    for d, fs in by_pkg.get(pkg, {}).items():
        if d in words:
            s |= fs
    for imp in imports:
        p, _, n = imp.rpartition('.')
        if n == '*':
            for d, fs in by_pkg.get(p, {}).items():
                if d in words:
                    s |= fs
        else:
            s |= by_pkg.get(p, {}).get(n, set())
    s.discard(rel)
    deps[rel] = s

counts = {}
for line in open(sys.argv[1]):
    n, path = line.split()
    counts[path] = int(n)
seen, todo = set(), list(sys.argv[2:] or ['co/talvivia/v2/quitgenius/QuitGeniusApp.kt'])
while todo:
    x = todo.pop()
    if x not in seen:
        seen.add(x)
        todo.extend(deps.get(x, ()))
hit = sorted((p for p in counts if p in seen), key=lambda p: -counts[p])
print(f'{len(seen)} files reached; {len(hit)} of them have errors ({sum(counts[p] for p in hit)} errors)')
for p in hit:
    print(counts[p], p)
