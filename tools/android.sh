#!/bin/bash
# Unpacks the AAR dependencies copied to target/aar and compiles the resources with aapt.
# AppCompat is left out of the build, so utilcode's one AppCompat theme parent becomes the platform's.
set -e
T=target; mkdir -p $T/classes $T/generated-sources/r
pkgs=(); res=()
for a in $T/aar/*.aar; do d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then sed -i -e "s/<id name=/<item type=\"id\" name=/g" -e "s/parent=\"Theme.AppCompat.Light.NoActionBar\"/parent=\"android:Theme.Material.Light.NoActionBar\"/" $d/res/values*/*.xml 2>/dev/null || true; res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
