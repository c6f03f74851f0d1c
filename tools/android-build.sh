#!/usr/bin/env bash
# Android part of the Maven build (generate-sources), run by maven-antrun-plugin:
#  - unpacks the aars that copy-dependencies put in target/aars/{main,test} and puts their
#    classes on the classpath (target/classes, test aars in target/test-classes);
#  - makes target/resources.ap_ (read by Robolectric) and the libraries' R classes with Debian's
#    aapt; the app's R is the given src/main/java/com/quanevex/astronavwatch/R.java, whose ids
#    src/main/res/values/public.xml pins;
#  - builds target/native/libnative-lib.so from src/main/c with gcc.
# Arguments: target directory, java.home.
set -euo pipefail
T=$1
JH=$2
B=$(cd "$T/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/native"

res=()
pkgs=()
for kind in main test; do
  out=$T/classes
  [ $kind = test ] && out=$T/test-classes
  for f in "$T"/aars/$kind/*.aar; do
    d=$T/aar/$kind/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    rm -rf "$out/META-INF"
    [ $kind = main ] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] || continue
    # aapt1 reads neither aapt2's <id name="x"/> shorthand nor android:lStar (newer than the
    # framework-res it compiles against): the latter becomes an app attribute of the same use.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#android:lStar#android_lStar#g' {} +
    res+=(-S "$d/res")
  done
done

extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^androidx.appcompat$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${res[@]}" \
  -F "$T/resources.ap_" -J "$T/generated-sources/r" \
  --custom-package androidx.appcompat --extra-packages "$extra"

gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" \
  -o "$T/native/libnative-lib.so" "$B"/src/main/c/*.c -lm
