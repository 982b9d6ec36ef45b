#!/usr/bin/env bash
# Links the files that pom.xml's compile.list names (paths or globs under src/main/java) into
# target/compile-set, the only source folder javac and kotlinc see besides R and stubs/java.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${2:-target}/compile-set
rm -rf "$out"; mkdir -p "$out"
shopt -s nullglob globstar
while read -r pattern; do
  pattern="${pattern%%#*}"; pattern="$(echo "$pattern" | xargs)"
  [ -z "$pattern" ] && continue
  matched=0
  for f in src/main/java/$pattern; do
    [ -f "$f" ] || continue
    rel="${f#src/main/java/}"
    mkdir -p "$out/$(dirname "$rel")"
    ln -sf "$PWD/$f" "$out/$rel"
    matched=1
  done
  [ $matched = 1 ] || echo "compile-set: nothing matches $pattern" >&2
done <<< "${1:-}"
echo "compile-set: $(find "$out" -type l | wc -l) files"
