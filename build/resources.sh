#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar, puts
# their classes on the class path (target/classes), links the app's and the libraries' resources
# with Debian's aapt into R (target/generated-sources/r) and target/resources.ap_, and writes the
# test_config.properties through which Robolectric finds them.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
shopt -s nullglob
for s in stubs/*/res; do res+=(-S "$s"); done
packages=
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 cannot read these three forms as the libraries ship them.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  fi
  unzip -qqo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2> /dev/null
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -d $t/classes -x 'META-INF/*' 2> /dev/null; done
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "${packages#:}"
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=%s/resources.ap_\nandroid_custom_package=sdgf.sdgd.sgfg\n' \
  $t > $t/test-classes/com/android/tools/test_config.properties
