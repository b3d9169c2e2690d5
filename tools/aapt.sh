#!/bin/bash
# Compiles app res + all AAR res (prepared by prepare-aars.sh) with Debian's aapt (v1) into
#  - target/aapt/resources.ap_      binary resources (resources.arsc) that Robolectric loads
#  - target/aapt/r/<app pkg>/R.java the app's R (all resources of app + libraries, ids from public.xml kept)
#  - target/aapt/r/<lib pkg>/R.java one tiny R per library package whose inner classes extend the app's
#                                   (the JVM resolves R$attr.x through the superclass; avoids ~100 MB of R.java)
#  - target/test-classes/com/android/tools/test_config.properties  (tells Robolectric where the apk is)
# usage: aapt.sh <app module target dir> <src/main dir> <dir with unpacked AARs> <app package>
set -euo pipefail
TARGET=$(realpath -m "$1"); MAIN=$(realpath "$2"); AARS=$(realpath "$3"); PKG=$4
OUT=$TARGET/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT"; mkdir -p "$OUT/r" "$TARGET/test-classes/com/android/tools"
S=(); A=(); LIBPKGS=()
[ -d "$MAIN/assets" ] && A+=(-A "$MAIN/assets")
while read -r m; do
  d=$(dirname "$m")
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -d "$d/assets" ] && A+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && LIBPKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
done < <(find "$AARS" -name AndroidManifest.xml | sort)
# API 30-35 android:attr ids that the API-29 framework-res.apk lacks (e.g. android:lStar), as a 2nd "android" package
mkdir -p "$OUT/stub/res/values"
echo '<manifest package="android"/>' > "$OUT/stub/AndroidManifest.xml"
cp "$(dirname "$0")/framework-attrs-api30-35.xml" "$OUT/stub/res/values/attrs.xml"
aapt package -f -x -M "$OUT/stub/AndroidManifest.xml" -S "$OUT/stub/res" -F "$OUT/framework-stub.apk"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -S "$MAIN/res" "${S[@]}" "${A[@]}" \
  -I "$FRAMEWORK" -I "$OUT/framework-stub.apk" -J "$OUT/r" -F "$OUT/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)
APPR=$OUT/r/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APPR"
TYPES=$(grep -oE 'public static class [a-z]+' "$APPR" | awk '{print $4}')
for p in $(printf '%s\n' "${LIBPKGS[@]}" | sort -u); do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$OUT/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$OUT/r/${p//.//}/R.java"
done
# Robolectric (binary resources mode) finds the app's resources through this file on the test class path.
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
