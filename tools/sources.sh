#!/usr/bin/env bash
# Copies src/main/java to <out>/main-src, less the first-commit files listed in tools/left-out.txt:
# those that do not compile yet. The list only shrinks; once it is empty, this step goes.
# Usage: tools/sources.sh <outdir>   (Maven runs it in generate-sources with ${project.build.directory})
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target}/main-src
rm -rf "$OUT" && mkdir -p "$OUT" && cp -r src/main/java/. "$OUT"/
n=0
while read -r f; do
  [ -z "$f" ] || [ "${f#\#}" != "$f" ] && continue
  rm "$OUT/${f#src/main/java/}" && n=$((n+1))
done < tools/left-out.txt
echo "sources.sh: $n first-commit files left out (tools/left-out.txt)"
