#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the staged sources, unpacks the AARs that
# maven-dependency-plugin fetched, and runs Debian's aapt to make R and the resource apk Robolectric loads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Staged sources: src/main/java less the files listed in tools/excluded.txt (one path a line, below src/main/java).
rm -rf $T/staged-src && mkdir -p $T/staged-src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^\s*\(#\|$\)' tools/excluded.txt | sort > $T/excluded-sorted.txt || true
comm -23 $T/all-sources.txt $T/excluded-sorted.txt | while read -r f; do
  mkdir -p "$T/staged-src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/staged-src/$f"
done

# 2. AARs: classes into target/aar-classes (on the class path), resources (less those that need a newer framework) to aapt.
mkdir -p $T/aar-classes $T/aar-res
packages=()
resdirs=()
for file in $T/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aars/$name
  if [ ! -f "$T/aar-res/$name.done" ]; then
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/aar-classes; fi
    done
    if [ -d "$aar/res" ]; then
      rm -rf "$T/aar-res/$name" && mkdir -p "$T/aar-res/$name"
      for d in "$aar"/res/*/; do
        q=$(basename "$d")
        if [[ "$q" =~ -v([0-9]+) ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
        cp -r "$d" "$T/aar-res/$name/"
      done
      python3 tools/fixres.py "$T/aar-res/$name"
    fi
    touch "$T/aar-res/$name.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$T/aar-res/$name" ] && [ -n "$(ls -A "$T/aar-res/$name")" ] && resdirs+=(-S "$T/aar-res/$name")
done

rm -f $T/aar-classes/module-info.class $T/aar-classes/META-INF/MANIFEST.MF

# 3. The app's resources as aapt 1 takes them: it has no navigation type, so the graphs go in as xml resources
#    (and get R.navigation ids below), and an id may be named before the view that declares it.
rm -rf $T/app-res && cp -r src/main/res $T/app-res
if [ -d src/main/res/navigation ]; then
  mkdir -p $T/app-res/xml && mv $T/app-res/navigation/* $T/app-res/xml/ && rmdir $T/app-res/navigation
fi
find $T/app-res -name '*.xml' -not -path '*/values*' | xargs -r sed -i -e 's#@navigation/#@xml/#g' -e 's#"@id/#"@+id/#g'

# 4. aapt: com.xgo.wallet.R and each AAR package's R, and the resource apk.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.xgo.wallet$' | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/app-res "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

# AndroidX reads ColorStateListItem_android_lStar, an attribute of a newer framework than aapt's (dropped above):
# it reads the library's own lStar attribute in its place.
find $T/generated-sources/r -name R.java | xargs sed -i -E 's/^(\s*public static final int \w+_)lStar = ([0-9]+);/&\n\1android_lStar = \2;/'

R=$T/generated-sources/r/com/xgo/wallet/R.java
if [ -d src/main/res/navigation ]; then
  sed -i '$ d' $R
  { echo "    public static final class navigation {"
    for f in src/main/res/navigation/*.xml; do
      sed -n '/class xml {/,/}/p' $R | grep -m1 "int $(basename "$f" .xml)="
    done
    echo "    }"; echo "}"; } >> $R
fi

# 5. Where Robolectric finds the manifest, the resource apk and the assets.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.xgo.wallet
PROPS
