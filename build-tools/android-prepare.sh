#!/usr/bin/env bash
# Android "build" for plain Maven (run by exec-maven-plugin in generate-sources):
#  1) unpack every AAR that maven-dependency-plugin:copy put into <target>/aar-files[-test]
#  2) extract each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs) => they are on the javac and surefire classpaths
#  3) aapt (v1): R.java for the app package and for every library package (--extra-packages),
#     plus the binary resources apk (-F) that Robolectric loads (see test_config.properties)
# usage: android-prepare.sh <src/main> <target dir> <framework-res.apk>
set -euo pipefail
MAIN=$1 TARGET=$2 FW=$3
GEN="$TARGET/generated-sources/aapt"
APK="$TARGET/android/resources.ap_"

unpack() {  # <aar-files dir> <unpack dir> <classes dir>
  local files=$1 out=$2 classes=$3 f d j
  [ -d "$files" ] || return 0
  mkdir -p "$out" "$classes"
  for f in "$files"/*.aar; do
    d="$out/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
      done
    fi
  done
}
unpack "$TARGET/aar-files"      "$TARGET/aar"      "$TARGET/classes"
unpack "$TARGET/aar-files-test" "$TARGET/aar-test" "$TARGET/test-classes"

# skip aapt when nothing changed since the last run (keeps R.java untouched => no full recompile)
inputs=("$MAIN/AndroidManifest.xml" "$MAIN/res" "$TARGET/aar" "$0")
[ -d "$MAIN/assets" ] && inputs+=("$MAIN/assets")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi

res_args=(-S "$MAIN/res")          # leftmost -S wins on conflicts: app first, then libraries
pkgs=()
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # library code references <libpackage>.R at runtime -> generate R for every library that has resources
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

assets=()
[ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
aapt package -f -m \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FW" \
  "${res_args[@]}" \
  "${assets[@]}" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"
