#!/usr/bin/env bash
# The Android part of the Maven build (run by maven-antrun-plugin in the initialize phase):
#  1. jetifies the support-library-era AARs (android.support.* -> androidx.*),
#  2. unzips every AAR's classes.jar and libs/*.jar into target/classes, where kotlinc, javac and surefire see them,
#  3. links src/main/res with every AAR's res/ through Debian's aapt against framework-res.apk:
#     R.java for the app, the library and each AAR package, and the resource table,
#  4. tells Robolectric where the manifest and the resource table are (test_config.properties).
# Arguments: the build directory, the class path that holds jetifier-processor.
set -euo pipefail
target=$1
jetifier_cp=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
work=$target/android
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$work/jetified" "$work/aar" "$classes" "$gen" "$target/test-classes/com/android/tools"

res_dirs=()
packages=(com.talvivex.tracker)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if ! grep -q 'package="androidx\.' "$dir/AndroidManifest.xml" && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac 'android/support/' >/dev/null; then
      java -cp "$jetifier_cp" "$root/build/Jetify.java" "$aar" "$work/jetified/$name.aar"
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -qo "$work/jetified/$name.aar" -d "$dir"
    fi
    # aapt v1 does not know the bare <id name="x"/> tag
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
        xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"
    done
    touch "$classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

manifest=$root/src/main/AndroidManifest.xml
[ -f "$manifest" ] || exit 0
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$root/src/main/res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$work/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$work/resources.ap_
android_custom_package=com.talvivex.simpleclient
PROPS
