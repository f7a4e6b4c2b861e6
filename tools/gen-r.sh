#!/bin/bash
# gen-r.sh MANIFEST RES_DIR AAR_DIR FRAMEWORK OUT(target)
# Runs Debian's aapt once over the app's res plus every unpacked AAR's res:
#  - R.java for the app package and (via --extra-packages) for every AAR package -> OUT/generated-sources/r
#  - OUT/resources.ap_ (binary manifest + resources.arsc + res), which Robolectric loads
#  - OUT/generated-test-resources/aapt/com/android/tools/test_config.properties, which points Robolectric at it
set -euo pipefail
manifest=$1 res=$2 aars=$3 framework=$4 out=$5
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
[ -f "$framework" ] || { echo "framework resources not found: $framework" >&2; exit 1; }
gen=$out/generated-sources/r; cfg=$out/generated-test-resources/aapt/com/android/tools
rm -rf "$gen"; mkdir -p "$gen" "$cfg"
libres=$out/aapt-lib-res; rm -rf "$libres"
inline_macros() {
  python3 - "$1" <<'PY'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'[ \t]*<macro name="([^"]+)">([^<]*)</macro>\n?')
values = {}
for f in files:
    values.update((m.group(1), m.group(2).strip()) for m in macro.finditer(open(f, encoding='utf-8').read()))
use = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def value(name, seen=()):
    v = values[name]
    m = use.fullmatch(v)
    return value(m.group(1), seen + (name,)) if m and m.group(1) not in seen else v
for f in files:
    s = open(f, encoding='utf-8').read()
    t = use.sub(lambda m: value(m.group(1)) if m.group(1) in values else m.group(0), macro.sub('', s))
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
}
args=(-S "$res"); pkgs=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand: rewrite it to <item type="id" .../>
    r=$libres/$(basename "$d"); mkdir -p "$r"; cp -r "$d/res/." "$r/"
    find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # aapt2 allows a layout to name an id before it is declared; aapt (v1) wants @+id there
    find "$r" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # aapt (v1) rejects a format on an android: attr inside declare-styleable ("already been defined"): drop the format
    find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt (v1) takes only dimensions in <dimen>; aapt2 also takes a fraction there (e.g. 30%): say it is one
    find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt (v1) has no <macro>: aapt2 puts a macro's value in place of each @macro/x, so do that and drop the macros
    if grep -rqs --include='*.xml' '<macro ' "$r"; then inline_macros "$r"; fi
    args+=(-S "$r")
  fi
  # every AAR with resources (R.txt not empty) gets its own R class
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" -I "$framework" \
  -J "$gen" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"}
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
P
echo "aapt: $(find "$gen" -name R.java | wc -l) R classes, $(( ${#args[@]} / 2 )) res dirs"
