#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar-files and
# target/aar-test-files, puts their classes on the class path, and makes R and the resource APK with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
unpack() { # $1: folder of .aar files, $2: where their classes go
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$T/aar/$n
    if [ ! -d "$d" ] && { [ "$1" = $T/aar-files ] || [ ! -e $T/aar-files/$n.aar ]; }; then
      mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$f")
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
      done
      rm -rf "$2/META-INF"
    fi
  done
}
unpack $T/aar-files $T/classes
unpack $T/aar-test-files $T/test-classes
args=(); pkgs=()
for d in $T/aar-files/*.aar; do
  n=$(basename "$d" .aar); a=$T/aar/$n
  [ -d "$a/res" ] && args+=(-S "$a/res")
  if [ -s "$a/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${args[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
