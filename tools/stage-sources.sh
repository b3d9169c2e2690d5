#!/bin/bash
# Staged compile: links every file of <src/main/java> that <pending.txt> does not list into <out>.
# pending.txt lists, one path a line relative to src/main/java, the files that don't compile yet.
set -euo pipefail
SRC=$(realpath "$1"); PENDING=$2; OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort > "$OUT.all"
if [ -f "$PENDING" ]; then grep -v '^\s*\(#\|$\)' "$PENDING" | sort -u > "$OUT.pending" || true; else : > "$OUT.pending"; fi
comm -23 "$OUT.all" "$OUT.pending" | while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"; done
echo "staged $(comm -23 "$OUT.all" "$OUT.pending" | wc -l) of $(wc -l < "$OUT.all") source files ($(wc -l < "$OUT.pending") pending)"
