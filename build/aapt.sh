#!/usr/bin/env bash
# Gathers the sources to compile into target/src (src/main/java and stubs/, less the files named in the
# pom's build.excluded), compiles the app's and the AARs' resources with aapt into R.java and a resource
# package for Robolectric, merges the assets, and puts the AARs' classes where javac and the tests find them.
set -euo pipefail
t=target
excluded=" $(echo ${1:-}) "
rm -rf $t/src $t/assets
mkdir -p $t/src $t/assets $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' | while read -r f; do
    [[ "$excluded" == *" $f "* ]] && continue
    mkdir -p "$t/src/$(dirname "$f")"
    ln -sf "$PWD/$root/$f" "$t/src/$f"
  done
done
res=(-S src/main/res)
pkgs=()
for f in $t/aar/*.aar; do
  a=${f%.aar}
  [ -d "$a" ] || unzip -qo "$f" -d "$a"
  [ -d "$a/res" ] && res+=(-S "$a/res")
  [ -d "$a/assets" ] && cp -r "$a/assets/." $t/assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -f "$a/classes.jar" ] && (cd $t/classes && unzip -qo "../../$a/classes.jar")
  for j in "$a"/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qo "../../$j"); done
done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml "${res[@]}" -A $t/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cp -r $t/generated-sources/r/. $t/src/
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/$t/assets
android_custom_package=com.bralerex.pokemonpass
P
