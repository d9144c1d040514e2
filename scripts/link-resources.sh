#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
# res and manifest into target/aar/<name>/) and links all resources with Debian's aapt into R classes.
# The app was built from several modules, so one R is written under each package the code imports,
# and ButterKnife-style R2 copies where the code asks for them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_PACKAGES="cc.jallarel.zxwk.cpt.common cc.jallarel.zxwk.cpt.forum cc.jallarel.zxwk.cpt.mine cc.jallarel.zxwk.cpt.search cc.jallarel.zxwk.cpt.card cc.jallarel.zxwk.component.homepage binding.message app.databinding.layout app.forum.binding app.mine.binding cc.jallarel.zxwk.component.h5.weight"
R2_PACKAGES="cc.jallarel.zxwk.cpt.common cc.jallarel.zxwk.cpt.forum cc.jallarel.zxwk.cpt.card cc.jallarel.zxwk.component.homepage"

rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
res_args=()
extra=()
for f in ${AAR_DIR:-$T/aars}/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -z "${SKIP_CLASSES:-}" ] && [ -f "$d/classes.jar" ]; then
    # a library still built against the support library is jetified, as the Android build does
    if [[ "$p" != androidx.* ]] && unzip -p "$d/classes.jar" | grep -a 'android/support/' >/dev/null; then
      python3 scripts/jetify.py "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
    unzip -qqo "$d/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
  fi
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name=".."/> in library values
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  [ -n "$p" ] && extra+=("$p")
done
extra+=($R_PACKAGES)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"
for p in $R2_PACKAGES; do
  dir=$T/generated-sources/r/${p//.//}
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
# ARouter's route processor still names the support library's Fragment: jetify it as the Android build does
P=$T/processor
if [ -f $P/arouter-compiler.jar ]; then
  python3 scripts/jetify.py $P/arouter-compiler.jar $P/arouter-compiler-jetified.jar && mv $P/arouter-compiler-jetified.jar $P/arouter-compiler.jar
fi
