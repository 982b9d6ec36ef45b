#!/usr/bin/env bash
# Usage: android.sh main|test [build-dir]
# main: unpacks the AARs that maven-dependency-plugin copied into target/aar-files (classes into
#       target/classes) and runs aapt: R.java for the app and every AAR package, and the resource
#       APK that Robolectric loads.
# test: unpacks the test AARs (androidx.test) into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${2:-target}
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aars/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
if [ "${1:-main}" = test ]; then
  unpack $T/test-aar-files $T/test-classes
  exit 0
fi
unpack $T/aar-files $T/classes
# Resource order: the app's first, then material, then appcompat, then the rest (first wins).
res=(-S src/main/res); assets=(); pkgs=()
ordered=$( (ls -d $T/aars/com.google.android.material.material $T/aars/androidx.appcompat.appcompat 2>/dev/null; ls -d $T/aars/*) | awk '!seen[$0]++')
for dir in $ordered; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
if [ -d src/main/assets ]; then assets=(-A src/main/assets "${assets[@]}"); fi
mkdir -p $T/generated-sources/r $T/aapt
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/aapt/resources.ap_
