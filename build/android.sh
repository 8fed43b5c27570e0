#!/usr/bin/env bash
# Called by the build (maven-antrun-plugin, generate-sources) with two space-separated lists of
# AAR files: main scope, then test scope. Unpacks their classes onto the class paths, then runs
# aapt over src/main/res and every AAR's res to make R.java and target/resources.ap_, and writes
# the file through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

unpack() { # aar, class output folder
  local aar=$1 out=$2 name dest
  name=$(basename "$aar" .aar)
  dest=$target/aar/$name
  if [ ! -e "$dest/.done" ]; then
    rm -rf "$dest" && mkdir -p "$dest"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dest" 2>/dev/null || true
    # aapt 1 reads <id name="x"/> in values only as <item type="id" name="x"/>.
    if [ -d "$dest/res" ]; then
      # Debian's framework-res.apk is API 29: folders for API 30 and later name attributes that
      # it lacks, so they are left out.
      find "$dest/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      # It lacks android:lStar as well (API 31), which androidx.core names.
      grep -rlZ 'android:lStar' "$dest/res" | xargs -0 -r sed -i -E 's#<attr name="android:lStar"[^>]*/>##; s# android:lStar="[^"]*"##'  || true
      find "$dest/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dest/.done"
  fi
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -d "$dest/res" ]; then
    res_dirs+=(-S "$dest/res")
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  return 0
}

res_dirs=()
packages=()
for aar in $1; do unpack "$aar" "$target/classes"; done
for aar in ${2:-}; do unpack "$aar" "$target/test-classes"; done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.torveren.app
android_merged_assets=$PWD/src/main/assets
EOF
