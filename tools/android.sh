#!/bin/bash
# Build step (run by the pom in generate-sources): unpacks each AAR that Maven copied to target/aar,
# puts its classes.jar on the class path (androidx.test ones, which Robolectric needs, on the tests'
# one) and, once per change, has Debian's aapt make R and target/resources.ap_ from the app's and the
# AARs' resources.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  case $(basename "$aar") in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
  [[ $out == $t/classes && -d $d/res ]] || continue
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
stamp=$t/aapt.stamp
[ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $t/aar -newer $stamp)" ] && exit 0
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
touch $stamp
