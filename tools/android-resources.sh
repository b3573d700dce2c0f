#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied the AARs.
#  - unpacks every AAR in target/aars/{main,test}
#  - merges its classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes)
#  - runs Debian's aapt over src/main/res + every AAR's res/:
#      target/generated-sources/r/**/R.java  (app package + one R per AAR package with resources)
#      target/resources.ap_                  (resources.arsc + compiled XML + manifest + assets)
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)   # the build folder, made absolute (pom: ${project.build.directory})
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-resources.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
res_args=() packages=() assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for kind in main test; do
  classes_dir=$T/classes; [ $kind = test ] && classes_dir=$T/test-classes
  for aar in "$T"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$classes_dir" && jar xf "$jar")
    done
    rm -rf "$classes_dir/META-INF"        # the AARs' jar manifests are of no use here
    [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt2-era AARs declare ids as <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
    fi
  done
done

extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" \
  "${assets[@]}" \
  "${extra[@]}" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# copy-dependencies never deletes: drop the copies so a version change leaves no stale AAR behind
rm -rf "$T/aars"
