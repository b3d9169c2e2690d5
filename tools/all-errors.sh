#!/bin/bash
# Compiles every file of src/main/java (nothing left out) and lists the Kotlin errors per file: the work
# list while most of the app is one dependency cycle that can only come off build/pending.txt as a whole.
# Java errors show only once no Kotlin file has errors.
# usage: tools/all-errors.sh [work dir, default /tmp/all-errors]  -> <dir>/errs.txt, <dir>/byfile.txt
set -u
D=$(realpath -m "${1:-/tmp/all-errors}"); mkdir -p "$D"; : > "$D/pending.txt"
cd "$(dirname "$0")/.."
mvn -o -q -B -pl app compile -Dbuild.dir="$D/build" -Dpending="$D/pending.txt" > "$D/out.log" 2>&1
grep -E '^\[ERROR\] (file:|/)' "$D/out.log" | sed "s|file://$D/build/staged/||; s|$D/build/staged/||; s|^\[ERROR\] ||" | sort -u > "$D/errs.txt"
awk -F: '{print $1}' "$D/errs.txt" | sort | uniq -c | sort -rn > "$D/byfile.txt"
echo "$(wc -l < "$D/errs.txt") errors in $(wc -l < "$D/byfile.txt") files"
