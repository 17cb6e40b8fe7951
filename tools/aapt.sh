#!/usr/bin/env bash
# Compile res/ (app + every unpacked AAR) with Debian's aapt v1.
#  - writes target/resources.ap_ (resources.arsc + binary manifest) for Robolectric
#  - writes R.java only for the library packages (the app's R is the committed R.java):
#    --custom-package = first library package, --extra-packages = the rest
#  - pins every resource of src/main/res and stubs/res to its id in the committed R.java (tools/gen_public.py)
#  - first unpacks target/aars/*.aar (copied there by maven-dependency-plugin) to target/aar/<name>/
# usage: aapt.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
out=$target/generated-sources/aapt
rm -rf "$out"; mkdir -p "$out"
# unpack each AAR to target/aar/<file name>/
rm -rf "$target/aar"
for a in "$target"/aars/*.aar; do
  d="$target/aar/$(basename "$a" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$a" -d "$d"; else (cd "$d" && jar xf "$a"); fi
done
# aapt v1 cannot read these aapt2-era constructs found in AAR res (values*/ first, then other XML):
#   <id name="x"/>                      -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/> (in declare-styleable) -> <attr name="android:x"/>
find "$target/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
#   @id/x used above the @+id/x that defines it (aapt2 allows it) -> @+id/x
find "$target/aar" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
res=(); pkgs=()
for d in "$target"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res+=(-S "${d%/}/res")
done
pkgs+=(com.pchmn.materialchips)  # stubs/: the ChipsInput stand-in's own R
mapfile -t pkgs < <(printf '%s\n' "${pkgs[@]}" | sort -u)
python3 "$base/tools/gen_public.py" "$base/src/main/java/${app_pkg//.//}/R.java" "$target/public-res" "$base/src/main/res" "$base/stubs/res"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
first=${pkgs[0]}
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -0 arsc \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" -S "$target/public-res" -S "$base/stubs/res" "${res[@]}" "${assets[@]}" \
  -F "$target/resources.ap_" -J "$out" \
  --custom-package "$first" --extra-packages "$extra"
echo "aapt: resources.ap_ + R for ${#pkgs[@]} library packages"
