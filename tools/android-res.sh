#!/usr/bin/env bash
# The project's resource step. Called by maven-antrun-plugin in the initialize phase, after maven-dependency-plugin
# has copied every AAR to target/aar-files/; unzips each to target/aars/<groupId>.<artifactId>-<version>/.
#  1. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, which is
#     on the compile class path of kotlinc, kapt, javac and on surefire's class path
#  2. aapt (v1) compiles app res + every AAR's res against the API 29 framework-res.apk:
#     R.java for the app package and every AAR package whose classes name <package>.R$...
#     and a resources apk (with assets) that Robolectric loads.
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
AARS=$OUT/aars
GEN=$OUT/generated-sources/aapt
GENLIB=$OUT/generated-sources/aapt-libs
ANDROID=$OUT/android
mkdir -p "$OUT/classes" "$GEN" "$ANDROID"
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$AARS/$n"
done
# framework-res.apk is API 29: resource dirs qualified -v30 and up may name newer platform
# resources (material 1.6 values-v31: @android:color/system_neutral1_1000): drop them
find "$AARS" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -prune -exec rm -rf {} +
# aapt v1 does not know aapt2's <id name=".."/> shorthand (lifecycle 2.8, savedstate 1.2)
# and refuses a format= on an android: attr inside a declare-styleable (constraintlayout 2.x)
# and a fraction inside <dimen> (material 1.6: <dimen name="m3_fab_corner_size">30%</dimen>)
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

res_args=()
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$OUT/classes"
  fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # an R class is needed only for an AAR whose code names its own <package>.R$...
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ]; then
    n=$(unzip -p "$d/classes.jar" | grep -aFc "${pkg//.//}/R\$" || true)
    [ "$n" -gt 0 ] && pkgs+=("$pkg")
  fi
done
# aapt v1 rejects a forward @id/x reference to an id that a later @+id/x defines
# (material 1.6 layouts): declare every id used anywhere as a value in a last, extra res dir
IDS=$OUT/aapt-ids/res/values
mkdir -p "$IDS"
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$AARS"/*/res 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS/aapt_ids.xml"
res_args+=(-S "$OUT/aapt-ids/res")

# androidx.loader.R is imported by the project's own code (ActivitySettingBindingImpl)
pkgs+=(androidx.loader)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN" "$GENLIB"; mkdir -p "$GEN" "$GENLIB"
# the app's own res comes first: with several -S, the first one wins
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -I "$FRAMEWORK" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$BASE/src/main/assets" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$ANDROID/resources.ap_"
# the com.vallelia.* R classes are tracked source (res/values/public.xml pins their ids);
# library R classes go to a source root that only javac compiles
rm -rf "$GEN/com/vallelia"
(cd "$GEN" && find . -name R.java -exec cp --parents {} "$GENLIB" \; -delete)
cp "$BASE/src/main/AndroidManifest.xml" "$ANDROID/AndroidManifest.xml"
echo "aapt: $(echo "$extra" | tr ':' '\n' | wc -l) extra R packages, resources apk $(stat -c %s "$ANDROID/resources.ap_") bytes"
