#!/usr/bin/env bash
# Called by the Maven build (generate-sources) with the build directory and the framework resources:
# Maven puts no AAR on a class path, so the classes of each AAR copied to BUILD/aar are unpacked beside the
# program's own classes, and aapt merges the AARs' resources with src/main/res into the resource table
# Robolectric reads, generating R for the program and for each library package.
set -euo pipefail
build=$1 framework=$2 root=$(pwd)
cd "$build"
if [ ! -f aar/.done ]; then
  mkdir -p classes aar/x
  for f in aar/*.aar; do
    (cd aar/x && jar xf "../../$f" classes.jar && cd ../../classes && jar xf ../aar/x/classes.jar)
  done
  touch aar/.done
fi
if [ ! -f aar/res/.done ]; then
  for f in aar/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p "aar/res/$n" && (cd "aar/res/$n" && jar xf "../../../$f" AndroidManifest.xml res)
  done
  # Debian's aapt reads neither the <id> shorthand nor the newer android:lStar attribute of these libraries.
  find aar/res -name '*.xml' -path '*/values*' -exec sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g; /android:lStar/d' {} +
  touch aar/res/.done
fi
args=() pkgs=()
for d in aar/res/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -I "$framework" -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
