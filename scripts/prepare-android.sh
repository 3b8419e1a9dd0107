#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml, exec-maven-plugin).
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar
#    and libs/*.jar go into target/classes (test AARs into target/test-classes), where kotlinc, javac
#    and surefire see them.
# 2. Links src/main/res with the libraries' res through Debian's aapt against framework-res.apk: R for the
#    app and for the library packages whose R the library classes use, and the resources APK.
# 3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
unpacked="$target/aar-unpacked"
app_package=id.co.bratetix.emadosandroid
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: class folder
  local aar name dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    fix_res "$dir/res"
  done
}

# aapt 1 does not read three spellings that aapt2 accepts; rewrite them in the unpacked copies only.
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
    -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

# Resources: the app's first, then each library's.
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$unpacked"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Only the packages whose R the unpacked classes refer to get an R of their own.
used=$(grep -raoh --include='*.class' -E '[A-Za-z0-9_/]+/R\$' "$target/classes" "$target/test-classes" | sort -u || true)
extra=()
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = "$app_package" ] && continue
  grep -qx "${p//./\/}/R\\$" <<< "$used" && extra+=("$p")
done

gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
extra_args=()
[ ${#extra[@]} -gt 0 ] && extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -J "$gen" \
  --custom-package "$app_package" \
  "${extra_args[@]}" \
  -F "$target/resources.ap_"

# Without their comments the R files shrink to a tenth.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g'

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
