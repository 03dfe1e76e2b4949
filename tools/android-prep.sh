#!/bin/bash
# Called by maven-antrun-plugin in generate-sources.
# 1) explode every AAR copied by maven-dependency-plugin (target/aars/{main,test}/*.aar)
# 2) unzip their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test-only)
# 3) Debian aapt: app res + all AAR res -> R.java (app + library packages) + binary resources apk
# 4) write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; M2=${3:-$HOME/.m2/repository}; AAPT_IMPL=aapt1
# aapt1 cannot read the API-35 resources.arsc of android-all (newer format): link against Debian API 29 framework
FW=${ANDROID_FW:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
EXP=$TARGET/aars/exploded
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
STAMP=$TARGET/android-prep.stamp
# the sources that are compiled: src/main/java less the pom's exclude list (files that do not compile yet)
SRC=$TARGET/src-main; rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
printf "%s\n" "${4:-}" | while read -r f; do if [ -n "$f" ]; then rm -f "$SRC/$f"; fi; done
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/tools" "$MANIFEST" "$TARGET/aars/main" "$TARGET/aars/test" "$BASE/pom.xml" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"; exit 0; fi
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

explode() { # $1=aar $2=dest-classes-dir
  local n; n=$(basename "$1" .aar); local d="$EXP/$n"
  mkdir -p "$d"; unzip -qo "$1" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  # keep META-INF/*.kotlin_module: without them kotlinc cannot see top-level/extension functions (viewModels, findNavController)
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 'META-INF/versions/*' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null; done
  return 0
}
for a in "$TARGET"/aars/main/*.aar; do explode "$a" "$TARGET/classes"; done
for a in "$TARGET"/aars/test/*.aar; do [ -f "$TARGET/aars/main/$(basename "$a")" ] || explode "$a" "$TARGET/test-classes"; done

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
AALL=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
# aapt1 (Android 10) has no res/navigation type: stage app res, move navigation/*.xml to xml/, @navigation/ -> @xml/,
# then add an R.navigation class mirroring those R.xml ids after aapt ran
APPRES=$TARGET/res-app; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"; NAVS=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue; xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done; rmdir "$nd"
done
[ ${#NAVS[@]} -gt 0 ] && { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
# aapt1 rejects a forward "@id/x" (used before its "@+id/x") that aapt2 accepts
find "$APPRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
SARGS=(-S "$APPRES"); PKGS=(); RESDIRS=()
for a in "$TARGET"/aars/main/*.aar; do
  d="$EXP/$(basename "$a" .aar)"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RESDIRS+=("$d/res"); fi
done
FW35=$TARGET/fw35-attrs.txt   # android.R$attr ids of the SDK Robolectric runs (API 35), from android-all
[ -s "$FW35" ] || javap -constants -cp "$AALL" 'android.R$attr' | grep -oE 'int [A-Za-z0-9_]+ = [0-9-]+' | awk '{printf "%s 0x%08x\n",$2,$4}' > "$FW35"
export FW_ATTRS=$BASE/tools/fw29-attrs.txt REMOVED_JSON=$TARGET/aapt1-removed-attrs.json
while read -r r; do SARGS+=(-S "$r"); done < <(python3 "$BASE/tools/fix-res-for-aapt1.py" "$TARGET/aars/res-aapt1" "${RESDIRS[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FW" "${SARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$APK" --output-text-symbols "$TARGET"
RJ="$GEN/${APP_PKG//.//}/R.java"
if [ ${#NAVS[@]} -gt 0 ]; then
  decl=""
  for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do
    v=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$TARGET/R.txt"); decl+="        public static final int $n=$v;\n"
    echo "int navigation $n $v" >> "$TARGET/R.txt"
  done
  python3 - "$RJ" "$decl" <<'PY'
import sys; p, d = sys.argv[1], sys.argv[2].replace('\\n', '\n')
s = open(p).read(); i = s.rstrip().rfind('}')
open(p, 'w').write(s[:i] + '    public static final class navigation {\n' + d + '    }\n' + s[i:])
PY
fi
# library R classes: only each AAR's own R.txt symbols (aapt1 --extra-packages would write the full table per package: 140 MB)
python3 "$BASE/tools/gen-lib-r.py" "$TARGET/R.txt" "$GEN" "$EXP"/*/
python3 "$BASE/tools/patch-r-styleables.py" "$REMOVED_JSON" "$FW35" $(find "$GEN" -name R.java)
# R classes that the code imports from other packages carry the app's values
for p in app com.raltevo resources intro; do mkdir -p "$GEN/${p//.//}"; sed "s/^package $APP_PKG;/package $p;/" "$RJ" > "$GEN/${p//.//}/R.java"; done

TC=$TARGET/generated-test-resources/com/android/tools; mkdir -p "$TC" "$TARGET/merged-assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$TARGET/merged-assets/"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$TARGET/merged-assets
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
echo "android-prep ($AAPT_IMPL): $(find "$GEN" -name R.java | wc -l) R.java, $(ls "$TARGET"/aars/main/*.aar | wc -l) main AARs"
