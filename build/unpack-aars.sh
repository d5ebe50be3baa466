#!/usr/bin/env bash
# Unzips classes.jar and libs/*.jar of every AAR in $1 into the class folder $2.
set -euo pipefail
src=$1; out=$2; tmp=$(mktemp -d)
mkdir -p "$out"
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" "${@:3}" 2>/dev/null || true; else (cd "$2" && jar xf "$1" "${@:3}"); fi; }
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  d=$tmp/$(basename "$aar" .aar); mkdir -p "$d"
  extract "$aar" "$d" classes.jar 'libs/*.jar'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$out" -x 'META-INF/*' && extract "$j" "$out" 'META-INF/*.kotlin_module'; done
done
rm -rf "$tmp"
