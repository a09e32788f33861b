#!/bin/sh
# Unpacks the AARs that Maven copied (their classes into target/classes or target/test-classes),
# then compiles the app's and the AARs' resources with aapt: R sources and target/resources.ap_.
set -e
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
T=target; RES=""; PACKAGES=privacy.policies.dialog.core
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  mkdir -p $classes
  for aar in $T/aar-$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes
    [ $scope = test ] && continue
    [ -d "$dir/res" ] && RES="$RES -S $dir/res"
    PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  done
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages $PACKAGES -F $T/resources.ap_
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
