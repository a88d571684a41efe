#!/bin/bash
# The Android half of the build, run by Maven (antrun "prepare") in generate-sources:
#  1. each AAR in TARGET/aar: its classes (classes.jar, libs/*.jar) into TARGET/classes, its res/ and package noted;
#  2. aapt: R.java for the project's R packages and every AAR's package, and the resource apk Robolectric reads;
#  3. protoc: Java classes from src/main/proto.
# usage: android-res.sh BASEDIR TARGET R_PACKAGES FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; packages=$3; framework=$4
classes=$target/classes; aarclasses=$target/aar-classes; x=$target/aar/x
mkdir -p "$classes" "$aarclasses" "$x" "$target/generated-sources/r" "$target/generated-sources/proto" "$target/android"
res=(-S "$base/src/main/res")
for f in "$target"/aar/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$x/$n
  if [ ! -e "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); touch "$d/.unpacked"
  fi
  if [ ! -e "$classes/.aar-$n" ] || [ "$d/.unpacked" -nt "$classes/.aar-$n" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$classes" && jar xf "$j" && rm -rf META-INF) && (cd "$aarclasses" && jar xf "$j" && rm -rf META-INF)
    done
    touch "$classes/.aar-$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/android/resources.ap_"
if [ -d "$base/src/main/proto" ]; then
  protoc=$target/protoc/protoc.exe
  chmod +x "$protoc"
  "$protoc" -I "$base/src/main/proto" --java_out="$target/generated-sources/proto" "$base"/src/main/proto/*.proto
fi
