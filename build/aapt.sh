#!/usr/bin/env bash
# Makes R (app and libraries), BuildConfig and resources.ap_ with Debian's aapt, and copies the
# sources that are built (all of src/main/java but the listed exclusions) to target/src-main.
# Arguments: project root, target folder, AAR folder, API url, version name, build type, exclusions.
set -euo pipefail
root=$1; target=$2; aars=$(cd "$3" && pwd); api_url=$4; version_name=$5; build_type=$6; excluded=${7:-}
pkg=ua.gov.dornezo.quarantine
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src-main"; mkdir -p "$target/src-main"
cp -r "$root/src/main/java/." "$target/src-main/"
for f in $excluded; do rm -f "$target/src-main/$f"; done

gen=$target/generated-sources
mkdir -p "$gen/r-app/${pkg//.//}"
cat > "$gen/r-app/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = "debug".equals("$build_type");
  public static final String APPLICATION_ID = "$pkg";
  public static final String BUILD_TYPE = "$build_type";
  public static final String VERSION_NAME = "$version_name";
  public static final int VERSION_CODE = 1;
  /** The API's base url: the build's api.url, or the system property api.url where it is set. */
  public static final String API_URL = System.getProperty("api.url", "$api_url");
}
JAVA

# Library resources, unpacked once, with the aapt2-only syntax rewritten for aapt 1.
lib=$target/aars
if [ ! -f "$lib/.done" ]; then
  rm -rf "$lib"; mkdir -p "$lib"
  for aar in "$aars"/*.aar; do
    d=$lib/$(basename "$aar" .aar); mkdir -p "$d"
    (cd "$d" && if command -v unzip >/dev/null; then unzip -qo "$aar" 'res/*' R.txt AndroidManifest.xml 2>/dev/null || true; else jar xf "$aar" res R.txt AndroidManifest.xml; fi)
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
  done
  touch "$lib/.done"
fi

# The app's resources: navigation graphs become xml, forward @id references become @+id.
res=$target/res-app
rm -rf "$res"; cp -r "$root/src/main/res" "$res"
if [ -d "$res/navigation" ]; then mkdir -p "$res/xml"; mv "$res/navigation/"* "$res/xml/"; rmdir "$res/navigation"; fi
find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' -e 's#@navigation/#@xml/#g' {} +

args=(); extra=()
for d in "$lib"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra+=("$p")
  fi
done
rm -rf "$gen/aapt"; mkdir -p "$gen/aapt"
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -I "$framework" -S "$res" "${args[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$gen/aapt" -F "$target/resources.ap_"
mv "$gen/aapt/${pkg//.//}/R.java" "$gen/r-app/${pkg//.//}/R.java"
# aapt 1 knows no res/navigation: R.navigation.<graph> points at the xml resource.
graphs=$(ls "$root/src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//')
if [ -n "$graphs" ]; then
  body=""
  for g in $graphs; do body+="    public static final int $g = xml.$g;\n"; done
  sed -i "s#^public final class R {#public final class R {\n  public static final class navigation {\n$body  }#" "$gen/r-app/${pkg//.//}/R.java"
fi
